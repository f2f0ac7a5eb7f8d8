/*
 * Stateless top-level helpers used by screens and data-binding classes. JvmName makes Java see
 * them as static methods of a class named BindingAdapters, which is how ProfileFragmentBindingImpl
 * reaches loadingDrawable. Each function acts only through the context, fragment, owner or view it
 * is handed.
 */
@file:JvmName("BindingAdapters")

package app.core

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.core.livedata.OpenUriTask
import app.ui.datepicker.CallbackObserver
import com.norlatia.falciabla.R
import com.norlatia.falciabla.remote.network.exception.NoConnectivityException
import com.norlatia.falciabla.remote.network.exception.NullableException
import java.io.File
import java.io.FileOutputStream

/**
 * Observes with this owner's lifecycle; null values never reach body.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Any?) {
    liveData.observe(this, CallbackObserver<T>(body))
}

/**
 * Runs the dialog builder with the fragment's context; does nothing once the fragment is detached.
 */
fun Fragment.showDialog(block: (Context) -> Any?) {
    context?.let(block)
}

/**
 * Builds an OpenUriTask for this context and url and invokes it at once.
 */
fun openUrl(context: Context, url: String) {
    OpenUriTask(context, url).invoke()
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    // False means GONE rather than INVISIBLE, so a hidden view also stops taking layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Placeholder shown while an image loads.
 */
fun loadingDrawable(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.image_loading)

/**
 * Writes the bitmap as a PNG under cache/images, the folder the FileProvider shares.
 */
fun saveBitmap(context: Context, bitmap: Bitmap): File {
    val dir = File(context.cacheDir, "images")
    // Creates the folder on first use; later calls find it already present.
    dir.mkdirs()
    val file = File(dir, "share_${System.currentTimeMillis()}.png")
    // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if compress
    // throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * Two network exceptions map to fixed strings; an unrecognized throwable with a null message falls
 * back to the unknown-error string.
 */
fun getErrorMessage(throwable: Throwable, application: Application): String = when (throwable) {
    is NoConnectivityException -> application.getString(R.string.error_no_connectivity)
    is NullableException -> application.getString(R.string.error_null_response)
    else -> throwable.message ?: application.getString(R.string.error_unknown)
}

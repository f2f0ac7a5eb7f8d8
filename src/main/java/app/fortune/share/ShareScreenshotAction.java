package app.fortune.share;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.base.session.FileShareKt;
import app.core.BindingAdapters;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShare;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;

/**
 * When invoked with {@code true}, saves the bitmap to a file and shares it as an image.
 */
public final class ShareScreenshotAction extends Lambda implements Function1 {
    public final Bitmap bitmap;
    public final FragmentFortuneShare fragment;

    public ShareScreenshotAction(FragmentFortuneShare fragment, Bitmap bitmap) {
        super(1);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean. False skips saving and sharing and only returns Unit.
        if (((Boolean) obj).booleanValue()) {
            try {
                File file = BindingAdapters.saveBitmap(this.fragment.requireContext(), this.bitmap);
                System.out.println(file.getAbsolutePath());
                FileShareKt.shareFile(this.fragment.requireActivity(), file.getAbsolutePath(), "image/*", this.fragment.getString(R.string.shareApp));
            } catch (Exception e) {
                // An exception from saving or sharing is shown as a short toast with its localized
                // message and is not rethrown.
                Toast.makeText(this.fragment.requireContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}

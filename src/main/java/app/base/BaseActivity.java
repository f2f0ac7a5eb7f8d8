/*
 * Base for data-bound activities. onCreate inflates the subclass layout through data binding,
 * makes the activity its lifecycle owner, then runs setupViews before setupData unless setupDone
 * is already true. showProgress lazily builds one untitled, non-cancelable progress dialog and
 * reuses it, and hideProgress dismisses it; onDestroy calls hideProgress. onBackPressed sets
 * backNavigation so the next onPause picks the mirrored slide transition, and onPause then clears
 * the flag.
 */
package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.R;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate; getBinding throws UninitializedPropertyAccessException if it is read
     * before then.
     */
    public DB binding;
    /**
     * True only from onBackPressed until the following onPause, which uses it to choose the slide
     * animation pair.
     */
    public boolean backNavigation;
    public Dialog progressDialog;
    /**
     * If this is already true when onCreate runs, the binding is still created but setupViews and
     * setupData are skipped.
     */
    public boolean setupDone;

    public abstract int getLayoutResId();

    public void setupData() {
    }

    public void setupViews() {
    }

    public final void hideProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final DB getBinding() {
        DB db = this.binding;
        if (db != null) {
            return db;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached and only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void showProgress(Float dimAmount) {
        Dialog dialog = null;
        // The dialog is built once, so the dim amount is applied only on the first call and later
        // values of dimAmount are ignored.
        if (this.progressDialog == null) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_progress);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (dimAmount != null) {
                float floatValue = dimAmount.floatValue();
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(floatValue);
                }
            }
            this.progressDialog = dialog;
        }
        Dialog dialog2 = this.progressDialog;
        // The dialog is shown only when it is not already showing, so repeated calls while a load
        // runs do not call show again.
        if (dialog2 == null || !dialog2.isShowing()) {
            dialog = this.progressDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        this.backNavigation = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int layoutResId = getLayoutResId();
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, layoutResId);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte…w(this, layoutResourceId)");
        this.binding = (DB) dataBinding;
        DB db = this.binding;
        if (db != null) {
            db.setLifecycleOwner(this);
            if (!this.setupDone) {
                setupViews();
                setupData();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        // Dismisses the progress dialog before super.onDestroy so it is not left showing after the
        // activity is destroyed.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        int enterAnim;
        int exitAnim;
        // Without a back press the right-in/left-out pair is used; after one, the mirrored
        // left-in/right-out pair makes the movement run the other way.
        if (!this.backNavigation) {
            enterAnim = R.anim.slide_in_right;
            exitAnim = R.anim.slide_out_left;
            overridePendingTransition(enterAnim, exitAnim);
        } else {
            enterAnim = R.anim.slide_in_left;
            exitAnim = R.anim.slide_out_right;
            overridePendingTransition(enterAnim, exitAnim);
        }
        // Reset here so that a later pause not caused by a back press uses the forward animation
        // again.
        this.backNavigation = false;
        super.onPause();
    }

    /**
     * Default click hook that only checks the view for null; subclasses override it to handle
     * clicks by view id.
     */
    public void onViewClick(int viewId, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}

/*
 * Dialog callback that checks its MaterialDialog argument for null and then calls onResumeHook on
 * the stored activity.
 */
package app.base;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshDialogAction extends Lambda implements Function1 {
    public final ViewModelActivity activity;

    public RefreshDialogAction(ViewModelActivity viewModelActivity, String message, String title) {
        super(1);
        this.activity = viewModelActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // Throws NullPointerException if the activity passed to the constructor was null, since
        // nothing checks it earlier.
        this.activity.onResumeHook();
        return Unit.INSTANCE;
    }
}

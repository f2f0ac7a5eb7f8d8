/*
 * Dialog callback that checks its MaterialDialog argument for null, runs the optional onConfirm
 * function if one was given, and returns Unit.
 */
package app.base;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogAction extends Lambda implements Function1 {
    public final Function0 onConfirm;

    public ConfirmDialogAction(ViewModelActivity viewModelActivity, String title, Boolean cancelable, String message, Function0 onConfirm) {
        super(1);
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // With a null onConfirm, invoking the callback only performs the argument check.
        if (this.onConfirm != null) {
            this.onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}

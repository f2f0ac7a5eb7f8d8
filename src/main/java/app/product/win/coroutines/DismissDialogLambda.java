/*
 * Wraps a MaterialDialog in a one-argument Kotlin function that ignores its argument, dismisses
 * the dialog and returns Unit, so it can serve as a dialog button callback.
 */
package app.product.win.coroutines;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda implements Function1 {
    public final MaterialDialog dialog;

    @Override
    public Object invoke(Object it) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogLambda(MaterialDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}

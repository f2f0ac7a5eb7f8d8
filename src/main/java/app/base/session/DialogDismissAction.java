/*
 * Untyped dialog callback: invoke casts its argument to MaterialDialog, rejects a null dialog,
 * then runs the optional callback and returns Unit.
 */
package app.base.session;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
public final class DialogDismissAction extends Lambda implements Function1 {
    public final Function0 callback;

    public DialogDismissAction(String message, boolean cancelable, Function0 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of another type fails the cast with ClassCastException before the callback
        // can run.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // With a null callback the call simply returns Unit.
        if (this.callback != null) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}

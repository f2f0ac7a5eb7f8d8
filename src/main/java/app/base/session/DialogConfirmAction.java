/*
 * Typed dialog callback: once the MaterialDialog argument passes a null check, it runs the
 * optional callback function and returns Unit.
 */
package app.base.session;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
public final class DialogConfirmAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final Function0 callback;

    public DialogConfirmAction(int resId, boolean cancelable, Function0 callback) {
        // Arity 1 passed to Lambda matches the single dialog parameter of invoke.
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(MaterialDialog obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // With a null callback, invoking only performs the argument check.
        if (this.callback != null) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}

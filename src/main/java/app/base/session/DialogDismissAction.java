package app.base.session;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class DialogDismissAction extends Lambda implements i.m.b.l_2 {
    public final i.m.b.a callback;

    public DialogDismissAction(String text, boolean flag, i.m.b.a callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object k(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        if (this.callback != null) {
            Unit unit = (Unit) this.callback.c();
        }
        return Unit.INSTANCE;
    }
}

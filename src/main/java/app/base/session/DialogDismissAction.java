package app.base.session;

import com.afollestad.materialdialogs.MaterialDialog;

import i.h_2;
import i.m.c.k_2;
import i.m.c.l_2;

public final class DialogDismissAction extends l_2 implements i.m.b.l_2 {
    public final i.m.b.a callback;

    public DialogDismissAction(String text, boolean flag, i.m.b.a callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object k(Object obj) {
        k_2.e((MaterialDialog) obj, "it");
        if (this.callback != null) {
            h_2 unit = (h_2) this.callback.c();
        }
        return h_2.a;
    }
}

package app.base;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ConfirmDialogAction extends i.m.c.l_2 implements i.m.b.l_2 {
    public final i.m.b.a onConfirm;

    public ConfirmDialogAction(ViewModelActivity viewModelActivity, String title, Boolean cancelable, String message, i.m.b.a onConfirm) {
        super(1);
        this.onConfirm = onConfirm;
    }

    @Override
    public Object k(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        if (this.onConfirm != null) {
            this.onConfirm.c();
        }
        return i.h_2.a;
    }
}

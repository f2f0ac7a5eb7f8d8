package app.base;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Objects;

public final class ActivityDismissAction extends i.m.c.l_2 implements i.m.b.l_2 {
    public final ViewModelActivity activity;

    public ActivityDismissAction(ViewModelActivity viewModelActivity, String message) {
        super(1);
        this.activity = viewModelActivity;
    }

    @Override
    public Object k(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // Only requires the activity to be non-null; a null activity throws NullPointerException
        // here.
        Objects.requireNonNull(this.activity);
        return i.h_2.a;
    }
}

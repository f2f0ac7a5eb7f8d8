package app.base;

import com.afollestad.materialdialogs.MaterialDialog;

public final class RefreshDialogAction extends i.m.c.l_2 implements i.m.b.l_2 {
    public final ViewModelActivity activity;

    public RefreshDialogAction(ViewModelActivity viewModelActivity, String title, String message) {
        super(1);
        this.activity = viewModelActivity;
    }

    @Override
    public Object k(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        // A click reruns the activity's onResumeHook, repeating its resume-time work.
        this.activity.onResumeHook();
        return i.h_2.a;
    }
}

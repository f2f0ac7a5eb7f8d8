/*
 * Single-argument dialog callback: invoke casts its argument to MaterialDialog, rejects a null
 * dialog, checks that the stored activity is non-null, and returns Unit.
 */
package app.base;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDismissAction extends Lambda implements Function1 {
    public final ViewModelActivity activity;

    public ActivityDismissAction(ViewModelActivity viewModelActivity, String message) {
        super(1);
        this.activity = viewModelActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a MaterialDialog fails the cast with ClassCastException before
        // the null check is reached.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        Objects.requireNonNull(this.activity);
        return Unit.INSTANCE;
    }
}

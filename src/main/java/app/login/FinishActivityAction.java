/*
 * Zero-argument callback that finishes the login activity it holds when invoked, returning Unit.
 */
package app.login;

import com.norlatia.falciabla.ui.login.ActivityLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final ActivityLogin activity;


    @Override
    public Unit invoke() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public FinishActivityAction(ActivityLogin activity) {
        // Arity 0 tells the Kotlin runtime that this lambda takes no arguments.
        super(0);
        this.activity = activity;
    }

}

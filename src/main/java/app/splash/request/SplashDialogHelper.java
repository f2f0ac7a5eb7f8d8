/*
 * Kotlin no-argument function object used as a dialog action. Invoking it builds the store details
 * URL from the activity's package name and returns whatever OpenUriTask's invoke returns.
 */
package app.splash.request;

import android.app.Activity;

import app.core.livedata.OpenUriTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * OK action of the forced update dialog: opens this app's store page, where the user can update.
 */
public final class SplashDialogHelper extends Lambda implements Function0 {
    public final Activity activity;

    public SplashDialogHelper(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new OpenUriTask(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName()).invoke();
    }
}

/*
 * Chains screens by taking the intent each activity starts next and building that activity from
 * it. The chain stops at a screen that opens nothing within its wait. The server's base URL is put
 * in a system property before any activity is built, so it is in place before the app's code runs.
 */
package com.norlatia.falciabla;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.auth.NetworkConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/**
 * The app's start (README): starts the backend stand-in, lets Robolectric create App from the
 * manifest, launches the launcher activity and follows the screens it opens, printing each one and
 * the texts it shows. Not a test: it runs only when named (mvn test -Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The package's launcher intent gives the first screen; if it is null the loop never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            Activity activity = controller.get();
            // Cleared so that the wait loop below stops early only on an activity that this screen
            // starts.
            next = null;
            // Lets the screen load for up to 5 s, or until it opens the next one.
            for (int i = 0; i < 100 && next == null; i++) {
                // idle runs the tasks posted to the main looper, and the sleep gives background
                // threads time to post their results.
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "   ");
            // Only the latest dialog is printed, and only while it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print(dialog.getWindow().getDecorView(), "   [dialog] ");
            }
            if (next != null) {
                // The screen finished itself when it opened the next one.
                controller.pause().stop().destroy();
            }
        }
        server.stop();
    }

    /**
     * Walks the view tree depth first and prints every non-empty TextView text in child order. An
     * invisible view is skipped together with all of its children.
     */
    private static void print(View view, String prefix) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(prefix + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), prefix);
            }
        }
    }
}

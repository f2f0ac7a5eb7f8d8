/*
 * Robolectric tests drive the splash screen against a local BackendServer, whose base URL reaches
 * the app through the NetworkConstants.BASE_URL_PROPERTY system property. Each test may set server
 * switches or stored preferences, then launches the splash and pumps the main looper until it
 * starts another screen or shows a MaterialDialog. Afterwards it checks which screen was started
 * and what the App object holds. The server must be started and the property set before any
 * launch, so the @Before step always runs first.
 */
package com.norlatia.falciabla.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.network.auth.NetworkConstants;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norlatia.falciabla.App;
import com.norlatia.falciabla.ui.login.ActivityLogin;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.repair.ActivityRepair;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    /**
     * A new server for every test, because JUnit 4 builds a fresh test instance per test method,
     * so repair mode or a minimum version never carries over to the next test.
     */
    private final BackendServer server = new BackendServer();
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server.start(0);
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Launches the splash and runs the looper until it starts another screen (returned), shows a
     * MaterialDialog or 10 s pass (null).
     */
    private Intent launch() throws InterruptedException {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // 200 rounds with 50 ms sleeps give the 10 s limit; the sleep leaves time for work off the
        // main looper to post its results before the next idle.
        for (int i = 0; i < 200; i++) {
            // Runs every task now due on the paused main looper, including callbacks posted back
            // from other threads.
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric removes the intent it returns, so each started screen is seen once.
            Intent next = shadowOf(splash).getNextStartedActivity();
            // A showing dialog also ends the wait but returns next, which is then null, so a
            // caller gets null both for a dialog and for a timeout.
            if (next != null || updateDialog() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Only a MaterialDialog still showing counts; dialogs shown earlier and since dismissed are
     * skipped.
     */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void withoutTokenOpensLoginAndStoresPushToken() throws Exception {
        // If launch() returns null after a timeout or a dialog, getComponent() throws and the test
        // fails.
        assertEquals(ActivityLogin.class.getName(), launch().getComponent().getClassName());
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), app.preferenceStore.getString("key_push_id", ""));
    }

    @Test
    public void withTokenLoadsSessionAndOpensMain() throws Exception {
        // Registers account 7 straight on the server, and the authorization header of the reply
        // becomes the stored token, so the splash takes the signed-in path.
        HttpURLConnection register = (HttpURLConnection) new URL(server.baseUrl() + "auth/register").openConnection();
        register.setRequestMethod("POST");
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        register.getOutputStream().write("{\"accountId\":\"7\",\"email\":\"ayse@example.com\",\"firstName\":\"Ayse\"}".getBytes(StandardCharsets.UTF_8));
        // getResponseCode() also completes the request, so the body written above is sent before
        // the header is read.
        assertEquals(200, register.getResponseCode());
        app.preferenceStore.put("key_token", register.getHeaderField("authorization"));

        assertEquals(ActivityMain.class.getName(), launch().getComponent().getClassName());
        // Matches the firstName in the registration body, which shows the session came from this
        // server.
        assertEquals("Ayse", app.user.getFirstName());
        assertNotNull(app.homeSettings);
        assertTrue(app.userInfo.isEmpty());
    }

    @Test
    public void theLinkOfANewIntentOutlivesTheResumeThatFollows() {
        // setup() runs create, start and resume, so the splash is already in the foreground.
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();

        // Pause, newIntent, resume is the order Android uses when a link reaches a running
        // activity; the check fails if the resume replaces the link that newIntent stored.
        splash.pause().newIntent(new Intent().putExtra("", "falciabla://history")).resume();

        assertEquals("falciabla://history", app.intentExtra);
    }

    @Test
    public void repairModeOpensRepair() throws Exception {
        // Set before launch so the splash meets repair mode on its first request.
        server.setRepairMode(true);
        assertEquals(ActivityRepair.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void higherMinimumVersionShowsUpdateDialogAndStops() throws Exception {
        // The test relies on 17 being above the app's own version.
        server.setMinVersion(17);
        // Null with the dialog found on the next line means the splash stopped at the dialog
        // rather than timing out.
        assertNull(launch());
        assertNotNull(updateDialog());
    }
}

/*
 * Walks ActivityLogin through Google sign-in against a BackendServer that refuses one blocked
 * email. Each sign-in test sets, through a system property, the account the sign-in client
 * returns. It then taps the Google button and feeds the started sign-in intent back as the
 * activity's result. The outcome is awaited on the main looper: ActivityMain opens and a token is
 * stored, a toast appears when no account is set, or a blocking dialog is shown. A separate test
 * checks the typefaces of the terms text.
 */
package com.norlatia.falciabla.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import app.base.session.UserPreferences;
import app.di.local.module.StorageModule;
import app.network.auth.NetworkConstants;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.ActivityMain;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
    private static final BackendServer server = new BackendServer();

    @BeforeClass
    public static void startServer() throws Exception {
        // block is called before start, so the server refuses that address from its first request.
        server.block("blocked@example.com").start(0);
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void clearAccount() {
        // The account property is global to the JVM, so it is cleared after every test; otherwise
        // the next test could not rely on an unset property meaning no account.
        System.clearProperty(GoogleSignInClient.ACCOUNT_SETTING);
    }

    /** Taps the Google button; the stand-in's sign-in intent comes back as its own result. */
    private static ActivityLogin signIn(String account) {
        // With a null account the property stays unset, which the cancelled sign-in test relies
        // on.
        if (account != null) System.setProperty(GoogleSignInClient.ACCOUNT_SETTING, account);
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        activity.getBinding().btnGoogleLogin.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent signInIntent = shadow.getNextStartedActivity();
        // The started intent is handed back as its own result data, so whatever it carries reaches
        // the activity's result handling unchanged.
        shadow.receiveResult(signInIntent, Activity.RESULT_OK, signInIntent);
        return activity;
    }

    /** The requests run on IO threads; their results come back through the main looper. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about 5 s, without failing, so the caller's asserts
        // decide the outcome.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void signInRegistersStoresTheTokenAndOpensMain() throws Exception {
        ActivityLogin activity = signIn("g-100,ayse@example.com,Ayşe,Yılmaz,https://img.example/a.png");
        ShadowActivity shadow = shadowOf(activity);
        idleUntil(() -> shadow.peekNextStartedActivity() != null);

        assertEquals(ActivityMain.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A non-null coinsOf shows the server now holds the user that sign-in registered.
        assertNotNull(server.coinsOf("ayse@example.com"));
        // The token is read back through a new UserPreferences over the store StorageModule
        // provides, so it must have been written to that store.
        UserPreferences preferences =
                new UserPreferences(new StorageModule().providePreferenceStore(RuntimeEnvironment.getApplication()));
        assertFalse(preferences.getToken().isEmpty());
    }

    @Test
    public void termsAreMeasuredWithTheFontsTheyAreDrawnWith() {
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        Spanned terms = (Spanned) activity.getBinding().textTerms.getText();

        TypefaceSpan[] spans = terms.getSpans(0, terms.length(), TypefaceSpan.class);
        // The terms text must carry exactly two TypefaceSpans. Each must set the same non-null
        // typeface for measuring as for drawing, or the measured width would differ from the drawn
        // text.
        assertEquals(2, spans.length);
        for (TypefaceSpan span : spans) {
            TextPaint drawn = new TextPaint();
            TextPaint measured = new TextPaint();
            span.updateDrawState(drawn);
            span.updateMeasureState(measured);
            assertNotNull(drawn.getTypeface());
            assertEquals(drawn.getTypeface(), measured.getTypeface());
        }
    }

    @Test
    public void cancelledSignInStaysOnLogin() throws Exception {
        ActivityLogin activity = signIn(null);
        // With a condition that is never true, the loop runs its full 5 s, so any late result has
        // time to arrive before the asserts.
        idleUntil(() -> false);

        assertEquals(activity.getString(R.string.errorCancelled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blockedUserSeesTheDialogThatClosesTheScreen() throws Exception {
        ActivityLogin activity = signIn("g-200,blocked@example.com,Kara,Liste,");
        // Polls until a MaterialDialog is the latest dialog, because the blocked result arrives
        // only after the request completes.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        assertEquals(activity.getString(R.string.userBlockDescription), message.getText().toString());

        // Confirming the dialog must finish the screen without starting another one.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

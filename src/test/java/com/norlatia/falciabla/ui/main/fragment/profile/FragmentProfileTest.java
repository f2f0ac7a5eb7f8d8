/*
 * Tests the profile screen against the stub server: the user shown, logging out, and the
 * notification settings sheet. Before each test a user is signed in, and the account id and e-mail
 * are written to the preferences the app reads; the tests keep those preferences to check stored
 * values. openProfile builds the main activity and returns the profile fragment, and
 * openNotificationSettings opens the sheet and returns its view. The logout test follows the push
 * topics from subscription to removal and checks that the splash activity is started.
 */
package com.norlatia.falciabla.ui.main.fragment.profile;

import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.base.session.UserPreferences;
import app.core.PushTopics;
import app.databinding.ProfileFragmentBinding;
import app.network.auth.NetworkConstants;
import app.profile.notifications.NotificationSettingsDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.splash.ActivitySplash;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.norlatia.falciabla.ui.main.fragment.FortuneScreens;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentProfileTest {
    private static final BackendServer server = new BackendServer();
    /**
     * Assigned in signedIn before each test, so every test reads a fresh signed-in state.
     */
    private UserPreferences preferences;

    @BeforeClass
    public static void startServer() throws Exception {
        server.setStartingCoins(10).start(0);
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** As after login: the user is registered and the session, account id and e-mail stored. */
    @Before
    public void signedIn() throws Exception {
        preferences = FortuneScreens.signIn(server, "g-400", "zeynep@example.com", "Zeynep", "Kaya");
        // The account id and e-mail are stored apart from the sign-in; the profile shows the
        // e-mail, and the push topic names are computed from these preferences.
        preferences.store.put(preferences.accountIdKey, "g-400");
        preferences.store.put(preferences.accountKey, "zeynep@example.com");
    }

    private static FragmentProfile openProfile() {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        activity.getNavController().navigate(R.id.fragmentProfile);
        // Runs the posted navigation and fragment transactions so the profile fragment exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentProfile) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void showsTheServersUser() throws Exception {
        ProfileFragmentBinding profile = openProfile().getBinding();
        // The user is loaded from the server after the screen opens, so the wait is for the name
        // to be filled in.
        idleUntil(() -> profile.textFullName.getText().length() > 0);

        assertEquals("Zeynep Kaya", profile.textFullName.getText().toString());
        // 10 is the starting coin balance set on the server.
        assertEquals("10", profile.textCoin.getText().toString());
        assertEquals("zeynep@example.com", profile.textToken.getText().toString());
    }

    @Test
    public void logoutAfterConfirmingClearsTheSessionAndTopicsAndStartsTheSplash() throws Exception {
        // Computed from the signed-in preferences before logout runs.
        List<String> topics = Arrays.asList(PushTopics.fortuneTopic(preferences),
                PushTopics.productSalesPendingTopic(preferences), PushTopics.purchaseVoidedTopic(preferences));
        FragmentProfile profile = openProfile();
        // Subscription happens asynchronously after the screen opens, so the test waits until all
        // three topics are present.
        idleUntil(() -> FirebaseMessaging.getInstance().getTopics().containsAll(topics));
        assertTrue(FirebaseMessaging.getInstance().getTopics().containsAll(topics));

        profile.getBinding().layoutLogout.performClick();
        // Logout asks for confirmation, and the positive button carries it out.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();

        // The stored session token is cleared.
        assertEquals("", preferences.getToken());
        for (String topic : topics) assertFalse(FirebaseMessaging.getInstance().getTopics().contains(topic));
        // Logout ends by starting the splash activity.
        assertEquals(ActivitySplash.class.getName(),
                shadowOf(profile.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNotificationSwitchTurnedOffIsStoredAndStaysOff() throws Exception {
        FragmentProfile profile = openProfile();
        View sheet = openNotificationSettings(profile);
        // switchOption1 is the fortune notification switch, which is checked by default.
        CompoundButton fortuneSwitch = sheet.findViewById(R.id.switchOption1);
        assertTrue(fortuneSwitch.isChecked());

        fortuneSwitch.performClick();
        // Closing the sheet and then idling lets the change be saved before the preference is
        // read.
        sheet.findViewById(R.id.imageClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The default passed is true, so a missing key would also fail this check; the stored
        // value must be false.
        assertFalse(preferences.store.getBoolean(preferences.notifSettingFortuneKey, true));
        // Reopening the sheet must read the stored value back, so the switch stays off.
        assertFalse(((CompoundButton) openNotificationSettings(profile).findViewById(R.id.switchOption1)).isChecked());
    }

    @Test
    public void theNotificationSheetClosedByBackLeavesTheScreen() throws Exception {
        FragmentProfile profile = openProfile();
        openNotificationSettings(profile);
        // The sheet is expected to be the profile's only child fragment.
        NotificationSettingsDialog sheet = (NotificationSettingsDialog) profile.getChildFragmentManager().getFragments().get(0);

        // Cancelling the dialog is what back does; the fragment must also be removed, leaving the
        // profile with no child fragments.
        sheet.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isAdded());
        assertTrue(profile.getChildFragmentManager().getFragments().isEmpty());
    }

    private static View openNotificationSettings(FragmentProfile profile) {
        profile.getBinding().layoutNotification.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a child fragment; its view is returned so tests can look up its switches
        // and buttons.
        for (Fragment child : profile.getChildFragmentManager().getFragments()) {
            if (child instanceof NotificationSettingsDialog) return child.getView();
        }
        // Reached when, after the click, no child fragment is a NotificationSettingsDialog.
        throw new AssertionError("the notification settings sheet is not showing");
    }
}

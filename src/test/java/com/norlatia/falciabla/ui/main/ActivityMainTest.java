/*
 * Checks ActivityMain's home screen, bottom navigation, pager and welcome dialog against a
 * BackendServer that gives new users 25 coins. Before each test a user is signed in through
 * FortuneScreens.signIn, and each test then builds its own ActivityMain. The fragment on screen is
 * taken as the primary navigation fragment of the child manager of the fragment in
 * fragmentContainer. Destinations are read from the activity's NavController after the main looper
 * has been idled.
 */
package com.norlatia.falciabla.ui.main;

import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.base.session.UserPreferences;
import app.databinding.HomeBaseBinding;
import app.network.auth.NetworkConstants;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.enums.CoffeeType;
import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistory;
import com.norlatia.falciabla.ui.main.fragment.home.FragmentHome;
import com.norlatia.falciabla.ui.main.fragment.product.FragmentProduct;
import com.norlatia.falciabla.ui.main.fragment.profile.FragmentProfile;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.norlatia.falciabla.ui.main.fragment.FortuneScreens;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    private static final BackendServer server = new BackendServer();

    @BeforeClass
    public static void startServer() throws Exception {
        // setStartingCoins is set before start, so every registration in this class begins with
        // the 25 coins the balance assertion expects.
        server.setStartingCoins(25).start(0);
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** As after login: the user is registered and the session token stored. */
    @Before
    public void signedIn() throws Exception {
        // Runs before each test, so a session token is stored before any ActivityMain is built.
        FortuneScreens.signIn(server, "g-300", "elif@example.com", "Elif", "Demir");
    }

    /**
     * The navigation host's child fragment manager marks the visible destination as its primary
     * navigation fragment, so this returns the current tab's fragment.
     */
    private static Fragment shown(ActivityMain activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void homeShowsTheUsersNameAndBalanceFromTheServer() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        HomeBaseBinding home = ((FragmentHome) shown(activity)).getBinding();
        // The name comes from a server request, so the test waits until the text is set.
        idleUntil(() -> home.textName.getText().length() > 0);

        assertTrue(home.textName.getText().toString().contains("Elif"));
        // The balance shows the 25 starting coins, with the unit on a second line.
        assertEquals("25\nFalpara", home.textBalance.getText().toString());
    }

    @Test
    public void eachBottomTabShowsItsFragment() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // the menu's items in order: home, product, history, profile
        ViewGroup items = (ViewGroup) activity.getBinding().bottomNavigation.getChildAt(0);
        // Tabs are visited in the order product, history, profile, then home. Every step is
        // therefore a real change of destination, and the last one returns to home from another
        // tab.
        int[] tabs = {R.id.fragmentProduct, R.id.fragmentHistory, R.id.fragmentProfile, R.id.fragmentHome};
        int[] positions = {1, 2, 3, 0};
        Class<?>[] fragments = {FragmentProduct.class, FragmentHistory.class, FragmentProfile.class, FragmentHome.class};
        for (int i = 0; i < tabs.length; i++) {
            items.getChildAt(positions[i]).performClick();
            // Navigation is carried out on the main looper, so it must run before the destination
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], activity.getNavController().getCurrentDestination().getId());
            assertEquals(fragments[i], shown(activity).getClass());
        }
    }

    @Test
    public void coffeeInThePagerOpensThePrefixScreenWithItsType() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        HomeBaseBinding home = ((FragmentHome) shown(activity)).getBinding();
        // the pages are COFFEE, then HAND, LOVE and TAROT, which are previews and open nothing
        home.viewPager.getChildAt(1).performClick();
        assertEquals(R.id.fragmentHome, activity.getNavController().getCurrentDestination().getId());

        home.viewPager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentFortunePrefix, activity.getNavController().getCurrentDestination().getId());
        // The type argument is the CoffeeType enum value itself, compared by equality with what
        // the destination's arguments hold.
        assertEquals(CoffeeType.COFFEE,
                activity.getNavController().getBackStackEntry(R.id.fragmentFortunePrefix).getArguments().get("type"));

        // the toolbar's Up arrow goes back to home
        Toolbar toolbar = activity.getBinding().layoutToolbar.toolbar;
        // Every ImageButton child of the toolbar is clicked; the Up arrow is found by its type.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentHome, activity.getNavController().getCurrentDestination().getId());
        assertEquals(FragmentHome.class, shown(activity).getClass());
    }

    @Test
    public void welcomeDialogShowsOnceThenNotAgain() {
        ActivityMain first = Robolectric.buildActivity(ActivityMain.class).setup().get();
        MaterialDialog welcome = welcomeDialog(first);
        DialogActionExtKt.getActionButton(welcome, WhichButton.POSITIVE).performClick();
        first.finish();

        // reset clears the list of shown dialogs, so the search below sees only dialogs from the
        // second launch.
        ShadowDialog.reset();
        ActivityMain second = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(null, welcomeDialog(second));
    }

    /**
     * Finds the welcome dialog among the shown dialogs by its message text, and returns null if
     * none matches.
     */
    private static MaterialDialog welcomeDialog(ActivityMain activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
            if (message != null && message.getText().toString().equals(activity.getString(R.string.welcomeAppMessage))) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }
}

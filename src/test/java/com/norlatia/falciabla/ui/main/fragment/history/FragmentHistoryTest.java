/*
 * Drives the history tab of the main activity end to end against a stub backend server that all
 * tests of the class share. Each test first creates a fresh user with fortunes through fortunes
 * and launches the main activity. It then opens the tab with openHistory, which waits until the
 * adapter holds the expected rows. Rows are tapped through tapRow, and screens are searched for
 * text with shows, which walks the whole view tree. Assertions check paging state, the destination
 * the nav controller ends on, and the dialog shown for an entry that has no reading yet.
 */
package com.norlatia.falciabla.ui.main.fragment.history;

import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.current;
import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.afollestad.materialdialogs.MaterialDialog;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.main.fragment.FortuneScreens;
import com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentHistoryTest {
    /**
     * Started once before the first test and stopped after the last, so every test's users and
     * fortunes stay on the same server.
     */
    private static final BackendServer server = new BackendServer();
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        server.setStartingCoins(100).start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A user with {@code count} fortunes (the newest first in the list) on the history tab. */
    private static int[] fortunes(int count) throws Exception {
        FortuneScreens user = new FortuneScreens(server, "history" + users++ + "@example.com");
        int person = user.addPerson("Ada");
        int[] ids = new int[count];
        // Fills the array from the back so ids[0] is the last one added; for count 3 the first
        // added goes to ids[2] and the third to ids[0], matching row 0 of the newest-first list.
        for (int i = 0; i < count; i++) ids[count - 1 - i] = user.addFortune(person);
        return ids;
    }

    private static FragmentHistory openHistory(ActivityMain activity, int rows) throws InterruptedException {
        activity.getNavController().navigate(R.id.fragmentHistory);
        // The list loads asynchronously, so this waits for both the destination and the row count;
        // rows is a lower bound, not an exact count.
        idleUntil(() -> current(activity) instanceof FragmentHistory
                && ((FragmentHistory) current(activity)).getAdapter().getItemCount() >= rows);
        return (FragmentHistory) current(activity);
    }

    private static void tapRow(FragmentHistory history, int position) throws InterruptedException {
        RecyclerView list = history.getBinding().recyclerView;
        // A row only has a view holder once the RecyclerView has laid it out, so this waits for
        // that before clicking.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Depth-first search that returns true if any TextView at or below view contains text as a
     * substring.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void listShowsTenAndScrollingLoadsTheRestThenStops() throws Exception {
        fortunes(13);
        ActivityMain activity = FortuneScreens.launchMain();
        FragmentHistory history = openHistory(activity, 10);
        assertEquals(10, history.getAdapter().getItemCount());

        RecyclerView list = history.getBinding().recyclerView;
        // Scrolling far past the end asks for the next page; 13 fortunes make 10 on the first page
        // and 3 on the second.
        list.scrollBy(0, 100000);
        idleUntil(() -> history.getAdapter().getItemCount() == 13);
        list.scrollBy(0, 100000);
        // Idles for the helper's whole wait with a condition that never holds, giving any third
        // page request time to arrive; the test relies on idleUntil returning here rather than
        // failing.
        idleUntil(() -> false);

        assertEquals(13, history.getAdapter().getItemCount());
        assertFalse(history.getViewModel().getHasMorePages());
        // After two loaded pages the view model's counter is expected to read 3, and hasMorePages
        // being false is what keeps the second scroll from loading more.
        assertEquals(3, history.getViewModel().getPageNumber());
    }

    @Test
    public void completedEntryOpensItsDetailWithTheReading() throws Exception {
        int[] ids = fortunes(2);
        // ids[0] is the newest fortune, so it is the one shown at row 0 and tapped below.
        server.completeFortune(ids[0], "Yolunuz açık, güzel bir haber geliyor.");
        ActivityMain activity = FortuneScreens.launchMain();
        FragmentHistory history = openHistory(activity, 2);

        tapRow(history, 0);
        // The detail screen appears before its reading is shown, so the wait also requires part of
        // the reading text.
        idleUntil(() -> current(activity) instanceof FragmentFortuneDetail
                && shows(current(activity).getView(), "güzel bir haber"));

        assertTrue(current(activity) instanceof FragmentFortuneDetail);
        assertTrue(shows(current(activity).getView(), "Yolunuz açık, güzel bir haber geliyor."));
        assertEquals(R.id.fragmentFortuneDetail, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void queuedEntryShowsTheDialogAndOpensNothing() throws Exception {
        // This single fortune is never completed on the server, so its row stays queued.
        fortunes(1);
        ActivityMain activity = FortuneScreens.launchMain();
        FragmentHistory history = openHistory(activity, 1);

        tapRow(history, 0);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.yourFortuneTellingRemaining)));
        // The nav controller still being on history shows that the tap opened no detail screen.
        assertEquals(R.id.fragmentHistory, activity.getNavController().getCurrentDestination().getId());
    }
}

/*
 * Exercises the fortune send screen reached from home: choosing a person, adding one in a bottom
 * sheet, picking a wish, and sending. Each test makes a new user on the shared stub server,
 * launches the main activity and opens the send screen through openSendScreen. That helper passes
 * the prefix screen after loading the user's people by hand. Row 0 of the person list opens the
 * add sheet and later rows are people, so tests select a person at row 1. The send test checks
 * what the server stored and charged; the others check selection state, removal of the sheet and
 * the error shown when no person is chosen.
 */
package com.norlatia.falciabla.ui.main.fragment.home.send;

import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.current;
import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FortunePrefixBinding;
import app.databinding.UserInfoItemBinding;
import app.databinding.UserInfoSheetBinding;
import app.fortune.send.ImagePickedListener;
import app.fortune.send.userinfo.UserInfoBottomSheet;

import base.ui.adapter.BindingListAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.enums.CoffeeType;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.main.fragment.FortuneScreens;
import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistory;
import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefix;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentFortuneSendTest {
    private static final BackendServer server = new BackendServer();
    /**
     * Gives every test its own e-mail, so the count of fortunes for one user is not mixed with
     * other tests.
     */
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        // Each user starts with 12 coins, the base for the balance check after sending.
        server.setStartingCoins(12).start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A new user on home taps COFFEE's way into the prefix screen; the people the splash would
     * have loaded are loaded; "next" asks for an editor and opens the send screen.
     */
    private FragmentFortuneSend openSendScreen(ActivityMain activity) throws Exception {
        Bundle type = new Bundle();
        type.putSerializable("type", CoffeeType.COFFEE);
        activity.getNavController().navigate(R.id.action_fragmentHome_to_send_fortune, type);
        idleUntil(() -> current(activity) instanceof FragmentFortunePrefix);
        FragmentFortunePrefix prefix = (FragmentFortunePrefix) current(activity);
        // Collects the whole getUserInfo flow on the test thread; runBlocking returns only when
        // the flow completes, so the people are loaded before next is pressed. The lambda stands
        // in for the suspend block from Java and receives the scope and the continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.toList(prefix.getViewModel().remoteRepository.getUserInfo(), new ArrayList<>(), continuation));
        ((FortunePrefixBinding) prefix.getBinding()).btnNext.performClick();
        idleUntil(() -> current(activity) instanceof FragmentFortuneSend);
        return (FragmentFortuneSend) current(activity);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        // Waits for the row to be laid out and then returns its holder; the second lookup runs
        // after the wait, so it finds the row.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void sendUploadsOneFortuneWithThreeImagesAndOpensHistory() throws Exception {
        FortuneScreens user = new FortuneScreens(server, "send" + users++ + "@example.com");
        int personId = user.addPerson("Elif");
        ActivityMain activity = FortuneScreens.launchMain();
        FragmentFortuneSend send = openSendScreen(activity);

        // Row 1 is the person added for this user, since row 0 is the add entry.
        UserInfoItemBinding person = DataBindingUtil.getBinding(row(send.getBinding().recyclerViewUserInfo, 1).itemView);
        person.valueView.performClick();
        for (int i = 0; i < 3; i++) {
            File photo = new File(activity.getCacheDir(), "cup" + i + ".jpg");
            // Three small files in the cache folder; their three bytes only have to exist for the
            // upload.
            try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[]{1, 2, 3}); }
            // Hands each file to the screen as if it were picked as an image, giving three images.
            new ImagePickedListener(send).onImageSelected(Uri.fromFile(photo));
        }
        // The first wish row, which the server is expected to record as "money".
        row(send.getBinding().recyclerViewWishTitle, 0).itemView.performClick();
        send.getBinding().btnNext.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // Sending first asks for confirmation; pressing the positive button starts the upload.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idleUntil(() -> current(activity) instanceof FragmentHistory);

        assertEquals(1, server.fortunes().stream().filter(f -> f.email.equals(user.email)).count());
        // Takes the newest stored fortune, which is this test's upload because it was stored last.
        BackendServer.StoredFortune fortune = server.fortunes().get(server.fortunes().size() - 1);
        assertEquals(3, fortune.imageCount);
        assertEquals(personId, fortune.personId);
        assertEquals("money", fortune.wishType);
        // The balance must have dropped by exactly the cost the server recorded, e.g. 12 - 5 = 7
        // if the cost were 5.
        assertEquals(Integer.valueOf(12 - fortune.cost), server.coinsOf(user.email));
        assertEquals(R.id.fragmentHistory, activity.getNavController().getCurrentDestination().getId());
    }

    private static UserInfoBottomSheet sheet(FragmentFortuneSend send) {
        // The sheet is a child fragment of the send screen; null means it is not attached, or no
        // longer attached.
        return (UserInfoBottomSheet) send.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserInfoBottomSheet).findFirst().orElse(null);
    }

    @Test
    public void personAddedInTheSheetIsListedAndSelected() throws Exception {
        // The user is created but no person is added, so the list starts with only the add row.
        new FortuneScreens(server, "sheet" + users++ + "@example.com");
        ActivityMain activity = FortuneScreens.launchMain();
        FragmentFortuneSend send = openSendScreen(activity);

        UserInfoItemBinding add = DataBindingUtil.getBinding(row(send.getBinding().recyclerViewUserInfo, 0).itemView);
        // The label of the add row opens the sheet rather than selecting anything.
        add.labelView.performClick();
        idleUntil(() -> sheet(send) != null);
        UserInfoBottomSheet sheet = sheet(send);
        UserInfoSheetBinding form = DataBindingUtil.getBinding(sheet.requireView());
        form.editName.setText("Can");
        form.editSurname.setText("Yıldız");
        // Fields that have no EditText in this test are set directly on the view model.
        sheet.getViewModel().userBirthday.set("1990-03-05");
        sheet.getViewModel().userSex.set("male");
        sheet.getViewModel().userRelationship.set("nope");
        sheet.getViewModel().userCareer.set("work");
        form.btnSave.performClick();
        // Saving closes the sheet, and its removal marks that the new person has been added to the
        // list.
        idleUntil(() -> sheet(send) == null);

        RecyclerView list = send.getBinding().recyclerViewUserInfo;
        // The add row plus the new person; the selection at index 1 shows that saving also
        // selected the new person.
        assertEquals(2, list.getAdapter().getItemCount());
        UserInfoItemBinding added = DataBindingUtil.getBinding(row(list, 1).itemView);
        assertEquals("Can", added.userInfo.getInfoFirstname());
        assertEquals(1, send.getViewModel().getUserInfoSelection().get());
    }

    @Test
    public void thePersonSheetClosedByBackLeavesTheScreen() throws Exception {
        new FortuneScreens(server, "back" + users++ + "@example.com");
        FragmentFortuneSend send = openSendScreen(FortuneScreens.launchMain());
        UserInfoItemBinding add = DataBindingUtil.getBinding(row(send.getBinding().recyclerViewUserInfo, 0).itemView);
        add.labelView.performClick();
        idleUntil(() -> sheet(send) != null);

        // Cancelling the dialog is what pressing back does, and it must remove the sheet fragment
        // too, not only hide its window.
        sheet(send).getDialog().cancel();
        idleUntil(() -> sheet(send) == null);

        assertNull(sheet(send));
    }

    @Test
    public void aWishRowShiftedByAnInsertSelectsItsOwnWish() throws Exception {
        new FortuneScreens(server, "wish" + users++ + "@example.com");
        FragmentFortuneSend send = openSendScreen(FortuneScreens.launchMain());
        RecyclerView wishes = send.getBinding().recyclerViewWishTitle;
        RecyclerView.ViewHolder first = row(wishes, 0);
        BindingListAdapter adapter = (BindingListAdapter) wishes.getAdapter();

        // Inserts a copy of item 1 at position 0, so the holder first bound at position 0 now sits
        // at position 1 and still shows its own wish.
        adapter.items.add(0, adapter.items.get(1));
        adapter.notifyItemInserted(0);
        // Waits until a new holder is bound at position 0, which shows the old holder has moved to
        // position 1.
        idleUntil(() -> wishes.findViewHolderForAdapterPosition(0) != null && wishes.findViewHolderForAdapterPosition(0) != first);
        first.itemView.performClick();

        // Clicking the old holder must select 1, its current position, and not 0, the position it
        // was bound at.
        assertEquals(1, send.getViewModel().getWishSelection().get());
    }

    @Test
    public void sendWithoutAPersonShowsTheErrorAndSendsNothing() throws Exception {
        new FortuneScreens(server, "none" + users++ + "@example.com");
        int before = server.fortunes().size();
        ActivityMain activity = FortuneScreens.launchMain();
        FragmentFortuneSend send = openSendScreen(activity);

        send.getBinding().btnNext.performClick();
        // The error is reported as a toast, so the wait is for any toast to appear.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.errorNotSelectedUserInfo), ShadowToast.getTextOfLatestToast());
        // The server's fortune count is unchanged and the screen is still attached, so nothing was
        // sent and the screen did not navigate away.
        assertEquals(before, server.fortunes().size());
        assertTrue(send.isAdded());
    }
}

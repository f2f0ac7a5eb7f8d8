/*
 * Tests the products screen: the Buy page listing the server's coin products, a billing purchase
 * credited by the server, a cancelled purchase, and a free coin won from a rewarded ad. The stub
 * server is started once and its base URL is put in a system property for the app's network layer;
 * each test signs a user in first. openProducts builds the main activity through a controller kept
 * in main, so @After can destroy it, and navigates to the screen. page waits for one of the
 * screen's child pages, and dialogShows searches the message text of every shown dialog.
 */
package com.norlatia.falciabla.ui.main.fragment.product;

import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdEventListener;
import app.ads.RewardedLoadCallback;
import app.network.auth.NetworkConstants;
import app.product.buy.ProductBuyFragment;
import app.product.win.coroutines.ProductWinFragment;

import base.ui.adapter.BindingListAdapter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.LoadAdError;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseProduct;
import com.norlatia.falciabla.ui.main.ActivityMain;


import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.norlatia.falciabla.ui.main.fragment.FortuneScreens;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentProductTest {
    private static final String EMAIL = "deniz@example.com";
    private static final BackendServer server = new BackendServer();
    /**
     * Held per test so closeMain can take the activity through pause, stop and destroy.
     */
    private ActivityController<ActivityMain> main;

    @BeforeClass
    public static void startServer() throws Exception {
        server.setStartingCoins(10).start(0);
        // Set before any activity is built, so the app's requests go to the stub server.
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** As after login: the user is registered and the session token stored. */
    @Before
    public void signedIn() throws Exception {
        FortuneScreens.signIn(server, "g-500", EMAIL, "Deniz", "Acar");
    }

    /** Billing's events are app-wide single events, so no screen of an earlier test may still observe them. */
    @After
    public void closeMain() {
        // main is null when a test opened no activity, as the last test does.
        if (main != null) main.pause().stop().destroy();
    }

    private FragmentProduct openProducts() {
        main = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityMain activity = main.get();
        activity.getNavController().navigate(R.id.fragmentProduct);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment container holds a navigation host; its primary navigation fragment is the
        // destination just navigated to.
        return (FragmentProduct) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T page(FragmentProduct product, Class<T> type) throws Exception {
        // Pages are added asynchronously, so this waits until a child of the given type exists and
        // then returns the first one.
        idleUntil(() -> product.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(product.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The Buy page's list once it shows the server's three products. */
    private RecyclerView productList() throws Exception {
        RecyclerView list = page(openProducts(), ProductBuyFragment.class).getBinding().recyclerView;
        // Three children once the server's products are bound.
        idleUntil(() -> list.getChildCount() == 3);
        return list;
    }

    private static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Looks up the message view by the dialog library's id; dialogs without that view give
            // null and are skipped.
            TextView message = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
            // Exact match on the whole message, not a substring.
            if (message != null && message.getText().toString().equals(text)) return true;
        }
        return false;
    }

    @Test
    public void buyListsTheServersProductsSortedByCoins() throws Exception {
        RecyclerView list = productList();

        int previous = 0;
        for (ResponseProduct product : ((BindingListAdapter<?, ResponseProduct>) list.getAdapter()).items) {
            // Strictly rising coin values mean ascending order with no duplicates; the first
            // product must also exceed 0.
            assertTrue(product.getCoin() > previous);
            previous = product.getCoin();
        }
        // The last and largest product is expected to give 60 coins.
        assertEquals(60, previous);
    }

    @Test
    public void aPurchaseIsConsumedAndCreditedByTheServer() throws Exception {
        int before = server.coinsOf(EMAIL);
        // Queues a purchase of coins_25 with token token-25 for the next billing flow the screen
        // starts.
        BillingClient.setPurchaseForNextFlow(new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.norlatia.falciabla\","
                + "\"productId\":\"coins_25\",\"purchaseToken\":\"token-25\",\"purchaseState\":0}", "signature"));
        RecyclerView list = productList();
        String success = list.getContext().getString(R.string.paymentSuccess);

        // Row 1 is tapped on the expectation that it is the coins_25 product in the sorted list.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> dialogShows(success));

        assertTrue(dialogShows(success));
        // The server credited 25 coins, and the billing client was asked to consume the purchase
        // by its token.
        assertEquals(before + 25, (int) server.coinsOf(EMAIL));
        assertTrue(BillingClient.consumeRequests().contains("token-25"));
    }

    @Test
    public void withoutAPurchaseTheBalanceStays() throws Exception {
        int before = server.coinsOf(EMAIL);
        // Recorded first because the consume list is static and may hold requests from earlier
        // tests; only growth counts.
        int consumed = BillingClient.consumeRequests().size();
        RecyclerView list = productList();

        // No purchase is queued, so this flow ends as if the user had cancelled.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(list.getContext().getString(R.string.productUserCancelledBilling), ShadowToast.getTextOfLatestToast());
        assertEquals(before, (int) server.coinsOf(EMAIL));
        assertEquals(consumed, BillingClient.consumeRequests().size());
    }

    @Test
    public void theWonRewardRaisesTheBalance() throws Exception {
        int before = server.coinsOf(EMAIL);
        FragmentProduct product = openProducts();
        // The right label switches to the Win page.
        product.getBinding().labelRight.performClick();
        ProductWinFragment win = page(product, ProductWinFragment.class);
        // The page's binding can only be used once its view has been created.
        idleUntil(() -> win.getView() != null);
        String success = win.getString(R.string.onFreeCoinSuccessSubTitle);

        win.getBinding().cardViewAd.performClick();
        idleUntil(() -> dialogShows(success));

        assertTrue(dialogShows(success));
        // One coin is credited for the watched reward.
        assertEquals(before + 1, (int) server.coinsOf(EMAIL));
    }

    @Test
    public void aRewardedAdThatFailsToLoadIsReportedAsAFailure() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of each listener method called; the lambda always
        // returns null after adding the name.
        AdEventListener listener = (AdEventListener) Proxy.newProxyInstance(AdEventListener.class.getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);

        // The callback gets null as its first argument, so only the path to the listener is
        // tested.
        new RewardedLoadCallback(null, listener).onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));

        // A load failure must be reported through exactly one onAdFailedToShow call and no other
        // listener method.
        assertEquals(Collections.singletonList("onAdFailedToShow"), calls);
    }
}

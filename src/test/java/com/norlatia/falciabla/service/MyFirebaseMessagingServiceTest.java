/*
 * Feeds data messages into MyFirebaseMessagingService and follows what they cause. A fortune
 * message posts a notification, whose tap intent is replayed through ActivitySplash into
 * ActivityMain. A sale message hands its purchase token to BillingClient to be consumed. A new
 * push token is stored and then sent to the server with a later request. One BackendServer serves
 * the whole class, and each test starts from a fresh sign-in and a freshly set up service.
 */
package com.norlatia.falciabla.service;

import static com.norlatia.falciabla.ui.main.fragment.FortuneScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.base.session.UserPreferences;
import app.network.auth.NetworkConstants;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.messaging.RemoteMessage;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.ActivityMain;
import com.norlatia.falciabla.ui.splash.ActivitySplash;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.norlatia.falciabla.ui.main.fragment.FortuneScreens;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Static, so that startServer and stopServer share one server across all the tests in the
     * class.
     */
    private static final BackendServer server = new BackendServer();
    private UserPreferences preferences;
    private MyFirebaseMessagingService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server.start(0);
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** As after login: the user is registered and the session token stored. */
    @Before
    public void signedIn() throws Exception {
        preferences = FortuneScreens.signIn(server, "g-600", "ece@example.com", "Ece", null);
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    /**
     * Builds a data message from alternating keys and values, so the argument count must be even.
     */
    private void receive(String... keysAndValues) {
        Bundle message = new Bundle();
        message.putString("from", "/topics/test");
        for (int i = 0; i < keysAndValues.length; i += 2) message.putString(keysAndValues[i], keysAndValues[i + 1]);
        service.onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void aFortuneResultNotificationOpensTheSplashThatLandsOnItsDetail() throws Exception {
        receive("channel", "channelFortune.v1", "requestCode", "7", "status", "completed",
                "deepLink", "falciabla://fortune/detail/42");

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the requestCode sent in the message, 7 here.
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("FalastroFortune", notification.getChannelId());
        assertEquals(service.getString(R.string.notificationSubTitleFortuneCompleted),
                notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent reads the intent that the pending intent wraps without firing it.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ActivitySplash.class.getName(), opened.getComponent().getClassName());

        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, opened).setup().get();
        // The splash opens the next screen asynchronously, so the test polls until an intent is
        // queued and then builds ActivityMain from that intent, carrying the deep link.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        // Idling lets the navigation to the detail screen run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The 42 at the end of the deep link must arrive as the int argument id of the detail
        // destination.
        assertEquals(R.id.fragmentFortuneDetail, main.getNavController().getCurrentDestination().getId());
        assertEquals(42, main.getNavController().getCurrentBackStackEntry().getArguments().getInt("id"));
    }

    @Test
    public void aPendingSaleMessageConsumesItsPurchaseToken() {
        receive("channel", "channelProductSalesPending.v1", "requestCode", "8", "status", "completed",
                "purchaseToken", "pending-token-1");

        // The token from the message must appear among BillingClient's recorded consume requests.
        assertTrue(BillingClient.consumeRequests().contains("pending-token-1"));
    }

    @Test
    public void aNewTokenIsStoredAndSentAsPushIdOnTheNextRequest() throws Exception {
        service.onNewToken("push-token-1");
        assertEquals("push-token-1", preferences.getPushId());

        // Building ActivityMain makes the app send requests, so the test waits until the server
        // has seen the new push id on one of them.
        Robolectric.buildActivity(ActivityMain.class).setup();
        idleUntil(() -> "push-token-1".equals(server.lastPushId()));

        assertEquals("push-token-1", server.lastPushId());
    }
}

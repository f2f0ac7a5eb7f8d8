/*
 * Checks that UserPreferences reads back the token, account id and account that were written
 * straight into its store, and that this store writes through to the SharedPreferences file of the
 * same name. It then checks that clearAll empties that file and that the fortune topic subscribed
 * just before is no longer listed.
 */
package app.base.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;

import app.core.PushTopics;
import easystore.EasyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @Test
    public void storesSessionAndClearsItWithItsTopics() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences preferences = new UserPreferences(new EasyStore(app, "falastroPreference"));
        preferences.store.put(preferences.tokenKey, "token-1");
        preferences.store.put(preferences.accountIdKey, "42");
        preferences.store.put(preferences.accountKey, "ayse@example.com");

        assertEquals("token-1", preferences.getToken());
        assertEquals("42", preferences.getAccountId());
        assertEquals("ayse@example.com", preferences.getAccount());
        // The raw file is read under key_token, which pins the on-disk key name the store uses for
        // the token and not only the getter round trip.
        assertEquals("token-1", app.getSharedPreferences("falastroPreference", Context.MODE_PRIVATE)
                .getString("key_token", null));

        FirebaseMessaging.getInstance().subscribeToTopic(PushTopics.fortuneTopic(preferences));
        preferences.clearAll();

        // After clearAll the getters are expected to return an empty string, not null.
        assertEquals("", preferences.getToken());
        assertEquals("", preferences.getAccount());
        assertTrue(app.getSharedPreferences("falastroPreference", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("fortune_42"));
    }
}

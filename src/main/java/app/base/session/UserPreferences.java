package app.base.session;

import android.content.SharedPreferences;

import app.core.PushTopics;

import com.google.firebase.messaging.FirebaseMessaging;

import i.m.c.k_2;
import i.m.c.s;

import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Handles {@link SharedPreferences} of our application.
 *
 * Uses {@link b.i.a.b_2} under the hood.
 */
public final class UserPreferences {
    public final b.i.a.b_2 store;

    public UserPreferences(b.i.a.b_2 easyStore) {
        k_2.e(easyStore, "easyStore");
        this.store = easyStore;
    }

    // Section: KEYS

    public final String tokenKey = "key_token";

    public final String userTokenKey = "key_user_token";

    public final String accountIdKey = "key_account_id";

    public final String accountKey = "key_account";

    public final String firstNameKey = "key_first_name";

    public final String lastNameKey = "key_last_name";

    public final String avatarKey = "key_avatar";

    public final String pushServiceKey = "key_push_service";

    public final String pushIdKey = "key_push_id";

    public final String notifSettingFortuneKey = "key_notif_setting_fortune";

    public final String notifSettingProductSalesPendingKey = "key_notif_setting_product_sales_pending";

    public final String notifSettingPurchaseVoidedKey = "key_notif_setting_purchase_voided";

    /**
     * These key strings are what is persisted. Renaming one, including its _v1 suffix, leaves the
     * old value unreachable and reads fall back to the default.
     */
    public final String firstMessageKey = "key_first_message_v1";

    public final String fortuneSendWarningKey = "key_fortune_send_warning_v1";

    // Section: GETTERS

    public final String getToken() {
        // The requested type is fixed to String, so the reads use the String branch. The final
        // cast throws ClassCastException if any other branch ever produced the value.
        i.p.b_2 type = s.a(String.class);
        boolean isString = k_2.a(type, s.a(String.class));
        // Returned when no branch assigns a value.
        Object token = "";
        if (isString) {
            token = store.e(tokenKey, "");
        } else if (k_2.a(type, s.a(Integer.TYPE))) {
            token = Integer.valueOf(store.c(tokenKey, 0));
        } else if (k_2.a(type, s.a(Long.TYPE))) {
            token = Long.valueOf(store.d(tokenKey, 0L));
        } else if (k_2.a(type, s.a(Float.TYPE))) {
            token = Float.valueOf(store.b(tokenKey, 0.0f));
        } else if (k_2.a(type, s.a(Boolean.TYPE))) {
            token = Boolean.valueOf(store.a(tokenKey, false));
        } else if (k_2.a(type, s.a(Set.class))) {
            token = store.f(tokenKey, new TreeSet<>());
        }

        return (String) token;
    }

    public final String getUserToken() {
        // Same pattern as getToken; the result is cast to String, defaulting to "".
        i.p.b_2 type = s.a(String.class);
        boolean isString = k_2.a(type, s.a(String.class));
        Object userToken = "";
        if (isString) {
            userToken = store.e(userTokenKey, "");
        } else if (k_2.a(type, s.a(Integer.TYPE))) {
            userToken = Integer.valueOf(store.c(userTokenKey, 0));
        } else if (k_2.a(type, s.a(Long.TYPE))) {
            userToken = Long.valueOf(store.d(userTokenKey, 0L));
        } else if (k_2.a(type, s.a(Float.TYPE))) {
            userToken = Float.valueOf(store.b(userTokenKey, 0.0f));
        } else if (k_2.a(type, s.a(Boolean.TYPE))) {
            userToken = Boolean.valueOf(store.a(userTokenKey, false));
        } else if (k_2.a(type, s.a(Set.class))) {
            userToken = store.f(userTokenKey, new TreeSet<>());
        }

        return (String) userToken;
    }

    public final String getAccountId() {
        // Same pattern as getToken; the account id is stored and returned as a String, not a
        // number.
        i.p.b_2 type = s.a(String.class);
        boolean isString = k_2.a(type, s.a(String.class));
        Object id = "";
        if (isString) {
            id = store.e(accountIdKey, "");
        } else if (k_2.a(type, s.a(Integer.TYPE))) {
            id = Integer.valueOf(store.c(accountIdKey, 0));
        } else if (k_2.a(type, s.a(Long.TYPE))) {
            id = Long.valueOf(store.d(accountIdKey, 0L));
        } else if (k_2.a(type, s.a(Float.TYPE))) {
            id = Float.valueOf(store.b(accountIdKey, 0.0f));
        } else if (k_2.a(type, s.a(Boolean.TYPE))) {
            id = Boolean.valueOf(store.a(accountIdKey, false));
        } else if (k_2.a(type, s.a(Set.class))) {
            id = store.f(accountIdKey, new TreeSet<>());
        }

        return (String) id;
    }

    public final String getAccount() {
        // Same pattern as getToken; the account is kept as a single String.
        i.p.b_2 type = s.a(String.class);
        boolean isString = k_2.a(type, s.a(String.class));
        Object account = "";
        if (isString) {
            account = store.e(accountKey, "");
        } else if (k_2.a(type, s.a(Integer.TYPE))) {
            account = Integer.valueOf(store.c(accountKey, 0));
        } else if (k_2.a(type, s.a(Long.TYPE))) {
            account = Long.valueOf(store.d(accountKey, 0L));
        } else if (k_2.a(type, s.a(Float.TYPE))) {
            account = Float.valueOf(store.b(accountKey, 0.0f));
        } else if (k_2.a(type, s.a(Boolean.TYPE))) {
            account = Boolean.valueOf(store.a(accountKey, false));
        } else if (k_2.a(type, s.a(Set.class))) {
            account = store.f(accountKey, new TreeSet<>());
        }

        return (String) account;
    }

    public final String getPushId() {
        // Same pattern as getToken; an empty string means no push id has been stored.
        i.p.b_2 type = s.a(String.class);
        boolean isString = k_2.a(type, s.a(String.class));
        Object id = "";
        if (isString) {
            id = store.e(pushIdKey, "");
        } else if (k_2.a(type, s.a(Integer.TYPE))) {
            id = Integer.valueOf(store.c(pushIdKey, 0));
        } else if (k_2.a(type, s.a(Long.TYPE))) {
            id = Long.valueOf(store.d(pushIdKey, 0L));
        } else if (k_2.a(type, s.a(Float.TYPE))) {
            id = Float.valueOf(store.b(pushIdKey, 0.0f));
        } else if (k_2.a(type, s.a(Boolean.TYPE))) {
            id = Boolean.valueOf(store.a(pushIdKey, false));
        } else if (k_2.a(type, s.a(Set.class))) {
            id = store.f(pushIdKey, new TreeSet<>());
        }

        return (String) id;
    }

    // Drops the push topics of this user and wipes all stored preferences.
    public final void clearAll() {
        k_2.e(this, "falastroPreference");

        // The topic names are derived from this object, so unsubscribing happens before the wipe,
        // while the stored values still exist.
        FirebaseMessaging.getInstance().c(PushTopics.fortuneTopic(this));
        FirebaseMessaging.getInstance().c(PushTopics.productSalesPendingTopic(this));
        FirebaseMessaging.getInstance().c(PushTopics.purchaseVoidedTopic(this));

        Objects.requireNonNull(this.store);

        SharedPreferences sharedPreferences = b.i.a.b_2.b;
        Objects.requireNonNull(sharedPreferences, "SharedPreferences is null!");
        // clear() removes every key in this preferences file, including keys not listed above.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        k_2.b(edit, "sharedPreferences.edit()");
        // commit() writes synchronously before returning; its boolean result is ignored here.
        edit.clear().commit();
    }
}

/*
 * Reads and clears the app's stored user values through an EasyStore, addressed by the key
 * constants below. Each getter compares the requested type with String to choose its read call,
 * takes the string read with an empty-string default, and casts the result back to String.
 * clearAll first unsubscribes from three Firebase push topics built by PushTopics from this
 * object, then erases the whole preferences file with a synchronous commit.
 */
package app.base.session;

import android.content.SharedPreferences;

import app.core.PushTopics;

import com.google.firebase.messaging.FirebaseMessaging;

import easystore.EasyStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Handles {@link SharedPreferences} of our application.
 *
 * Uses {@link EasyStore} under the hood.
 */
public final class UserPreferences {
    /**
     * Used by every getter for reads; clearAll only null-checks it and clears EasyStore's static
     * preferences directly.
     */
    public final EasyStore store;

    public UserPreferences(EasyStore easyStore) {
        Intrinsics.checkNotNullParameter(easyStore, "easyStore");
        this.store = easyStore;
    }

    // Section: KEYS

    public final String tokenKey = "key_token";

    /**
     * These strings are the stored key names, so renaming one makes values already saved under the
     * old name unreachable.
     */
    public final String userTokenKey = "key_user_token";

    public final String accountIdKey = "key_account_id";

    public final String accountKey = "key_account";

    public final String firstNameKey = "key_first_name";

    public final String lastNameKey = "key_last_name";

    public final String avatarKey = "key_avatar";

    /**
     * pushIdKey below is the key that getPushId reads.
     */
    public final String pushServiceKey = "key_push_service";

    public final String pushIdKey = "key_push_id";

    public final String notifSettingFortuneKey = "key_notif_setting_fortune";

    public final String notifSettingProductSalesPendingKey = "key_notif_setting_product_sales_pending";

    public final String notifSettingPurchaseVoidedKey = "key_notif_setting_purchase_voided";

    /**
     * The _v1 suffix is part of the stored key; changing it reads a different entry, so every user
     * would start again from an unset value.
     */
    public final String firstMessageKey = "key_first_message_v1";

    public final String fortuneSendWarningKey = "key_fortune_send_warning_v1";

    // Section: GETTERS

    public final String getToken() {
        // type is String here, so isString is true and getString supplies the value; the other
        // branches would return non-String objects that the final cast rejects.
        kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(String.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        Object token = "";
        if (isString) {
            // A missing key yields the empty string, so callers cannot tell an unset token from
            // one saved as empty.
            token = store.getString(tokenKey, "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            token = Integer.valueOf(store.getInt(tokenKey, 0));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            token = Long.valueOf(store.getLong(tokenKey, 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            token = Float.valueOf(store.getFloat(tokenKey, 0.0f));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            token = Boolean.valueOf(store.getBoolean(tokenKey, false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            token = store.getStringSet(tokenKey, new TreeSet<>());
        }

        // Safe only because the string branch ran; any other branch would make this cast throw
        // ClassCastException.
        return (String) token;
    }

    public final String getUserToken() {
        // Same type dispatch as getToken, reading userTokenKey with an empty-string default.
        kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(String.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        Object userToken = "";
        if (isString) {
            userToken = store.getString(userTokenKey, "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            userToken = Integer.valueOf(store.getInt(userTokenKey, 0));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            userToken = Long.valueOf(store.getLong(userTokenKey, 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            userToken = Float.valueOf(store.getFloat(userTokenKey, 0.0f));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            userToken = Boolean.valueOf(store.getBoolean(userTokenKey, false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            userToken = store.getStringSet(userTokenKey, new TreeSet<>());
        }

        return (String) userToken;
    }

    public final String getAccountId() {
        // Same dispatch as getToken, so the account id is returned as a String and is empty when
        // nothing was stored.
        kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(String.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        Object id = "";
        if (isString) {
            id = store.getString(accountIdKey, "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            id = Integer.valueOf(store.getInt(accountIdKey, 0));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            id = Long.valueOf(store.getLong(accountIdKey, 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            id = Float.valueOf(store.getFloat(accountIdKey, 0.0f));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            id = Boolean.valueOf(store.getBoolean(accountIdKey, false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            id = store.getStringSet(accountIdKey, new TreeSet<>());
        }

        return (String) id;
    }

    public final String getAccount() {
        // Same dispatch as getToken, reading accountKey; an absent entry returns the empty string.
        kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(String.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        Object account = "";
        if (isString) {
            account = store.getString(accountKey, "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            account = Integer.valueOf(store.getInt(accountKey, 0));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            account = Long.valueOf(store.getLong(accountKey, 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            account = Float.valueOf(store.getFloat(accountKey, 0.0f));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            account = Boolean.valueOf(store.getBoolean(accountKey, false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            account = store.getStringSet(accountKey, new TreeSet<>());
        }

        return (String) account;
    }

    public final String getPushId() {
        // Same dispatch as getToken, reading pushIdKey; an empty result means no push id has been
        // stored.
        kotlin.reflect.KClass type = Reflection.getOrCreateKotlinClass(String.class);
        boolean isString = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class));
        Object id = "";
        if (isString) {
            id = store.getString(pushIdKey, "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            id = Integer.valueOf(store.getInt(pushIdKey, 0));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            id = Long.valueOf(store.getLong(pushIdKey, 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            id = Float.valueOf(store.getFloat(pushIdKey, 0.0f));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            id = Boolean.valueOf(store.getBoolean(pushIdKey, false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            id = store.getStringSet(pushIdKey, new TreeSet<>());
        }

        return (String) id;
    }

    // Drops the push topics of this user and wipes all stored preferences.
    public final void clearAll() {
        Intrinsics.checkNotNullParameter(this, "falastroPreference");

        // These calls run before the clear, so any stored values PushTopics reads to build the
        // topic names are still present; the returned tasks are not awaited, so the clear can
        // finish while the requests are pending.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(PushTopics.fortuneTopic(this));
        FirebaseMessaging.getInstance().unsubscribeFromTopic(PushTopics.productSalesPendingTopic(this));
        FirebaseMessaging.getInstance().unsubscribeFromTopic(PushTopics.purchaseVoidedTopic(this));

        Objects.requireNonNull(this.store);

        // Clears EasyStore's static SharedPreferences rather than going through the store field,
        // so every key in that file is removed, not only the ones named in this class.
        SharedPreferences sharedPreferences = EasyStore.sharedPreferences;
        // Throws NullPointerException with this message if EasyStore's static preferences field is
        // still null.
        Objects.requireNonNull(sharedPreferences, "SharedPreferences is null!");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(edit, "sharedPreferences.edit()");
        // commit writes synchronously on the calling thread and its boolean result is ignored, so
        // a failed write goes unnoticed here.
        edit.clear().commit();
    }
}

/*
 * Stateless helpers that prefix a fixed channel name to the stored account id.
 */
package app.core;

import app.base.session.UserPreferences;

/**
 * Push topic names of the signed-in user, one for each notification channel. They are built from
 * the stored account id, so subscribing after user data and unsubscribing at logout name the same
 * topics.
 */
public final class PushTopics {
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private PushTopics() {
    }

    public static String fortuneTopic(UserPreferences preferences) {
        // Example: an account id of 42 gives "fortune_42"; the other two methods differ only in
        // prefix.
        return "fortune_" + preferences.getAccountId();
    }

    public static String productSalesPendingTopic(UserPreferences preferences) {
        return "productSalesPending_" + preferences.getAccountId();
    }

    public static String purchaseVoidedTopic(UserPreferences preferences) {
        return "purchaseVoided_" + preferences.getAccountId();
    }
}

package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Play Billing's BillingClient (billing 3.x), which can't be had here. It answers
 * unpaid: the connection is ready at once, SKU details come back for the ids asked for (with no
 * store price), and a billing flow ends in no purchase (user cancelled) unless a test's own call
 * to {@link #setPurchaseForNextFlow} set one. A consume answers OK only for the token of a purchase
 * it delivered; every token asked to be consumed is kept for tests to read.
 */
public class BillingClient {
    private static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;

    private static Purchase nextPurchase;
    private static final List<String> consumeRequests = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Set<String> owned = new HashSet<>();
    private boolean ready;

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The library's build() in billing 3.x throws IllegalArgumentException without a listener
         * or without enablePendingPurchases(); this stub checks neither.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(OK, ""));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) details.add(new SkuDetails(sku, "—"));
        responseListener.onSkuDetailsResponse(new BillingResult(OK, ""), details);
    }

    /**
     * The listener hears the result before this method returns; in the library it arrives later,
     * after the purchase screen closes.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        if (purchase == null) {
            listener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "No purchase in the stand-in"), null);
        } else {
            owned.add(purchase.getPurchaseToken());
            listener.onPurchasesUpdated(new BillingResult(OK, ""), Collections.singletonList(purchase));
        }
        return new BillingResult(OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        String token = params.getPurchaseToken();
        synchronized (consumeRequests) {
            consumeRequests.add(token);
        }
        int code = owned.remove(token) ? OK : ITEM_NOT_OWNED;
        consumeListener.onConsumeResponse(new BillingResult(code, ""), token);
    }

    /** Test hook: the purchase the next billing flow ends in, in place of the user paying. */
    public static void setPurchaseForNextFlow(Purchase purchase) {
        nextPurchase = purchase;
    }

    /** Test hook: the tokens asked to be consumed so far. */
    public static List<String> consumeRequests() {
        synchronized (consumeRequests) {
            return new ArrayList<>(consumeRequests);
        }
    }
}

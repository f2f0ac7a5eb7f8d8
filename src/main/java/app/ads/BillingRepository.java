/*
 * Holds shared billing state in a single process-wide instance: the client, the product list that
 * SKU lookups match against, and one-shot LiveData events. The listener singletons post to these
 * events, so setup, purchase, SKU and consume callbacks all report back through this object rather
 * than returning values.
 */
package app.ads;

import app.core.livedata.SingleLiveEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.norlatia.falciabla.model.response.ResponseProduct;

import java.util.ArrayList;

import kotlin.Pair;

public final class BillingRepository {
    public static final BillingRepository INSTANCE = new BillingRepository();

    /**
     * Never assigned in this class; it must be set before consumePurchase runs, because that
     * method dereferences it without a null check.
     */
    public BillingClient billingClient;
    /**
     * The SKU details callback matches against this list, so it must be filled before details are
     * queried.
     */
    public ArrayList<ResponseProduct> productList = new ArrayList<>();

    public final SingleLiveEvent<Integer> messageRes = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> billingReady = new SingleLiveEvent<>();
    public final SingleLiveEvent<ArrayList<ResponseProduct>> products = new SingleLiveEvent<>();
    public final SingleLiveEvent<Purchase> purchaseResult = new SingleLiveEvent<>();
    public final SingleLiveEvent<Pair<BillingResult, String>> consumeResult = new SingleLiveEvent<>();

    public final ConsumeResponseListener consumeListener = ConsumeListener.instance;
    /**
     * Not final, so this listener can be replaced; the consume and SKU listeners are fixed
     * singletons.
     */
    public PurchasesUpdatedListener purchaseListener = PurchaseListener.instance;
    public final SkuDetailsResponseListener skuDetailsListener = SkuDetailsListener.instance;

    public void consumePurchase(String purchaseToken) {
        // When the client is not connected the token is dropped silently, and no consumeResult
        // event is posted.
        if (!this.billingClient.isReady()) {
            return;
        }

        // Runs the consume request on the client; failures are reported straight to the listener
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        this.billingClient.consumeAsync(consumeParams, this.consumeListener);
    }

}

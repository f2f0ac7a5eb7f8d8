/*
 * Reports connection state on the repository's billingReady event: true only when setup finishes
 * with response code 0, and false on a failed setup or a disconnection.
 */
package app.ads;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingStateListener implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        System.out.println("onBillingSetupFinished");
        BillingRepository.INSTANCE.billingReady.postValue(billingResult.getResponseCode() == 0);
    }

    @Override
    public void onBillingServiceDisconnected() {
        System.out.println("onBillingServiceDisconnected");
        BillingRepository.INSTANCE.billingReady.postValue(false);
    }
}

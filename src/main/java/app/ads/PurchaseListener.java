/*
 * Handles purchase updates from the billing flow. On success it takes only the first purchase in
 * the list, logs its fields, publishes it on purchaseResult and immediately asks the repository to
 * consume it. A cancellation or any other failure becomes a string resource posted on messageRes,
 * so observers show a message instead of receiving a purchase.
 */
package app.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.norlatia.falciabla.R;

import java.util.List;

public final class PurchaseListener implements PurchasesUpdatedListener {
    public final static PurchaseListener instance = new PurchaseListener();

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Code 0 is the library's OK response. A null list with code 0 falls through to the
        // generic error branch, not the cancelled one.
        if (result.getResponseCode() == 0 && purchases != null) {
            Purchase purchase = purchases.get(0);

            System.out.println("************");
            System.out.println("************");
            System.out.println("************");
            System.out.println("************");
            System.out.println(" ");
            System.out.println("purchaseToken: " + purchase.getPurchaseToken());
            System.out.println("accountIdentifiers: " + purchase.getAccountIdentifiers());
            System.out.println("developerPayload: " + purchase.getDeveloperPayload());
            System.out.println("developerPayload: " + purchase.isAcknowledged());
            System.out.println("isAutoRenewing: " + purchase.isAutoRenewing());
            System.out.println("orderId: " + purchase.getOrderId());
            System.out.println("originalJson: " + purchase.getOriginalJson());
            System.out.println("packageName: " + purchase.getPackageName());
            System.out.println("purchaseState: " + purchase.getPurchaseState());
            System.out.println("signature: " + purchase.getSignature());
            System.out.println("sku: " + purchase.getSku());
            System.out.println("purchaseTime: " + purchase.getPurchaseTime());
            System.out.println(" ");
            System.out.println("************");
            System.out.println("************");
            System.out.println("************");
            System.out.println("************");

            // The purchase is posted before consumption, so observers still receive it when
            // consumption later fails or is skipped because the client is not ready.
            BillingRepository.INSTANCE.purchaseResult.postValue(purchase);
            BillingRepository.INSTANCE.consumePurchase(purchase.getPurchaseToken());
        } else if (result.getResponseCode() == 1) {
            BillingRepository.INSTANCE.messageRes.postValue(R.string.productUserCancelledBilling);
        } else {
            BillingRepository.INSTANCE.messageRes.postValue(R.string.productErrorBilling);
        }
    }
}

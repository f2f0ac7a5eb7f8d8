package app.ads;

import app.ads.BillingRepository;

import com.android.billingclient.api.Purchase;
import com.norlatia.falciabla.R;

import java.util.List;

public final class PurchaseListener implements b.c.a.a.i_2 {
    public final static PurchaseListener instance = new PurchaseListener();

    @Override
    public final void a(b.c.a.a.f_2 result, List<Purchase> purchases) {
        if (result.a == 0 && purchases != null) {
            Purchase purchase = purchases.get(0);

            System.out.println("************");
            System.out.println("************");
            System.out.println("************");
            System.out.println("************");
            System.out.println(" ");
            System.out.println("purchaseToken: " + purchase.a());
            String accountId = purchase.c.optString("obfuscatedAccountId");
            String profileId = purchase.c.optString("obfuscatedProfileId");
            System.out.println("accountIdentifiers: " +
                    (accountId == null && profileId == null ? null : new b.c.a.a.a(accountId, profileId))
            );
            System.out.println("developerPayload: " + purchase.c.optString("developerPayload"));
            System.out.println("developerPayload: " + purchase.c.optBoolean("acknowledged", true));
            System.out.println("isAutoRenewing: " + purchase.c.optBoolean("autoRenewing"));
            System.out.println("orderId: " + purchase.c.optString("orderId"));
            System.out.println("originalJson: " + purchase.a);
            System.out.println("packageName: " + purchase.c.optString("packageName"));
            System.out.println("purchaseState: " + (purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1));
            System.out.println("signature: " + purchase.b);
            System.out.println("sku: " + purchase.c.optString("productId"));
            System.out.println("purchaseTime: " + purchase.c.optLong("purchaseTime"));
            System.out.println(" ");
            System.out.println("************");
            System.out.println("************");
            System.out.println("************");
            System.out.println("************");

            BillingRepository.purchaseResult.j(purchase);
            BillingRepository.instance.consumePurchase(purchase.a());
        } else if (result.a == 1) {
            BillingRepository.messageRes.j(R.string.productUserCancelledBilling);
        } else {
            BillingRepository.messageRes.j(R.string.productErrorBilling);
        }
    }
}

/*
 * Joins the SKU details returned by the store with the repository's known products and publishes
 * the matched products on the products event. A failed query, or a null or empty result, posts an
 * empty-products message instead.
 */
package app.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final static SkuDetailsListener instance = new SkuDetailsListener();

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        if (result.getResponseCode() != 0 || skuDetailsList == null || skuDetailsList.size() <= 0) {
            BillingRepository.INSTANCE.messageRes.postValue(R.string.productErrorEmptyProducts);
            return;
        }

        ArrayList<ResponseProduct> productList = new ArrayList<>();

        // Attach each SKU's details to the known products with the same id
        for (SkuDetails sku : skuDetailsList) {
            // Each matched product is changed in place, so the shared list also gains the details.
            // The output follows SKU order, so SKUs [b, a] against products [a, b] give [b, a].
            // Products with no matching SKU are left out.
            for (ResponseProduct product : BillingRepository.INSTANCE.productList) {
                if (Objects.equals(product.getProductId(), sku.getSku())) {
                    product.setSkuDetails(sku);
                    productList.add(product);
                }
            }
        }

        BillingRepository.INSTANCE.products.postValue(productList);
    }
}

package app.ads;

import app.ads.BillingRepository;

import com.android.billingclient.api.SkuDetails;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SkuDetailsListener implements b.c.a.a.j_2 {
    public final static SkuDetailsListener instance = new SkuDetailsListener();

    @Override
    public final void a(b.c.a.a.f_2 result, List<SkuDetails> skuDetailsList) {
        if (result.a != 0 || skuDetailsList == null || skuDetailsList.size() <= 0) {
            BillingRepository.messageRes.j(R.string.productErrorEmptyProducts);
            return;
        }

        ArrayList<ResponseProduct> productList = new ArrayList<>();

        // Attach each SKU's details to the known products with the same id
        for (SkuDetails sku : skuDetailsList) {
            int i = 0;
            for (ResponseProduct product : BillingRepository.productList) {
                if (Objects.equals(BillingRepository.productList.get(i).getProductId(), sku.a())) {
                    BillingRepository.productList.get(i).setSkuDetails(sku);
                    productList.add(BillingRepository.productList.get(i));
                }
                i++;
            }
        }

        BillingRepository.products.j(productList);
    }
}

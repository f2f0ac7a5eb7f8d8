package app.ads;

import b.c.a.a.r;
import b.c.a.a.x;
import b.c.a.a.y;

import com.android.billingclient.api.Purchase;
import com.norlatia.falciabla.model.response.ResponseProduct;

import java.util.ArrayList;

import kotlin.Pair;

public final class BillingRepository {
    public static final BillingRepository instance = new BillingRepository();

    public static b.c.a.a.b_2 billingClient;
    public static ArrayList<ResponseProduct> productList = new ArrayList<>();

    public static final b.d.e.d_2<Integer> messageRes = new b.d.e.d_2<>();
    public static final b.d.e.d_2<Boolean> billingReady = new b.d.e.d_2<>();
    public static final b.d.e.d_2<ArrayList<ResponseProduct>> products = new b.d.e.d_2<>();
    public static final b.d.e.d_2<Purchase> purchaseResult = new b.d.e.d_2<>();
    public static final b.d.e.d_2<Pair<b.c.a.a.f_2, String>> consumeResult = new b.d.e.d_2<>();

    public static final b.c.a.a.h_2 consumeListener = ConsumeListener.instance;
    public static b.c.a.a.i_2 purchaseListener = PurchaseListener.instance;
    public static final b.c.a.a.j_2 skuDetailsListener = SkuDetailsListener.instance;

    public void consumePurchase(String purchaseToken) {
        if (!BillingRepository.billingClient.a()) {
            return;
        }

        // Runs the consume request on the client; failures are reported straight to the listener
        b.c.a.a.g_2 consumeParams = new b.c.a.a.g_2();
        consumeParams.a = purchaseToken;
        b.c.a.a.h_2 listener = BillingRepository.consumeListener;
        b.c.a.a.c_2 clientImpl = (b.c.a.a.c_2) BillingRepository.billingClient;
        if (!clientImpl.a()) {
            listener.a(r.j, consumeParams.a);
        } else if (clientImpl.d(new x(clientImpl, consumeParams, listener), 30000L, new y(listener, consumeParams)) == null) {
            listener.a(clientImpl.c(), consumeParams.a);
        }
    }

}

package app.ads;

import app.ads.BillingRepository;

public final class BillingStateListener implements b.c.a.a.d_2 {
    @Override
    public void a(b.c.a.a.f_2 billingResult) {
        System.out.println("onBillingSetupFinished");
        BillingRepository.billingReady.j(billingResult.a == 0);
    }

    @Override
    public void b() {
        System.out.println("onBillingServiceDisconnected");
        BillingRepository.billingReady.j(false);
    }
}

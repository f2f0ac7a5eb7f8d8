package app.ads;

import app.ads.BillingRepository;

import kotlin.Pair;

public final class ConsumeListener implements b.c.a.a.h_2 {
    public final static ConsumeListener instance = new ConsumeListener();

    @Override
    public final void a(b.c.a.a.f_2 billingResult, String token) {
        System.out.println("debugMessage: " + billingResult.b + "\nresponseCode: " + billingResult.a);
        System.out.println("consumeResponseToken: " + token);

        BillingRepository.consumeResult.j(new Pair<>(billingResult, token));
    }
}

/*
 * Logs each consume result and forwards it, paired with its purchase token, to the repository's
 * consumeResult event so observers can match the outcome to the token.
 */
package app.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.Pair;

public final class ConsumeListener implements ConsumeResponseListener {
    /**
     * Shared instance that the repository passes to consumeAsync.
     */
    public final static ConsumeListener instance = new ConsumeListener();

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String token) {
        System.out.println("debugMessage: " + billingResult.getDebugMessage() + "\nresponseCode: " + billingResult.getResponseCode());
        System.out.println("consumeResponseToken: " + token);

        BillingRepository.INSTANCE.consumeResult.postValue(new Pair<>(billingResult, token));
    }
}

/*
 * Relays the click, dismissal and show-failure events of a displayed interstitial to the listener
 * of the load callback that showed it, and does nothing when that listener is null. Impressions
 * are not relayed.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    /**
     * The load callback that created this one; only its listener is used.
     */
    public final InterstitialLoadCallback owner;

    public InterstitialCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdClicked() {
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}

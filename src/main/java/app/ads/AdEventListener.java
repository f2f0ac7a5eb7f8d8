/*
 * Callbacks through which the ad load and display classes report ad events to one caller.
 */
package app.ads;

import com.google.android.gms.ads.AdError;

public interface AdEventListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow(AdError adError);

    void onAdImpression();

    void onAdLoaded();

    void onRewardEarned();
}

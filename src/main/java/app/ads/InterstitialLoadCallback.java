package app.ads;

import android.app.Activity;

import app.text.util.TextHelper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdEventListener listener;

    public InterstitialLoadCallback(Activity activity, AdEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Prints four lines, one per error field, using the same chaining as the banner logger.
        String str = "Admob Interstitial Load Error: " + loadAdError.getMessage();
        String str2 = TextHelper.printAndNewBuilder(System.out, str, "Admob Interstitial Load Error: ")
                .append(loadAdError.getCode()).toString();
        String str3 = TextHelper.printAndNewBuilder(System.out, str2, "Admob Interstitial Load Error: ")
                .append(loadAdError.getDomain()).toString();
        String str4 = TextHelper.printAndNewBuilder(System.out, str3, "Admob Interstitial Load Error: ")
                .append(loadAdError.getResponseInfo()).toString();
        System.out.println(str4);
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
            // An ad that never loads is one that cannot be shown.
            listener.onAdFailedToShow(loadAdError);
        }
    }

    /**
     * The listener hears about the load before the ad is shown.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        // The content callback is attached before show so events from this showing reach the
        // listener.
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        // The activity is held strongly by this callback until the ad is shown.
        interstitialAd.show(this.activity);
    }
}

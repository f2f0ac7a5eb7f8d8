/*
 * Receives the result of an interstitial load. On success it reports the load, attaches an
 * InterstitialCallback for display events and shows the ad at once in the stored activity. On
 * failure it logs the error in four prefixed lines and then notifies the listener. A null listener
 * only skips the notifications.
 */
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
        String messageLine = "Admob Interstitial Load Error: " + loadAdError.getMessage();
        // Same chaining as the banner logger: each line goes to TextHelper with System.out, and
        // the next error field is appended to the builder it returns.
        String codeLine = TextHelper.printAndNewBuilder(System.out, messageLine, "Admob Interstitial Load Error: ")
                .append(loadAdError.getCode()).toString();
        String domainLine = TextHelper.printAndNewBuilder(System.out, codeLine, "Admob Interstitial Load Error: ")
                .append(loadAdError.getDomain()).toString();
        String responseInfoLine = TextHelper.printAndNewBuilder(System.out, domainLine, "Admob Interstitial Load Error: ")
                .append(loadAdError.getResponseInfo()).toString();
        System.out.println(responseInfoLine);
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
            // An ad that never loads is one that cannot be shown.
            listener.onAdFailedToShow(loadAdError);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
        // Attached before show() so that events raised while the ad is showing reach the listener.
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        interstitialAd.show(this.activity);
    }
}

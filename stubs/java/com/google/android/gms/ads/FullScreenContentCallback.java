/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads, not
 * served here): the events of a full-screen ad the app listens to.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads, not served
 * here): a load always succeeds with an ad that shows nothing; once shown it reports the reward
 * earned and is dismissed, so the app's reward and full-screen callbacks run as after a real ad.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (callback != null) callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(new RewardItem() {
            // A fixed reward; the library reports the amount and type configured for the ad unit.
            @Override public int getAmount() { return 1; }
            @Override public String getType() { return "coin"; }
        });
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}

/*
 * Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads, not served here): a banner's
 * width and height in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The stand-in gives the smallest anchored banner height for the width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return context == null ? INVALID : new AdSize(width, 50);
    }
}

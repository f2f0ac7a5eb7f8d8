/*
 * Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served here): the
 * error of a failed load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The stand-in talks to no ad server, so there is no response to describe. */
    public ResponseInfo getResponseInfo() { return null; }
}

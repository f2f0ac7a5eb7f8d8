/*
 * Stand-in for com.google.android.gms.ads.ResponseInfo (Google Mobile Ads, not served here): only
 * the type LoadAdError.getResponseInfo() returns.
 */
package com.google.android.gms.ads;

public class ResponseInfo {
}

/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads,
 * not served here): the app does not read it.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

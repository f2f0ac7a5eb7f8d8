package com.google.firebase.analytics;

import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics, which can't be had here: logged events go nowhere.
 */
public class FirebaseAnalytics {
    public static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public void logEvent(String name, Bundle params) {
    }
}

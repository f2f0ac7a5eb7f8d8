package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics, which can't be had here: a non-fatal report is only printed,
 * since there is no crash console to send it to.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        System.err.println("Crashlytics (stand-in): " + throwable);
    }
}

/*
 * Holds one ad request, built once when the class is first initialized.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAdHolder {
    public static final RewardedAdHolder instance = null;
    public static final AdRequest adRequest;

    static {
        adRequest = new AdRequest.Builder().build();
    }
}

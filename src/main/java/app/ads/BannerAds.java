/*
 * Builds an anchored adaptive banner for an activity, sizes it to the screen width in
 * density-independent pixels, adds it to a given container and starts loading it. The activity
 * comes through a weak reference and is read again at each use. All banner loads share one
 * prebuilt ad request, and load failures go to a BannerLoadLogger.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.norlatia.falciabla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

public final class BannerAds {
    public static final BannerAds INSTANCE = null;
    /**
     * Built once in the static initializer and reused for every banner load.
     */
    public static final AdRequest adRequest;

    static {
        adRequest = new AdRequest.Builder().build();
    }

    public static final void loadBanner(WeakReference<Activity> weakReference, FrameLayout frameLayout) {
        AdView adView = new AdView(weakReference.get());
        Activity activity = weakReference.get();
        adView.setAdUnitId(activity != null ? activity.getString(R.string.admobBanner) : null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the real metrics of the activity's own display are read, covering the whole
        // screen; older versions use the window manager's default display. If the activity is
        // gone, the metrics stay unfilled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Activity currentActivity = weakReference.get();
            if (currentActivity != null) {
                Display display = currentActivity.getDisplay();
                if (display != null) {
                    display.getRealMetrics(displayMetrics);
                }
            }
        } else {
            Activity currentActivity = weakReference.get();
            if (currentActivity != null) {
                WindowManager windowManager = currentActivity.getWindowManager();
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    if (display != null) {
                        display.getMetrics(displayMetrics);
                    }
                }
            }
        }
        float density = displayMetrics.density;
        float adWidthPixels = (float) adView.getWidth();
        // A view that was just constructed has not been laid out and reports width 0, so the
        // screen width is used instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = (float) displayMetrics.widthPixels;
        }
        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, so 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(weakReference.get(), adWidth);
        adView.setAdSize(adSize);
        frameLayout.addView(adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerLoadLogger());
        adView.setVisibility(View.VISIBLE);
    }
}

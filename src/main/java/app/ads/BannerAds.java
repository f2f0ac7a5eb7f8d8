package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.norlatia.falciabla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

public final class BannerAds {
    public static final BannerAds instance = null;
    /**
     * Built once when the class loads and reused for every banner.
     */
    public static final AdRequest adRequest;

    static {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        adRequest = request;
    }

    /**
     * The activity may be cleared at any point, so each use re-reads the reference. If it is gone,
     * the ad unit id is null.
     */
    public static final void loadBanner(WeakReference<Activity> weakReference, FrameLayout frameLayout) {
        AdView adView = new AdView(weakReference.get());
        Activity activity = weakReference.get();
        adView.setAdUnitId(activity != null ? activity.getString(R.string.admobBanner) : null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            Activity activity2 = weakReference.get();
            if (activity2 != null) {
                Display display = activity2.getDisplay();
                if (display != null) {
                    display.getRealMetrics(displayMetrics);
                }
            }
        } else {
            Activity activity3 = weakReference.get();
            if (activity3 != null) {
                WindowManager windowManager = activity3.getWindowManager();
                if (windowManager != null) {
                    Display display2 = windowManager.getDefaultDisplay();
                    if (display2 != null) {
                        display2.getMetrics(displayMetrics);
                    }
                }
            }
        }
        float density = displayMetrics.density;
        // The AdView was created just above and has not been laid out, so its width is normally 0
        // and the screen width is used.
        float adWidthPixels = (float) adView.getWidth();
        if (adWidthPixels == 0.0f) {
            adWidthPixels = (float) displayMetrics.widthPixels;
        }
        // Width in dp. For example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        // Screen size in dp, or -1 when it can't be read
        int screenSizeDp = -1;
        Context context = weakReference.get();
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
            Resources resources = appContext.getResources();
            if (resources != null) {
                DisplayMetrics resourceMetrics = resources.getDisplayMetrics();
                if (resourceMetrics != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        int orientation = configuration.orientation;
                        // The current orientation is compared with itself, so the height is always used
                        if (orientation == orientation) {
                            screenSizeDp = Math.round(((float) resourceMetrics.heightPixels) / resourceMetrics.density);
                        } else {
                            screenSizeDp = Math.round(((float) resourceMetrics.widthPixels) / resourceMetrics.density);
                        }
                    }
                }
            }
        }
        AdSize adSize;
        if (screenSizeDp == -1) {
            adSize = AdSize.i;
        } else {
            // Height cap is 15% of the screen size in dp, but never above 90. For example, 851 dp
            // gives round(127.65) = 128, so the cap stays 90.
            int maxHeight = Math.min(90, Math.round(((float) screenSizeDp) * 0.15f));
            // Width tiers: above 655 scales 728x90, above 632 is 81, above 526 scales 468x60,
            // above 432 is 68, otherwise scales 320x50. For example, 392 dp gives round(61.25) =
            // 61.
            int idealAdHeight = adWidth > 655 ? Math.round((((float) adWidth) / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((((float) adWidth) / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((((float) adWidth) / 320.0f) * 50.0f);
            if (idealAdHeight <= maxHeight) {
                maxHeight = idealAdHeight;
            }
            // The final height always lies between 50 and 90. For example, 392 dp wide gives a
            // 392x61 size.
            adSize = new AdSize(adWidth, Math.max(maxHeight, 50));
        }
        adSize.n = true;
        adView.setAdSize(adSize);
        frameLayout.addView(adView);
        // The shared request is reused. The load starts before the logging listener is attached.
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerLoadLogger());
        // 0 is View.VISIBLE.
        adView.setVisibility(0);
    }
}

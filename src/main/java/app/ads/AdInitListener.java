/*
 * Completion callback for Mobile Ads initialization: it holds a request configuration and installs
 * it globally once initialization reports back, so the configuration applies to ad requests made
 * after that point.
 */
package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final RequestConfiguration requestConfiguration;

    public AdInitListener(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }

    /**
     * The initialization status is not inspected; completion applies the test device
     * configuration.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MobileAds.setRequestConfiguration(requestConfiguration);
    }
}

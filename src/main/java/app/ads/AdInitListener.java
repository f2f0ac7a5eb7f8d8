package app.ads;

import b.g.b.b.a.s;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * The argument is not stored.
     */
    public AdInitListener(s ignored) {
    }

    /**
     * The initialization status is not inspected, and completion triggers nothing.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}

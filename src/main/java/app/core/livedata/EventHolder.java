package app.core.livedata;

import async.core.internal.Markers;

public final class EventHolder {
    /**
     * Single shared instance; the static block runs once when the class is first initialized.
     */
    public static final EventHolder INSTANCE = new EventHolder();

    // reads Markers.DEFAULT so that Markers is initialized
    static {
        Object obj = Markers.DEFAULT;
    }
}

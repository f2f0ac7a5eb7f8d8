package app.core.livedata;

import kotlinx.coroutines.CoroutineStart;

public final class EventHolder {
    /**
     * Single shared instance; the static block runs once when the class is first initialized.
     */
    public static final EventHolder INSTANCE = new EventHolder();

    // reads CoroutineStart.DEFAULT so that CoroutineStart is initialized
    static {
        Object obj = CoroutineStart.DEFAULT;
    }
}

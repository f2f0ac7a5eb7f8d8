package app.core.livedata;

import android.util.Log;

import lib.live.ObservableValue;
import lib.live.ObserverOwner;
import lib.live.ValueObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observable that delivers each newly set value only once.
 *
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent <T> extends ObservableValue <T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(ObserverOwner owner, ValueObserver<? super T> observer) {
        // A second observer is still registered, but only the first to receive a value delivers
        // it.
        if (activeCount > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new ObserverWrapper(this, observer) );
    }

    @Override
    public void setValue(T value) {
        // Set before dispatch so the wrapper sees the flag; reversed, a synchronous dispatch would
        // drop the value.
        pending.set(true);
        super.setValue(value);
    }
}

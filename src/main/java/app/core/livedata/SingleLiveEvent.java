package app.core.livedata;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observable that delivers each newly set value only once.
 *
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent <T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A second observer is still registered, but only the first to receive a value delivers
        // it.
        if (hasActiveObservers()) {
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

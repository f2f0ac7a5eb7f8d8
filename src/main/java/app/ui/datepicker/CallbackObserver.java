/*
 * Forwards each non-null observed value to the Kotlin callback and drops nulls, so the callback
 * never receives null.
 */
package app.ui.datepicker;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver<T> implements Observer<T> {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T input) {
        if (input != null) {
            callback.invoke(input);
        }
    }
}

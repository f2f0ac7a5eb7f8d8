package app.ui.datepicker;

import kt.jvm.functions.SingleArgFunction;

import lib.live.ValueObserver;

public final class CallbackObserver<T> implements ValueObserver<T> {
    public final SingleArgFunction callback;

    public CallbackObserver(SingleArgFunction callback) {
        this.callback = callback;
    }

    /**
     * Null values are dropped, so the callback only ever receives non-null input.
     */
    @Override
    public final void onValue(T input) {
        if (input != null) {
            callback.invoke(input);
        }
    }
}

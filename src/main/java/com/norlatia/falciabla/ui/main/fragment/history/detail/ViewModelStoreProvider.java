/*
 * Function0 that calls the owner producer on every invoke and returns the resulting owner's
 * ViewModelStore. A producer that yields something other than a ViewModelStoreOwner fails the cast
 * with ClassCastException.
 */
package com.norlatia.falciabla.ui.main.fragment.history.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}

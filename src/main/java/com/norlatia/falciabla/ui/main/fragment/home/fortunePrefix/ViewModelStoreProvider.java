package com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Wraps a producer. The producer's result is cast to ViewModelStoreOwner, so if it returns
 * anything else, invoke() throws ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

  public final Function0 ownerProducer;

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  // Returns the view model store of the owner supplied by the producer.
  @Override
  public Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}

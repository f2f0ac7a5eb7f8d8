package com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix;

import e.r.e0;
import e.r.f0;

import i.m.b.a;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Wraps a producer. The producer's result is cast to f0, so if it returns anything else, c()
 * throws ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda implements a {

  public final a ownerProducer;

  public ViewModelStoreProvider(a ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  // Returns the view model store of the owner supplied by the producer.
  @Override
  public Object c() {
    e0 viewModelStore = ((f0) this.ownerProducer.c()).j();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}

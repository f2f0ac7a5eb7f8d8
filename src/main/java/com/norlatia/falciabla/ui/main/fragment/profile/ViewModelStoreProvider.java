/*
 * Lazy source of a ViewModelStore. Every invoke asks the wrapped producer for an owner and returns
 * that owner's store, so the owner can differ from the caller.
 */
package com.norlatia.falciabla.ui.main.fragment.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   /**
    * Wraps a producer that must return a ViewModelStoreOwner, or invoke fails with a cast error.
    */
   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      // This runs only when the view model is first requested, so the owner must be attached by
      // then.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      // Throws IllegalStateException naming ownerProducer().viewModelStore if the store comes back
      // null; this check runs on every invoke.
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
}

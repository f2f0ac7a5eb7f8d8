/*
 * No-argument function that reads the activity's ViewModelStore each time it is invoked. This lets
 * a caller defer the lookup until a view model is first needed.
 */
package com.norlatia.falciabla.ui.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's own store, so the splash view model is kept across configuration
 * changes.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // Must not run before the activity is attached to its application, since the store cannot be
      // read earlier.
      ViewModelStore store = this.activity.getViewModelStore();
      // Throws IllegalStateException naming viewModelStore if the activity returns null.
      Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
      return store;
   }
}

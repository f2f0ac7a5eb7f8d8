/*
 * Supplies the given activity's default view-model factory when called, so the splash screen's
 * ViewModelLazy can build its view model without a custom factory. The factory is looked up again
 * on each call rather than cached here.
 */
package com.norlatia.falciabla.ui.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ViewModelProvider.Factory defaultProvider = this.activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkExpressionValueIsNotNull(defaultProvider, "defaultViewModelProviderFactory");
      return defaultProvider;
   }
}

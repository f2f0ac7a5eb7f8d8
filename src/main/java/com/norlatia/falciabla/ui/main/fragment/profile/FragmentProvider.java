/*
 * Supplies the given fragment on demand, so lazy view-model creation asks for its owner only when
 * the view model is first needed.
 */
package com.norlatia.falciabla.ui.main.fragment.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment;
   }
}

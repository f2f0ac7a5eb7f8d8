/*
 * Wraps a fragment as a no-argument Kotlin function returning it, so ViewModelStoreProvider can
 * ask it for the owner whose store to use.
 */
package com.norlatia.falciabla.ui.main.fragment.home;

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

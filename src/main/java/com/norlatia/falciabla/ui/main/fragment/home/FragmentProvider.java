package com.norlatia.falciabla.ui.main.fragment.home;

import androidx.fragment.app.Fragment;

import i.m.b.a;
import kotlin.jvm.internal.Lambda;
/**
 * Supplies the given fragment as the owner whose view model store is used.
 */
public final class FragmentProvider extends Lambda implements a {

  public final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object c() {
    return this.fragment;
  }
}

/*
 * Function0 that returns the fragment given to its constructor. The share fragment uses it as the
 * owner producer for this package's ViewModelStoreProvider, scoping its view model to itself.
 */
package com.norlatia.falciabla.ui.main.fragment.history.screenShot;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

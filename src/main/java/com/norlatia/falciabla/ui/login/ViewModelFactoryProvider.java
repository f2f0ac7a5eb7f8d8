package com.norlatia.falciabla.ui.login;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's default factory. It is only called when the view model is
 * first requested.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_activityViewModels;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        // 0 is the function's arity, matching Function0.
        super(0);
        this.$this_activityViewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.getDefaultViewModelProviderFactory();
    }
}

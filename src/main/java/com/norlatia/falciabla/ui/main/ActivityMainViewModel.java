/*
 * View model for the main activity that exposes one observable loading flag, starting false, for
 * bindings to read; the repository passed to the constructor is not stored.
 */
package com.norlatia.falciabla.ui.main;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import androidx.databinding.ObservableBoolean;

public final class ActivityMainViewModel extends BaseViewModel {
    public final ObservableBoolean loading;

    public ActivityMainViewModel(Application app, RemoteRepository remoteRepository) {
        super(app, null, 2);
        loading = new ObservableBoolean(false);
    }
}

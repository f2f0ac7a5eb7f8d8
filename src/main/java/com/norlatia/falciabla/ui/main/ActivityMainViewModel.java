package com.norlatia.falciabla.ui.main;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import e.l.i_2;
import e.r.s;

/**
 * Stores no fields other than loading; the remoteRepository argument is not kept.
 */
public final class ActivityMainViewModel extends BaseViewModel {
    public final i_2 loading;

    public ActivityMainViewModel(Application app, RemoteRepository remoteRepository) {
        super(app, null, 2);
        new s<>();
        // loading is built from false, so it starts cleared.
        loading = new i_2(false);
    }
}

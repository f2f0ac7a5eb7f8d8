/*
 * View model for the share screen. It holds the repository, a LiveData for the loaded fortune and
 * the fortune id, which stays -1 until handleExtras reads the "id" argument passed by the detail
 * screen.
 */
package com.norlatia.falciabla.ui.main.fragment.history.screenShot;

import android.app.Application;
import android.os.Bundle;

import app.auth.repository.RemoteRepository;
import app.fortune.share.FragmentFortuneShareArgs;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.response.ResponseFortune;

import androidx.lifecycle.MutableLiveData;

public final class FragmentFortuneShareViewModel extends BaseViewModel {
    public final RemoteRepository repository;
    public final MutableLiveData<ResponseFortune> data;
    public int fortuneId;

    public FragmentFortuneShareViewModel(Application app, RemoteRepository remoteRepository) {
        super(app, null, 2);
        repository = remoteRepository;
        data = new MutableLiveData<>();
        fortuneId = -1;
    }

    @Override
    public void handleExtras(Bundle extras) {
        extras.setClassLoader(FragmentFortuneShareArgs.class.getClassLoader());
        // A missing key gives -1, the same as a stored -1, and the fragment's request is sent with
        // that value.
        fortuneId = extras.containsKey("id") ? extras.getInt("id") : -1;
    }
}

/*
 * Holds the remote repository, the fortune id and a LiveData of State values for the fortune
 * detail screen. handleExtras sets the id from the "id" argument, and the fragment then requests
 * that id from the repository. OnFortuneDetail is a value-style State carrying one
 * ResponseFortune, compared and hashed by that data alone.
 */
package com.norlatia.falciabla.ui.main.fragment.history.detail;

import android.app.Application;
import android.os.Bundle;

import app.auth.repository.RemoteRepository;
import app.fortune.detail.FortuneDetailArgs;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.model.response.ResponseFortune;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFortuneDetailViewModel extends BaseViewModel {
    public final RemoteRepository repository;
    public final MutableLiveData<FragmentFortuneDetailViewModel.State> state;
    public int fortuneId;

    public FragmentFortuneDetailViewModel(Application app, RemoteRepository remoteRepository) {
        super(app, null, 2);
        repository = remoteRepository;
        state = new MutableLiveData<>();
        // -1 is the id until handleExtras finds an "id" argument.
        fortuneId = -1;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Setting the class loader before reading lets the bundle resolve any classes it holds
        // with the loader of the app's argument classes.
        extras.setClassLoader(FortuneDetailArgs.class.getClassLoader());
        // A missing key and a stored -1 both give -1, so the two cases cannot be told apart
        // afterwards.
        fortuneId = extras.containsKey("id") ? extras.getInt("id") : -1;
    }

    public abstract static class State {
        public State() {}

        public static final class OnFortuneDetail extends FragmentFortuneDetailViewModel.State {
            public final ResponseFortune data;

            public OnFortuneDetail(ResponseFortune data) {
                super();
                this.data = data;
            }

            @Override
            public boolean equals(Object o) {
                // Equal when both are the same instance, or both are OnFortuneDetail with equal
                // data; areEqual counts two null data values as equal.
                if (this != o) {
                    if (o instanceof FragmentFortuneDetailViewModel.State.OnFortuneDetail) {
                        FragmentFortuneDetailViewModel.State.OnFortuneDetail other = (FragmentFortuneDetailViewModel.State.OnFortuneDetail) o;
                        if (Intrinsics.areEqual(data, other.data)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                ResponseFortune data = this.data;
                // Null data hashes to 0, which keeps hashCode consistent with equals treating two
                // nulls as equal.
                return data != null ? data.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder("OnFortuneDetail(data=").append(data).append(")").toString();
            }
        }
    }
}

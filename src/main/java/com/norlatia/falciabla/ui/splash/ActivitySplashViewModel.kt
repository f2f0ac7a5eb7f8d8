/*
 * Drives the splash screen. On creation it registers a listener for the Firebase messaging token
 * request, and checkVersion collects the repository's version flow in viewModelScope. A successful
 * result becomes a VersionLoaded event; any other result goes to the base class's dispatchState.
 */
package com.norlatia.falciabla.ui.splash

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.identity.FcmTokenListener
import app.identity.PreferenceInitializer
import app.base.session.UserPreferences
import app.auth.repository.RemoteRepository
import app.core.livedata.SingleLiveEvent
import app.core.result.Result
import com.norlatia.falciabla.R
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseVersion
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActivitySplashViewModel(
    private val app: Application,
    val remoteRepository: RemoteRepository,
    val preferences: UserPreferences,
    private val initializer: PreferenceInitializer
) : BaseViewModel(app) {
    sealed class State {
        data class VersionLoaded(val version: ResponseVersion) : State()
        object OpenLogin : State()
        object OpenMain : State()
    }

    val state: SingleLiveEvent<State> = SingleLiveEvent()

    /**
     * Built once on first access, using the numeric raw resource id rather than a file name.
     */
    val rawUri: Uri by lazy {
        Uri.parse("android.resource://" + app.packageName + "/raw/" + R.raw.intro_video)
    }

    override fun onCreatedViewModel() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(initializer))
    }

    fun checkVersion() {
        remoteRepository.getVersion()
            .onEach { result ->
                if (result is Result.Success<*>) {
                    // The success payload is cast to ResponseVersion.
                    state.value = State.VersionLoaded(result.data as ResponseVersion)
                } else {
                    // Non-success results are handed to the base class, tagged for dialog display.
                    dispatchState(result, BaseViewModel.RequestType.FOR_DIALOG)
                }
            }
            .launchIn(viewModelScope)
    }

}

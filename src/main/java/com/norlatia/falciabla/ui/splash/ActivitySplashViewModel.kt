package com.norlatia.falciabla.ui.splash

import android.app.Application
import android.net.Uri
import app.identity.FcmTokenListener
import app.base.data.identity.TokenCompleteListener
import app.base.session.UserPreferences
import app.auth.repository.GetVersionCoroutine
import app.auth.repository.RemoteRepository
import app.core.livedata.SingleLiveEvent
import app.core.result.Result
import b.g.d.w.j_2
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseVersion
import com.google.firebase.messaging.FirebaseMessaging
import e.i.b.e_2
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActivitySplashViewModel(
    private val app: Application,
    private val remoteRepository: RemoteRepository,
    private val falastroPreference: UserPreferences,
    private val fid: FcmTokenListener
) : BaseViewModel(app) {
    sealed class SplashEvent {
        object Idle : SplashEvent()
        data class OnVersionResponse(val version: ResponseVersion) : SplashEvent()
        object Dismissed : SplashEvent()
    }

    val events: SingleLiveEvent<SplashEvent> = SingleLiveEvent()

    // 2131886084 is the compiled id of a raw resource
    val rawUri: Uri by lazy {
        Uri.parse("android.resource://" + app.packageName + "/raw/2131886084")
    }

    override fun onCreatedViewModel() {
        val messaging = FirebaseMessaging.getInstance()
        messaging.d.f().f(j_2.a).b(TokenCompleteListener(fid))
    }

    fun checkVersion() {
        // The flow is cold and launchIn starts a new collection on every call, so each call
        // fetches the version again.
        remoteRepository.b(flow(GetVersionCoroutine(remoteRepository, null)))
            .onEach { result ->
                if (result is Result.Success<*>) {
                    // The star projection is needed because the type argument is erased at
                    // runtime, and the cast throws if data is not a ResponseVersion.
                    events.j(SplashEvent.OnVersionResponse(result.data as ResponseVersion))
                } else {
                    // Every result other than success goes to the shared state handler as a dialog
                    // request, and no version event is posted.
                    dispatchState(result, BaseViewModel.RequestType.FOR_DIALOG)
                }
            }
            .launchIn(e_2.z(this))
    }

}

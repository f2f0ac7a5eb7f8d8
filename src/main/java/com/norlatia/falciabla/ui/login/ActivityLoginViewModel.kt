/*
 * Backs the login screen: it loads the intro slide texts, exposes the intro video URI and holds
 * the Google sign-in client and options that the screen assigns. registerUser collects the
 * register flow, and on success it stores the user and combines home settings, pending products
 * and user info into one view state that LoginRequestCombine receives. Any other result goes to
 * dispatchState for a dialog. Both collections run in viewModelScope, so they stop when the
 * ViewModel is cleared.
 */
package com.norlatia.falciabla.ui.login

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth.repository.RemoteRepository
import app.login.ActivityLoginViewState
import app.login.LoginPageCombiner
import app.login.LoginRequestCombine
import app.core.livedata.SingleLiveEvent
import app.core.result.Result
import app.text.util.TextHelper
import com.norlatia.falciabla.R
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType
import com.norlatia.falciabla.model.request.RequestRegister
import com.norlatia.falciabla.model.response.ResponseHomeSettings
import com.norlatia.falciabla.model.response.ResponseUser
import com.norlatia.falciabla.model.response.ResponseUserInfo
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActivityLoginViewModel(
    app: Application,
    private val remoteRepository: RemoteRepository
) : BaseViewModel(app) {

    sealed class State {
        object LoggedIn : State()
    }

    private val application: Application = app

    val events: SingleLiveEvent<State> = SingleLiveEvent()

    val slides = ArrayList<String>()

    init {
        // Read once at construction, so slides keeps the resource array's order and is not
        // refreshed on configuration changes.
        val slideItems: Array<String> = app.resources.getStringArray(R.array.slideViewPagerArray)
        slides.addAll(slideItems)
    }

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    lateinit var signInOptions: GoogleSignInOptions

    val introVideoUri: Uri by lazy {
        Uri.parse(
            TextHelper.newBuilderWith("android.resource://").append(application.packageName)
                .append("/raw/").append(R.raw.intro_video).toString()
        )
    }

    var requestCode: Int = 1001

    var user: ResponseUser? = null

    /**
     * Each Success emission from register starts another combined load, so a flow emitting Success
     * twice would launch two collections.
     */
    fun registerUser(requestRegister: RequestRegister) {
        remoteRepository.register(requestRegister)
            .onEach {

                if (it is Result.Success) {
                    // Stored before the follow-up loads start, so the user is already set when the
                    // combined state arrives.
                    user = it.data

                    // After a successful registration, load home settings, pending products and user info together
                    combine(
                        remoteRepository.getHomeSettings(),
                        remoteRepository.getHomeProductPending(),
                        remoteRepository.getUserInfo(),
                        LoginPageCombiner() as suspend (Result<ResponseHomeSettings>, Result<ArrayList<String>>, Result<ArrayList<ResponseUserInfo>>) -> ActivityLoginViewState
                    ).onEach(LoginRequestCombine(this@ActivityLoginViewModel))
                        .launchIn(viewModelScope)
                } else {
                    // Every result other than Success, including errors, is forwarded here and
                    // shown as a dialog.
                    dispatchState(it, RequestType.FOR_DIALOG)
                }
            }
            .launchIn(viewModelScope)
    }

}

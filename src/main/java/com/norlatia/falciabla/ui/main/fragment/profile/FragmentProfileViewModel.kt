/*
 * Loads the profile user every time the view model resumes. A user the app already holds is used
 * when present. Otherwise the repository's user flow is collected in viewModelScope: a success is
 * stored and reported as content, and anything else goes to dispatchState.
 */
package com.norlatia.falciabla.ui.main.fragment.profile

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import app.auth.repository.RemoteRepository
import app.base.session.UserPreferences
import app.core.result.Result

import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseUser

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FragmentProfileViewModel(
    app: Application,
    private val repository: RemoteRepository,
    @JvmField val preferences: UserPreferences
) : BaseViewModel(app) {

    @JvmField
    val user = ObservableField<ResponseUser>()
    @JvmField
    val token = preferences.account

    override fun onResumeViewModel() {
        // A user already cached in the app is used instead of a new request
        app?.user.let {
            if (it != null) {
                user.set(it)
                // Returning skips both the request and the sendContent call.
                return
            }
        }

        repository.getUserData().onEach { resource ->
            if (resource is Result.Success) {
                user.set(resource.data)
                sendContent(RequestType.FOR_DIALOG)
            } else {
                dispatchState(resource, RequestType.FOR_DIALOG)
            }
        }.launchIn(viewModelScope)
    }
}

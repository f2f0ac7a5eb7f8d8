/*
 * Backs a fortune-sending screen, holding the editor taken from navigation arguments, a coin
 * count, selection indexes and three photo slots. On creation it fills the coin count from home
 * settings the app already holds. Without those, it collects the repository's home-settings flow
 * in viewModelScope and reports success or failure through the base class. buildUserList supplies
 * the user choices, headed by a placeholder entry.
 */
package com.norlatia.falciabla.ui.main.fragment.home.send

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.auth.repository.RemoteRepository
import app.fortune.send.FragmentFortuneSendArgs
import app.core.result.Result

import com.norlatia.falciabla.R
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseEditor
import com.norlatia.falciabla.model.response.ResponseUserInfo

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.io.File

class FragmentFortuneSendViewModel(
    app: Application,
    val repository: RemoteRepository
) : BaseViewModel(app) {

    var editor: ResponseEditor? = null

    val state = MutableLiveData<UiState>()
    val fortuneCount = ObservableInt(0)
    /**
     * Both selections start at -1, meaning nothing is chosen yet.
     */
    val userInfoSelection = ObservableInt(-1)
    val wishSelection = ObservableInt(-1)
    /**
     * Starts as three empty slots, each null until a photo file is assigned.
     */
    val photos = arrayListOf<File?>(null, null, null)

    override fun handleExtras(extras: Bundle) {
        editor = FragmentFortuneSendArgs.fromBundle(extras).editor
    }

    override fun onCreatedViewModel() {
        // Settings already cached in the app are used instead of a new request
        app?.homeSettings?.let { settings ->
            fortuneCount.set(settings.coffeeCoin ?: 0)
            // Returning here skips the network request, so sendContent is not called on this path.
            return
        }
        repository.getHomeSettings().onEach { resource ->
            if (resource is Result.Success) {
                resource.data.run {
                    fortuneCount.set(this.coffeeCoin ?: 0)
                }
                // Only a successful fetch moves the state to content; any other result is handed
                // to dispatchState instead.
                sendContent(RequestType.FOR_DIALOG)
            } else {
                dispatchState(resource, RequestType.FOR_DIALOG)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each pair maps a wish key to the string resource shown for it.
     */
    val wishTypes = arrayListOf(
            "money" to R.string.wishTypeMoney,
            "career" to R.string.wishTypeCareer,
            "love" to R.string.wishTypeLove,
            "happy" to R.string.wishTypeHappy
    )

    fun buildUserList(): ArrayList<ResponseUserInfo> {
        val userList = arrayListOf<ResponseUserInfo>()
        userList.clear()
        // Placeholder entry with id -1 always comes first
        userList.add(0, ResponseUserInfo().apply {
            // The placeholder sits at index 0, so real users start at index 1; with no cached
            // userInfo the list holds only this entry.
            id = -1
        })
        app?.userInfo?.let {
            userList.addAll(it)
        }
        return userList
    }

    sealed class UiState {

        object Empty : UiState()
    }
}

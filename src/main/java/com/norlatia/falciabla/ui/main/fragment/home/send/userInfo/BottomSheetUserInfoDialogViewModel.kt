/*
 * Backs the person sheet that adds or edits a ResponseUserInfo. handleExtras must run before the
 * layout reads the four observable fields, which it fills from the bundle's person when there is
 * one. reloadUserInfo fetches the list again in viewModelScope, so the request is cancelled if the
 * view model is cleared.
 */
package com.norlatia.falciabla.ui.main.fragment.home.send.userInfo

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.repository.RemoteRepository
import app.fortune.send.userinfo.sendRequestOnlySuccessUserInfoList
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseUserInfo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BottomSheetUserInfoDialogViewModel(
        app: Application,
        @JvmField val repository: RemoteRepository
) : BaseViewModel(app) {

    sealed class State {
        object Idle : State()
    }

    /**
     * Observed by the sheet; it holds no value until something posts one.
     */
    @JvmField
    val state = MutableLiveData<State>()

    /**
     * The person being edited; null when the sheet adds a new one.
     */
    @JvmField
    var userInfo: ResponseUserInfo? = null

    @JvmField
    var hasUserInfo = false

    // Filled by the date picker and the option dialogs, not typed into
    @JvmField
    val userBirthday = ObservableField<String>()

    @JvmField
    val userSex = ObservableField<String>()

    @JvmField
    val userRelationship = ObservableField<String>()

    @JvmField
    val userCareer = ObservableField<String>()

    /**
     * Id of the person the sheet saved, handed to the dismiss callback: the edited person's id,
     * or the id the add request returns.
     */
    @JvmField
    var savedUserInfoId: Int? = null

    override fun handleExtras(bundle: Bundle) {
        userInfo = bundle.getParcelable(USER_INFO_KEY)
        // Set once from the bundle; later changes to userInfo do not update it.
        hasUserInfo = userInfo != null
        // With no person in the bundle nothing below runs, so the fields keep their current
        // values, which are all null on a new view model.
        userInfo?.let {
            userBirthday.set(it.infoBirthday)
            userSex.set(it.infoGender)
            userRelationship.set(it.infoRelationship)
            userCareer.set(it.infoCareer)
            savedUserInfoId = it.id
        }
    }

    companion object {
        /**
         * The caller must store a Parcelable ResponseUserInfo under this exact key. Any other key,
         * or no value, leaves userInfo null and hasUserInfo false.
         */
        const val USER_INFO_KEY = "com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.ResponseUserInfo"

        /**
         * Reads the people again (user/info, which caches them on App); the list handler then posts
         * Idle, which closes the sheet.
         */
        fun reloadUserInfo(viewModel: BottomSheetUserInfoDialogViewModel) {
            // launchIn returns at once, and each item the flow emits goes to the handler as it
            // arrives.
            viewModel.repository.getUserInfo().onEach {
                sendRequestOnlySuccessUserInfoList(it, viewModel, RequestType.FOR_DIALOG, viewModel)
            }.launchIn(viewModel.viewModelScope)
        }
    }
}

package com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.session.UserPreferences
import app.auth.repository.RemoteRepository
import com.norlatia.falciabla.base.viewmodel.BaseViewModel

class BottomSheetNotificationSettingDialogViewModel(
        app: Application,
        @JvmField val preferences: UserPreferences,
        remoteRepository: RemoteRepository
) : BaseViewModel(app) {

    /**
     * No subclasses are declared, so no value of this state type can be created in this class.
     */
    sealed class State

    @JvmField
    val state = MutableLiveData<State>()

    // Each setting defaults to enabled when nothing is stored yet
    @JvmField
    var soundEnabled: MutableLiveData<Boolean> = MutableLiveData(
            preferences.store.getBoolean(preferences.notifSettingFortuneKey, true)
    )

    /**
     * Reads notifSettingProductSalesPendingKey and is true when that key has no stored value.
     */
    @JvmField
    var vibrationEnabled: MutableLiveData<Boolean> = MutableLiveData(
            preferences.store.getBoolean(preferences.notifSettingProductSalesPendingKey, true)
    )

    /**
     * Reads notifSettingPurchaseVoidedKey and is true when that key has no stored value.
     */
    @JvmField
    var lightEnabled: MutableLiveData<Boolean> = MutableLiveData(
            preferences.store.getBoolean(preferences.notifSettingPurchaseVoidedKey, true)
    )
}

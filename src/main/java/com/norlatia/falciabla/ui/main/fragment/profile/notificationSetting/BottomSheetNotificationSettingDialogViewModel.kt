package com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting

import android.app.Application
import app.base.session.UserPreferences
import app.auth.repository.RemoteRepository
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import e.r.s

class BottomSheetNotificationSettingDialogViewModel(
        app: Application,
        private val falastroPreference: UserPreferences,
        remoteRepository: RemoteRepository
) : BaseViewModel(app) {

    /**
     * No subclasses are declared, so no value of this event type can be created in this class.
     */
    sealed class NotificationSettingEvent

    val events = s<NotificationSettingEvent>()

    // Each setting defaults to enabled when nothing is stored yet
    var soundEnabled: s<Boolean> = s(
            falastroPreference.preferenceStore.getBoolean(falastroPreference.notifSettingFortuneKey, true)
    )

    /**
     * Reads notifSettingProductSalesPendingKey and is true when that key has no stored value.
     */
    var vibrationEnabled: s<Boolean> = s(
            falastroPreference.preferenceStore.getBoolean(falastroPreference.notifSettingProductSalesPendingKey, true)
    )

    /**
     * Reads notifSettingPurchaseVoidedKey and is true when that key has no stored value.
     */
    var lightEnabled: s<Boolean> = s(
            falastroPreference.preferenceStore.getBoolean(falastroPreference.notifSettingPurchaseVoidedKey, true)
    )
}

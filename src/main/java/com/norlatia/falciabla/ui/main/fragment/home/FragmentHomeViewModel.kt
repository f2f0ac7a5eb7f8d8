/*
 * Backs the home screen with a fixed list of four reading cards, a greeting picked from the
 * device's current hour, and the signed-in user held in an observable field for data binding. The
 * greeting is computed once at creation. The user is set again on every resume, from the copy
 * cached on the application object or, when none is cached, from the remote repository.
 */
package com.norlatia.falciabla.ui.main.fragment.home

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.auth.repository.RemoteRepository
import app.core.result.Result
import com.norlatia.falciabla.R
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.enums.CoffeeType
import com.norlatia.falciabla.model.response.ResponseUser
import com.norlatia.falciabla.model.subData.CoffeeTypeModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragmentHomeViewModel(
    private val app: Application,
    private val remoteRepository: RemoteRepository
) : BaseViewModel(app) {

    var userData = ObservableField<ResponseUser>()
    /**
     * Plain string, not observable, so it holds its value only after onCreatedViewModel has run.
     */
    var greeting: String = ""

    /**
     * Each entry pairs a drawable, a title, a description, a boolean flag and its CoffeeType; only
     * the first entry has the flag false.
     */
    val coffeeTypes: ArrayList<CoffeeTypeModel> = arrayListOf(
        CoffeeTypeModel(
            R.drawable.home_coffee_card_image,
            "Kahve Fal\u0131",
            "Ger\u00e7ek mi ger\u00e7ek bol k\u00f6p\u00fckl\u00fc kahve fal\u0131n.",
            false,
            CoffeeType.COFFEE
        ),
        CoffeeTypeModel(
            R.drawable.home_hand_card_image,
            "El Fal\u0131",
            "\u00c7izgiler gelece\u011fine y\u00f6n versin.",
            true,
            CoffeeType.HAND
        ),
        CoffeeTypeModel(
            R.drawable.home_love_card_image,
            "A\u015fk Fal\u0131",
            "Ger\u00e7ek mi ger\u00e7ek bol k\u00f6p\u00fckl\u00fc kahve fal\u0131n.",
            true,
            CoffeeType.LOVE
        ),
        CoffeeTypeModel(
            R.drawable.home_card_image,
            "Tarot Fal\u0131",
            "Ger\u00e7ek mi ger\u00e7ek bol k\u00f6p\u00fckl\u00fc kahve fal\u0131n.",
            true,
            CoffeeType.TAROT
        )
    )

    override fun onCreatedViewModel() {

        // Hour 0 to 23 in the device's default time zone; an unparsable result falls back to 0,
        // which lands in the night branch.
        val currentHour = SimpleDateFormat("HH", Locale.ROOT).format(Date()).toIntOrNull() ?: 0
        // Branches are tested in order, so shared bounds go to the earlier one: hour 5 gives
        // night, 10 gives morning and 20 gives night, leaving morning for 6 to 10 and afternoon
        // for 11 to 19.
        greeting =  if (currentHour in 20..23) {
            app.getString(R.string.hello_type_good_night)
        } else if (currentHour in 0..5) {
            app.getString(R.string.hello_type_good_night)
        } else if (currentHour in 5..10) {
            app.getString(R.string.hello_type_good_morning)
        } else if (currentHour in 10..20) {
            app.getString(R.string.hello_type_good_afternoon)
        } else {
            app.getString(R.string.hello_type_good_afternoon)
        }

    }

    override fun onResumeViewModel() {

        // The let block yields Unit, so the fallback after the elvis runs only when getApp() or
        // its user is null; a network failure goes to dispatchState instead of setting the user.
        getApp()?.user?.let {
            userData.set(it)
        } ?: remoteRepository.getUserData().onEach {
            if (it is Result.Success) {
                userData.set(it.data)
                sendContent(BaseViewModel.RequestType.FOR_DIALOG)
            } else {
                dispatchState(it, BaseViewModel.RequestType.FOR_DIALOG)
            }
        }.launchIn(viewModelScope)

    }

}

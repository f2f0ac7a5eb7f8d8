/*
 * Handles the server's answer for the Play Billing purchase given to the constructor. A completed
 * purchase triggers a user data fetch whose results pass through BuyDialogContinuation. A pending
 * one sends dialog content and moves the state to PaymentPending with that purchase. A success
 * with neither flag true changes nothing, and non-success results go to the base view model's
 * dispatchState.
 */
package app.product.buy

import androidx.lifecycle.viewModelScope
import app.core.result.Result
import com.android.billingclient.api.Purchase
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseBuyGoogle
import com.norlatia.falciabla.ui.main.fragment.product.buy.FragmentProductBuyViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoogleBuyContinuation(private val baseViewModel: BaseViewModel, val requestType: BaseViewModel.RequestType, private val buyViewModel: FragmentProductBuyViewModel, private val purchase: Purchase) {
    operator fun invoke(data: Result<*>) {

        val dialogType = BaseViewModel.RequestType.FOR_DIALOG
        when (data) {
            is Result.Success<*> -> {
                val responseBuy = data.data as ResponseBuyGoogle
                // The flags are compared to true, so null counts as false. completed is checked
                // first, so a response with both flags set takes the completed path.
                if (responseBuy.completed == true) {
                    // Every getUserData emission, failures included, goes to the dialog
                    // continuation under FOR_DIALOG, with this view model as its base. Collection
                    // stops when viewModelScope is cancelled.
                    buyViewModel.repository.getUserData().onEach { BuyDialogContinuation(buyViewModel,dialogType,buyViewModel)(it) }.launchIn(buyViewModel.viewModelScope)
                }else if(responseBuy.pending == true){
                    buyViewModel.sendContent(dialogType)
                    buyViewModel.state.value = FragmentProductBuyViewModel.State.PaymentPending(purchase)
                }
            }

            else -> baseViewModel.dispatchState(data,requestType)

        }
    }
}

/*
 * Called like a function with a request result. A success marks the buy screen's payment as
 * succeeded and sends dialog content; any other result goes to the base view model's dispatchState
 * under the constructor's request type.
 */
package app.product.buy

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseUser
import com.norlatia.falciabla.ui.main.fragment.product.buy.FragmentProductBuyViewModel

class BuyDialogContinuation(private val baseViewModel: BaseViewModel, val requestType: BaseViewModel.RequestType, private val buyViewModel: FragmentProductBuyViewModel) {
    operator fun invoke(data: Result<*>) {
        when (data) {

            is Result.Success<*> -> {
                val responseUser = data.data as ResponseUser
                buyViewModel.state.value = FragmentProductBuyViewModel.State.PaymentSuccess
                // Content is sent on the dialog channel whatever requestType this instance holds.
                buyViewModel.sendContent(BaseViewModel.RequestType.FOR_DIALOG)
            }

            else -> baseViewModel.dispatchState(data,requestType)
        }
    }
}

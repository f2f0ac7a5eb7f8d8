/*
 * Called like a function with the result of a products request. A success appends the list to the
 * buy view model and publishes it as the Products state; any other result goes to the base view
 * model's dispatchState under the stored request type.
 */
package app.product.buy

import app.core.result.Result
import com.norlatia.falciabla.model.response.ResponseProduct
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.main.fragment.product.buy.FragmentProductBuyViewModel

class BuyProductsContinuation(private val baseViewModel: BaseViewModel, val requestType: BaseViewModel.RequestType, private val buyViewModel: FragmentProductBuyViewModel) {
    operator fun invoke(data: Result<*>) {
        return when (data) {
            is Result.Success<*> -> {
                val products = data.data as ArrayList<ResponseProduct>
                // products accumulates across successive successes, while the Products state below
                // carries only this call's list.
                buyViewModel.products.addAll(products)
                buyViewModel.state.value = FragmentProductBuyViewModel.State.Products(products)
                // The progress manager channel is used here, not the stored requestType.
                buyViewModel.sendContent(BaseViewModel.RequestType.FOR_PROGRESS_MANAGER)
            }
            else -> {
                baseViewModel.dispatchState(data, requestType)
            }
        }
    }

}

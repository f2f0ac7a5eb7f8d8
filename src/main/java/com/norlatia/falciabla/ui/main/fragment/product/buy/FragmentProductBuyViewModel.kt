/*
 * Coin shop logic. getProducts and sendPurchaseToBackend each start a repository request in
 * viewModelScope, which ends when the view model is cleared. Each passes every emitted result to a
 * continuation that receives this view model and a request type. The State classes name the
 * outcomes the screen can be handed.
 */
package com.norlatia.falciabla.ui.main.fragment.product.buy

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.repository.RemoteRepository
import app.product.buy.BuyProductsContinuation
import app.product.buy.GoogleBuyContinuation
import com.android.billingclient.api.Purchase
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.request.RequestProductBuyGoogle
import com.norlatia.falciabla.model.response.ResponseProduct
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FragmentProductBuyViewModel(app: Application, val repository: RemoteRepository) :
    BaseViewModel(app) {

    val state = MutableLiveData<State>()

    @JvmField
    val products = ArrayList<ResponseProduct>()

    /** Loads the backend's products; their Play prices are asked for once they arrive. */
    fun getProducts() {
        // Each call launches a new collection, so two calls run two requests side by side.
        repository.getProductList()
            .onEach { BuyProductsContinuation(this, RequestType.FOR_PROGRESS_MANAGER, this)(it) }
            .launchIn(viewModelScope)
    }

    /** The backend checks the purchase and credits the coins; nothing is granted here. */
    fun sendPurchaseToBackend(
        purchase: Purchase,
        sku: String,
        orderId: String,
        purchaseToken: String,
        packageName: String
    ) {
        // The request takes order id, package name, token and sku in that order, unlike this
        // method's parameters. The Purchase object itself goes only to the continuation.
        repository.productBuyGoogle(RequestProductBuyGoogle(orderId, packageName, purchaseToken, sku))
            .onEach { GoogleBuyContinuation(this, RequestType.FOR_DIALOG, this, purchase)(it) }
            .launchIn(viewModelScope)
    }

    sealed class State {
        class Products(val products: ArrayList<ResponseProduct>) : State()
        class PaymentPending(val purchase: Purchase) : State()
        object PaymentSuccess : State()
    }
}

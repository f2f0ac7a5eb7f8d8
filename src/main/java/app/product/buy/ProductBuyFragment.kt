/*
 * Shows a list of purchasable products and runs Google Play in-app purchases for them. Once the
 * billing client is ready, setupViews asks the view model for products. The Products state
 * triggers a SKU details query whose results reach the injected BillingRepository's listener. The
 * repository's products LiveData then refills the adapter, and a click on an item starts the
 * billing flow. Purchases reported by the repository are passed to the view model for the backend,
 * and its pending or success states are shown as dialogs.
 */
package app.product.buy

import android.widget.Toast

import androidx.fragment.app.viewModels

import app.ads.BillingRepository
import app.databinding.ProgressListBinding
import app.databinding.ProductItemBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.norlatia.falciabla.R
import com.norlatia.falciabla.model.response.ResponseProduct
import com.norlatia.falciabla.ui.main.fragment.product.buy.FragmentProductBuyViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ProductBuyFragment() :
    HiltListFragment<ProgressListBinding, ProductItemBinding, ResponseProduct, FragmentProductBuyViewModel>() {
    /**
     * Shared billing holder. Its client, listeners and LiveData connect the Play billing callbacks
     * to this fragment.
     */
    @Inject
    lateinit var inAppBillingMonitor: BillingRepository

    override fun getLayoutResId() = R.layout.fragment_product_buy

    override val viewModel: FragmentProductBuyViewModel by viewModels()

    override fun setupViews() {
        progressView = binding.progressView

        binding.recyclerView.adapter = adapter

        // Products are requested only if the client is already ready when the views are set up.
        if (inAppBillingMonitor.billingClient.isReady()) {
            viewModel.getProducts()
        }
    }

    override fun setupObservers() {
        viewModel.state.observe(this, { state ->
            when (state) {
                is FragmentProductBuyViewModel.State.Products -> {
                    // The product list is stored on the repository before the SKU query is sent.
                    inAppBillingMonitor.productList = state.products

                    val skuList = ArrayList<String>()
                    // Products with a null productId are left out of the query, so they get no SKU
                    // details from it.
                    state.products.forEach { product ->
                        product.productId?.let { skuList.add(it) }
                    }

                    // Results are delivered to the monitor's listener
                    if (inAppBillingMonitor.billingClient.isReady()) {
                        // The INAPP type queries one-time products, not subscriptions.
                        val params = SkuDetailsParams.newBuilder()
                            .setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                            .build()
                        inAppBillingMonitor.billingClient.querySkuDetailsAsync(
                            params,
                            inAppBillingMonitor.skuDetailsListener
                        )
                    }

                }
                is FragmentProductBuyViewModel.State.PaymentPending -> {
                    MaterialDialog(requireContext()).show {
                        message(R.string.paymentPending)
                        // The user can close this dialog only with the OK button, not with back or
                        // an outside tap.
                        cancelable(false)
                        positiveButton(R.string.ok) { it.dismiss() }
                    }
                }
                is FragmentProductBuyViewModel.State.PaymentSuccess -> {
                    MaterialDialog(requireContext()).show {
                        message(R.string.paymentSuccess)
                        positiveButton(R.string.ok)
                    }
                }
            }
        })

        inAppBillingMonitor.messageRes.observe(this, { error ->
            error?.let { showToast(error) }
        })

        inAppBillingMonitor.billingReady.observe(this, {
            // Nothing to do once billing setup has finished
        })

        // The displayed list comes from the repository rather than from the view model state.
        inAppBillingMonitor.products.observe(this, {
            val list = arrayListOf<ResponseProduct>()
            // A null value leaves the list empty, which clears the adapter.
            it?.let { list.addAll(it.sortedWith(ProductComparator())) }
            adapter.setItems(list)
            // The whole list is redrawn because setItems replaces every item.
            adapter.notifyDataSetChanged()
        })

        inAppBillingMonitor.purchaseResult.observe(this, {
            // A null purchase is ignored. Otherwise the purchase object and its sku, orderId,
            // token and package name are forwarded.
            it?.let { purchase ->
                viewModel.sendPurchaseToBackend(
                    purchase,
                    purchase.sku,
                    purchase.orderId,
                    purchase.purchaseToken,
                    purchase.packageName
                )
            }
        })

        inAppBillingMonitor.messageRes.observe(this, { error ->
            error?.let { showToast(error) }
        })

        // The first value of the pair is a BillingResult and the second is the token returned by
        // the consume call. Both are only printed.
        inAppBillingMonitor.consumeResult.observe(this, { consumeResult ->
            println("debugMessage: ${consumeResult.first.debugMessage}")
            println("responseCode: ${consumeResult.first.responseCode}")
            println("consumeResponseToken: ${consumeResult.second}")

        })
    }

    override fun bindItem(binding: ProductItemBinding, item: ResponseProduct, position: Int) {
        binding.setProduct(item)
    }

    override fun getItemLayoutResId() = R.layout.item_product

    override fun onItemClick(item: ResponseProduct, position: Int, binding: ProductItemBinding) {
        // Items without SKU details ignore clicks, so no billing flow can start for them.
        val skuDetails = item.skuDetails
        if (skuDetails != null) {
            val activity = requireActivity()
            if (inAppBillingMonitor.billingClient.isReady()) {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                inAppBillingMonitor.billingClient.launchBillingFlow(activity, flowParams)
            }
        }
    }

    companion object {
        /**
         * A null resource id shows nothing. Otherwise the string resource is shown as a short
         * toast.
         */
        private fun ProductBuyFragment.showToast( errorMessage: Int?) {
            errorMessage?.let {
                Toast.makeText(
                    requireContext(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

/*
 * Binds the tab's two pages to the shared productType in both directions. A swipe writes the type
 * for the new position, and each type change sets the pager to that type's ordinal.
 */
package com.norlatia.falciabla.ui.main.fragment.product

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProductBaseBinding
import app.product.HiltProductBaseFragment
import app.product.ProductPagerAdapter
import app.product.buy.ProductBuyFragment
import app.product.win.coroutines.ProductWinFragment
import com.norlatia.falciabla.R
import com.norlatia.falciabla.model.enums.ProductType

/**
 * Product tab: pages between buying coins and winning them. The labels and a swipe both set the
 * view model's product type, and the pager shows its page.
 */
class FragmentProduct : HiltProductBaseFragment<ProductBaseBinding, FragmentProductViewModel>() {

    override val viewModel: FragmentProductViewModel by viewModels()

    override fun getLayoutResId() = R.layout.fragment_product

    override fun setupViews() {
        binding.setViewModel(viewModel)

        val pagerAdapter = ProductPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Page order follows ProductType: BUY first, then WIN
        pagerAdapter.fragments.add(ProductBuyFragment())
        pagerAdapter.fragments.add(ProductWinFragment())
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position indexes the enum, so position 1 gives values()[1], the second
                // constant. Pages and constants must therefore stay in the same order and count.
                viewModel.productType.value = ProductType.values()[position]
            }
        })
        // LiveData replays its current value to this new view lifecycle, so a recreated view
        // returns to the last selected page.
        viewModel.productType.observe(viewLifecycleOwner, { binding.viewPager.currentItem = it.ordinal })
    }
}

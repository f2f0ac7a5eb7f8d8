/*
 * Keeps the selected product page as LiveData in a view model, so the choice survives view
 * recreation and the labels and pager share one value.
 */
package com.norlatia.falciabla.ui.main.fragment.product

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.enums.ProductType

class FragmentProductViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The page shown: the labels set it, the binding colours them from it and the pager follows
     * it. Buy is the first page.
     */
    @JvmField
    val productType = MutableLiveData(ProductType.BUY)
}

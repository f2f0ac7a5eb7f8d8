/*
 * Backs the free-coin page. getFreeCoin starts one request in viewModelScope and hands every
 * emitted result to WinProductContinuation, whose only outcome type here is Idle.
 */
package com.norlatia.falciabla.ui.main.fragment.product.win

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.repository.RemoteRepository
import app.product.win.coroutines.WinProductContinuation
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FragmentProductWinViewModel(app: Application, val repository: RemoteRepository) :
    BaseViewModel(app) {

    @JvmField
    val state = MutableLiveData<State>()

    /** Asks the backend for the free coin; only an earned reward calls this. */
    fun getFreeCoin() {
        // Each call starts its own request, so a repeated call asks the backend again.
        repository.getUserFreeCoin()
            .onEach { WinProductContinuation(this, RequestType.FOR_DIALOG, this)(it) }
            .launchIn(viewModelScope)
    }

    sealed class State {
        object Idle : State()
    }
}

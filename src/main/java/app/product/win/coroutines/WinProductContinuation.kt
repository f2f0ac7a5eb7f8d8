/*
 * Called like a function with the result of a win request. A success sends dialog content,
 * collects getUserData and returns the win screen to Idle. Other results go to the base view
 * model's dispatchState under the stored request type.
 */
package app.product.win.coroutines

import androidx.lifecycle.viewModelScope
import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.main.fragment.product.win.FragmentProductWinViewModel
import kotlinx.coroutines.flow.launchIn

class WinProductContinuation(private val baseViewModel: BaseViewModel, val requestType: BaseViewModel.RequestType, private val winViewModel: FragmentProductWinViewModel) {
    operator fun invoke(data: Result<*>) {
        when (data) {
            is Result.Success<*> -> {
                winViewModel.sendContent(BaseViewModel.RequestType.FOR_DIALOG)
                // launchIn collects in viewModelScope with no onEach step, so this class does not
                // handle the emitted values.
                winViewModel.repository.getUserData().launchIn(winViewModel.viewModelScope)
                winViewModel.state.value = FragmentProductWinViewModel.State.Idle
            }


            else -> {
                baseViewModel.dispatchState(data, requestType)
            }
        }
    }
}

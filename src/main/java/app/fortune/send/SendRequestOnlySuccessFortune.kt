package app.fortune.send

import androidx.lifecycle.viewModelScope
import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseUser
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSendViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Handles the result of a request:
 * 1. if it is a success, collects the fortune info update flow in the view model's scope.
 * 2. Otherwise, it forwards the failed [Result] to [BaseViewModel.dispatchState].
 */
inline fun sendRequestOnlySuccessFortune(
    result: Result<ResponseUser>,
    viewModel: BaseViewModel,
    dialogType: BaseViewModel.RequestType,
    fragmentViewModel: FragmentFortuneSendViewModel
) {
    when (result) {
        is Result.Success -> {
            result.data.let {
                // Runs only after the first request succeeds: refreshes the user and so the coin
                // balance. launchIn returns at once, so this function does not wait for the update,
                // and collection ends when the fragment view model's scope is cancelled.
                fragmentViewModel.repository.getUserData()
                    .onEach {
                        when (it) {
                            is Result.Success -> {
                                fragmentViewModel.state.postValue(FragmentFortuneSendViewModel.UiState.Empty)
                                fragmentViewModel.sendContent(BaseViewModel.RequestType.FOR_DIALOG)
                            }
                            else -> {
                                // Failures of the follow-up flow are reported as dialogs by the fragment's view model
                                fragmentViewModel.dispatchState(
                                    it, BaseViewModel.RequestType.FOR_DIALOG
                                )
                            }
                        }
                    }
                    .launchIn(fragmentViewModel.viewModelScope)
            }
        }
        else -> {
            // Any non-success result, not only errors, goes to the caller's view model with the
            // caller's dialog type.
            viewModel.dispatchState(result, dialogType)
        }
    }
}

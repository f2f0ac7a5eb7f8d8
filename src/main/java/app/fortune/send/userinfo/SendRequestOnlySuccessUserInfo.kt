package app.fortune.send.userinfo

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel
import kotlin.coroutines.Continuation

/**
 * Handles the result of a request: on success reloads the users' info,
 * otherwise forwards the failed [Result] to [BaseViewModel.dispatchState].
 */
inline fun <reified T> sendRequestOnlySuccessUserInfo(
    result: Result<T>,
    viewModel: BaseViewModel,
    dialogType: BaseViewModel.RequestType,
    fragmentViewModel: BottomSheetUserInfoDialogViewModel
) {
    when (result) {
        is Result.Success -> {
            // Only the outcome is used here; the payload of type T is not passed to the reload call.
            BottomSheetUserInfoDialogViewModel.reloadUserInfo(fragmentViewModel)
        }
        else -> {
            // Every non-success result is reported on the caller's view model.
            viewModel.dispatchState(result, dialogType)
        }
    }
}

/**
 * The onEach action of the update request: hands each result to [sendRequestOnlySuccessUserInfo].
 */
class UpdateUserInfoCollector(
    private val viewModel: BaseViewModel,
    private val dialogType: BaseViewModel.RequestType,
    completion: Continuation<Unit>?,
    private val fragmentViewModel: BottomSheetUserInfoDialogViewModel
) : suspend (Result<Any>) -> Unit {
    override suspend fun invoke(result: Result<Any>) =
        sendRequestOnlySuccessUserInfo(result, viewModel, dialogType, fragmentViewModel)
}

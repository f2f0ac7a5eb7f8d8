package app.fortune.send.userinfo

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel
import kotlin.coroutines.Continuation

/**
 * Handles the result of a request: on success reloads the users' info,
 * otherwise forwards the failed [Result] to [BaseViewModel.dispatchState].
 */
inline fun <reified T> sendRequestOnlySuccessUserInfoRefresh(
    result: Result<T>,
    viewModel: BaseViewModel,
    dialogType: BaseViewModel.RequestType,
    fragmentViewModel: BottomSheetUserInfoDialogViewModel
) {
    when (result) {
        is Result.Success -> {
            // A success of any type T only triggers the reload call with the fragment's view model.
            BottomSheetUserInfoDialogViewModel.reloadUserInfo(fragmentViewModel)
        }
        else -> {
            // Non-success results go to the caller's view model with its dialog type.
            viewModel.dispatchState(result, dialogType)
        }
    }
}

/**
 * The onEach action of the delete request: hands each result to [sendRequestOnlySuccessUserInfoRefresh].
 */
class DeleteUserInfoCollector(
    private val viewModel: BaseViewModel,
    private val dialogType: BaseViewModel.RequestType,
    completion: Continuation<Unit>?,
    private val fragmentViewModel: BottomSheetUserInfoDialogViewModel
) : suspend (Result<Any>) -> Unit {
    override suspend fun invoke(result: Result<Any>) =
        sendRequestOnlySuccessUserInfoRefresh(result, viewModel, dialogType, fragmentViewModel)
}

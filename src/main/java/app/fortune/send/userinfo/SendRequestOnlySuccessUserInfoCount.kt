package app.fortune.send.userinfo

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel
import kotlin.coroutines.Continuation

/**
 * Stores the received id and reloads the users' info on success,
 * otherwise forwards the failed [Result] to [BaseViewModel.dispatchState].
 */
inline fun sendRequestOnlySuccessUserInfoCount(
    result: Result<Int>,
    viewModel: BaseViewModel,
    dialogType: BaseViewModel.RequestType,
    fragmentViewModel: BottomSheetUserInfoDialogViewModel
) {
    when (result) {
        is Result.Success -> {
            // Stored before reloading so the view model already holds the new id when the reload
            // call runs.
            fragmentViewModel.savedUserInfoId = result.data
            BottomSheetUserInfoDialogViewModel.reloadUserInfo(fragmentViewModel)
        }
        else -> {
            // A non-success result leaves the stored id unchanged.
            viewModel.dispatchState(result, dialogType)
        }
    }
}

/**
 * The onEach action of the add request: hands each result to [sendRequestOnlySuccessUserInfoCount].
 */
class PostUserInfoCollector(
    private val viewModel: BaseViewModel,
    private val dialogType: BaseViewModel.RequestType,
    completion: Continuation<Unit>?,
    private val fragmentViewModel: BottomSheetUserInfoDialogViewModel
) : suspend (Result<Int>) -> Unit {
    override suspend fun invoke(result: Result<Int>) =
        sendRequestOnlySuccessUserInfoCount(result, viewModel, dialogType, fragmentViewModel)
}

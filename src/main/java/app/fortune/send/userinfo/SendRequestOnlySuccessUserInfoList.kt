package app.fortune.send.userinfo

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel

/**
 * Handles the result of a list request: on success updates the dialog's state,
 * otherwise forwards the failed [Result] to [BaseViewModel.dispatchState].
 */
inline fun sendRequestOnlySuccessUserInfoList(
    result: Result<out ArrayList<*>>,
    viewModel: BaseViewModel,
    dialogType: BaseViewModel.RequestType,
    fragmentViewModel: BottomSheetUserInfoDialogViewModel
) {
    when (result) {
        is Result.Success -> {
            // The list contents are not read. On success, the loading call runs before the state
            // change, always with FOR_DIALOG.
            fragmentViewModel.sendContent(BaseViewModel.RequestType.FOR_DIALOG)
            fragmentViewModel.state.postValue(BottomSheetUserInfoDialogViewModel.State.Idle)
        }
        else -> {
            viewModel.dispatchState(result, dialogType)
        }
    }
}

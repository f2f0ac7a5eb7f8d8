/*
 * Maps a combined login request state onto the login view model: an error becomes a dialog error,
 * and success posts LoggedIn.
 */
package app.login

import app.base.result.FlowGroup
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.login.ActivityLoginViewModel

class LoginRequestCombine constructor(
    private val viewModel: ActivityLoginViewModel
) : suspend (FlowGroup) -> Unit {

    override suspend operator fun invoke(response: FlowGroup) {
        when {
            // Loading is checked first, so a group that reports loading shows nothing even if it
            // also reports an error.
            response.hasLoading() -> {}
            response.hasError() -> {
                viewModel.sendError(
                    null,
                    response.findError()?.message.orEmpty(),
                    BaseViewModel.RequestType.FOR_DIALOG
                )
            }
            response.hasSuccess() -> {
                viewModel.events.postValue(ActivityLoginViewModel.State.LoggedIn)
            }
        }
    }
}

/*
 * Turns the combined splash request state into view-model updates: an error is sent as a dialog
 * error, and success moves the state to OpenMain.
 */
package app.splash.request

import app.base.result.FlowGroup
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.splash.ActivitySplashViewModel

class SplashRequestCombine constructor(
    private val viewModel: ActivitySplashViewModel
) : suspend (FlowGroup) -> Unit {

    override suspend operator fun invoke(response: FlowGroup) {
        when {
            // Because loading is tested first, a group reporting loading changes nothing here.
            response.hasLoading() -> {}
            response.hasError() -> {
                viewModel.sendError(null, response.findError()?.message.orEmpty(), BaseViewModel.RequestType.FOR_DIALOG)
            }
            response.hasSuccess() -> {
                viewModel.state.value = ActivitySplashViewModel.State.OpenMain
            }
        }
    }
}

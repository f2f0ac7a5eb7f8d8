/*
 * Routes the result of an editor request on the fortune prefix screen. A success is cast to
 * ResponseEditor and posted to the prefix view model as OnResponseAvailableEditor state. Any other
 * result goes, with the stored request type, to the base view model's dispatchState.
 */
package app.fortune.prefix

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType
import com.norlatia.falciabla.model.response.ResponseEditor
import kotlin.coroutines.Continuation
import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefixViewModel

// Success handler used by BaseViewModel.sendRequestOnlySuccess; other results go back to the base view model.
class FortunePrefixSuccessContinuation(
    private val baseViewModel: BaseViewModel,
    private val action: RequestType,
    completion: Continuation<Unit>?,
    private val prefixViewModel: FragmentFortunePrefixViewModel,
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        if (result is Result.Success) {
            val data = result.data as ResponseEditor
            // Unlike the detail handler, this one sends its content signal before posting the
            // state value. The signal is FOR_DIALOG here.
            prefixViewModel.sendContent(RequestType.FOR_DIALOG)
            prefixViewModel.state.postValue(
                FragmentFortunePrefixViewModel.State.OnResponseAvailableEditor(
                    data
                )
            )
        } else {
            baseViewModel.dispatchState(result, action)
        }
    }
}

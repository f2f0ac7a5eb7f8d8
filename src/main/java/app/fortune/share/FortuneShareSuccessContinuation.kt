/*
 * Routes the result of a fortune request for the share screen. A success is cast to
 * ResponseFortune and posted to the share view model's data field. Any other result goes, with the
 * stored request type, to the base view model's dispatchState.
 */
package app.fortune.share

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType
import com.norlatia.falciabla.model.response.ResponseFortune
import kotlin.coroutines.Continuation
import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShareViewModel

// Success handler used by BaseViewModel.sendRequestOnlySuccess; other results go back to the base view model.
class FortuneShareSuccessContinuation(
    private val baseViewModel: BaseViewModel,
    private val action: RequestType,
    completion: Continuation<Unit>?,
    private val shareViewModel: FragmentFortuneShareViewModel,
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        if (result is Result.Success) {
            val data = result.data as ResponseFortune
            // The fortune goes to data directly, not wrapped in a state class. The FOR_DIALOG
            // signal follows only on success.
            shareViewModel.data.postValue(data)
            shareViewModel.sendContent(RequestType.FOR_DIALOG)
        } else {
            baseViewModel.dispatchState(result, action)
        }
    }
}

/*
 * Routes the result of a fortune detail request. A success is unpacked into a ResponseFortune and
 * published on the detail view model's state. Every other result is passed, with the stored
 * request type, to the base view model's dispatchState.
 */
package app.fortune.detail

import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType
import com.norlatia.falciabla.model.response.ResponseFortune
import kotlin.coroutines.Continuation
import com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetailViewModel

// Success handler used by BaseViewModel.sendRequestOnlySuccess; other results go back to the base view model.
class FortuneDetailSuccessContinuation(
    private val baseViewModel: BaseViewModel,
    private val action: RequestType,
    completion: Continuation<Unit>?,
    private val detailViewModel: FragmentFortuneDetailViewModel,
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        if (result is Result.Success) {
            // Unchecked cast: a success that carries any other type throws ClassCastException
            // here.
            val data = result.data as ResponseFortune
            detailViewModel.state.postValue(
                FragmentFortuneDetailViewModel.State.OnFortuneDetail(
                    data
                )
            )
            // The FOR_PROGRESS_MANAGER signal is sent only on success, after the detail is posted.
            // Failures skip it.
            detailViewModel.sendContent(RequestType.FOR_PROGRESS_MANAGER)
        } else {
            baseViewModel.dispatchState(result, action)
        }
    }
}

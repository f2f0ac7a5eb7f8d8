/*
 * Reacts to one request result. On success it combines the home settings, pending products and
 * user info flows into one state and hands each combined value to SplashRequestCombine. Any other
 * result goes back to the base view model with its request type.
 */
package app.splash.request

import androidx.lifecycle.viewModelScope
import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseHomeSettings
import com.norlatia.falciabla.model.response.ResponseUserInfo
import com.norlatia.falciabla.ui.splash.ActivitySplashViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** SplashPageCombiner is the compiled form of this suspend function. */
private typealias SplashTransform = suspend (Result<ResponseHomeSettings>, Result<ArrayList<String>>, Result<ArrayList<ResponseUserInfo>>) -> SplashViewState

class SplashRequestOnlySuccess constructor(
    private val baseViewModel: BaseViewModel,
    private val type: BaseViewModel.RequestType,
    private val splashViewModel: ActivitySplashViewModel
) : suspend (Result<*>) -> Unit {
    override suspend operator fun invoke(response: Result<*>) {
        when (response) {
            is Result.Success -> {
                // combine emits only after each of the three flows has emitted once, and then
                // again whenever any of them emits.
                val repository = splashViewModel.remoteRepository
                // combine the three repository flows and collect the result
                val combined = combine(
                    repository.getHomeSettings(),
                    repository.getHomeProductPending(),
                    repository.getUserInfo(),
                    SplashPageCombiner() as SplashTransform
                )
                // Collection runs in viewModelScope, so it stops when the view model is cleared,
                // and each Success result starts another collection.
                combined.onEach(SplashRequestCombine(viewModel = splashViewModel))
                    .launchIn(splashViewModel.viewModelScope)
            }
            else -> {
                baseViewModel.dispatchState(response, type)
            }
        }
    }
}

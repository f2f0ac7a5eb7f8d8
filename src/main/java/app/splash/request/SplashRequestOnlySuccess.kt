package app.splash.request

import app.auth.repository.GetHomeProductPendingCoroutine
import app.core.result.Result
import c.a.p1.j_2
import c.a.p1.m_2
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.ui.splash.ActivitySplashViewModel

class SplashRequestOnlySuccess constructor(
    private val baseViewModel: BaseViewModel,
    private val type: BaseViewModel.RequestType,
    private val splashViewModel: ActivitySplashViewModel
) : RequestOnlySuccess {
    /**
     * Only a Success starts the splash flows. Every other result goes to dispatchState with the
     * type given at construction.
     */
    override suspend operator fun invoke(response: Result<*>) {
        when (response) {
            is Result.Success -> {
                // The flows are built anew on each Success, so each call starts a separate
                // collection.
                val repository = splashViewModel.remoteRepository
                // combine the three repository flows and collect the result
                val combined = g.a.b_2.t(
                    repository.splashFlow(),
                    repository.wrapFlow(m_2(GetHomeProductPendingCoroutine(repository, null))),
                    repository.statusFlow(),
                    SplashPageCombiner()
                )
                // Each combined value is handed to SplashRequestCombine for the same splash view
                // model.
                g.a.b_2.P(
                    j_2(
                        combined,
                        SplashRequestCombine(
                            viewModel = splashViewModel
                        )
                    ),
                    e.i.b.e_2.z(splashViewModel)
                )
            }
            else -> {
                baseViewModel.dispatchState(response = response, type = type)
            }
        }
    }
}

/*
 * Fragment base that ties BaseFragment to a BaseViewModel and to ad callbacks. onCreate hands
 * arguments to the view model, observes viewStateLiveData, runs setupObservers and then adds the
 * view model as a lifecycle observer. handleUiEvent routes each UiState by RequestType: FOR_DIALOG
 * uses the host BaseActivity's progress and dialogs, while every other type, null included, uses
 * progressView. showLoading and hideLoadingDialog are the shared toggle pair, so state changes and
 * ad callbacks both switch the same progress.
 */
package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ads.AdEventListener
import app.core.observe
import app.core.showDialog
import app.ui.state.UiState
import app.ui.state.UiState.ShowContent
import app.ui.state.UiState.ShowDialog
import app.ui.state.UiState.ShowEmpty
import app.ui.state.UiState.ShowError
import app.ui.state.UiState.ShowLoading
import app.ui.state.UiState.ShowNoConnection
import com.norlatia.falciabla.R
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType.FOR_DIALOG
import com.norlatia.falciabla.base.viewmodel.BaseViewModel.RequestType.FOR_PROGRESS_MANAGER
import com.google.android.gms.ads.AdError

abstract class BaseViewModelFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<DB>(), AdEventListener {

    /**
     * Kept per instance and not saved in the state bundle, so a recreated fragment runs initOnce
     * again.
     */
    var initialized = false
    /**
     * Read in onCreate, so it must be available before super.onCreate runs.
     */
    abstract val viewModel: VM

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (!initialized) {
            initOnce()
            initialized = true
        }
        // initOnce runs before super.onActivityCreated.
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.handleExtras(it)
        }
        observe(viewModel.viewStateLiveData, ScreenStateChangedFunction(this))
        setupObservers()
        // The observers are attached before super.onCreate, and the view model joins the lifecycle
        // only after it.
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    /**
     * Called only once, the first time onActivityCreated() runs.
     */
    protected open fun initOnce() {}
    protected open fun setupObservers() {}

    /**
     * Retry hooks of the error states: onSetupView after an error, onPrepare after a lost
     * connection.
     */
    open fun onPrepare() {}
    open fun onSetupView() {}

    protected fun handleUiEvent(uiState: UiState) {
        if (uiState is ShowDialog) {
            showDialog(ActionDialogFactory(this, null, true, null, null))

        } else if (uiState is ShowLoading) {
            // A null request type reaches showLoading as null and takes the progressView branch,
            // not the default FOR_DIALOG.
            showLoading(uiState.requestType)
        } else if (uiState is ShowError) {
            val messageId = uiState.title
            val message = uiState.message
            when (uiState.requestType) {
                // Nothing is shown if progressView is null. A null title falls back to the warning
                // string, and the button uses the ok string.
                FOR_PROGRESS_MANAGER -> progressView?.apply {
                    showError(
                        R.raw.anim_error,
                        messageId ?: getString(R.string.warning),
                        message,
                        getString(R.string.ok),
                        RetryClickListener(this@BaseViewModelFragment)
                    )
                }
                FOR_DIALOG -> {
                    // Hides the host progress first, so the retry dialog does not open over a
                    // spinner.
                    handleUiEvent(ShowContent(FOR_DIALOG))
                    showDialog(RetryDialogFactory(this, message))
                }
                else -> {}
            }

        } else if (uiState is ShowEmpty) {

        } else if (uiState is ShowNoConnection) {
            val title = uiState.title
            val message = uiState.message
            when (uiState.requestType) {
                // Uses a different animation and falls back to the no_connection string when the
                // title is null.
                FOR_PROGRESS_MANAGER -> progressView?.apply {
                    showError(
                        R.raw.anim_no_connection,
                        title ?: getString(R.string.no_connection),
                        message,
                        getString(R.string.ok),
                        ActionClickListener(this@BaseViewModelFragment)
                    )
                }
                // Hides the progress, then opens the dialog with both message and title.
                FOR_DIALOG -> {
                    handleUiEvent(ShowContent(FOR_DIALOG))
                    showDialog(ConnectionErrorDialogFactory(this, message, title))
                }
                else -> {}
            }
        } else if (uiState is ShowContent) {
            // Hides whichever progress matches the type: FOR_DIALOG hides the activity progress,
            // and any other value, null included, calls progressView.showContent.
            hideLoadingDialog(uiState.requestType)
        }
    }

    override fun onAdImpression() {
        // Like onAdLoaded, hides the activity-level progress shown while the ad loaded.
        hideLoadingDialog(FOR_DIALOG)
    }

    override fun onAdDismissed() {

    }

    override fun onAdClicked() {

    }

    override fun onAdLoaded() {
        hideLoadingDialog(FOR_DIALOG)
    }

    override fun onRewardEarned() {

    }

    override fun onAdFailedToShow(error: AdError?) {
        // A failed load or show ends the ad, so the progress shown while it loaded is hidden.
        hideLoadingDialog(FOR_DIALOG)
    }

    /**
     * FOR_DIALOG throws ClassCastException if the host is not a BaseActivity; FOR_PROGRESS_MANAGER
     * and null both go to progressView, which is skipped when it is null.
     */
    private fun hideLoadingDialog(requestType: RequestType?) {
        when (requestType) {

            FOR_DIALOG -> (activity as BaseActivity<*>).hideProgress()

            else -> progressView?.showContent()
        }
    }

    /**
     * Generates a no-argument overload for Java callers that defaults to FOR_DIALOG, as Kotlin
     * callers already get.
     */
    @JvmOverloads
    protected fun showLoading(requestType: RequestType? = FOR_DIALOG) {
        when (requestType) {
            FOR_DIALOG -> (activity as BaseActivity<*>).showProgress(null)

            else -> {
                // The check is true both when progressView is null and when it is not already
                // loading, so an active loading view is not restarted; with a null progressView
                // the next call does nothing.
                if (progressView?.isLoading() != true) {
                    progressView?.showLoading()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

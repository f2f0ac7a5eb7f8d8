/*
 * Bottom sheet that drives a BaseViewModel through a fixed onCreate sequence: arguments go to
 * handleExtras, viewStateLiveData is observed, onPrepareData runs, then super.onCreate, then the
 * view model joins the lifecycle. onInitOnce runs at most once per instance, guarded by
 * initialized. handleUiEvent acts only on FOR_DIALOG: loading and content toggle the host's
 * progress, and error or no-connection states first hide that progress and then open a dialog.
 */
package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.core.observe
import app.core.showDialog
import app.ui.state.UiState
import app.ui.state.UiState.ShowContent
import app.ui.state.UiState.ShowDialog
import app.ui.state.UiState.ShowEmpty
import app.ui.state.UiState.ShowError
import app.ui.state.UiState.ShowLoading
import app.ui.state.UiState.ShowNoConnection
import com.norlatia.falciabla.base.viewmodel.BaseViewModel

/**
 * Bottom sheet base that feeds arguments to the view model and routes UiState values.
 * FOR_PROGRESS_MANAGER states have no visible effect here. FOR_DIALOG progress assumes a BaseActivity host.
 */
abstract class BaseViewModelBottomSheetFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseBottomSheetDialogFragment<DB>() {
    /**
     * A plain field that is not saved in the state bundle, so a recreated fragment starts with
     * false and runs onInitOnce again.
     */
    var initialized = false
    /**
     * Called up to three times in onCreate; each call must return the same instance, or extras,
     * observation and lifecycle registration land on different objects.
     */
    abstract fun getViewModel():VM
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            getViewModel().handleExtras(it)
        }
        // Set up before super.onCreate; onPrepareData then runs after extras are applied and the
        // observer is attached.
        observe(getViewModel().viewStateLiveData, StateChangedFunction(this))
        onPrepareData()
        super.onCreate(savedInstanceState)
        // Registered only after super.onCreate has run.
        lifecycle.addObserver(getViewModel())
        if (!initialized) {
            onInitOnce()
            initialized = true
        }
    }


    /**
     * Has no effect for ShowEmpty, or for any request type other than FOR_DIALOG.
     */
    protected fun handleUiEvent(uiEvent: UiState) {
        if (uiEvent is ShowDialog) {
            showDialog(MessageDialogFactory(this, null, true, null, null))
        } else if (uiEvent is ShowLoading) {
            val state = uiEvent.requestType
            when (state) {
                BaseViewModel.RequestType.FOR_PROGRESS_MANAGER -> {
                }
                // Throws ClassCastException if the host activity is not a BaseActivity.
                BaseViewModel.RequestType.FOR_DIALOG -> {
                    (activity as BaseActivity<*>).showProgress(null)
                }
                else -> {
                }
            }
        } else if (uiEvent is ShowError) {
            val message = uiEvent.message
            val prompt = uiEvent.title
            when (uiEvent.requestType) {
                BaseViewModel.RequestType.FOR_PROGRESS_MANAGER -> {

                }
                BaseViewModel.RequestType.FOR_DIALOG -> {
                    // Recurses once with ShowContent to hide the host progress before the warning
                    // opens; for example ShowLoading(FOR_DIALOG) followed by ShowError(FOR_DIALOG)
                    // leaves only the warning dialog on screen.
                    handleUiEvent(ShowContent(BaseViewModel.RequestType.FOR_DIALOG))
                    showDialog(WarningDialogFactory(this, message))
                }
                else -> {
                }
            }
        } else if (uiEvent is ShowEmpty) {
            // Empty state is accepted but changes nothing.
        } else if (uiEvent is ShowNoConnection) {
            val title = uiEvent.title
            val message = uiEvent.message
            when (uiEvent.requestType) {
                BaseViewModel.RequestType.FOR_PROGRESS_MANAGER -> {
                }
                // Same hide-then-show order as for errors, but passes both message and title to
                // the dialog.
                BaseViewModel.RequestType.FOR_DIALOG -> {
                    handleUiEvent(ShowContent(BaseViewModel.RequestType.FOR_DIALOG))
                    showDialog(ErrorDialogFactory(this, message, title))
                }
                else -> {
                }
            }
        } else if (uiEvent is ShowContent) {
            val state = uiEvent.requestType
            when (state) {
                BaseViewModel.RequestType.FOR_PROGRESS_MANAGER -> {
                }
                BaseViewModel.RequestType.FOR_DIALOG -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
                else -> {
                }
            }
        }
    }


    protected open fun onPrepareData() {}
    protected open fun onInitOnce() {}

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

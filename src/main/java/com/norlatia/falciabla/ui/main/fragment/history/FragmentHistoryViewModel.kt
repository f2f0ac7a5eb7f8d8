/*
 * Loads fortune history page by page into an items list that the history screen's adapter reads
 * directly. loadPage marks a request as in progress and collects the repository flow in
 * viewModelScope. On success it updates the paging fields, appends the page and posts Loaded.
 * Other results go to dispatchState.
 */
package com.norlatia.falciabla.ui.main.fragment.history

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.repository.RemoteRepository
import app.core.result.Result
import com.norlatia.falciabla.base.viewmodel.BaseViewModel
import com.norlatia.falciabla.model.response.ResponseFortuneHistory
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FragmentHistoryViewModel(app: Application, val remoteRepository: RemoteRepository) :
    BaseViewModel(app) {

    sealed class State {
        object Loaded : State()
    }

    val stateLiveData: MutableLiveData<State> = MutableLiveData()

    @JvmField
    var isLoading = false
    var pageSize = 10
    var pageNumber = 1
    var hasMorePages = true
    val items = arrayListOf<ResponseFortuneHistory>()

    fun loadPage() {
        isLoading = true
        remoteRepository.getFortuneList(pageNumber = pageNumber, pageSize = pageSize)
            .onEach { result ->
                if (result is Result.Success) {
                    val data = result.data
                    isLoading = false
                    // A missing hasNext counts as no further pages.
                    hasMorePages = data.hasNext ?: false
                    // The next request asks for the page after the one just received
                    pageNumber = (data.current ?: 1) + 1
                    // A null list appends nothing, but Loaded is still posted.
                    items.addAll(data.list ?: arrayListOf())
                    stateLiveData.postValue(State.Loaded)
                    sendContent(RequestType.FOR_DIALOG)
                } else {
                    // Results that are not Success are handed to dispatchState with the dialog
                    // request type.
                    dispatchState(result, RequestType.FOR_DIALOG)
                }
            }
            .launchIn(viewModelScope)
    }
}

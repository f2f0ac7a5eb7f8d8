/*
 * Fetches the available editor once, converts the response through the repository's helper and
 * emits it wrapped in Success as the flow's single value.
 */
package app.auth.repository

import app.core.result.Result.Success
import com.norlatia.falciabla.model.response.ResponseEditor
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that loads the available editor and emits it. */
class GetEditorAvailableCoroutine(
    val repository: RemoteRepository
) : suspend (FlowCollector<Success<ResponseEditor>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Success<ResponseEditor>>) {
        val response = repository.apiService.getAvailableEditor()
        // with(repository) supplies the helper along with the gson and application it takes.
        val editor: ResponseEditor = with(repository) { response.baseResponsePrepareToData(gson, application) }
        collector.emit(Success(editor))
    }
}

/*
 * Fetches one fortune by id, converts the response through the repository's helper and emits it in
 * Success as the flow's only value.
 */
package app.auth.repository

import app.core.result.Result.Success
import com.norlatia.falciabla.model.response.ResponseFortune
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that loads one fortune by id and emits it. */
class GetFortuneDetailCoroutine(
    val repository: RemoteRepository,
    val id: Int
) : suspend (FlowCollector<Success<ResponseFortune>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Success<ResponseFortune>>) {
        val response = repository.apiService.getFortuneDetail(id)
        // If the call or the conversion throws, the exception leaves invoke before emit, so
        // nothing is emitted.
        val fortune: ResponseFortune = with(repository) { response.baseResponsePrepareToData(gson, application) }
        collector.emit(Success(fortune))
    }
}

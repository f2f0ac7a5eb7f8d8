/*
 * Sends a Google purchase request to the remote API, unwraps the response with the repository's
 * gson and application, and emits the result as a success; if either call throws, nothing is
 * emitted.
 */
package app.auth.repository

import app.core.result.Result
import com.norlatia.falciabla.model.request.RequestProductBuyGoogle
import com.norlatia.falciabla.model.response.ResponseBuyGoogle
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun productBuyGoogle(
    collector: FlowCollector<Result<ResponseBuyGoogle>>,
    repository: RemoteRepository,
    request: RequestProductBuyGoogle,
) {
    val response = repository.apiService.buyProductGoogle(request)
    val result = with(repository) { response.baseResponsePrepareToData(
        gson,
        application
    ) }
    collector.emit(Result.Success(result))
}

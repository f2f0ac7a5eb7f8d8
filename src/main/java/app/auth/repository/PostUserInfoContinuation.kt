/*
 * Posts user info to the remote API, unwraps the response through the repository, and emits it
 * converted with toInt as a success; if a call throws, nothing is emitted.
 */
package app.auth.repository

import app.core.result.Result
import com.norlatia.falciabla.model.request.RequestUserInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun postUserInfo(
    collector: FlowCollector<Result<Int>>,
    repository: RemoteRepository,
    info: RequestUserInfo,
) {
    val response = repository.apiService.addUserInfo(info)
    val result = with(repository) { response.baseResponsePrepareToData(
        gson,
        application
    ) }
    collector.emit(Result.Success(result.toInt()))
}

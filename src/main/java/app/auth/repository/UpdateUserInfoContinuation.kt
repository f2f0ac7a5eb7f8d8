package app.auth.repository

import app.core.result.Result
import com.norlatia.falciabla.model.request.RequestUserInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun updateUserInfo(
    collector: FlowCollector<Result<Any>>,
    repository: RemoteRepository,
    userId: Int?,
    info: RequestUserInfo,
) {
    // userId is nullable and forwarded unchanged; no check happens here before the call.
    val response = repository.apiService.updateUserInfo(userId, info)
    val result = with(repository) { response.baseResponsePrepareToData(gson, application) }
    // The data is emitted untyped, unlike register which maps and stores a user.
    collector.emit(Result.Success(result))
}

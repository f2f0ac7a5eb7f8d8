package app.auth.repository

import app.core.result.Result
import com.norlatia.falciabla.model.request.RequestUserInfo
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal suspend fun updateUserInfo(
    collector: FlowCollector<Result<ResponseBody>>,
    repository: RemoteRepository,
    userId: Int?,
    info: RequestUserInfo,
) {
    // userId is nullable and forwarded unchanged; no check happens here before the call.
    val response = repository.apiService.updateUserInfo(userId, info)
    val result = repository.unwrapResponse(response, repository.gson, repository.application)
    // The body is emitted without parsing, unlike register which maps and stores a user.
    collector.emit(Result.Success(result))
}

package app.auth.repository

import app.core.result.Result.Success
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that deletes the user's info and emits the unwrapped response. */
class DeleteUserInfoCoroutine(
    val repository: RemoteRepository,
    val id: Int?
) : suspend (FlowCollector<Success<Any?>>) -> Unit {

    /**
     * id may be null and is passed to the call unchanged; the unwrapped body is emitted untyped,
     * as Any?.
     */
    override suspend fun invoke(collector: FlowCollector<Success<Any?>>) {
        val response = repository.apiService.deleteUserInfo(id)
        val data: Any? = with(repository) { response.baseResponsePrepareToData(gson, application) }
        collector.emit(Success(data))
    }
}

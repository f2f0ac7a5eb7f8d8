package app.auth.repository

import app.core.isNullBody
import app.core.result.Result.Success
import app.network.exception.ApiException
import com.norlatia.falciabla.R
import com.norlatia.falciabla.model.base.BaseApiResponse
import com.norlatia.falciabla.model.base.ResponsePagination
import com.norlatia.falciabla.remote.network.exception.NullableException
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that loads one page of the fortune history and emits it. */
class GetFortuneListCoroutine(
    val repository: RemoteRepository,
    val page: Int,
    val perPage: Int
) : suspend (FlowCollector<Success<ResponsePagination<*>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Success<ResponsePagination<*>>>) {
        val response = repository.apiService.getFortuneHistory(page, perPage)
        val application = repository.application
        // Fail on an empty response or on an error body, otherwise take the page out of the body
        if (isNullBody(response)) {
            throw NullableException()
        }
        if (response.errorBody() != null) {
            // The thrown message comes from the BaseApiResponse parsed from the error body, not
            // from the HTTP status.
            val error = Gson().fromJson(response.errorBody()?.string(), BaseApiResponse::class.java)
            throw ApiException(error.message)
        }
        val pagination = try {
            // Both !! and the cast throw inside the try, so a missing body, null data or a
            // non-page value all become ApiException with the cause kept.
            response.body()!!.data!! as ResponsePagination<*>
        } catch (e: Throwable) {
            throw ApiException(e.localizedMessage ?: application.getString(R.string.error_unknown), e)
        }
        collector.emit(Success(pagination))
    }
}

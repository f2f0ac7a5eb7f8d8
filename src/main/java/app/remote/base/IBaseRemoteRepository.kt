package app.remote.base

import app.core.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

interface IBaseRemoteRepository {

    /** Adds the start and error emissions and runs the request on the IO dispatcher. */
    fun <T> executeFlow(flow: Flow<Result<T>>): Flow<Result<T>> {
        // Loading is emitted before the request starts. Because catch sits above flowOn, any throw
        // from the flow block becomes Result.Error, and the block runs on the IO dispatcher while
        // collectors keep their own context.
        val result: Flow<Result<T>> =
            flow.onStart {

                emit(Result.Loading.INSTANCE as Result<T>)
            }.catch { throwable ->
                throwable.printStackTrace()
                // Any exception thrown upstream becomes an Error item instead of failing the
                // collector.
                emit(Result.Error(throwable) as Result<T>)
            }.flowOn(Dispatchers.IO)

        return result
    }
}

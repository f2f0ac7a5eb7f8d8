package app.remote.base

import app.core.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

interface IBaseRemoteRepository {

    fun <T> execute(): Flow<Result<T>> {
        val result: Flow<Result<T>> =
            flow {

                emit(Result.Loading)
            }.catch { throwable ->
                throwable.printStackTrace()
                // Any exception thrown upstream becomes an Error item instead of failing the
                // collector.
                emit(Result.Error(throwable))
            }

        return result
    }
}

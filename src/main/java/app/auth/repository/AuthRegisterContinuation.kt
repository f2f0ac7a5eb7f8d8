/*
 * Registers an account through the remote API, keeps the returned user on the app object, stores
 * the request's profile fields and the response token in preferences, and then emits success. If
 * any step throws, the steps after it do not run.
 */
package app.auth.repository

import app.core.result.Result
import com.norlatia.falciabla.model.request.RequestRegister
import com.norlatia.falciabla.model.response.ResponseUser
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun authRegister(
    collector: FlowCollector<Result<ResponseUser>>,
    repository: RemoteRepository,
    requestRegister: RequestRegister
) {
    val response = repository.apiService.register(requestRegister)
    val user = with(repository) { response.baseResponsePrepareToData(
        gson,
        application
    ) }
    // When app is null, only this in-memory copy is skipped; the preferences are still written.
    repository.app?.user = user
    repository.falastroPreference.apply {
        store.put(accountIdKey, requestRegister.accountId)
        store.put(firstNameKey, requestRegister.firstName)
        store.put(lastNameKey, requestRegister.lastName)
        store.put(accountKey, requestRegister.email)
        store.put(avatarKey, requestRegister.avatar)
        store.put(userTokenKey, user.token)
    }
    collector.emit(Result.Success(user))
}

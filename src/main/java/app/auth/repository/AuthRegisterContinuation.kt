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
    val user = repository.unwrapResponse(
        response,
        repository.gson,
        repository.application
    )
    // The user object is kept on app only when app is non-null, but preferences are written either
    // way.
    repository.app?.user = user
    repository.falastroPreference.apply {
        store.set(accountIdKey, requestRegister.accountId)
        store.set(firstNameKey, requestRegister.firstName)
        store.set(lastNameKey, requestRegister.lastName)
        store.set(accountKey, requestRegister.email)
        store.set(avatarKey, requestRegister.avatar)
        // Only the token comes from the server response; the other stored fields are copied from
        // the request.
        store.set(userTokenKey, user.token)
    }
    // Emitted last, so collectors see Success only after the stored fields are written.
    collector.emit(Result.Success(user))
}

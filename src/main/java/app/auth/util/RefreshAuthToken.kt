/*
 * Logs in again with the session's stored account id and account, and saves the response's
 * authorization header under the session token key.
 */
package app.auth.util

import app.auth.api.AuthApi
import app.base.session.UserPreferences

class RefreshAuthToken constructor(
    private val authApi: AuthApi,
    private val session: UserPreferences
) {
    suspend operator fun invoke(): Boolean {
        try {
            return authApi.login(
                session.getAccountId(),
                session.getAccount()
            ).run {
                val token = headers()["authorization"]
                // An exact 200 is also required, so other 2xx codes count as failure.
                val isSuccessful = isSuccessful && code() == 200
                if (isSuccessful) {
                    when {
                        // A missing or empty header returns false even on 200, leaving the stored
                        // token untouched.
                        !token.isNullOrEmpty() -> {
                            session.store.put(session.tokenKey, token)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                } else {
                    false
                }
            }
        }
        catch (e: Exception) {
            // Any thrown Exception yields false instead of reaching the caller.
            e.printStackTrace()
            return false
        }
    }
}

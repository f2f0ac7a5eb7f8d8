/*
 * OkHttp interceptor that sends the request on unchanged and, once the response arrives, saves the
 * response's authorization header as the session token.
 */
package app.network.header;

import app.base.session.UserPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionTokenInterceptor implements Interceptor {
    public final UserPreferences preference;

    public SessionTokenInterceptor(UserPreferences preference) {
        this.preference = preference;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request newRequest = chain.request().newBuilder().build();
        Response response = chain.proceed(newRequest);
        // Keep the session token the server sends back
        String token = response.header("authorization");
        // Stored exactly as received, replacing any earlier token; a response without the header
        // leaves the stored token as it was. If the header repeats, header() returns the last
        // value.
        if (token != null) {
            UserPreferences preference = this.preference;
            preference.store.put(preference.tokenKey, token);
        }
        return response;
    }
}

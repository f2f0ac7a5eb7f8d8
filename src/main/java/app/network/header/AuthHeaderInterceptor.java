package app.network.header;

import android.text.TextUtils;

import app.base.session.UserPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final UserPreferences preference;

    /**
     * The token is read again on every request, so a token stored after this object was built is
     * used without recreating it.
     */
    public AuthHeaderInterceptor(UserPreferences preference) {
        this.preference = preference;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // A null or empty token sends the request unchanged, with no authorization header.
        String token = this.preference.getToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(chain.request());
        }
        // Rebuild the request with the bearer token set as the authorization header.
        // For example, token "abc" gives the value "Bearer abc". header() throws
        // IllegalArgumentException if the value holds characters not allowed in a header, such as
        // a line break in the token. It leaves exactly one authorization header: OkHttp matches
        // names case-insensitively, so an existing "Authorization" header is dropped too.
        Request newRequest = chain.request().newBuilder().header("authorization", "Bearer " + token).build();
        return chain.proceed(newRequest);
    }
}

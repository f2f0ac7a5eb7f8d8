package app.network.header;

import android.text.TextUtils;

import app.base.session.UserPreferences;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.EmptyMap;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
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
        Response proceed;
        if (TextUtils.isEmpty(token)) {
            proceed = chain.proceed(chain.request());
            return proceed;
        }
        // Rebuild the request with the bearer token set as the authorization header
        Request request = chain.request();
        // Tags are copied into a new map so the rebuilt request does not share the original's map.
        Map tags = new LinkedHashMap();
        HttpUrl url = request.url;
        String method = request.method;
        RequestBody body = request.body;
        if (request.tags.isEmpty()) {
            tags = new LinkedHashMap();
        } else {
            Map requestTags = request.tags;
            tags = new LinkedHashMap(requestTags);
        }
        Headers.Builder builder = request.headers.newBuilder();
        // For example, token "abc" gives the value "Bearer abc".
        String value = "Bearer " + token;
        String name = "authorization";
        Headers.Companion companion = Headers.Companion;
        // Both checks throw IllegalArgumentException if the name or value holds characters not
        // allowed in a header, such as a line break in the token.
        companion.checkName(name);
        companion.checkValue(value, name);
        // Removing first leaves exactly one authorization header. OkHttp matches names
        // case-insensitively, so an existing "Authorization" header is dropped too.
        builder.removeAll(name);
        builder.c(name, value);
        if (url != null) {
            Headers headers = builder.build();
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.INSTANCE;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            }
            Request newRequest = new Request(url, method, headers, body, immutableTags);
            proceed = chain.proceed(newRequest);
            return proceed;
        }
        throw new IllegalStateException("url == null");
    }
}

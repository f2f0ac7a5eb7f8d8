package app.network.header;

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

public final class SessionTokenInterceptor implements Interceptor {
    public final UserPreferences preference;

    public SessionTokenInterceptor(UserPreferences preference) {
        this.preference = preference;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The request is rebuilt with the same URL, method, headers, body and tags. This
        // interceptor only reads the response.
        Request request = chain.request();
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
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = builder.build();
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
        }
        Request newRequest = new Request(url, method, headers, body, immutableTags);
        Response response = chain.proceed(newRequest);
        // Keep the session token the server sends back
        String token = response.headers.get("authorization");
        // Any response carrying this header overwrites the stored token, whatever its status code.
        // A response without it leaves the old token in place.
        if (token != null) {
            UserPreferences preference = this.preference;
            preference.store.put(preference.tokenKey, token);
        }
        return response;
    }
}

package app.network.auth;

import android.app.Application;
import android.content.Intent;

import app.auth.api.AuthApi;
import app.auth.util.RefreshTokenJob;
import app.base.session.UserPreferences;
import app.text.util.TextHelper;

import com.norlatia.falciabla.ui.splash.ActivitySplash;

import i.i.i_2;
import kotlin.jvm.internal.Intrinsics;
import j.a0;
import j.b0;
import j.c_2;
import j.h0;
import j.k0;
import j.l0;
import j.n0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Handles a failed response by refreshing the session token. It returns a rebuilt request to
 * retry, or null to give up.
 */
public final class TokenAuthenticator implements c_2 {

    public final UserPreferences preferences;

    public final AuthApi authApi;

    public final Application application;

    public TokenAuthenticator(UserPreferences preference, AuthApi authApi, Application application) {
        this.preferences = preference;
        this.authApi = authApi;
        this.application = application;
    }

    @Override
    public h0 a(n0 route, l0 response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // a request that already carried an Authorization header is not retried
        if (response.g.b("Authorization") != null) {
            return null;
        }

        // Each header pair is printed with no separator or newline between pairs.
        for (i.d_2<String, String> header : response.g.d) {
            System.out.print(header);
        }

        String message = "Authenticating for response: " + response;
        String challenges = TextHelper.printAndNewBuilder(System.out, message, "Challenges: ").append(response.a()).toString();
        System.out.println(challenges);
        // refresh the token; when that fails, clear the session and restart at the splash screen
        if (response.j_3 == 401 && !((Boolean) g.a.b_2.W(null, new RefreshTokenJob(this.preferences, this.authApi, null), 1, null)).booleanValue()) {
            UserPreferences sharedPref = this.preferences;
            Application appContext = this.application;
            Intrinsics.checkNotNullParameter(sharedPref, "falastroPreference");
            Intrinsics.checkNotNullParameter(appContext, "application");
            sharedPref.clearAll();
            Intent intent = new Intent(appContext, ActivitySplash.class);
            // Set before startActivity because the launch comes from the application context, not
            // from an activity.
            intent.setFlags(335577088);
            appContext.startActivity(intent);
            return null;
        }

        h0 request = response.g;

        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        if (request.f.isEmpty()) {
            new LinkedHashMap<>();
        } else {
            new LinkedHashMap<>(request.f);
        }
        // this builder without the Authorization header is not used for the returned request
        a0.a strippedHeaders = request.d.g();
        strippedHeaders.e("Authorization");

        h0 retryRequest = response.g;
        Objects.requireNonNull(retryRequest);
        Intrinsics.checkNotNullParameter(retryRequest, "request");
        new LinkedHashMap<>();

        b0 url = retryRequest.b_4;
        String method = retryRequest.c;
        k0 body = retryRequest.e;

        // The tags are copied so the rebuilt request does not share a map with the original.
        Map<Class<?>, Object> tags = retryRequest.f.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(retryRequest.f);
        a0.a headers = retryRequest.d.g();
        // A request with no url cannot be rebuilt, so this throws instead of returning null.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        a0 builtHeaders = headers.d();

        // When there are no tags, the shared i_2.g is used. Otherwise the tags are copied into an
        // unmodifiable map.
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = i_2.g;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        return new h0(url, method, builtHeaders, body, immutableTags);

    }

}

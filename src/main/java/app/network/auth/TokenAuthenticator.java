package app.network.auth;

import android.app.Application;
import android.content.Intent;

import app.auth.api.AuthApi;
import app.auth.util.RefreshTokenJob;
import app.base.session.UserPreferences;
import app.text.util.TextHelper;

import com.norlatia.falciabla.ui.splash.ActivitySplash;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Handles a failed response by refreshing the session token. It returns a rebuilt request to
 * retry, or null to give up.
 */
public final class TokenAuthenticator implements Authenticator {

    public final UserPreferences preferences;

    public final AuthApi authApi;

    public final Application application;

    public TokenAuthenticator(UserPreferences preference, AuthApi authApi, Application application) {
        this.preferences = preference;
        this.authApi = authApi;
        this.application = application;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "response");

        // a request that already carried an Authorization header is not retried
        if (response.request().header("Authorization") != null) {
            return null;
        }

        // Each header pair is printed with no separator or newline between pairs.
        for (Pair<? extends String, ? extends String> header : response.request().headers()) {
            System.out.print(header);
        }

        String message = "Authenticating for response: " + response;
        String challenges = TextHelper.printAndNewBuilder(System.out, message, "Challenges: ").append(response.challenges()).toString();
        System.out.println(challenges);
        // refresh the token; when that fails, clear the session and restart at the splash screen
        if (response.code() == 401 && !refreshToken()) {
            UserPreferences sharedPref = this.preferences;
            Application appContext = this.application;
            Intrinsics.checkNotNullParameter(sharedPref, "falastroPreference");
            Intrinsics.checkNotNullParameter(appContext, "application");
            sharedPref.clearAll();
            Intent intent = new Intent(appContext, ActivitySplash.class);
            // Set before startActivity because the launch comes from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(intent);
            return null;
        }

        // this builder without the Authorization header is not used for the returned request
        response.request().newBuilder().removeHeader("Authorization");

        // The retry is the same request; the network interceptors add the new token to it.
        return response.request().newBuilder().build();
    }

    // Runs the re-login on this (OkHttp) thread and waits for it.
    private boolean refreshToken() throws InterruptedIOException {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RefreshTokenJob(this.preferences, this.authApi, null));
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }
}

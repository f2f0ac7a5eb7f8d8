/*
 * Prepares a signed-in user for the fortune screen tests. signIn registers the user through
 * auth/register with OkHttp and stores the returned authorization header as the app's token. An
 * instance keeps that token to post person and coffee fortune requests straight to the server. An
 * instance also stores true under firstMessageKey and fortuneSendWarningKey before any screen is
 * launched. idleUntil here ends with one more idle, unlike the copy in the login test.
 */
package com.norlatia.falciabla.ui.main.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.base.session.UserPreferences;
import app.di.local.module.StorageModule;
import app.network.auth.NetworkConstants;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.ActivityMain;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** What the fortune screens' tests share: a signed-in user on the stand-in server and ActivityMain. */
public final class FortuneScreens {
    public final BackendServer server;
    public final String email;
    /**
     * The raw token from registration; call adds the Bearer prefix when it sends it.
     */
    private final String token;

    /** Registers a new user on the server and stores the session as login would. */
    public FortuneScreens(BackendServer server, String email) throws IOException {
        this.server = server;
        this.email = email;
        // The account id is built from the email, so the same email always gives the same account
        // id.
        UserPreferences preferences = signIn(server, "acc-" + email, email, "Deniz", "Er");
        token = preferences.getToken();
        preferences.store.put(preferences.firstMessageKey, true);
        preferences.store.put(preferences.fortuneSendWarningKey, true);
    }

    /** As after login: registers the user on the server and stores the session token in the app. */
    public static UserPreferences signIn(BackendServer server, String accountId, String email, String firstName,
                                         String lastName) throws IOException {
        // The base URL property is set here too, so a test that only calls signIn still points the
        // app at this server.
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
        JsonObject user = new JsonObject();
        user.addProperty("accountId", accountId);
        user.addProperty("email", email);
        user.addProperty("firstName", firstName);
        user.addProperty("lastName", lastName);
        Request request = new Request.Builder().url(server.baseUrl() + "auth/register")
                .post(RequestBody.create(user.toString(), MediaType.get("application/json"))).build();
        // The store comes from StorageModule.providePreferenceStore, the same provider the login
        // test uses to read the token back.
        UserPreferences preferences = new UserPreferences(new StorageModule().providePreferenceStore(RuntimeEnvironment.getApplication()));
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The token is the registration response's authorization header, stored unchanged.
            preferences.store.put(preferences.tokenKey, response.header("authorization"));
        }
        return preferences;
    }

    /** Adds a person (user/info/add) and returns the id the server gave it. */
    public int addPerson(String firstName) throws IOException {
        JsonObject person = new JsonObject();
        person.addProperty("firstName", firstName);
        person.addProperty("lastName", "Kaya");
        person.addProperty("birthday", "1990-03-05");
        person.addProperty("gender", "female");
        person.addProperty("relationship", "nope");
        person.addProperty("career", "work");
        try (Response response = call("user/info/add", RequestBody.create(person.toString(), MediaType.get("application/json")))) {
            // The new person's id is the data field of the JSON reply.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsInt();
        }
    }

    /** Sends a coffee fortune with one cup photo for the person, as another device of the user would. */
    public int addFortune(int personId) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("editorId", "1").addFormDataPart("infoId", String.valueOf(personId))
                .addFormDataPart("wishType", "love")
                .addFormDataPart("images", "cup.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg")))
                .build();
        try (Response response = call("fortune/coffee/add", body)) {
            // The fortune id is read from data.id of the reply.
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsInt();
        }
    }

    /**
     * Posts the body to a path under the base URL, with the stored token as a Bearer header. A
     * reply outside 2xx throws an IOException naming the path and status code, for example
     * user/info/add: 401.
     */
    private Response call(String path, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(body);
        if (token != null) request.header("authorization", "Bearer " + token);
        Response response = new OkHttpClient().newCall(request.build()).execute();
        if (!response.isSuccessful()) throw new IOException(path + ": " + response.code());
        return response;
    }

    public static ActivityMain launchMain() {
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    /** The fragment the navigation host shows now. */
    public static Fragment current(ActivityMain activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The requests run on IO threads; their results come back through the main looper. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 25 ms, about 5 s, and gives up silently. The final idle runs
        // tasks posted during the last sleep, so the caller sees them.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

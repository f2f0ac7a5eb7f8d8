/*
 * Exercises RemoteRepository against a BackendServer, through the same Retrofit, OkHttp,
 * interceptor and authenticator objects the app wires up. Every repository call returns a Flow of
 * Result. The helpers collect it with runBlocking, require Loading first, then take the last item
 * as Success data or an Error message. The tests cover registration, silent token renewal, server
 * error messages, coin charging and history paging.
 */
package app.auth.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.auth.api.AuthApi;
import app.base.session.UserPreferences;
import app.core.result.Result;
import app.di.local.module.StorageModule;
import app.di.network.client.module.ApiModule;
import app.di.network.client.module.AuthModule;
import app.di.network.client.module.NetworkModule;
import app.network.auth.NetworkConstants;
import app.network.auth.TokenAuthenticator;
import app.network.exception.ApiException;
import app.network.header.AuthHeaderInterceptor;
import app.network.header.ConnectivityInterceptor;
import app.network.header.HeaderInterceptor;
import app.network.header.SessionTokenInterceptor;

import com.google.gson.GsonBuilder;
import com.norlatia.falciabla.model.base.ResponsePagination;
import com.norlatia.falciabla.model.request.RequestRegister;
import com.norlatia.falciabla.model.request.RequestUserInfo;
import com.norlatia.falciabla.model.response.ResponseFortuneHistory;
import com.norlatia.falciabla.model.response.ResponseUser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoryTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server. setUp starts it and
     * tearDown stops it, and no user or coin state carries over between tests.
     */
    private final BackendServer server = new BackendServer();
    private UserPreferences preferences;
    private RemoteRepository repository;

    @Before
    public void setUp() throws Exception {
        // Starting coins are set before start here. A test may change them later if it does so
        // before registering, as the history test does with 15.
        server.setStartingCoins(10).start(0);
        // Points the network setup at this server before any of the API objects below is created.
        System.setProperty(NetworkConstants.BASE_URL_PROPERTY, server.baseUrl());
        // built as AppComponentImpl builds it: one Retrofit and one OkHttp builder, AuthApi first
        Application app = RuntimeEnvironment.getApplication();
        StorageModule storage = new StorageModule();
        // The same preferences go to every interceptor and to the authenticator, so the tests can
        // read back the tokens and account the network layer stored.
        preferences = new UserPreferences(storage.providePreferenceStore(app));
        Retrofit.Builder retrofit = new Retrofit.Builder();
        OkHttpClient.Builder client = new NetworkModule().provideOkHttpClientBuilder(app, new HttpLoggingInterceptor(),
                new HeaderInterceptor(app, preferences), new ConnectivityInterceptor(app));
        Converter.Factory converter = GsonConverterFactory.create(new GsonBuilder().create());
        AuthHeaderInterceptor authHeader = new AuthHeaderInterceptor(preferences);
        // This AuthApi is handed to the TokenAuthenticator below, which the expired-token test
        // relies on to obtain a new token.
        AuthApi authApi = new AuthModule().provideAuthApi(retrofit, client, converter, authHeader,
                new SessionTokenInterceptor(preferences));
        repository = new RemoteRepository(new ApiModule().provideApiService(retrofit, client, converter,
                new TokenAuthenticator(preferences, authApi, app), authHeader, new ConnectivityInterceptor(app)),
                new GsonBuilder().setLenient().create(), app, preferences, storage.provideBillingRepository(app));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerThenUserData() throws Exception {
        ResponseUser registered = success(repository.register(new RequestRegister("g-1", "", "ayse@example.com", "Ayşe", "Yılmaz")));
        // Registration alone must leave a non-empty token and the email as the account.
        assertNotEquals("", preferences.getToken());
        assertEquals("ayse@example.com", preferences.getAccount());

        ResponseUser user = success(repository.getUserData());
        assertEquals("Ayşe", user.getFirstName());
        // getUserToken holds the token from the register response, and it is kept apart from the
        // getToken value checked above.
        assertEquals(registered.getToken(), preferences.getUserToken());
    }

    @Test
    public void expiredTokenIsRenewedByASilentLogin() throws Exception {
        success(repository.register(new RequestRegister("g-1", "", "ayse@example.com", "Ayşe", "Yılmaz")));
        String oldToken = preferences.getToken();
        server.expireTokens();

        // The call still succeeds with the 10 starting coins, and the stored token has changed, so
        // the renewal happened inside this single request.
        assertEquals(Integer.valueOf(10), success(repository.getUserData()).getCoin());
        assertNotEquals(oldToken, preferences.getToken());
    }

    @Test
    public void serverMessageReachesTheError() throws Exception {
        success(repository.register(new RequestRegister("g-1", "", "ayse@example.com", "Ayşe", "Yılmaz")));

        // The error's message is the server's text, unchanged.
        assertEquals("Person not found: 99", error(repository.deleteUserInfo(99)));
    }

    @Test
    public void uploadIsRefusedWhenCoinsRunShort() throws Exception {
        success(repository.register(new RequestRegister("g-1", "", "ayse@example.com", "Ayşe", "Yılmaz")));
        int person = success(repository.postUserInfo(new RequestUserInfo("01.01.1990", "", "Ayşe", "female", "", "")));
        ArrayList<File> photos = cup();

        success(repository.addFortuneCoffee(0, person, "love", photos));
        success(repository.addFortuneCoffee(0, person, "love", photos));
        // With 10 starting coins, the two accepted uploads together use all 10, so the third is
        // refused. startsWith lets the message carry more text after the prefix.
        assertTrue(error(repository.addFortuneCoffee(0, person, "love", photos)).startsWith("Not enough coins"));
        assertEquals(2, server.fortunes().size());
        assertEquals(Integer.valueOf(0), server.coinsOf("ayse@example.com"));
    }

    @Test
    public void historyPagesFollowEachOther() throws Exception {
        server.setStartingCoins(15);
        success(repository.register(new RequestRegister("g-1", "", "ayse@example.com", "Ayşe", "Yılmaz")));
        int person = success(repository.postUserInfo(new RequestUserInfo("01.01.1990", "", "Ayşe", "female", "", "")));
        // 15 coins pay for three uploads, just as 10 paid for two.
        for (int i = 0; i < 3; i++) success(repository.addFortuneCoffee(0, person, "money", cup()));

        ResponsePagination<ResponseFortuneHistory> first = success(repository.getFortuneList(1, 2));
        ResponsePagination<ResponseFortuneHistory> second = success(repository.getFortuneList(2, 2));
        assertEquals(2, first.getList().size());
        assertTrue(first.getHasNext());
        assertEquals(1, second.getList().size());
        assertEquals(false, second.getHasNext());
        // Three items at page size 2: page 1 holds two and reports more, and page 2 holds the
        // remaining one, id 1, and reports none.
        assertEquals(Integer.valueOf(1), second.getList().get(0).getId());

        // a page the server refuses ends in ApiException with the server's message
        Throwable refused = ((Result.Error) last((Flow) repository.getFortuneList(0, 2))).exception;
        assertTrue(refused instanceof ApiException);
        assertEquals("page and size must be >= 1", refused.getMessage());
    }

    private static ArrayList<File> cup() throws Exception {
        File photo = File.createTempFile("cup", ".jpg");
        photo.deleteOnExit();
        // Three photo slots with only the first filled, the list shape passed to addFortuneCoffee
        // in these tests. The temp file is removed when the JVM exits.
        return new ArrayList<>(Arrays.asList(photo, null, null));
    }

    // Collects the flow and returns its last item, after Loading.
    private static <T> Result<T> last(Flow<Result<T>> flow) throws InterruptedException {
        // runBlocking collects the whole flow on the test thread. The lambda is the suspend block,
        // and it receives its continuation from Java as a plain argument.
        List<Result<T>> results = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) continuation));
        // Every repository flow used here must emit Loading first, or the test fails at this
        // point.
        assertTrue(results.get(0) instanceof Result.Loading);
        return results.get(results.size() - 1);
    }

    private static <T> T success(Flow<Result<T>> flow) throws InterruptedException {
        Result<T> result = last(flow);
        // On failure the assertion message is the result's string form, which shows the error in
        // the report.
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return ((Result.Success<T>) result).data;
    }

    private static String error(Flow<? extends Result<?>> flow) throws InterruptedException {
        Result<?> result = last((Flow) flow);
        assertTrue(String.valueOf(result), result instanceof Result.Error);
        return ((Result.Error) result).exception.getMessage();
    }
}

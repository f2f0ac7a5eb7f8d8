/*
 * Provides the singleton ApiService. It adds the authenticator and the bearer-header network
 * interceptor to the shared OkHttp builder, then builds Retrofit with that client, the base URL
 * and two converters.
 */
package app.di.network.client.module;

import app.auth.api.ApiService;
import app.network.auth.NetworkConstants;
import app.network.auth.NullableConverterFactory;
import app.network.header.AuthHeaderInterceptor;
import app.network.header.ConnectivityInterceptor;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

@Module
@InstallIn(ApplicationComponent.class)
public final class ApiModule {

    /**
     * The app's API. A 401 goes to the authenticator, which logs in again and retries. The
     * builders are the ones AuthModule has already filled, so the session token interceptor is on
     * this client too.
     */
    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
                                        Converter.Factory converterFactory, Authenticator authenticator,
                                        AuthHeaderInterceptor authHeaderInterceptor, ConnectivityInterceptor connectivityInterceptor) {
        // OkHttp asks the authenticator only for challenge responses such as a 401.
        OkHttpClient client = okHttpClientBuilder
                .authenticator(authenticator)
                .addNetworkInterceptor(authHeaderInterceptor)
                .build();
        // Retrofit tries converter factories in the order they were added, so
        // NullableConverterFactory gets each body before converterFactory.
        return retrofitBuilder
                .baseUrl(NetworkConstants.getBaseUrl())
                .client(client)
                .addConverterFactory(NullableConverterFactory.factory)
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiService.class);
    }
}

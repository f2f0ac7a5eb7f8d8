/*
 * Provides the singleton AuthApi from the OkHttp builder that NetworkModule supplies. It adds a
 * session-token application interceptor and the bearer-header network interceptor, then points
 * Retrofit at the base URL with two converters.
 */
package app.di.network.client.module;

import app.auth.api.AuthApi;
import app.network.auth.NetworkConstants;
import app.network.auth.NullableConverterFactory;
import app.network.header.AuthHeaderInterceptor;
import app.network.header.SessionTokenInterceptor;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

@Module
@InstallIn(ApplicationComponent.class)
public final class AuthModule {

    /**
     * The login API: no authenticator, and the session token of every response is stored. The
     * bearer header is a network interceptor, so a request retried after a re-login carries the
     * new token and the authenticator sees the request without it.
     */
    @Provides
    @Singleton
    public AuthApi provideAuthApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
                                  Converter.Factory converterFactory, AuthHeaderInterceptor authHeaderInterceptor,
                                  SessionTokenInterceptor sessionTokenInterceptor) {
        // The session interceptor is appended after the header, connectivity and logging
        // interceptors that NetworkModule placed on the builder. It therefore runs last among
        // application interceptors and is the first of them to see each response on its way back.
        OkHttpClient client = okHttpClientBuilder
                .addInterceptor(sessionTokenInterceptor)
                .addNetworkInterceptor(authHeaderInterceptor)
                .build();
        return retrofitBuilder
                .baseUrl(NetworkConstants.getBaseUrl())
                .client(client)
                // an empty body becomes null before Gson sees it
                .addConverterFactory(NullableConverterFactory.factory)
                .addConverterFactory(converterFactory)
                .build()
                .create(AuthApi.class);
    }
}

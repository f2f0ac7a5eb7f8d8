/*
 * Hilt module that supplies the single OkHttp builder both API providers extend.
 */
package app.di.network.client.module;

import android.app.Application;

import app.network.header.ConnectivityInterceptor;
import app.network.header.HeaderInterceptor;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
@InstallIn(ApplicationComponent.class)
public final class NetworkModule {

    /**
     * The one client builder both APIs are built from, so the interceptors AuthModule adds reach
     * ApiService too. Every request gets the device headers and the connectivity check.
     */
    @Provides
    @Singleton
    public OkHttpClient.Builder provideOkHttpClientBuilder(Application application, HttpLoggingInterceptor loggingInterceptor,
                                                           HeaderInterceptor headerInterceptor, ConnectivityInterceptor connectivityInterceptor) {
        // Application interceptors run in the order they were added: headers, then the
        // connectivity check, then logging. The logged request therefore already carries the added
        // headers.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(loggingInterceptor);
    }
}

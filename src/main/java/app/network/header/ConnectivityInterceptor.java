/*
 * OkHttp interceptor that stops a call before it reaches the network when the device has no
 * connected active network, and otherwise passes the request on unchanged.
 */
package app.network.header;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norlatia.falciabla.remote.network.exception.NoConnectivityException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
    public final Application appContext;

    public ConnectivityInterceptor(Application context) {
        this.appContext = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A null network info means there is no active network at all. The call is cancelled
        // before NoConnectivityException is thrown to the caller.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            chain.call().cancel();
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }
}

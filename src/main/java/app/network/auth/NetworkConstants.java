package app.network.auth;

/**
 * Where the backend is. The address is a setting, the Java system property {@link #BASE_URL_PROPERTY},
 * so the app can be pointed at the backend stand-in on this machine; it defaults to the stand-in's
 * own default address. Retrofit needs it to end with "/", since every endpoint path is relative.
 */
public final class NetworkConstants {
    public static final String BASE_URL_PROPERTY = "falciabla.baseUrl";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private NetworkConstants() {
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}

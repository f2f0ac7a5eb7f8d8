/*
 * An empty final class that declares no fields or methods.
 */
package app.network.auth;

public final class NetworkHelper {
}

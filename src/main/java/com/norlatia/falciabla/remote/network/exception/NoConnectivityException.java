/*
 * IOException signalling that no network is available, carrying a fixed user-facing message.
 */
package com.norlatia.falciabla.remote.network.exception;

import java.io.IOException;

public final class NoConnectivityException extends IOException {
    public NoConnectivityException() {
        super("No network available, please check your WiFi or Data connection");
    }
}

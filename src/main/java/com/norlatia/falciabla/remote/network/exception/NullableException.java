/*
 * IOException signalling a null response, carrying a fixed retry message.
 */
package com.norlatia.falciabla.remote.network.exception;

import java.io.IOException;

public final class NullableException extends IOException {
    public NullableException() {
        super("The returned answer is null. Please try again.");
    }
}

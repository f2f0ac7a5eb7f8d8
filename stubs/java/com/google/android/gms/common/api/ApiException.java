package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' ApiException, which can't be had here: the failure a task's result
 * throws.
 */
public class ApiException extends Exception {
    /**
     * Built from a message here, not from a Status as in Play services.
     */
    public ApiException(String message) {
        super(message);
    }
}

package app.network.exception;

import i.m.c.k_2;

/**
 * This extends Throwable rather than Exception, so a catch block for Exception does not catch it.
 */
public class ApiException2 extends Throwable {
    public ApiException2(String message) {
        super(message);
        k_2.e(message, "message");
    }

    public ApiException2(String message, Throwable throwable) {
        super(message, throwable);
        k_2.e(message, "message");
        k_2.e(throwable, "throwable");
    }

}

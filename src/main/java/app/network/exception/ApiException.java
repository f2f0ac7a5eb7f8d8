/*
 * Throwable with a required message and, in the second constructor, a required cause; both are
 * checked for null.
 */
package app.network.exception;

import kotlin.jvm.internal.Intrinsics;
/**
 * This extends Throwable rather than Exception, so a catch block for Exception does not catch it.
 */
public class ApiException extends Throwable {
    public ApiException(String message) {
        super(message);
        // The check runs after super, so a null message throws only once the Throwable is built.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ApiException(String message, Throwable throwable) {
        super(message, throwable);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

}

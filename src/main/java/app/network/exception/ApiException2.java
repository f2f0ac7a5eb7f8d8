package app.network.exception;

import kotlin.jvm.internal.Intrinsics;
/**
 * This extends Throwable rather than Exception, so a catch block for Exception does not catch it.
 */
public class ApiException2 extends Throwable {
    public ApiException2(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ApiException2(String message, Throwable throwable) {
        super(message, throwable);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

}

/*
 * Represents an operation's outcome as one of three cases: Success holding data, Error holding a
 * non-null throwable, or the shared Loading instance. Success and Error compare by the value they
 * hold, so two Success objects with equal data are equal and hash alike.
 */
package app.core.result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A generic class that holds a value with its loading status.
 */
public abstract class Result <D> {

    public Result(){

    }

    /**
     * The nested cases use this constructor. The marker is ignored and may be null.
     */
    public Result(DefaultConstructorMarker marker){

    }

    public static final class Success<D> extends Result<D> {
        public final D data;

        public Success(D data) {
            super(null);
            this.data = data;
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }

        @Override
        public boolean equals(Object other) {
            if(this == other){
                return true;
            } else if(!(other instanceof Success)) {
                return false;
            } else {
                Success success = (Success)other;
                // Intrinsics.areEqual treats two nulls as equal, so Success(null) equals
                // Success(null), and hashCode maps null data to 0 to match.
                if(!Intrinsics.areEqual(this.data, success.data)){
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode(){
            return data != null?data.hashCode():0;
        }
    }

    public static final class Error extends Result {

        public final Throwable exception;

        public Error(Throwable exception) {
            super(null);
            // This throws on a null argument, so exception is never null after construction.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Error(exception=" + exception + ")";
        }

        @Override
        public boolean equals(Object other) {
            if(this == other){
                return true;
            } else if(!(other instanceof Error)) {
                return false;
            } else {
                Error error = (Error)other;
                if(!Intrinsics.areEqual(this.exception, error.exception)){
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode(){
            return exception != null?exception.hashCode():0;
        }
    }

    public static final class Loading extends Result {
        public Loading() {
            super(null);
        }

        /**
         * Loading keeps identity equality, so a comparison with this instance fails for any other
         * Loading that is constructed.
         */
        public static final Loading INSTANCE = new Loading();
    }
}

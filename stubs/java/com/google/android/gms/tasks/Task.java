package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task, which can't be had here: an already finished task holding a
 * result, an exception or a cancellation, with the members the app reads.
 */
public class Task<T> {
    private final T result;
    private final Exception exception;
    private final boolean canceled;

    public Task(T result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    /**
     * Always true in this stub, since every task is made already finished; Play services' tasks
     * complete later.
     */
    public boolean isComplete() {
        return true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isSuccessful() {
        return !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        if (!isSuccessful()) {
            throw new IllegalStateException("Task is not successful", exception);
        }
        return result;
    }

    /**
     * A failed task throws IllegalStateException here, where Play services throws
     * RuntimeExecutionException.
     */
    public T getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Task is not successful", exception);
        }
        return result;
    }

    /** The task is already finished, so the listener runs at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}

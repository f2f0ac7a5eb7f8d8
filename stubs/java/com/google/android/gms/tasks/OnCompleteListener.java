package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' OnCompleteListener, which can't be had here: called with the
 * finished task.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

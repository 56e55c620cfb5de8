// Stand-in for gms Tasks' Task, finished in memory: listeners run at once.
package com.google.android.gms.tasks;

public class Task<T> {
    final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }

    /**
     * An exception thrown by the continuation escapes to the caller here, whereas the library
     * turns it into a failed task.
     */
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return continuation.then(this);
    }
}

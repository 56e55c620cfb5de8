// Stand-in for gms Tasks' Continuation: the next step after a task.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    /**
     * No throws clause here; the library's then declares throws Exception.
     */
    R then(Task<T> task);
}

// Stand-in for Firebase Auth's send-email-verification step: in memory it succeeds once the user's token task did.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class EmailVerificationContinuation implements Continuation<FirebaseUser, Task<Void>> {
    public final FirebaseUser user;

    public EmailVerificationContinuation(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public Task<Void> then(Task<FirebaseUser> task) {
        // No email is sent; the task just carries the token task's exception.
        return new Task<>(task.getException());
    }
}

/*
 * Handles completion of a sign-in task: on success it reads the current user from FirebaseAuth and
 * hands it to the host screen's onUserSignedIn. Unsuccessful tasks and a null current user produce
 * no call to the host.
 */
package app.auth;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;

public class SignInSuccessListener implements OnCompleteListener<AuthResult> {

    public final AuthScreen host;

    public SignInSuccessListener(AuthScreen host) {
        this.host = host;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()){
            Log.d("HHHHHH", "Callled Successfull");
            // Reads the user from the FirebaseAuth singleton rather than from the task's
            // AuthResult.
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null){
                host.onUserSignedIn(user);
            }
        }
    }
}

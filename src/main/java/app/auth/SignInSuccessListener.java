package app.auth;

import android.util.Log;

import androidx.annotation.NonNull;

import c.e.b.a.k.c_2;
import c.e.b.a.k.g_2;
import c.e.c.h.d_2;
import c.e.c.h.p;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Passes the user to the host only after the task succeeds.
 */
public class SignInSuccessListener implements c_2<d_2> {

    public final AuthScreen host;

    public SignInSuccessListener(AuthScreen host) {
        this.host = host;
    }

    @Override
    public void a(@NonNull g_2<d_2> task) {
        if (task.d()){
            Log.d("HHHHHH", "Callled Successfull");
            p user = FirebaseAuth.getInstance().a();
            // If there is no user after success, the host is not notified.
            if (user != null){
                host.onUserSignedIn(user);
            }
        }
    }
}

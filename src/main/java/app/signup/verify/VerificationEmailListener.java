package app.signup.verify;

import c.e.b.a.k.c_2;
import c.e.b.a.k.g_2;
import c.e.c.h.d_2;
import c.e.c.h.p;
import c.e.c.h.u0;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Needs a presenter whose view and auth fields are already set, because every callback path reads
 * model.view and the outer path reads model.auth.
 */
public class VerificationEmailListener implements c_2<d_2> {

    public final SignupPresenter model;

    public VerificationEmailListener(SignupPresenter presenter) {
        model = presenter;
    }

    @Override
    public void a(g_2<d_2> t) {
        if(t.d()){
            p user = model.auth.a();
            // With no user, neither branch runs, so no view method is called here.
            if(user!=null){
                // send a verification email to the newly created user
                FirebaseAuth.getInstance(user.k()).a(user, false).a(new u0(
                        user)).a(new c_2<Void>() {
                    @Override
                    public void a(g_2<Void> task) {
                        if(task.d()){
                            // hideProgress is not called here, so onVerificationEmailSent has to
                            // end the progress display itself.
                            model.view.onVerificationEmailSent();
                        }else{
                            // Progress is hidden before the toast on both failure paths, so the
                            // message is not shown under a spinner.
                            model.view.hideProgress();
                            model.view.showToast("Failed to Send Varification Email", 3);
                        }
                    }
                });
            }
        }else{
            model.view.hideProgress();
            model.view.showToast("Signup Failed", 3);
        }
    }
}

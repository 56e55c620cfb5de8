package app.store.consumed;

import android.util.Log;

import com.dratalor.androidutils.models.Consume;

import k.b_2;
import k.n;

public class ConsumeLoadCallback implements k.d_2<Consume> {

    public final ConsumedPresenter presenter;

    public ConsumeLoadCallback(ConsumedPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void a(b_2<Consume> call, n<Consume> response) {
        // Progress is hidden before branching, so the spinner clears on success and on failure
        // alike.
        presenter.view.hideProgress();
        if (response.a()) {
            presenter.view.returnConsume(response.b);
            Log.d("FATHER", "Success");
        } else {
            // A failed response is only logged. Nothing is shown to the user.
            Log.d("FATHER", "Failed " + response.a.d);
        }
    }

    @Override
    public void a(b_2<Consume> call, Throwable t) {
        Log.d("FATHER", "Failed " + t.getMessage());
        presenter.view.hideProgress();
    }
}

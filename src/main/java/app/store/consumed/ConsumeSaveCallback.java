package app.store.consumed;

import com.dratalor.androidutils.models.Consume;

import k.b_2;
import k.n;

public class ConsumeSaveCallback implements k.d_2<Consume> {

    public final ConsumedPresenter presenter;
    public final Consume consume;

    public ConsumeSaveCallback(ConsumedPresenter presenter, Consume consume) {
        this.presenter = presenter;
        this.consume = consume;
    }

    @Override
    public void a(b_2<Consume> call, n<Consume> response) {
        presenter.view.hideProgress();

        if (response.a()) {
            // Shows the server's answer, so the list gets the record as stored. A failed save only
            // hides progress.
            presenter.view.returnConsume(response.b);
        }
    }

    @Override
    public void a(b_2<Consume> call, Throwable t) {
        presenter.view.hideProgress();
    }

}

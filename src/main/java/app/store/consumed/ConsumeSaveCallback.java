package app.store.consumed;

import com.dratalor.androidutils.models.Consume;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsumeSaveCallback implements Callback<Consume> {

    public final ConsumedPresenter presenter;
    public final Consume consume;

    public ConsumeSaveCallback(ConsumedPresenter presenter, Consume consume) {
        this.presenter = presenter;
        this.consume = consume;
    }

    @Override
    public void onResponse(Call<Consume> call, Response<Consume> response) {
        presenter.view.hideProgress();

        if (response.isSuccessful()) {
            // Shows the server's answer, so the list gets the record as stored. A failed save only
            // hides progress.
            presenter.view.returnConsume(response.body());
        }
    }

    @Override
    public void onFailure(Call<Consume> call, Throwable t) {
        presenter.view.hideProgress();
    }

}

/*
 * Handles a Retrofit response whose body is read into an image path. Progress is hidden on every
 * outcome. A successful response with a non-null path shows the image, and an unsuccessful
 * response or a failed call shows an error.
 */
package app.store.ui;

import androidx.annotation.NonNull;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreCallback implements Callback<ResponseBody> {
    public final StorePresenter presenter;

    public StoreCallback(StorePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        presenter.view.hideProgress();
        if (response.isSuccessful()) {
            String imagePath = presenter.view.readBody(response.body());
            // A null path from readBody shows neither an image nor an error.
            if (imagePath != null) {
                presenter.view.showImage(imagePath);
            }
        } else {
            presenter.view.showError();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        presenter.view.hideProgress();
        presenter.view.showError();
    }
}

/*
 * Retrofit callback that finishes an avatar download for AvatarPresenter, turning a successful
 * response body into a bitmap for the presenter's view.
 */
package app.ui.avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hides progress on both outcomes. Only when response.isSuccessful() is true is the body decoded into a
 * bitmap.
 */
public class AvatarCallback implements Callback<ResponseBody> {

    public final AvatarPresenter presenter;

    public AvatarCallback(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Hiding first means the spinner stops even when the body yields no image.
        presenter.view.hideProgress();

        if (response.isSuccessful()) {

            InputStream inputStream = response.body().byteStream();
            // decodeStream returns null for bytes that are not an image, so showAvatar can receive
            // null.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            response.body().close();
            presenter.view.showAvatar(bitmap);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        presenter.view.hideProgress();
    }
}

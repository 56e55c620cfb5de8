package app.ui.avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import g.h0;

import java.io.InputStream;

import k.n;

/**
 * Hides progress on both outcomes. Only when response.a() is true is the body decoded into a
 * bitmap.
 */
public class AvatarCallback implements k.d_2<h0> {

    public final AvatarPresenter presenter;

    public AvatarCallback(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(k.b_2<h0> call, n<h0> response) {

        presenter.view.hideProgress();

        if (response.a()) {

            InputStream inputStream = response.b.g();
            // decodeStream returns null for data it cannot decode, and that null goes to
            // showAvatar unchanged.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            response.b.close();
            presenter.view.showAvatar(bitmap);
        }
    }

    @Override
    public void a(k.b_2<h0> call, Throwable t) {

        presenter.view.hideProgress();
    }
}

// Stand-in for Picasso: loads the image at a URL (over OkHttp) or a file path into an ImageView.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Picasso {
    public static final OkHttpClient client = new OkHttpClient();
    public final Context context;
    public String path;

    public Picasso(Context context) {
        this.context = context;
    }

    public static Picasso with(Context context) {
        return new Picasso(context);
    }

    public Picasso load(String path) {
        this.path = path;
        return this;
    }

    /**
     * No memory or disk cache, unlike Picasso: each call fetches or decodes again.
     */
    public void into(final ImageView view, final Callback callback) {
        if (path == null || path.isEmpty()) return;
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            show(view, BitmapFactory.decodeFile(path.startsWith("file:") ? Uri.parse(path).getPath() : path), callback);
            return;
        }
        client.newCall(new Request.Builder().url(path).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    new Handler(Looper.getMainLooper()).post(() -> show(view, bitmap, callback));
                }
            }
        });
    }

    public void show(ImageView view, Bitmap bitmap, Callback callback) {
        if (bitmap == null) return;
        view.setImageBitmap(bitmap);
        if (callback != null) callback.onSuccess();
    }

    /**
     * Only onSuccess exists in this stub, while Picasso's Callback also has onError, and a failure
     * here just leaves the view unchanged.
     */
    public interface Callback {
        void onSuccess();
    }
}

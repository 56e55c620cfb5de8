/*
 * Builds its only view, an ImageView, in code and makes it the content. The bitmap comes either
 * from a network fetch answered by an AvatarCallback or from a direct file decode, and both paths
 * end in showAvatar. A ScaleGestureDetector fed by the view's own touch events rescales the view.
 */
package com.dratalor.androidutils.ui.zoomImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import app.net.ApiService;
import app.net.RetrofitClient;
import app.ui.avatar.AvatarCallback;
import app.ui.avatar.AvatarPresenter;
import app.ui.avatar.AvatarView;

import com.dratalor.androidutils.utils.PrebaseActivity;

/**
 * Shows the picture at the "PATH" extra, a URL fetched from the server or a file on the device,
 * and zooms it with two fingers.
 */
public class ZoomImageActivity extends PrebaseActivity implements View.OnTouchListener, AvatarView {
    public ImageView imageView;
    public ScaleGestureDetector scaleDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);
        String path = getIntent().getStringExtra("PATH");
        if (path != null && path.matches("https?://.*")) {
            showProgress();
            RetrofitClient.create(ApiService.class).fetchFile(path).enqueue(new AvatarCallback(new AvatarPresenter(this)));
        } else {
            // A file that cannot be decoded gives a null bitmap, which leaves the view blank.
            showAvatar(BitmapFactory.decodeFile(path));
        }
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by the gesture's factor and clamps the result to 1
                // through 5. For example, 4.0 × 1.5 = 6.0 becomes 5.0, and 0.8 × 0.9 = 0.72
                // becomes 1.0, so the image never shrinks below its normal size.
                float scale = Math.max(1f, Math.min(5f, imageView.getScaleX() * detector.getScaleFactor()));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                // Returning true tells the detector the change was used, so the next factor is
                // measured from the current span.
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    @Override
    public void showAvatar(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch goes to the detector, and its return value tells the view whether the event
        // was consumed.
        return scaleDetector.onTouchEvent(event);
    }
}

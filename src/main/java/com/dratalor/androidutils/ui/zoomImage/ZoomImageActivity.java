package com.dratalor.androidutils.ui.zoomImage;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.dratalor.androidutils.utils.PrebaseActivity;
import com.squareup.picasso.Picasso;

/**
 * Shows the picture at the "PATH" extra, a URL or a file, and zooms it with two fingers.
 */
public class ZoomImageActivity extends PrebaseActivity implements View.OnTouchListener {
    public ImageView imageView;
    public ScaleGestureDetector scaleDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);
        Picasso.with(this).load(getIntent().getStringExtra("PATH")).into(imageView, null);
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(5f, imageView.getScaleX() * detector.getScaleFactor()));
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return scaleDetector.onTouchEvent(event);
    }
}

/*
 * Subclasses call these helpers instead of the framework. One lazily built, non-cancelable
 * ProgressDialog backs every show and hide alias, every message alias ends in a short Toast, and
 * every image picker alias starts CropImage from this activity. The ad helpers load a banner into
 * a given view and lazily create one interstitial per activity.
 */
package com.dratalor.androidutils.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * The base of every screen: toolbar, ads, progress, messages, connectivity and the image cropper.
 * A picked and cropped image comes back to onActivityResult with request code 203.
 */
public class PrebaseActivity extends AppCompatActivity {
    /**
     * Created on first show and reused after that, so a hide before any show does nothing.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    public void setupToolbar(int toolbarId) {
        Toolbar toolbar = findViewById(toolbarId);
        // Call after setContentView, or findViewById finds no toolbar.
        setSupportActionBar(toolbar);
    }

    public void setupBannerAd(int adViewId) {
        AdView adView = findViewById(adViewId);
        // If the id is not in the current layout, adView is null and loadAd throws
        // NullPointerException.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(int adViewId) {
        setupBannerAd(adViewId);
    }

    /**
     * Shows an interstitial each time it is asked; callers decide when.
     */
    public void showInterstitialAd() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
        }
        // Loading starts only when no ad is ready. show runs straight after in either case.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        interstitialAd.show();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait...");
            // Not cancelable, so only hideProgressDialog closes it. Every show must be paired with
            // a hide.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Guarded so that hiding twice, or before any show, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * showProgress, showLoading and hideProgress are aliases, so any of these names acts on the
     * same single dialog.
     */
    public void showProgress() {
        showProgressDialog();
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideProgress() {
        hideProgressDialog();
    }

    public void showEmptyState() {
        showToast("No Data Found");
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Picks an image and crops it to the aspect ratio x:y.
     */
    public void openImageCropper(int x, int y) {
        // For example, 16, 9 fixes a wide frame and 1, 1 a square one. The cropped result comes
        // back to this activity's onActivityResult.
        CropImage.activity().setAspectRatio(x, y).start(this);
    }

    /**
     * Alias of openImageCropper with the same x:y rule, as is startImageCropper.
     */
    public void openImagePicker(int x, int y) {
        openImageCropper(x, y);
    }

    public void startImageCropper(int x, int y) {
        openImageCropper(x, y);
    }

    /**
     * Picks an image; square crops it to 1:1, otherwise the crop is free.
     */
    public void openImagePicker(boolean square) {
        if (square) {
            openImageCropper(1, 1);
        } else {
            CropImage.activity().start(this);
        }
    }
}

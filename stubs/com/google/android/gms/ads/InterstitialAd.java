// Stand-in for Google Mobile Ads InterstitialAd: loads at once in memory; show() only records it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public final Context context;
    public boolean loaded;
    public int shownCount;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdRequest request) {
        // No ad unit id is needed here, unlike the library.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * A loaded ad is shown once; it must be loaded again before the next show.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            shownCount++;
        }
    }
}

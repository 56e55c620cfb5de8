// Stand-in for Android-Image-Cropper's CropImageView: holds the crop result type (b_2 is its minified name).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    public static class b_2 {
        public Uri c;
        public Exception d;
    }

    public static class CropResult extends b_2 {
        public CropResult(Uri uri, Exception error) {
            c = uri;
            d = error;
        }

        public Uri getUri() {
            return c;
        }

        public Exception getError() {
            return d;
        }
    }
}

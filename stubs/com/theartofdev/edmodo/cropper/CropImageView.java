// Stand-in for Android-Image-Cropper's CropImageView: holds the crop result type.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    /**
     * Holds just a URI and an error, unlike the library's fuller result.
     */
    public static class CropResult {
        final Uri uri;
        final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}

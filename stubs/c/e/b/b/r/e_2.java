// Stand-in for two minified static helpers: a(Intent) is CropImage.getActivityResult, a(Observable) is RxJavaPlugins.onAssembly.
package c.e.b.b.r;

import android.content.Intent;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.plugins.RxJavaPlugins;

public class e_2 {
    public static CropImageView.b_2 a(Intent data) {
        return CropImage.getActivityResult(data);
    }

    public static <T> f.a.e<T> a(f.a.e<T> source) {
        return (f.a.e<T>) RxJavaPlugins.onAssembly(source);
    }
}

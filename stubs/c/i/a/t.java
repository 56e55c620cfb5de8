// Stand-in for Picasso (minified): a(Context) is with, a(String) is load, a(ImageView, Callback) is into.
package c.i.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class t extends Picasso {
    public t(Context context) {
        super(context);
    }

    public static t a(Context context) {
        return new t(context);
    }

    public t a(String path) {
        load(path);
        return this;
    }

    public void a(ImageView view, Callback callback) {
        into(view, callback);
    }
}

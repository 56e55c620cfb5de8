// Stand-in for AndroidX AlertDialog (Builder.a() = create, field d = its controller, d.a(View) = setView): the platform alert dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    public final Controller d = new Controller();

    protected AlertDialog(Context context, int themeResId) { super(context, themeResId); }

    public class Controller {
        public void a(View view) { setView(view); }
    }

    public static class Builder {
        protected final Context context;
        protected final int themeResId;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public AlertDialog a() { return new AlertDialog(context, themeResId); }
    }
}

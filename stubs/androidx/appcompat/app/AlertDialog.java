// Stand-in for AndroidX AlertDialog: the platform alert dialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int themeResId) { super(context, themeResId); }

    public static class Builder {
        final Context context;
        final int themeResId;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        /**
         * Unlike AndroidX, create() sets no title, items or buttons.
         */
        public AlertDialog create() { return new AlertDialog(context, themeResId); }
    }
}

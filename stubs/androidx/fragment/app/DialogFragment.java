// Stand-in for AndroidX DialogFragment: a fragment that shows a dialog while it is added.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    boolean cancelable = true;
    Dialog dialog;

    /**
     * Only takes effect when the dialog is next created; AndroidX also applies it to a dialog
     * already showing.
     */
    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }

    public Dialog onCreateDialog(Bundle savedInstanceState) { return new Dialog(requireContext()); }

    public void show(FragmentManager manager, String tag) { manager.beginTransaction().add(this, tag).commit(); }

    public void dismiss() { dismissInternal(false, false); }
    void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (manager != null) manager.remove(this);
    }

    @Override
    View createView(ViewGroup parent) {
        dialog = onCreateDialog(null);
        View content = super.createView(null);
        if (content != null) dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> { if (dialog == d) dismissInternal(true, true); });
        dialog.show();
        return null;
    }

    @Override
    void destroyView() {
        Dialog shown = dialog;
        dialog = null;
        if (shown != null) shown.dismiss();
    }
}

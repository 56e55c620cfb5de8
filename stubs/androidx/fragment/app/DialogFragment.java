// Stand-in for AndroidX DialogFragment (with its shortened member names): a fragment that shows a dialog while it is added.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import b.l.a.h_2;

public class DialogFragment extends Fragment {
    boolean cancelable = true;
    Dialog dialog;

    public void setCancelable(boolean cancelable) { this.cancelable = cancelable; }
    public void f(boolean cancelable) { setCancelable(cancelable); }

    public Dialog onCreateDialog(Bundle savedInstanceState) { return new Dialog(requireContext()); }
    public Dialog l(Bundle savedInstanceState) { return onCreateDialog(savedInstanceState); }

    public void show(FragmentManager manager, String tag) { a(manager, tag); }
    public void a(h_2 manager, String tag) { ((FragmentManager) manager).beginTransaction().add(this, tag).commit(); }

    public void dismiss() { a(false, false); }
    public void a(boolean allowStateLoss, boolean fromOnDismiss) {
        if (s != null) s.remove(this);
    }

    @Override
    View createView(ViewGroup parent) {
        dialog = l(null);
        View content = super.createView(null);
        if (content != null) dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> { if (dialog == d) a(true, true); });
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

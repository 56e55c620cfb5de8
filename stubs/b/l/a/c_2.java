// Stand-in for AndroidX DialogFragment under its shortened name: the same class as androidx.fragment.app.DialogFragment.
package b.l.a;

import androidx.fragment.app.DialogFragment;

public class c_2 extends DialogFragment {
}

// Stand-in for AndroidX FragmentTransaction under its shortened name; androidx.fragment.app.FragmentTransaction implements it.
package b.l.a;

import androidx.fragment.app.Fragment;

public abstract class q {
    public abstract q a(int containerViewId, Fragment fragment, String tag);

    public abstract int a();
}

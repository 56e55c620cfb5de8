// Stand-in for AndroidX FragmentManager under its shortened name; androidx.fragment.app.FragmentManager implements it.
package b.l.a;

import androidx.fragment.app.Fragment;

public abstract class h_2 {
    public abstract Fragment a(int id);

    public abstract q a();
}

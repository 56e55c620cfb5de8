// Stand-in for AndroidX FragmentTransaction: add/replace of fragments, run on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    final FragmentManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) { this.manager = manager; }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[] {false, containerViewId, fragment, tag});
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) { return add(0, fragment, tag); }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[] {true, containerViewId, fragment, tag});
        return this;
    }

    /**
     * Runs at once and returns 0; AndroidX commits asynchronously and returns a negative number
     * without addToBackStack.
     */
    public int commit() {
        for (Object[] op : ops) {
            int id = (Integer) op[1];
            if ((Boolean) op[0]) {
                for (Fragment f : new ArrayList<>(manager.added)) if (f.id == id) manager.remove(f);
            }
            manager.add((Fragment) op[2], null, id, (String) op[3]);
        }
        ops.clear();
        return 0;
    }
}

// Stand-in for AndroidX FragmentManager: holds the fragments of an activity (or of a parent fragment) and runs their lifecycle.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentManager {
    public static final int CREATED = 1, VIEW_CREATED = 2, RESUMED = 3;
    AppCompatActivity activity;
    final Fragment parent;
    final ArrayList<Fragment> added = new ArrayList<>();
    int state;

    public FragmentManager(AppCompatActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
        if (parent != null) state = parent.state;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).id == id) return added.get(i);
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) if (tag != null && tag.equals(added.get(i).tag)) return added.get(i);
        return null;
    }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }

    public void add(Fragment f, ViewGroup container, int id, String tag) {
        f.manager = this;
        f.parentFragment = parent;
        f.activity = activity;
        if (f.child != null) f.child.activity = activity;
        f.container = container;
        f.id = id;
        f.tag = tag;
        f.detached = false;
        added.add(f);
        move(f, state);
    }

    public void remove(Fragment f) {
        added.remove(f);
        move(f, 0);
    }

    public void detach(Fragment f) {
        f.detached = true;
        move(f, CREATED);
    }

    public void attach(Fragment f, ViewGroup container) {
        if (!added.contains(f)) {
            add(f, container, container.getId(), null);
            return;
        }
        if (f.container != container) move(f, CREATED);
        f.detached = false;
        f.container = container;
        move(f, state);
    }

    public View createFromTag(Fragment f, ViewGroup parentView, int id, String tag) {
        f.inLayout = true;
        add(f, parentView, id, tag);
        move(f, Math.max(state, VIEW_CREATED));
        if (f.view == null) throw new IllegalStateException("Fragment " + f.getClass().getName() + " did not create a view.");
        if (f.view.getId() == View.NO_ID) f.view.setId(id);
        return f.view;
    }

    public void moveAll(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(added)) move(f, newState);
    }

    void move(Fragment f, int target) {
        if (f.detached) target = Math.min(target, CREATED);
        if (f.state < CREATED && target >= CREATED) {
            f.state = CREATED;
            f.onCreate(null);
            children(f);
        }
        if (f.state < VIEW_CREATED && target >= VIEW_CREATED) {
            ViewGroup into = f.container;
            if (into == null && f.id != 0 && !f.inLayout) {
                into = parent != null ? (ViewGroup) parent.view.findViewById(f.id) : (ViewGroup) activity.findViewById(f.id);
                if (into == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.id) + " for fragment " + f);
            }
            f.view = f.createView(into);
            if (f.view != null && into != null && !f.inLayout) into.addView(f.view);
            f.state = VIEW_CREATED;
            children(f);
        }
        if (f.state < RESUMED && target >= RESUMED) {
            f.state = RESUMED;
            // mCalled is not checked afterwards; AndroidX throws SuperNotCalledException when an
            // override skips the super call.
            f.onResume();
            children(f);
        }
        // Leaving RESUMED calls no onPause here; AndroidX calls onPause and onStop on the way
        // down.
        if (f.state > VIEW_CREATED && target < RESUMED) {
            f.state = VIEW_CREATED;
            children(f);
        }
        if (f.state > CREATED && target < VIEW_CREATED) {
            f.state = CREATED;
            children(f);
            f.onDestroyView();
            f.destroyView();
        }
        // Unlike AndroidX, this stub calls neither onDestroy nor onDetach when a fragment leaves
        // CREATED.
        if (f.state > 0 && target < CREATED) {
            f.state = 0;
            children(f);
        }
    }

    void children(Fragment f) {
        if (f.child != null) f.child.moveAll(f.state);
    }
}

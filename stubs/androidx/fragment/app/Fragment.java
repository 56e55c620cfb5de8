// Stand-in for AndroidX Fragment: a screen part run by a FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    public boolean mCalled;
    Bundle arguments;
    FragmentManager manager;
    Fragment parentFragment;
    AppCompatActivity activity;
    FragmentManager child;
    ViewGroup container;
    View view;
    int id, state;
    String tag;
    boolean inLayout, detached;

    public void setArguments(Bundle args) { arguments = args; }
    public Bundle getArguments() { return arguments; }

    public AppCompatActivity getActivity() { return activity; }
    public Context getContext() { return activity; }
    public Context requireContext() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return activity;
    }
    public Resources getResources() { return requireContext().getResources(); }
    public String getString(int resId) { return getResources().getString(resId); }
    public FragmentManager getFragmentManager() { return manager; }
    public Fragment getParentFragment() { return parentFragment; }
    public FragmentManager getChildFragmentManager() {
        // Creates a manager even before attachment, with a null activity; AndroidX throws
        // IllegalStateException then.
        if (child == null) child = new FragmentManager(activity, this);
        return child;
    }

    public void onCreate(Bundle savedInstanceState) { mCalled = true; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onResume() { mCalled = true; }
    public void onDestroyView() { mCalled = true; }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    View createView(ViewGroup parent) { return onCreateView(LayoutInflater.from(activity), parent, null); }

    void destroyView() {
        if (view != null && !inLayout && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    public void startActivity(Intent intent) { startActivity(intent, null); }
    /**
     * When not attached this throws NullPointerException; AndroidX throws IllegalStateException
     * saying the fragment is not attached.
     */
    public void startActivity(Intent intent, Bundle options) { activity.startActivity(intent, options); }
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        activity.startActivityFromFragment(this, intent, requestCode, options);
    }
}

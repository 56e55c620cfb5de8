// Stand-in for AndroidX Fragment (with the shortened member names the code uses): a screen part run by a FragmentManager.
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
    public boolean F;
    public Bundle g_4;
    public FragmentManager s;
    public Fragment v;
    AppCompatActivity activity;
    FragmentManager child;
    ViewGroup container;
    View view;
    int id, state;
    String tag;
    boolean inLayout, detached;

    public void setArguments(Bundle args) { g_4 = args; }
    public void k(Bundle args) { setArguments(args); }
    public Bundle getArguments() { return g_4; }

    public AppCompatActivity getActivity() { return activity; }
    public AppCompatActivity F() { return getActivity(); }
    public Context getContext() { return activity; }
    public Context L() { return getContext(); }
    public Context requireContext() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return activity;
    }
    public Resources getResources() { return requireContext().getResources(); }
    public Resources Y() { return getResources(); }
    public String b(int resId) { return getResources().getString(resId); }
    public FragmentManager Q() { return s; }
    public FragmentManager K() { return getChildFragmentManager(); }
    public FragmentManager getChildFragmentManager() {
        if (child == null) child = new FragmentManager(activity, this);
        return child;
    }

    public void onCreate(Bundle savedInstanceState) { F = true; }
    public void b(Bundle savedInstanceState) { F = true; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }
    public void onResume() { F = true; }
    public void I0() { F = true; }
    public void onDestroyView() { F = true; }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    View createView(ViewGroup parent) { return a(LayoutInflater.from(activity), parent, null); }

    void destroyView() {
        if (view != null && !inLayout && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    public void startActivity(Intent intent) { startActivity(intent, null); }
    public void startActivity(Intent intent, Bundle options) { activity.startActivity(intent, options); }
    public void a(Intent intent, Bundle options) { startActivity(intent, options); }
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        activity.startActivityFromFragment(this, intent, requestCode, options);
    }
}

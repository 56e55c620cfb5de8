// Stand-in for AndroidX AppCompatActivity: hosts fragments (also those of <fragment> tags) and the support action bar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    final FragmentManager fragments = new FragmentManager(this, null);
    final SparseArray<Fragment> requests = new SparseArray<>();
    ActionBar actionBar;

    public FragmentManager getSupportFragmentManager() { return fragments; }

    public ActionBar getSupportActionBar() {
        if (actionBar == null) actionBar = new ActionBar(this, null);
        return actionBar;
    }
    public void setSupportActionBar(Toolbar toolbar) {
        actionBar = new ActionBar(this, toolbar);
        if (toolbar != null) setActionBar(toolbar);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBar != null && actionBar.toolbar != null) actionBar.toolbar.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.moveAll(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveAll(FragmentManager.VIEW_CREATED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveAll(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.moveAll(FragmentManager.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        fragments.moveAll(0);
        super.onDestroy();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) return super.onCreateView(parent, name, context, attrs);
        String className = attrs.getAttributeValue(ANDROID, "name");
        if (className == null) className = attrs.getAttributeValue(null, "class");
        try {
            Fragment f = (Fragment) Class.forName(className).getConstructor().newInstance();
            return fragments.createFromTag(f, (ViewGroup) parent, attrs.getAttributeResourceValue(ANDROID, "id", 0),
                    attrs.getAttributeValue(ANDROID, "tag"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    /**
     * Keys the fragment by the raw request code, so a later request with the same code replaces
     * it; AndroidX packs the fragment into the upper 16 bits and rejects codes that do not fit in
     * the lower 16.
     */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        requests.put(requestCode, fragment);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = requests.get(requestCode);
        requests.remove(requestCode);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }
}

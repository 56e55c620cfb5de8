package app.store.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.storeapp.ui.store.StoreActivity;

public abstract class BaseStoreFragment extends Fragment {
    public StoreActivity storeActivity;

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // storeActivity stays null unless F() returns a StoreActivity, and getProject and
        // getSharedProject then throw a NullPointerException. This includes calls made before b
        // runs.
        if (F() instanceof StoreActivity)
            storeActivity = (StoreActivity) F();
    }

    public Project getProject() {
        return storeActivity.getProject();
    }

    public SharedProject getSharedProject() {
        return storeActivity.getSharedProject();
    }
}

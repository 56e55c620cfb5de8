/*
 * Base for supplier detail fragments. In onCreate it stores the host activity, cast to the detail
 * activity type, so subclasses can use it from then on.
 */
package app.supplier.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dratalor.storeapp.ui.store.supplier.supplier_detail.SupplierDetailActivity;

public abstract class BaseSupplierDetailFragment extends Fragment {
    public SupplierDetailActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless getActivity() returns a SupplierDetailActivity.
        activity = (SupplierDetailActivity) getActivity();
    }
}

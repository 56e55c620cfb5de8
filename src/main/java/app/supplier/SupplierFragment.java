/*
 * Lists a project's suppliers. onCreate builds the adapter with the store permission and enqueues
 * the supplier list request, whose callback reports to the presenter. Tapping a row opens
 * SupplierDetailActivity with the project and supplier as extras, update opens the edit form, and
 * remove deletes the supplier on the server once confirmed.
 */
package app.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.net.RetrofitClient;
import app.network.CivilApiService;
import app.store.ui.BaseStoreFragment;
import app.ui.delete.DeleteListener;

import com.dratalor.storeapp.models.Supplier;
import com.dratalor.storeapp.ui.store.supplier.supplier_detail.SupplierDetailActivity;

public class SupplierFragment extends BaseStoreFragment implements SupplierView, SupplierListener {
    public SupplierAdapter adapter;
    public SupplierPresenterImpl presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new SupplierAdapter(getContext(), this, getSharedProject().getStore());
        presenter = new SupplierPresenterImpl(this);
        storeActivity.showProgress();
        RetrofitClient.create(CivilApiService.class).listSuppliers(getProject().get_id()).enqueue(new SupplierLoadCallback(presenter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, adapter);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), SupplierDetailActivity.class);
        // The keys "PROJECT" and "SUPPLIER" must match what the detail screen reads. Both values
        // go as Serializable extras.
        intent.putExtra("PROJECT", getProject());
        intent.putExtra("SUPPLIER", adapter.getItem(position));
        // The activity is started through the hosting store activity, not through the fragment.
        storeActivity.startActivity(intent);
    }

    @Override
    public void onItemUpdate(int position) {
        storeActivity.editSupplier(adapter.getItem(position));
    }

    @Override
    public void onItemRemove(int position) {
        // Taken as final before the dialog so the confirm listener acts on the supplier tapped
        // now.
        final Supplier supplier = adapter.getItem(position);
        confirmDelete("Do You really want to delete this Supplier ?", new DeleteListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                storeActivity.showProgress();
                // The removed supplier goes with the presenter into the callback, so the reply can
                // be tied to that supplier.
                RetrofitClient.create(CivilApiService.class).deleteSupplier(getProject().get_id(), supplier.get_id()).enqueue(new SupplierDeleteCallback(presenter, supplier));
            }
        });
    }
}

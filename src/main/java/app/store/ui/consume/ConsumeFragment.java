/*
 * Lists a project's consumed stock entries. onCreate builds the adapter and presenter and asks the
 * presenter to load the list, and onCreateView returns the base list view for that adapter.
 * Tapping a row opens a detail dialog, update opens the edit form, and remove deletes the entry on
 * the server once confirmed, with ConsumeRemoveCallback receiving the entry.
 */
package app.store.ui.consume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.net.RetrofitClient;
import app.network.CivilApiService;
import app.store.consume.dialog.ConsumeDetailDialog;
import app.store.ui.BaseStoreFragment;
import app.ui.delete.DeleteListener;

import com.dratalor.androidutils.models.Consume;

public class ConsumeFragment extends BaseStoreFragment implements ConsumeScreen, ConsumeListener {
    public ConsumeAdapter adapter;
    public ConsumePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ConsumeAdapter(getContext(), this, getSharedProject().getStore());
        presenter = new ConsumePresenter(this);
        storeActivity.showProgress();
        // Loading goes through the presenter here, unlike the delete below, which enqueues its
        // request directly.
        presenter.loadConsumes(getProject().get_id());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, adapter);
    }

    @Override
    public void onItemClick(int position) {
        ConsumeDetailDialog dialog = new ConsumeDetailDialog();
        Bundle bundle = new Bundle();
        // The entry travels in the dialog's arguments under "CONSUME", which works because Consume
        // is Serializable.
        bundle.putSerializable("CONSUME", adapter.getItem(position));
        dialog.setArguments(bundle);
        dialog.show(getFragmentManager(), "DETAIL");
    }

    @Override
    public void onItemUpdate(int position) {
        storeActivity.editConsume(adapter.getItem(position));
    }

    @Override
    public void onItemRemove(int position) {
        // Held as final so the confirm listener deletes the row picked now, not whatever sits at
        // that position later.
        final Consume consume = adapter.getItem(position);
        confirmDelete("Do You really want to delete this Entry ?", new DeleteListener() {
            @Override
            public void onConfirm() {
                // Dismissing before the request keeps the dialog from staying open during the
                // call.
                confirmDialog.dismiss();
                storeActivity.showProgress();
                RetrofitClient.create(CivilApiService.class).deleteConsume(getProject().get_id(), consume.get_id()).enqueue(new ConsumeRemoveCallback(presenter, consume));
            }
        });
    }
}

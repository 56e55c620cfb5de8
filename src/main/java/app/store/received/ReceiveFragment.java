/*
 * Lists a project's received stock entries and wires each row's actions. Selecting a row shows its
 * image, update opens the edit form, and remove deletes the entry on the server after a
 * confirmation. onCreate builds the adapter and starts the list request, so onCreateView can give
 * that same adapter to the base list view before the data arrives. Replies reach the presenter
 * through ReceiveListCallback and ReceiveDeleteCallback.
 */
package app.store.received;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.net.RetrofitClient;
import app.network.CivilApiService;
import app.store.ui.BaseStoreFragment;
import app.ui.delete.DeleteListener;

import com.dratalor.storeapp.models.Receive;

import java.util.ArrayList;
import java.util.List;

public class ReceiveFragment extends BaseStoreFragment implements ReceiveView, ReceiveListener {
    public ReceiveAdapter receiveAdapter;
    public ReceivePresenter presenter;
    public List<String> units = new ArrayList<>();
    public List<String> names = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets the store permission from the shared project, along with this fragment
        // as its row listener.
        receiveAdapter = new ReceiveAdapter(getContext(), this, getSharedProject().getStore());
        presenter = new ReceivePresenter(this);
        storeActivity.showProgress();
        RetrofitClient.create(CivilApiService.class).listReceives(getProject().get_id()).enqueue(new ReceiveListCallback(presenter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return listView(inflater, container, receiveAdapter);
    }

    /**
     * A plain click does nothing here. The image is shown from onItemSelected instead.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemSelected(int position) {
        storeActivity.showImage(receiveAdapter.getItem(position).getImage());
    }

    @Override
    public void onItemUpdate(int position) {
        storeActivity.editReceive(receiveAdapter.getItem(position));
    }

    @Override
    public void onItemRemove(int position) {
        // Taken as final before the dialog opens, so the delete targets this entry even if the
        // list changes while the dialog is up.
        final Receive receive = receiveAdapter.getItem(position);
        confirmDelete("Do You really want to delete this Entry ?", new DeleteListener() {
            @Override
            public void onConfirm() {
                // The dialog closes first so it is not left open during the network call.
                confirmDialog.dismiss();
                storeActivity.showProgress();
                // The entry goes with the presenter into the delete callback, so the reply can be
                // tied to this entry.
                RetrofitClient.create(CivilApiService.class).deleteReceive(getProject().get_id(), receive.get_id()).enqueue(new ReceiveDeleteCallback(presenter, receive));
            }
        });
    }
}

package app.store.received;

import com.dratalor.storeapp.models.Receive;

import java.util.List;

import app.store.ui.BaseStoreFragment;

import k.b_2;
import k.n;

public class ReceiveListCallback implements k.d_2<List<Receive>> {

    public final ReceivePresenter presenter;

    public ReceiveListCallback(ReceivePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void a(b_2<List<Receive>> call, n<List<Receive>> response) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();

        if (response.a()) {

            final ReceiveView view = presenter.view;
            final List<Receive> receives = response.b;

            // The view must be a ReceiveFragment, or this cast throws.
            final ReceiveFragment fragment = (ReceiveFragment) view;
            fragment.receiveAdapter.setItems(receives);
            fragment.receiveAdapter.filteredItems = receives;

            // Units and names are appended on every successful load, so repeated loads add the
            // same entries again.
            for (Receive receive : receives) {
                fragment.units.add(receive.getUnit());
                fragment.names.add(receive.getName());
            }
        } else {
            ((BaseStoreFragment) presenter.view).storeActivity.showError();
        }
    }

    @Override
    public void a(b_2<List<Receive>> call, Throwable t) {
        ((BaseStoreFragment) presenter.view).storeActivity.hideProgress();
        ((BaseStoreFragment) presenter.view).storeActivity.showError();
    }

}

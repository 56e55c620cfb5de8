/*
 * Contract the Receive load callback uses for progress and results.
 */
package app.supplier.detail;

import com.dratalor.storeapp.models.Receive;

import java.util.List;

public interface ReceiveView {
    void hideProgress();

    void showProgress();

    void showReceives(List<Receive> list);
}

/*
 * Row callbacks for the received list, adding selection by position to the base listener.
 */
package app.store.received;

import com.dratalor.storeapp.baseAdapter.BaseListener;

public interface ReceiveListener extends BaseListener {
    void onItemSelected(int position);
}

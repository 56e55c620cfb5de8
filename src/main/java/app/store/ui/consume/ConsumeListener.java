/*
 * Listener type that ConsumeAdapter casts to when building holders; it adds nothing to
 * BaseListener.
 */
package app.store.ui.consume;

import com.dratalor.storeapp.baseAdapter.BaseListener;

public interface ConsumeListener extends BaseListener {
}

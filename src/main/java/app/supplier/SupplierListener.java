/*
 * Supplier-typed BaseListener; supplier rows report their clicks to it.
 */
package app.supplier;

import com.dratalor.storeapp.baseAdapter.BaseListener;
import com.dratalor.storeapp.models.Supplier;

public interface SupplierListener extends BaseListener<Supplier> {

}

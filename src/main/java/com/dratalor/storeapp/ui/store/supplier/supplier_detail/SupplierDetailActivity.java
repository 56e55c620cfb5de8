package com.dratalor.storeapp.ui.store.supplier.supplier_detail;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class SupplierDetailActivity extends PrebaseActivity {
}

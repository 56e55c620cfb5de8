package com.dratalor.storeapp.ui.store;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class StoreActivity extends PrebaseActivity {
}

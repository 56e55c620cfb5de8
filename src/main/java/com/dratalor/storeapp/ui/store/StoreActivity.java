/*
 * Runs the store screen of one project: three tabs, Suppliers, Received and Consumed, share one
 * search box and one add button, and currentPage decides which list or form each of them acts on.
 * Forms open for a result through formIntent, which packs the project and snapshots of the
 * supplier list and of the received page's unit and name suggestions. onActivityResult merges the
 * returned object into the right adapter with add or replace, keeping each adapter's full list in
 * step with a filtered view. The report button opens StoreReportActivity, and the download button
 * requests a store download; readBody can save such a body as an image file for showImage.
 */
package com.dratalor.storeapp.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.viewpager.widget.ViewPager;

import app.ads.TabPagerAdapter;
import app.net.RetrofitClient;
import app.network.CivilApiService;
import app.store.R;
import app.store.received.ReceiveFragment;
import app.store.ui.StoreCallback;
import app.store.ui.StorePageListener;
import app.store.ui.StorePresenter;
import app.store.ui.StoreView;
import app.store.ui.consume.ConsumeFragment;
import app.supplier.SupplierFragment;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.androidutils.ui.zoomImage.ZoomImageActivity;
import com.dratalor.storeapp.baseAdapter.BaseAdapter;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.Supplier;
import com.dratalor.storeapp.ui.store.consumedAdd.ConsumedActivity;
import com.dratalor.storeapp.ui.store.receivedAdd.ReceivedActivity;
import com.dratalor.storeapp.ui.store.report.StoreReportActivity;
import com.dratalor.storeapp.ui.store.supplierAdd.SupplierAddActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.ResponseBody;

/**
 * Request codes: 1000/1001 add/edit a supplier, 2000/2001 a receive, 3000/3001 a consume.
 */
public class StoreActivity extends PrebaseActivity implements StoreView, View.OnClickListener, TextWatcher {
    /**
     * Read from the PROJECT extra in onCreate; every project lookup here goes through it, so it
     * must be set before getProject is used.
     */
    public SharedProject sharedProject;
    public StorePresenter presenter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    public SupplierFragment supplierFragment;
    public ReceiveFragment receiveFragment;
    public ConsumeFragment consumeFragment;
    public EditText searchEdit;
    public Button addButton, reportButton, downloadButton;
    /**
     * Index of the shown tab, 0 Suppliers, 1 Received, 2 Consumed, in the order the fragments are
     * added to the pager; it starts at 0, matching the first tab, and both onClick and
     * afterTextChanged index by it.
     */
    public int currentPage;

    public Project getProject() {
        return sharedProject.getProject();
    }

    public SharedProject getSharedProject() {
        return sharedProject;
    }

    public static void selectPage(StoreActivity activity, int position) {
        // The page left behind gets its whole list back before the search moves on.
        activity.searchEdit.setText("");
        activity.currentPage = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Must come before the title line below, which reads the project through this field.
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        presenter = new StorePresenter(this);
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(getProject().getName() + " | Store");
        supplierFragment = new SupplierFragment();
        receiveFragment = new ReceiveFragment();
        consumeFragment = new ConsumeFragment();
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The order of these three calls fixes what currentPage 0, 1 and 2 mean everywhere else in
        // this class.
        pagerAdapter.addFragment(supplierFragment, "Suppliers");
        pagerAdapter.addFragment(receiveFragment, "Received");
        pagerAdapter.addFragment(consumeFragment, "Consumed");
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new StorePageListener(this));
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        searchEdit = findViewById(R.id.search);
        searchEdit.addTextChangedListener(this);
        addButton = findViewById(R.id.add);
        reportButton = findViewById(R.id.report);
        downloadButton = findViewById(R.id.download);
        addButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        // Without write access to the store only adding is hidden; report and download stay
        // available.
        if (!sharedProject.getStore().isWrite()) {
            addButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Any add click that is not on page 0 or 1 opens the consume form, so page 2 and any other
        // index fall through to request 3000.
        if (v == addButton && currentPage == 0) {
            startActivityForResult(formIntent(SupplierAddActivity.class), 1000);
        } else if (v == addButton && currentPage == 1) {
            startActivityForResult(formIntent(ReceivedActivity.class), 2000);
        } else if (v == addButton) {
            startActivityForResult(formIntent(ConsumedActivity.class), 3000);
        } else if (v == reportButton) {
            Intent intent = new Intent(this, StoreReportActivity.class);
            // The report screen reads PROJECT as a SharedProject, unlike the forms, so the whole
            // shared project is passed here.
            intent.putExtra("PROJECT", sharedProject);
            startActivity(intent);
        } else if (v == downloadButton) {
            // Progress is shown before the request is queued; StoreCallback is given the
            // presenter.
            presenter.view.showProgress();
            RetrofitClient.create(CivilApiService.class).downloadStores(getProject().get_id()).enqueue(new StoreCallback(presenter));
        }
    }

    /**
     * The forms read PROJECT as a Project, and their suggestion lists must not be null.
     */
    public Intent formIntent(Class<?> form) {
        Intent intent = new Intent(this, form);
        intent.putExtra("PROJECT", getProject());
        // Fresh ArrayList copies give these extras a Serializable list type and a snapshot taken
        // when the form is launched.
        intent.putExtra("SUPPLIER_LIST", new ArrayList<>(supplierFragment.adapter.getItems()));
        intent.putStringArrayListExtra("UNITS", new ArrayList<>(receiveFragment.units));
        intent.putStringArrayListExtra("NAMES", new ArrayList<>(receiveFragment.names));
        return intent;
    }

    /**
     * Sends the same extras as an add, plus the item being edited; the separate request code makes
     * onActivityResult replace the item instead of appending it.
     */
    public void editSupplier(Supplier supplier) {
        startActivityForResult(formIntent(SupplierAddActivity.class).putExtra("SUPPLIER", supplier), 1001);
    }

    public void editReceive(Receive receive) {
        startActivityForResult(formIntent(ReceivedActivity.class).putExtra("RECEIVED", receive), 2001);
    }

    public void editConsume(Consume consume) {
        startActivityForResult(formIntent(ConsumedActivity.class).putExtra("CONSUME", consume), 3001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled forms and results without data leave every list untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // All three extras are read whatever the request; only the one that matches the request
        // code is used below.
        Supplier supplier = (Supplier) data.getSerializableExtra("SUPPLIER");
        Receive receive = (Receive) data.getSerializableExtra("RECEIVED");
        Consume consume = (Consume) data.getSerializableExtra("CONSUME");
        if (requestCode == 1000) {
            add(supplierFragment.adapter, supplierFragment.adapter.allSuppliers, supplier);
        } else if (requestCode == 1001) {
            // replace does nothing when findPosition gives -1.
            replace(supplierFragment.adapter, supplierFragment.adapter.allSuppliers, supplierFragment.adapter.findPosition(supplier), supplier);
        } else if (requestCode == 2000) {
            add(receiveFragment.receiveAdapter, receiveFragment.receiveAdapter.allItems, receive);
            // A new receive also feeds the unit and name suggestions that formIntent hands to
            // later forms; values are appended as they are, repeats included.
            receiveFragment.units.add(receive.getUnit());
            receiveFragment.names.add(receive.getName());
        } else if (requestCode == 2001) {
            replace(receiveFragment.receiveAdapter, receiveFragment.receiveAdapter.allItems, receiveFragment.receiveAdapter.indexOfReceive(receive), receive);
        } else if (requestCode == 3000) {
            add(consumeFragment.adapter, consumeFragment.adapter.originalItems, consume);
        } else if (requestCode == 3001) {
            replace(consumeFragment.adapter, consumeFragment.adapter.originalItems, consumeFragment.adapter.findPosition(consume), consume);
        }
    }

    /**
     * While a search shows rows of its own, the whole list it filters (all) takes the change too.
     */
    public static void add(BaseAdapter adapter, List all, Object item) {
        adapter.add(item);
        // The identity check prevents a double insert when the adapter's shown list is the full
        // list itself. With a search showing 2 of 10 suppliers, a new supplier makes 3 shown and
        // 11 in all; with no separate list it is added once.
        if (all != null && all != adapter.getItems()) all.add(item);
    }

    /**
     * position indexes the adapter's shown list; -1 means the item was not found, and then nothing
     * changes.
     */
    public static void replace(BaseAdapter adapter, List all, int position, Object item) {
        if (position != -1) {
            // Must run before the set below, because it looks up the old object at position, and
            // after the set that slot holds the new item; Collections.replaceAll swaps every
            // element equal to the old one in the full list.
            if (all != null) Collections.replaceAll(all, adapter.getItems().get(position), item);
            adapter.getItems().set(position, item);
            adapter.notifyItemChanged(position);
        }
    }

    public void onSupplierDeleted(Supplier supplier) {
        // The received page loads afresh when it is first shown.
        if (receiveFragment.receiveAdapter != null) {
            // The adapter's current list becomes allItems, so the full list and the shown list are
            // one object and a later add inserts only once.
            receiveFragment.receiveAdapter.removeReceivesFrom(supplier);
            receiveFragment.receiveAdapter.allItems = receiveFragment.receiveAdapter.getItems();
        }
    }

    @Override
    public String readBody(ResponseBody body) {
        // Saved as store_report.png in the app's external files directory, overwriting any earlier
        // download; bytes() reads the whole body into memory first.
        File file = new File(getExternalFilesDir(null), "store_report.png");
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(body.bytes());
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A failed write yields null instead of a path.
            return null;
        }
    }

    @Override
    public void showImage(String imagePath) {
        // Hands the file path to the zoom viewer under PATH.
        Intent intent = new Intent(this, ZoomImageActivity.class);
        intent.putExtra("PATH", imagePath);
        startActivity(intent);
    }

    @Override
    public void showError() {
        showToast("Something went wrong");
    }

    @Override
    public void hideEmptyState() {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Ordered like the tabs so currentPage picks the matching adapter; each one must implement
        // Filterable for the cast below.
        BaseAdapter[] adapters = {supplierFragment.adapter, receiveFragment.receiveAdapter, consumeFragment.adapter};
        ((Filterable) adapters[currentPage]).getFilter().filter(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

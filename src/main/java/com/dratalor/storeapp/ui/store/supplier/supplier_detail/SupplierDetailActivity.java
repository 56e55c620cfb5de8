/*
 * Reads PROJECT as a Project and SUPPLIER as the supplier to show, and sends both ids to
 * listSupplierReceives, with ReceiveLoadCallback given the presenter. The recycler's adapter
 * starts with no rows, and the SummaryFragment is placed in the container before the request is
 * sent. showReceives hands the same list to the adapter and to the summary fragment's presenter,
 * so the rows and the totals come from one response.
 */
package com.dratalor.storeapp.ui.store.supplier.supplier_detail;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.RetrofitClient;
import app.network.CivilApiService;
import app.report.receive.ReceiveAdapter;
import app.resources2.R;
import app.summary.SummaryFragment;
import app.supplier.detail.ReceiveLoadCallback;
import app.supplier.detail.ReceivePresenterImpl;
import app.supplier.detail.ReceiveView;
import androidx.fragment.app.FragmentTransaction;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.Supplier;

import java.util.List;

/**
 * The materials received from the "SUPPLIER" extra, and their totals per material above them.
 */
public class SupplierDetailActivity extends PrebaseActivity implements ReceiveView {
    public Project project;
    public Supplier supplier;
    public ReceivePresenterImpl presenter;
    public ReceiveAdapter adapter;
    public SummaryFragment summaryFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_detail);
        project = (Project) getIntent().getSerializableExtra("PROJECT");
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        presenter = new ReceivePresenterImpl(this);
        setupToolbar(R.id.toolbar);
        // The supplier's name becomes the title, so SUPPLIER must be present.
        getSupportActionBar().setTitle(supplier.getName());
        adapter = new ReceiveAdapter(this, null);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        summaryFragment = new SummaryFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, summaryFragment, null);
        transaction.commit();
        presenter.view.showProgress();
        RetrofitClient.create(CivilApiService.class).listSupplierReceives(project.get_id(), supplier.get_id()).enqueue(new ReceiveLoadCallback(presenter));
    }

    @Override
    public void showReceives(List<Receive> list) {
        // The list replaces the adapter's rows wholesale, and the totals are worked from that same
        // list.
        adapter.setItems(list);
        summaryFragment.presenter.summarize(list);
    }
}

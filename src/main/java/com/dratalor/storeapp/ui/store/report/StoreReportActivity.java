/*
 * Takes the SharedProject from the PROJECT extra for the title and for the project id sent to
 * listStores, and gives StoresCallback this activity. showStores keeps the StoreResponse in stores
 * and only then builds the Monthly, Stock and Daily tabs, which can reach the data through
 * getReceives and getConsumes.
 */
package com.dratalor.storeapp.ui.store.report;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.ads.TabPagerAdapter;
import app.net.RetrofitClient;
import app.network.CivilApiService;
import app.report.StoresCallback;
import app.report.monthly.MonthlyReportFragment;
import app.report.store.StoreSummaryFragment;
import app.report.summary.DailyReportFragment;
import app.resources2.R;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.StoreResponse;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Loads the project's receives and consumes, then shows the reports over them in tabs.
 */
public class StoreReportActivity extends PrebaseActivity {
    public SharedProject sharedProject;
    /**
     * Null until showStores runs, so getReceives and getConsumes throw before a response has been
     * stored.
     */
    public StoreResponse stores;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    public List<Receive> getReceives() {
        return stores.receives;
    }

    public List<Consume> getConsumes() {
        return stores.consumes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_report);
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(sharedProject.getProject().getName() + " | " + getString(R.string.store_report));
        // Shown before the request is queued; the tabs are not built until showStores runs.
        showProgressDialog();
        RetrofitClient.create(CivilApiService.class).listStores(sharedProject.getProject().get_id()).enqueue(new StoresCallback(this));
    }

    public void showStores(StoreResponse stores) {
        // Stored before the fragments are created, so the data is already in place when they read
        // it.
        this.stores = stores;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new MonthlyReportFragment(), "Monthly");
        pagerAdapter.addFragment(new StoreSummaryFragment(), "Stock");
        pagerAdapter.addFragment(new DailyReportFragment(), "Daily");
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}

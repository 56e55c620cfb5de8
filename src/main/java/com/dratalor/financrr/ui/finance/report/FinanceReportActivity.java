/*
 * Loads every account and transaction of the project in one getFinances request and shares them
 * with four report tabs: cash flow, trial balance, monthly and daily. ReportResponseHandler is
 * built on the presenter, and onDataLoaded, the ReportCallback entry, stores both lists and only
 * then builds the pager. The tabs hold no data of their own; the lists are available through
 * getAccounts and getTransactions.
 */
package com.dratalor.financrr.ui.finance.report;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.financrr.R;
import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.FinanceResponce;
import com.dratalor.financrr.models.TransactionResponse;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.ads.TabPagerAdapter;
import app.finance.cashflow.CashFlowFragment;
import app.finance.report.ReportCallback;
import app.finance.report.ReportPresenter;
import app.finance.report.ReportResponseHandler;
import app.finance.report.filter.DailyTransactionFragment;
import app.finance.report.tabs.MonthlyTransactionFragment;
import app.net.RetrofitClient;
import app.remote.ProjectApi;
import app.trialbalance.list.TrialBalanceListFragment;

/**
 * The tabs read the accounts and transactions when their views are made, so they are added once
 * the data is in.
 */
public class FinanceReportActivity extends PrebaseActivity implements ReportCallback {
    public ReportPresenter presenter;
    public SharedProject sharedProject;
    /**
     * Both lists stay null until onDataLoaded runs.
     */
    public List<Account> accounts;
    public List<TransactionResponse> transactions;
    public ViewPager viewPager;

    public List<Account> getAccounts() {
        return accounts;
    }

    public List<TransactionResponse> getTransactions() {
        return transactions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_report);
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        presenter = new ReportPresenter(this);
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(sharedProject.getProject().getName() + " | Report");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The progress dialog covers the screen while the pager has no adapter yet.
        showProgressDialog();
        RetrofitClient.create(ProjectApi.class).getFinances(sharedProject.getProject().get_id()).enqueue(new ReportResponseHandler(presenter));
    }

    @Override
    public void onDataLoaded(FinanceResponce body) {
        // A null list in the reply is stored as null.
        accounts = body.accounts;
        transactions = body.transactions;
        // A new adapter is built on each call, so a second delivery replaces all four tabs.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new CashFlowFragment(), getString(R.string.cash_flow));
        pagerAdapter.addFragment(new TrialBalanceListFragment(), "Trial Balance");
        pagerAdapter.addFragment(new MonthlyTransactionFragment(), "Monthly");
        pagerAdapter.addFragment(new DailyTransactionFragment(), "Daily");
        // The adapter is set before the TabLayout is tied to the pager, because the tab titles
        // come from the adapter.
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public void showError() {
        // On failure only a message is shown, and the pager never gets any tabs.
        showMessage("Report could not be loaded");
    }
}

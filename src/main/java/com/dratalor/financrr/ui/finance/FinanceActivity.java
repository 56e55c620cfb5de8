/*
 * The project finance screen: a ViewPager with a transactions page and an accounts page, one
 * search field shared by both, and buttons to add, open the report, or download transactions as
 * CSV. FinancePageListener is built on this activity, and currentPosition then decides what the
 * add button and the search field act on. FinancePresenter is built with this activity as its
 * FinanceView, and the Retrofit callbacks are built on the presenter. A transaction added in
 * TransactionAddActivity comes back through onActivityResult with request code 1000.
 */
package com.dratalor.financrr.ui.finance;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.ui.zoomImage.ZoomImageActivity;
import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.financrr.R;
import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.TransactionResponse;
import com.dratalor.financrr.ui.finance.report.FinanceReportActivity;
import com.dratalor.financrr.ui.finance.transactionAdd.TransactionAddActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads.PrefsHelper;
import app.ads.TabPagerAdapter;
import app.ads.Utils;
import app.finance.ui.ClosingCallback;
import app.finance.ui.DownloadCallback;
import app.finance.ui.FinancePageListener;
import app.finance.ui.FinancePresenter;
import app.finance.ui.FinanceView;
import app.finance.ui.accounts.AccountsFragment;
import app.net.RetrofitClient;
import app.remote.ProjectApi;
import app.transaction.list.TransactionFragment;
import okhttp3.ResponseBody;

/**
 * Page 0 lists the transactions, page 1 the accounts. The add button and the search field act on
 * the page shown.
 */
public class FinanceActivity extends PrebaseActivity implements FinanceView, View.OnClickListener, TextWatcher {

    public FinancePresenter presenter;
    public SharedProject sharedProject;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public TransactionFragment transactionFragment;
    public AccountsFragment accountsFragment;
    public EditText searchField;
    public View addButton, reportButton, downloadButton;
    /**
     * Index of the visible page, where 0 is transactions and 1 is accounts. It starts at 0 to
     * match the pager's first page.
     */
    public int currentPosition;

    /**
     * Static, so it takes the activity as an argument instead of being called on it.
     */
    public static void setCurrentPosition(FinanceActivity activity, int position) {
        activity.currentPosition = position;
    }

    public SharedProject getSharedProject() {
        return sharedProject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        sharedProject = (SharedProject) getIntent().getSerializableExtra("PROJECT");
        presenter = new FinancePresenter(this);
        setupToolbar(R.id.toolbar);
        getSupportActionBar().setTitle(sharedProject.getProject().getName() + " | Finance");
        transactionFragment = new TransactionFragment();
        accountsFragment = new AccountsFragment();
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The order of addFragment fixes the page indices: transactions is 0 and accounts is 1.
        // currentPosition, onPageChanged and onTextChanged all depend on that.
        pagerAdapter.addFragment(transactionFragment, "Transactions");
        pagerAdapter.addFragment(accountsFragment, "Accounts");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new FinancePageListener(this));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        searchField = (EditText) findViewById(R.id.search);
        searchField.addTextChangedListener(this);
        addButton = findViewById(R.id.add);
        reportButton = findViewById(R.id.report);
        downloadButton = findViewById(R.id.download);
        addButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        // Only users with finance write permission see the add button. Report and download stay
        // available to everyone.
        addButton.setVisibility(sharedProject.getFinance().isWrite() ? View.VISIBLE : View.GONE);
        // The first load on creation is the closing request.
        refresh();
    }

    public void onPageChanged(int position) {
        // Clearing the text fires onTextChanged with an empty string, which refilters whichever
        // adapter currentPosition names at that moment.
        searchField.setText("");
        // Coming back to the transactions page reloads them from the server. The accounts page is
        // not reloaded.
        if (position == 0)
            transactionFragment.loader.loadTransactions(sharedProject.getProject().get_id());
    }

    @Override
    public void onClick(View v) {
        // Runs for every click on any of the three buttons, before the branch.
        PrefsHelper.getInstance(this).incrementCounter();
        // On page 0 the add button opens TransactionAddActivity for a result. On any other page it
        // opens the accounts form with null.
        if (v == addButton && currentPosition == 0) {
            Intent intent = new Intent(this, TransactionAddActivity.class);
            // Sends only the Project, not the SharedProject that the report screen receives.
            intent.putExtra("PROJECT", sharedProject.getProject());
            startActivityForResult(intent, 1000);
        } else if (v == addButton) {
            accountsFragment.openForm(null);
        } else if (v == reportButton) {
            Intent intent = new Intent(this, FinanceReportActivity.class);
            intent.putExtra("PROJECT", sharedProject);
            startActivity(intent);
        } else if (v == downloadButton) {
            // The progress indicator goes up before the request; DownloadCallback is built on the
            // presenter.
            showProgress();
            RetrofitClient.create(ProjectApi.class).downloadTransactions(sharedProject.getProject().get_id()).enqueue(new DownloadCallback(presenter));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK are checked, so a cancelled add leaves the list alone. A
        // saved transaction is appended on screen without a reload.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            transactionFragment.adapter.add((TransactionResponse) data.getSerializableExtra("TRANSACTION"));
        }
    }

    /**
     * Adds the account only to the list on screen; no request is made here.
     */
    public void addAccount(Account account) {
        accountsFragment.adapter.addAccount(account);
    }

    public void openTransaction(TransactionResponse transaction) {
        // Builds the text from the transaction and calls getName on both accounts. For example, it
        // gives "From Cash to Bank", then "Invoice 12", then "Amount 500.0", because a double
        // joined to a string prints with its decimal part.
        new AlertDialog.Builder(this).setTitle(transaction.getPurpose())
                .setMessage(Utils.formatDate(transaction.getDate()) + "\nFrom " + transaction.getFrom().getName()
                        + " to " + transaction.getTo().getName() + "\nInvoice " + transaction.getInvoice_no()
                        + "\nAmount " + transaction.getAmount())
                .setPositiveButton("OK", null).show();
    }

    public void showImage(String url) {
        // The image location is handed to ZoomImageActivity under "PATH".
        Intent intent = new Intent(this, ZoomImageActivity.class);
        intent.putExtra("PATH", url);
        startActivity(intent);
    }

    @Override
    public void refresh() {
        // Only queues the closing request; what happens with the reply is left to ClosingCallback.
        RetrofitClient.create(ProjectApi.class).getClosing(sharedProject.getProject().get_id()).enqueue(new ClosingCallback(presenter));
    }

    @Override
    public String saveDownload(ResponseBody body) {
        // Writes to the app's external files directory, with the file named after the project. For
        // example, a project "Tower A" gives "Tower A transactions.csv". FileOutputStream
        // overwrites any earlier file of that name.
        File file = new File(getExternalFilesDir(null), sharedProject.getProject().getName() + " transactions.csv");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // body.bytes() reads the whole download into memory before writing it.
            out.write(body.bytes());
            return "Saved to " + file.getPath();
        } catch (IOException e) {
            // Returns null on an I/O failure and a message on success, so the caller tells the two
            // apart by null.
            return null;
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {
        // An empty result goes through showMessage, while errors use a long Toast.
        showMessage("Nothing Found");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text filters the adapter of the visible page, and any position other than 0 counts
        // as the accounts page.
        if (currentPosition == 0)
            transactionFragment.adapter.getFilter().filter(s);
        else
            accountsFragment.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

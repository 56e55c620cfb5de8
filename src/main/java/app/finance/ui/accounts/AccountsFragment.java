/*
 * A finance page listing the project's accounts through AccountAdapter, with AccountsPresenter
 * doing the loading and deleting. Results come back through the AccountsView methods: showAccounts
 * refills the list, and onAccountDeleted removes one account from both adapter lists and from the
 * transaction page.
 */
package app.finance.ui.accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.androidutils.utils.PrebaseActivity;
import com.dratalor.financrr.models.Account;

import java.util.List;

import app.finance.account.AccountFormDialog;
import app.finance.transactions.TransactionsScreen;
import app.finance.ui.BaseFinanceFragment;
import app.ids.IdRes;
import app.ids.Layout;
import app.ui.delete.DeleteDialogFragment;
import app.ui.delete.DeleteListener;

/**
 * Lists the project's accounts. Edit and delete open their dialogs on this fragment's child
 * manager, so the dialogs find it as their parent.
 */
public class AccountsFragment extends BaseFinanceFragment implements AccountsView, TransactionsScreen {

    public AccountsPresenter presenter;
    public AccountAdapter adapter;
    public PrebaseActivity progressHost;
    public DeleteDialogFragment deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is read right after super.onCreate, so it must already be set by then; the
        // adapter on the next lines needs it too.
        progressHost = activity;
        presenter = new AccountsPresenter(this);
        adapter = new AccountAdapter(this, activity.getSharedProject().getFinance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layout.fragment_transaction, container, false);
        RecyclerView recyclerView = view.findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Accounts are requested again every time the view is created, using the current project's
        // id.
        presenter.loadAccounts(getCurrentProject().get_id());
        return view;
    }

    public void openForm(Account account) {
        AccountFormDialog dialog = new AccountFormDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ACCOUNT", account);
        // The account and project travel as Serializable arguments, so the dialog still has them
        // if it is recreated.
        bundle.putSerializable("PROJECT", getCurrentProject());
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "ACCOUNT");
    }

    @Override
    public void onAccountClicked(Account account) {
        activity.viewPager.setCurrentItem(0);
        activity.searchField.setText(account.getName());
    }

    @Override
    public void showAccounts(List<Account> accounts) {
        adapter.visibleAccounts.clear();
        for (Account account : accounts) {
            adapter.addAccount(account);
        }
        // An empty result also shows the activity's empty state.
        if (accounts.isEmpty())
            showEmpty();
    }

    @Override
    public void onAccountDeleted(Account account) {
        // The visible list is updated with a row-level notice. For accounts A, B, C, deleting B
        // removes index 1 and animates that row out; an index of -1 means it was not shown.
        int index = adapter.indexOfAccount(account);
        if (index != -1) {
            adapter.visibleAccounts.remove(index);
            adapter.notifyItemRemoved(index);
        }
        // accounts can be the very list object of visibleAccounts; the identity check keeps the
        // account from being removed a second time from it.
        if (adapter.accounts != null && adapter.accounts != adapter.visibleAccounts)
            adapter.accounts.remove(account);
        // The account's transactions are also dropped from the transaction page's adapter.
        activity.transactionFragment.adapter.removeAccountTransactions(account);
    }

    @Override
    public void onEditAccount(Account account) {
        openForm(account);
    }

    @Override
    public void onDeleteAccount(Account account) {
        // Kept in a field so the confirm listener can dismiss it before handing the delete to the
        // presenter.
        deleteDialog = new DeleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CONTENT", "Do you really want to delete " + account.getName() + " and its transactions?");
        deleteDialog.setArguments(bundle);
        deleteDialog.listener = new DeleteListener() {
            @Override
            public void onConfirm() {
                deleteDialog.dismiss();
                presenter.deleteAccount(account);
            }
        };
        deleteDialog.show(getChildFragmentManager(), "DELETE");
    }

    @Override
    public void showEmpty() {
        activity.showEmpty();
    }
}

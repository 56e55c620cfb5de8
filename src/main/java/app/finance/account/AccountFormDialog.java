/*
 * Shows a dialog form that creates a new account in a project or edits an existing one, then sends
 * it to the server. onCreate reads the account and project from the arguments and builds a
 * presenter that holds this dialog as its view. onCreateDialog inflates the form and fills it when
 * an account was passed. On save, onClick copies the inputs into the account and checks the name
 * and balance. It then sends a create or update request through Retrofit. AddAccountCallback or
 * UpdateAccountCallback handles the reply and reaches back to this dialog through presenter.view
 * to hide the loading indicator, show errors or dismiss.
 */
package app.finance.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.remote.ProjectApi;
import app.finance.transactions.TransactionsFragment;
import app.finance.transactions.TransactionsScreen;
import app.finance.ui.accounts.AccountsFragment;

import app.ids.AttrIds;
import app.ids.IdRes;
import app.ids.Layout;
import app.ids.StyleIds;
import app.net.RetrofitClient;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dratalor.androidutils.models.Project;
import com.dratalor.financrr.models.Account;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccountFormDialog extends DialogFragment implements AccountView, View.OnClickListener {
    public AutoCompleteTextView accountTypeInput;
    public TextInputEditText openingBalanceInput, accountNameInput;
    public MaterialButton cancelButton, saveButton;
    public TextView titleView;
    public TextInputLayout openingBalanceLayout, accountTypeLayout, accountNameLayout;

    /**
     * Created in onCreate with this dialog as its view, so the callbacks and the code below reach
     * these same widgets through presenter.view.
     */
    public AccountFormPresenter presenter;
    public Account account;
    public Project project;

    /**
     * The parent fragment as cast in onCreate; the callbacks and the loading methods use it when
     * the parent is a transactions screen.
     */
    public TransactionsScreen callback;

    /**
     * Searches the account type string array for an exact, case-sensitive match and returns its
     * position, or -1 if none matches. The stored account type is this position, and
     * onCreateDialog reverses it by indexing the same array. For example, text equal to the
     * array's second entry gives 1.
     */
    public final int indexOfAccountType(String accountType) {
        String[] accountTypes = getResources().getStringArray(AttrIds.account_type);
        for (int i = 0; i < accountTypes.length; i++) {
            if (accountTypes[i].equals(accountType))
                return i;
        }

        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This cast throws unless the parent fragment is a TransactionsScreen.
        callback = (TransactionsScreen) getParentFragment();
        presenter = new AccountFormPresenter(this);
        // getArguments() is dereferenced, so the dialog must be created with a bundle. A missing
        // "ACCOUNT" leaves account null, which means a new account. "PROJECT" is needed because
        // onClick reads project.get_id().
        account = (Account) getArguments().getSerializable("ACCOUNT");
        project = (Project) getArguments().getSerializable("PROJECT");
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(Layout.fragment_add_account, null);
        cancelButton = view.findViewById(IdRes.cancel);
        saveButton = view.findViewById(IdRes.save);
        titleView = view.findViewById(IdRes.title);

        accountNameInput = view.findViewById(IdRes.account_name);
        accountNameLayout = view.findViewById(IdRes.ti_account_name);

        openingBalanceInput = view.findViewById(IdRes.et_opening_balance);
        openingBalanceLayout = view.findViewById(IdRes.ti_opening_balance);

        accountTypeLayout = view.findViewById(IdRes.ti_account_type);
        accountTypeInput = view.findViewById(IdRes.act_account_type);
        // The dropdown lists the same array that indexOfAccountType searches, so any choice maps
        // back to a valid index.
        accountTypeInput.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, getResources().getStringArray(AttrIds.account_type)));

        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if (account != null) {
            // fill the form with the account being edited
            AccountFormDialog formView = (AccountFormDialog) presenter.view;
            formView.accountNameInput.setText(account.getName());
            formView.openingBalanceInput.setText(String.valueOf(account.getOpening_balance()));
            // account.getType() indexes the type array directly, so the stored type must lie
            // inside its range. Passing false as the filter argument sets the text without
            // triggering the dropdown's filtering.
            formView.accountTypeInput.setText(formView.getResources().getStringArray(AttrIds.account_type)[account.getType()], false);
            formView.titleView.setText("Account Update Form");
            formView.saveButton.setText("Update");
        }

        // The builder only supplies the theme; the inflated form is attached to the created
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), StyleIds.MyDialog);

        AlertDialog dialog = builder.create();
        dialog.setView(view);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            String name = accountNameInput.getText().toString().trim();
            String amount = openingBalanceInput.getText().toString().trim();

            // Inputs are written into this object before validation, so a refused save still
            // leaves the new name and type on the account passed in.
            if (account == null)
                account = new Account();

            account.setProject(project.get_id());
            account.setName(name);

            // Empty or unrecognised type text falls back to type 0, the first array entry. For
            // example, typed text "xyz" gives -1 and stores 0.
            if (indexOfAccountType(accountTypeInput.getText().toString().trim()) > -1)
                account.setType(indexOfAccountType(accountTypeInput.getText().toString().trim()));
            else
                account.setType(0);

            // An empty or non-numeric balance is refused below, under its field.
            try {
                // On a parse failure the account keeps its previous opening balance, and clearing
                // amount makes the check further down reject the save.
                account.setOpening_balance(Double.parseDouble(amount));
            } catch (NumberFormatException e) {
                amount = "";
            }

            AccountFormDialog formView = (AccountFormDialog) presenter.view;
            // Errors from an earlier click are cleared first, so only the current problem is
            // shown.
            formView.accountNameLayout.setErrorEnabled(false);
            formView.accountTypeLayout.setErrorEnabled(false);
            formView.openingBalanceLayout.setErrorEnabled(false);

            // The name is trimmed, so a name of only spaces counts as empty. Only the first
            // failing field gets an error on each click.
            if (account.getName().equals("")) {
                formView.accountNameInput.requestFocus();
                formView.accountNameLayout.setError("Account Name is Empty");
                return;
            }
            if (amount.equals("")) {
                formView.openingBalanceInput.requestFocus();
                formView.openingBalanceLayout.setError("Opening Balance Should be a Number");
                return;
            }

            // an account that already has an id is updated, otherwise it is created
            if (account.get_id() != null) {
                ((AccountFormDialog) presenter.view).showLoading();
                // The dialog stays open while the request runs; only a successful reply in the
                // callback dismisses it.
                RetrofitClient.createService(ProjectApi.class)
                        .updateAccount(account.getProject(), account.get_id(), account)
                        .enqueue(new UpdateAccountCallback(presenter));
            } else {
                ((AccountFormDialog) presenter.view).showLoading();
                RetrofitClient.createService(ProjectApi.class)
                        .createAccount(account.getProject(), account)
                        .enqueue(new AddAccountCallback(presenter));
            }

        } else if (v == cancelButton)
            dismiss();
    }

    /**
     * The indicator goes by the parent fragment's type. For any other type nothing is
     * shown.
     */
    public void showLoading() {
        Fragment frag = getParentFragment();
        if(frag instanceof AccountsFragment) {
            ((AccountsFragment) frag).progressHost.showProgressDialog();
        } else if(frag instanceof TransactionsFragment) {
            ((TransactionsFragment) callback).progressHost.showProgressDialog();
        }
    }

    /**
     * Called by both callbacks on every reply and on network failure, so the indicator opened in
     * onClick is always closed.
     */
    public void hideLoading() {
        Fragment frag = getParentFragment();
        if(frag instanceof AccountsFragment) {
            ((AccountsFragment) frag).progressHost.hideProgressDialog();
        } else if(frag instanceof TransactionsFragment) {
            ((TransactionsFragment) callback).progressHost.hideProgressDialog();
        }
    }
}

/*
 * A fragment typed as a TransactionsScreen, with public progress-host and account-adapter fields
 * that nothing here assigns.
 */
package app.finance.transactions;

import androidx.fragment.app.Fragment;

import com.dratalor.androidutils.utils.PrebaseActivity;

import app.finance.ui.accounts.AccountAdapter;

public class TransactionsFragment extends Fragment implements TransactionsScreen {
    public PrebaseActivity progressHost;
    public AccountAdapter accountAdapter;
}

/*
 * Sends account list and delete requests for an AccountsView. Each method shows progress, enqueues
 * an asynchronous Retrofit call on a ProjectApi made by RetrofitClient.create, and answers the
 * view from the callback. loadAccounts passes the returned list to showAccounts, and deleteAccount
 * passes back the same Account object it was given.
 */
package app.finance.ui.accounts;

import com.dratalor.financrr.models.Account;

import java.util.List;

import app.net.RetrofitClient;
import app.remote.ProjectApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountsPresenter  implements AccountContract {
    public AccountsView view;
    public AccountsPresenter(AccountsView view){
        this.view=view;
    }
    public void loadAccounts(String projectId){
        // Progress is hidden on every outcome. When isSuccessful() is false or the call fails,
        // nothing else is shown and the old list stays.
        view.showProgress();
        RetrofitClient.create(ProjectApi.class)
                .getAccounts(projectId).enqueue(new Callback<List<Account>>() {
            @Override
            public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                view.hideProgress();
                if(response.isSuccessful())
                    view.showAccounts(response.body());
            }

            @Override
            public void onFailure(Call<List<Account>> call, Throwable t) {
                view.hideProgress();
            }
        });
    }
    /**
     * The DELETE path is built from the account's own project and _id, not from a separately
     * passed project. Only onAccountDeleted tells the view of the removal; no list is changed
     * here, and a failure shows nothing beyond hiding progress.
     */
    public void deleteAccount(Account account){
        view.showProgress();
        RetrofitClient.create(ProjectApi.class)
                .deleteAccount(account.getProject(),account.get_id())
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        view.hideProgress();
                        if(response.isSuccessful())
                            view.onAccountDeleted(account);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        view.hideProgress();
                    }
                });
    }
}

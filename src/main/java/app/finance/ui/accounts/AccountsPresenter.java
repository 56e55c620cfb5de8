package app.finance.ui.accounts;

import com.dratalor.financrr.models.Account;

import java.util.List;

import app.net.RetrofitClient;
import app.remote.ProjectApi;

import k.n;

public class AccountsPresenter  implements AccountContract {
    public AccountsView view;
    public AccountsPresenter(AccountsView view){
        this.view=view;
    }
    public void loadAccounts(String project_id){
        // Progress is hidden on every outcome. When a() is false or the call fails, nothing else
        // is shown and the old list stays.
        view.showProgress();
        RetrofitClient.create(ProjectApi.class)
                .getAccounts(project_id).a(new k.d_2<List<Account>>() {
            @Override
            public void a(k.b_2<List<Account>> call, n<List<Account>> response) {
                view.hideProgress();
                if(response.a())
                    view.showAccounts(response.b);
            }

            @Override
            public void a(k.b_2<List<Account>> call, Throwable t) {
                view.hideProgress();
            }
        });
    }
    public void deleteAccount(Account account){
        view.showProgress();
        // The project id comes from the account itself. The body is Void, so onAccountDeleted
        // receives the same Account object that was passed in.
        RetrofitClient.create(ProjectApi.class)
                .deleteAccount(account.getProject(),account.get_id())
                .a(new k.d_2<Void>() {
                    @Override
                    public void a(k.b_2<Void> call, n<Void> response) {
                        view.hideProgress();
                        if(response.a())
                            view.onAccountDeleted(account);
                    }

                    @Override
                    public void a(k.b_2<Void> call, Throwable t) {
                        view.hideProgress();
                    }
                });
    }
}

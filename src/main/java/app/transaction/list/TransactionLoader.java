package app.transaction.list;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.List;

import app.net.RetrofitClient;
import app.remote.ProjectApi;
import k.b_2;
import k.d_2;
import k.n;

/**
 * Fetches a project's transactions through ProjectApi and passes them to the view.
 */
public class TransactionLoader implements TransactionPresenter {

    public TransactionView view;

    public TransactionLoader(TransactionView view) {
        this.view = view;
    }

    public void loadTransactions(String projectId){

        // Each of the two callbacks below hides the progress first.
        view.showProgress();

        ProjectApi api = RetrofitClient.create(ProjectApi.class);
        api.getTransactions(projectId).a(new d_2<List<TransactionResponse>>() {
            @Override
            public void a(b_2<List<TransactionResponse>> call, n<List<TransactionResponse>> response) {
                view.hideProgress();
                if (response.a()){
                    view.showTransactions(response.b);
                }
            }

            @Override
            public void a(b_2<List<TransactionResponse>> call, Throwable t) {
                view.hideProgress();
            }
        });
    }
}

/*
 * Fetches a project's transactions through ProjectApi and hands them to a TransactionView, showing
 * progress while the request runs.
 */
package app.transaction.list;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.List;

import app.net.RetrofitClient;
import app.remote.ProjectApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionLoader implements TransactionPresenter {

    public TransactionView view;

    public TransactionLoader(TransactionView view) {
        this.view = view;
    }

    public void loadTransactions(String projectId){

        view.showProgress();

        ProjectApi api = RetrofitClient.create(ProjectApi.class);
        // enqueue runs the call asynchronously. Progress is hidden on both outcomes, and an
        // unsuccessful status or a network failure leaves the current list unchanged.
        api.getTransactions(projectId).enqueue(new Callback<List<TransactionResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionResponse>> call, Response<List<TransactionResponse>> response) {
                view.hideProgress();
                if (response.isSuccessful()){
                    view.showTransactions(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<TransactionResponse>> call, Throwable t) {
                view.hideProgress();
            }
        });
    }
}

/*
 * Sends a SharedProject to the server through Retrofit and reports progress and the outcome to a
 * ShareView. shareProject wraps the project in a SharedProjectRequest, shows progress and enqueues
 * the call asynchronously, and both callbacks hide progress before they show a message.
 * hasReadPermission is a separate check that a caller can run before sharing to require at least
 * one read flag.
 */
package ui.permission;

import android.util.Log;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.SharedProjectRequest;

import app.net.RetrofitClient;
import app.core.civil.api.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharePresenter implements ShareContract {

    public ShareView view;

    public SharePresenter(ShareView view) {
        this.view = view;
    }

    public void shareProject(SharedProject project) {
        SharedProjectRequest projectRequest = new SharedProjectRequest(project);
        // A fresh ApiService is built from RetrofitClient on every share.
        ApiService apiService = RetrofitClient.create(ApiService.class);
        view.showProgress();
        Call<SharedProjectRequest> call = apiService.shareProject(projectRequest);
        call.enqueue(new Callback<SharedProjectRequest>() {
            @Override
            public void onResponse(Call<SharedProjectRequest> call, Response<SharedProjectRequest> response) {
                Log.d("HHHHHH", "Call For Shared projects");
                view.hideProgress();
                // Only when response.isSuccessful() is true does the view get onSuccess. Otherwise it gets
                // only the failure message.
                if (response.isSuccessful()) {
                    view.showMessage("Shared Project Successfully");
                    view.onSuccess();
                } else {
                    view.showMessage("Shared Project Failed");
                }
            }

            @Override
            public void onFailure(Call<SharedProjectRequest> call, Throwable t) {
                view.hideProgress();
                // Network or conversion errors arrive here instead of onResponse, so onSuccess is
                // never reached on this path.
                view.showMessage("Server Error");

            }
        });
    }

    /**
     * Returns false and shows a message only when activity, finance, store and employee all have
     * read off. For example, with only finance read on, it returns true and shows nothing.
     */
    public boolean hasReadPermission(SharedProject project) {
        if (!project.getActivity().isRead() && !project.getFinance().isRead() && !project.getStore().isRead()
                && !project.getEmployee().isRead()) {
            view.showMessage("Atleast One Read Permission is Required");
            return false;
        }
        return true;
    }
}

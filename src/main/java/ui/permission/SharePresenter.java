package ui.permission;

import android.util.Log;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.SharedProjectRequest;

import app.net.RetrofitClient;
import app.core.civil.api.ApiService;

public class SharePresenter implements ShareContract {

    public ShareView view;

    public SharePresenter(ShareView view) {
        this.view = view;
    }

    public void shareProject(SharedProject project) {
        SharedProjectRequest projectRequest = new SharedProjectRequest(project);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        // Progress is shown before the call is queued. Both callbacks hide it again, so every
        // request ends with one hide.
        view.showProgress();
        k.b_2<SharedProjectRequest> call = apiService.shareProject(projectRequest);
        call.a(new k.d_2<SharedProjectRequest>() {
            @Override
            public void a(k.b_2<SharedProjectRequest> call, k.n<SharedProjectRequest> response) {
                Log.d("HHHHHH", "Call For Shared projects");
                view.hideProgress();
                // Only when response.a() is true does the view get onSuccess. Otherwise it gets
                // only the failure message.
                if (response.a()) {
                    view.showMessage("Shared Project Successfully");
                    view.onSuccess();
                } else {
                    view.showMessage("Shared Project Failed");
                }
            }

            @Override
            public void a(k.b_2<SharedProjectRequest> call, Throwable t) {
                view.hideProgress();
                view.showMessage("Server Error");

            }
        });
    }

    /**
     * Returns false, after telling the user, only when all four read flags are off. One read flag
     * is enough to pass.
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

/*
 * Retrofit callback for a shared-project delete request. It hides the presenter's progress on
 * every outcome and, on success, asks the view to remove the project it was built with.
 */
package ui.shareduser;

import com.dratalor.androidutils.models.SharedProject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteSharedProjectCallback implements Callback<Void> {

    /**
     * Both are fixed at construction; the project given here is the one removed on success.
     */
    public final SharedUsersPresenter presenter;
    public final SharedProject project;

    public DeleteSharedProjectCallback(SharedUsersPresenter presenter, SharedProject project) {
        this.presenter = presenter;
        this.project = project;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        presenter.view.hideProgress();
        // The project is passed to the view only when response.isSuccessful() is true. Otherwise nothing is
        // shown beyond hiding progress.
        if (response.isSuccessful())
            presenter.view.removeSharedProject(project);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // A network failure only hides progress; no error is shown.
        presenter.view.hideProgress();
    }
}

/*
 * Handles the reply to a request for a list of SharedProject entries and passes the outcome to the
 * view of the given SharedUsersPresenter, hiding progress first whatever the outcome.
 */
package ui.shareduser;

import com.dratalor.androidutils.models.SharedProject;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DradeVelCallback implements Callback<List<SharedProject>> {

    /**
     * presenter.view is read again each time a callback runs, so results go to whichever view the
     * presenter holds at that moment.
     */
    public final SharedUsersPresenter presenter;

    public DradeVelCallback(SharedUsersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<List<SharedProject>> call, Response<List<SharedProject>> response) {
        presenter.view.hideProgress();
        // Only response.isSuccessful() or a code of 402 reaches the view. Other codes and failures only hide
        // the progress.
        if(response.isSuccessful())
            presenter.view.showDradeVel(response.body());
        else if(response.code()==402)
            presenter.view.showError("Auth Token Missing");
    }

    @Override
    public void onFailure(Call<List<SharedProject>> call, Throwable t) {
        presenter.view.hideProgress();
    }
}

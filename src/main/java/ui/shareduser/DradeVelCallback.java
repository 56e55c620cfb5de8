package ui.shareduser;

import com.dratalor.androidutils.models.SharedProject;

import java.util.List;

import k.n;

public class DradeVelCallback implements k.d_2<List<SharedProject>> {

    public final SharedUsersPresenter presenter;

    public DradeVelCallback(SharedUsersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(k.b_2<List<SharedProject>> call, n<List<SharedProject>> response) {
        presenter.view.hideProgress();
        // Only response.a() or a code of 402 reaches the view. Other codes and failures only hide
        // the progress.
        if(response.a())
            presenter.view.showDradeVel(response.b);
        else if(response.a.d==402)
            presenter.view.showError("Auth Token Missing");
    }

    @Override
    public void a(k.b_2<List<SharedProject>> call, Throwable t) {
        presenter.view.hideProgress();
    }
}

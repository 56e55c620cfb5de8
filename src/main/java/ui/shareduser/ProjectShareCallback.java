package ui.shareduser;

import com.dratalor.androidutils.models.SharedProject;

import k.n;

public class ProjectShareCallback implements k.d_2<Void> {

    public final SharedUsersPresenter presenter;
    public final SharedProject project;

    public ProjectShareCallback(SharedUsersPresenter presenter, SharedProject project) {
        this.presenter = presenter;
        this.project = project;
    }

    @Override
    public void a(k.b_2<Void> call, n<Void> response) {
        presenter.view.hideProgress();
        // The project is passed to the view only when response.a() is true. Otherwise nothing is
        // shown beyond hiding progress.
        if (response.a())
            presenter.view.showSharedProject(project);
    }

    @Override
    public void a(k.b_2<Void> call, Throwable t) {
        presenter.view.hideProgress();
    }
}

package app.task.detail;

import com.dratalor.tasker.models.WorkDone;

import java.util.List;

import k.n;

public class WorkDoneCallback implements k.d_2<List<WorkDone>> {

    public final WorkDonePresenterImpl presenter;

    public WorkDoneCallback(WorkDonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(k.b_2<List<WorkDone>> call, n<List<WorkDone>> response) {
        // Hidden before the check so the indicator clears whether or not data arrives.
        presenter.view.hideProgress();

        // Only when response.a() holds is the list passed on; otherwise nothing is redrawn.
        if (response.a()) {
            presenter.view.showWorkDone(response.b);
        }
    }

    @Override
    public void a(k.b_2<List<WorkDone>> call, Throwable t) {
        presenter.view.hideProgress();
    }
}

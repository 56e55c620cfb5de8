package app.task.api2;

import com.dratalor.androidutils.models.Task;

import k.n;

public class TaskCallback implements k.d_2<Task> {

    public final TaskPresenterImpl presenter;

    public TaskCallback(TaskPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(k.b_2<Task> call, n<Task> response) {
        presenter.view.hideProgress();

        // showTask runs only when response.a() holds; otherwise the screen keeps whatever it
        // showed.
        if (response.a()) {
            presenter.view.showTask(response.b);
        }
    }

    @Override
    public void a(k.b_2<Task> call, Throwable t) {
        presenter.view.hideProgress();
    }
}

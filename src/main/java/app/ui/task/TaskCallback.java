package app.ui.task;

import com.dratalor.androidutils.models.Task;

import k.b_2;
import k.d_2;
import k.n;

public class TaskCallback implements d_2<Task> {

    public final TaskPresenter presenter;

    public TaskCallback(TaskPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void a(b_2<Task> call, n<Task> response) {
        // Progress is hidden for every response. The task reaches the view only when response.a()
        // holds.
        presenter.view.hideProgress();

        if (response.a()){
            presenter.view.onTaskLoaded(response.b);
        }
    }

    @Override
    public void a(b_2<Task> call, Throwable t) {
        // A failure hides progress and tells the user the task was not saved.
        presenter.view.hideProgress();
        presenter.view.showMessage("Error Happened in Saving Task");
    }
}

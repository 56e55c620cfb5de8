package app.ui.task;

import com.dratalor.androidutils.models.Task;

/**
 * Screen callbacks driven by the task presenter and its request callback.
 */
public interface TaskView {
    void showEmptyState();

    void showLoading();


    void showError();

    void showMessage(String message);

    void showMessageFor(String message, int duration);

    void hideProgress();

    void showProgressDialog();

    void onTaskDeleted();

    void refresh();
    void onTaskLoaded(Task task);
    void onTaskSaved(Task task);

}

package app.task.api2;

import com.dratalor.androidutils.models.Task;

/**
 * Screen contract for one task; TaskCallback calls hideProgress before any showTask.
 */
public interface TaskView {
    void showTask(Task task);

    void hideProgress();

    void showProgress();

    void showDeleteDialog();

    void showMessage(String message);

    void showSnackbar(String message, int duration);

    void openEditScreen();

    void openWorkDoneScreen();

    void closeScreen();
}

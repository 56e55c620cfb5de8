/*
 * Screen contract for showing and editing a task: progress indicators, date pickers, messages,
 * toasts, saving and clearing errors. TaskCallback uses only showTask and hideProgress.
 */
package app.task.api2;

import com.dratalor.androidutils.models.Task;

public interface TaskView {
    void showTask(Task task);

    void hideProgress();

    void showProgress();

    void showStartDatePicker();

    void showMessage(String message);

    void showMessage(String message, int code);

    void showFinishDatePicker();

    void saveTask();

    void clearErrors();

    void showToast(String message);

    void showProgressDialog();
}

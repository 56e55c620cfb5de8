/*
 * Operations a task screen provides: date pickers, general or per-field messages, progress
 * display, error clearing, and saving or filling a task.
 */
package app.ui.task;

import com.dratalor.androidutils.models.Task;

public interface TaskView {
    void showEmptyState();

    void showFinishDatePicker();


    void showStartDatePicker();

    void showMessage(String message);

    void showMessageFor(String message, int field);

    void hideProgress();

    void showProgressDialog();

    void clearErrors();

    void saveTask();
    void finishWithTask(Task task);
    void fillForm(Task task);

}

/*
 * View contract for the add-workdone form: validation errors tied to a view id, progress, save
 * outcome, form reset and closing, and showing a task.
 */
package app.task.ui.workdone;

import com.dratalor.androidutils.models.Task;

public interface AddWorkdoneView {
    void showValidationError(String errorMessage, int viewId);

    void showProgress();
    void hideProgress();

    void showError(String errorMessage);

    void showSaveSuccess();

    void showEmptyForm();

    void closeForm();

    void finishActivity();

    void showTask(Task task);
}

/*
 * View contract for showing a work-done list and switching progress indicators.
 */
package app.task.detail;

import com.dratalor.tasker.models.WorkDone;

import java.util.List;

public interface WorkDoneView {
    void showWorkDone(List<WorkDone> workDoneList);

    void hideProgress();

    void showProgress();

    void showProgressDialog();
}

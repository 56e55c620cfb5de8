/*
 * Holds the WorkDoneView that WorkDoneCallback reads to hide progress and show results.
 */
package app.task.detail;

public class WorkDonePresenterImpl implements WorkDonePresenter {

    public WorkDoneView view;

    public WorkDonePresenterImpl(WorkDoneView view) {
        this.view = view;
    }


}

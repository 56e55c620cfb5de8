/*
 * Empty marker interface; WorkDonePresenter casts it to WorkDoneFragment to reach the adapter.
 */
package app.ui.workdone;

public interface WorkDoneContract {
}

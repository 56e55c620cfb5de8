/*
 * Empty marker interface; ProgressChartPresenter casts it to ProgressFragment to draw.
 */
package app.ui.progress;

public interface ProgressContract {
}

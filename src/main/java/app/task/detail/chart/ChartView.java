/*
 * Empty interface that WorkDoneChartFragment implements and BarChartPresenter holds.
 */
package app.task.detail.chart;

public interface ChartView {

}

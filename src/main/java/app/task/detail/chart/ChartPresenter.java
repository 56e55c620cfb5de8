/*
 * Empty interface that BarChartPresenter implements; it declares no methods.
 */
package app.task.detail.chart;

public interface ChartPresenter {

}

/*
 * Fragment that draws the host activity's work-done records as a bar chart. onCreate builds the
 * presenter, and onCreateView finds the chart. onResume runs after both and asks the presenter to
 * aggregate and draw. onDestroyView disposes the pending load so the consumer cannot reach a
 * destroyed chart.
 */
package app.task.detail.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.base.taskapp.R;
import app.task.detail.BaseTaskFragment;

import com.github.mikephil.charting.charts.BarChart;

public class WorkDoneChartFragment extends BaseTaskFragment implements ChartView {

    public BarChart chart;

    public BarChartPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        // The chart reloads on every resume, so it is redrawn from the current list each time.
        presenter.loadChart(getWorkDoneList());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_done_chart, container, false);

        chart = view.findViewById(R.id.bar_chart);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new BarChartPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // disposable is null until loadChart has run.
        if (presenter.disposable != null) {
            presenter.disposable.dispose();
        }

        super.onDestroyView();
    }
}

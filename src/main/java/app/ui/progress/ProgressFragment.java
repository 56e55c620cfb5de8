package app.ui.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;

import app.resources3.R;
import app.task.detail.BaseTaskFragment;

public class ProgressFragment extends BaseTaskFragment implements ProgressContract {


    public ProgressChartPresenter presenter;
    public LineChart chart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_progress, container, false);
        chart=view.findViewById(R.id.line_chart);

        // Relies on onCreate having set presenter first, and chart must be assigned before this
        // call because the presenter draws into it.
        presenter.updateChart(getWorkDoneList());
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new ProgressChartPresenter(this);
    }
}

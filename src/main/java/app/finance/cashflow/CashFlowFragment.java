/*
 * Report screen that shows the daily net change in cash as a bar chart. The transactions come from
 * ReportFragment. onCreate builds the presenter, and onCreateView inflates the layout and has the
 * presenter draw at once.
 */
package app.finance.cashflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.finance.report.ReportFragment;
import app.ids.IdRes;
import app.ids.Layout;

import com.github.mikephil.charting.charts.BarChart;

public class CashFlowFragment extends ReportFragment implements CashFlowView {
    /**
     * Filled by CashFlowPresenter, which casts its view back to this fragment to reach the chart.
     */
    public BarChart chart;
    public CashFlowPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layout.fragment_cash_flow, container, false);
        chart = view.findViewById(IdRes.bar_chart);

        // chart must be assigned before this call, since renderChart draws into it. presenter must
        // already be set by onCreate.
        presenter.renderChart(this.getTransactions());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new CashFlowPresenter(this);
    }



}

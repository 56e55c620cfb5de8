/*
 * Turns work-done records into a bar chart with one bar per day. loadChart runs aggregateByDate on
 * an RxJava io thread, then, on the Android main thread, configures and fills the chart held by
 * the view, which must be a WorkDoneChartFragment. The subscription is kept in disposable so the
 * fragment can dispose of it when its view is destroyed.
 */
package app.task.detail.chart;

import android.content.res.Resources;

import app.base.taskapp.R;
import app.ui.chart.DateAxisFormatter;
import app.ads.Utils;

import com.dratalor.tasker.models.WorkDone;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import com.github.mikephil.charting.utils.ColorTemplate;

public class BarChartPresenter implements ChartPresenter {

    public ChartView view;
    public Disposable disposable;

    public BarChartPresenter(ChartView view) {
        this.view = view;
    }

    // Sums the amounts of work done per date and returns one entry per date, sorted by date
    public final List<WorkDone> aggregateByDate(List<WorkDone> workDoneList) {
        // Records whose dates give the same Utils.formatDate string share one key, and their
        // amounts add up. For example, 2.0 and 3.5 on one key become 5.5.
        Map<String, Double> workDoneMap = new HashMap<>();
        List<WorkDone> list = new ArrayList<>();

        for (WorkDone workDone : workDoneList) {
            String key = Utils.formatDate(workDone.getDate());
            Double amount = workDoneMap.get(key);

            if (amount == null) {
                workDoneMap.put(key, workDone.getAmount());
            } else {
                workDoneMap.put(key, amount + workDone.getAmount());
            }
        }

        // Each key is parsed back into a Date. A key that fails to parse is logged and left out of
        // the result. HashMap iteration order is unspecified, which is why the list is sorted
        // below.
        for (String key : workDoneMap.keySet()) {
            WorkDone workDone = new WorkDone();
            try {
                workDone.setDate(Utils.parseDate(key));
                workDone.setAmount(workDoneMap.get(key));
                list.add(workDone);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // The list is sorted by ascending epoch milliseconds, so the bars appear in date order.
        Collections.sort(list, new Comparator<WorkDone>() {
            @Override
            public int compare(WorkDone w1, WorkDone w2) {
                return Long.compare(w1.getDate().getTime(), w2.getDate().getTime());
            }
        });

        return list;
    }

    /**
     * Call this only after onCreateView has set the fragment's chart, because the consumer
     * dereferences view.chart.
     */
    public void loadChart(final List<WorkDone> workDones) {

        Callable<List<WorkDone>> callable = new Callable<List<WorkDone>>() {
            @Override
            public List<WorkDone> call() throws Exception {
                return aggregateByDate(workDones);
            }
        };

        Observable<List<WorkDone>> observable = Observable.fromCallable(callable);
        Consumer<List<WorkDone>> consumer = new Consumer<List<WorkDone>>() {
            @Override
            public void accept(List<WorkDone> workDoneList) {

                // This cast throws ClassCastException if the presenter was built with any other
                // ChartView.
                WorkDoneChartFragment view = (WorkDoneChartFragment) BarChartPresenter.this.view;

                view.chart.setDrawBarShadow(false);
                view.chart.setDrawValueAboveBar(true);
                view.chart.getDescription().setEnabled(false);
                view.chart.setPinchZoom(true);
                view.chart.setDrawGridBackground(false);
                view.chart.getLegend().setEnabled(false);
                Resources resources = view.getResources();

                // Each side gets 10, except the bottom, which takes the large_padding dimension in
                // pixels.
                view.chart.setExtraOffsets(10, 10, 10, resources.getDimension(R.dimen.large_padding));

                // labels is built in step with values, so labels.get(i) is the date string for the
                // bar at x = i.
                List<String> labels = new ArrayList<>();
                ArrayList<BarEntry> values = new ArrayList<>();
                for (WorkDone workDone : workDoneList) {
                    // The x value is the record's position in the sorted list, so bar 0 is the
                    // earliest day. indexOf returns the first equal element, which matches the
                    // loop position only while no two records are equal.
                    values.add(new BarEntry(workDoneList.indexOf(workDone), (float) workDone.getAmount()));
                    labels.add(Utils.formatDate(workDone.getDate()));
                }

                DateAxisFormatter axisFormatter = new DateAxisFormatter(labels);

                XAxis xAxis = view.chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setLabelRotationAngle(90);
                xAxis.setDrawGridLines(false);
                xAxis.setGranularity(1f); // one step per entry
                // At most seven x-axis labels are requested.
                xAxis.setLabelCount(7);
                xAxis.setValueFormatter(axisFormatter);

                YAxis leftAxis = view.chart.getAxisLeft();
                // Eight left-axis labels are requested but not forced. The axis starts at zero and
                // leaves 15 percent headroom above the tallest bar.
                leftAxis.setLabelCount(8, false);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setSpaceTop(15f);
                leftAxis.setAxisMinimum(0f);

                YAxis rightAxis = view.chart.getAxisRight();
                rightAxis.setEnabled(false);

                BarDataSet barDataSet = new BarDataSet(values, "Work Done");
                barDataSet.setColors(ColorTemplate.MATERIAL_COLORS);

                ArrayList<IBarDataSet> dataSets = new ArrayList<>();

                dataSets.add(barDataSet);

                BarData data = new BarData(dataSets);
                data.setValueTextSize(10f);
                // Bars sit one x unit apart, so a width of 0.9 leaves a 0.1 gap between
                // neighbours.
                data.setBarWidth(0.9f);
                view.chart.setData(data);
                view.chart.animateXY(1000, 1000);

                view.chart.invalidate();
            }
        };

        // Aggregation runs on the io scheduler and drawing runs on the main thread, where chart
        // views may be touched. No error consumer is supplied, so an exception from
        // aggregateByDate goes to RxJava's global error handler.
        disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}

/*
 * Draws a running total of work done per day into the ProgressFragment's line chart. updateChart
 * takes the dates of the first and last entries as the range and creates one ChartModel per day.
 * It adds each entry's amount to the day whose formatted date matches, then accumulates the
 * amounts. It then sets up the axes, a limit line at the activity's work done limit, and a single
 * line data set. The chart is reached by casting the stored contract to ProgressFragment, so it
 * must be that fragment with its chart already assigned.
 */
package app.ui.progress;

import android.graphics.Color;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.ads.Utils;
import app.resources3.R;
import app.ui.chart.DateAxisFormatter;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import com.dratalor.tasker.models.ChartModel;
import com.dratalor.tasker.models.WorkDone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProgressChartPresenter {

    public ProgressContract fragment;

    public ProgressChartPresenter(ProgressContract fragment) {

        this.fragment = fragment;
    }


    public void updateChart(List<WorkDone> works) {

        // An empty list leaves the chart as it is.
        if (works.size() > 0) {

            long startDate, endDate;
            startDate = Utils.startOfDay(works.get(0).getDate().getTime());
            endDate = Utils.startOfDay(works.get(works.size() - 1).getDate().getTime());
            // If the first and last entries fall on the same day, the method returns before
            // touching the chart.
            if(startDate==endDate){
                return;
            }

            // one entry per day from the first to the last work date
            List<ChartModel> list = new ArrayList<>();
            // daysBetween already counts both end days.
            for (int i = 0; i < Utils.daysBetween(endDate, startDate); i++) {
                if (i == 0) {
                    list.add(new ChartModel(startDate));
                } else {


                    // Later days add i to the start's day of month and let Calendar carry over,
                    // e.g. day 30 of a 31-day month plus 3 gives day 2 of the next month.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startDate);
                    int year = calendar.get(Calendar.YEAR);
                    int date = calendar.get(Calendar.DATE);
                    calendar.set(year, calendar.get(Calendar.MONTH), date + i, 0, 0, 0);


                    list.add(new ChartModel(calendar.getTimeInMillis()));
                }
            }


            // Days are matched by formatted date text, so an entry at any time of day counts
            // toward its calendar day; every day is compared against every entry.
            for (ChartModel chartModel : list) {
                for (WorkDone workDone : works) {
                    if (Utils.formatDate(new Date(chartModel.getDate())).equals(Utils.formatDate(workDone.getDate()))) {
                        chartModel.addAmount(workDone.getAmount());
                    }
                }
            }


            // turn the daily amounts into a running total
            for (int i = 0; i < list.size(); i++) {
                // Index 0 keeps its own amount, and each later day adds the already accumulated
                // previous one, e.g. daily 2, 0, 5 becomes 2, 2, 7.
                if (i != 0) {
                    double sum = list.get(i).getAmount();
                    sum += list.get(i - 1).getAmount();
                    list.get(i).setAmount(sum);
                }
            }
            ProgressFragment progressFragment = (ProgressFragment) fragment;


            progressFragment.chart.getDescription().mEnabled = false;
            progressFragment.chart.setPinchZoom(true);
            progressFragment.chart.setDrawGridBackground(false);


            progressFragment.chart.getLegend().mEnabled = false;
            progressFragment.chart.setExtraOffsets(10f, 10f, 10f, 60f);


            ArrayList<Entry> values = new ArrayList<>();
            List<String> chartLabels = new ArrayList<>();

            for (ChartModel chartModel : list) {
                float val = (float) chartModel.getAmount();
                // The x value is the list position, which DateAxisFormatter uses as an index into
                // chartLabels.
                values.add(new Entry(list.indexOf(chartModel), val));

                // Labels are added in entry order, so label i names the day of the entry at x = i.
                chartLabels.add(Utils.formatDate(new Date(chartModel.getDate())));
            }

            DateAxisFormatter xAxisFormatter = new DateAxisFormatter(chartLabels);


            XAxis xAxis = progressFragment.chart.getXAxis();
            xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;
            xAxis.mLabelRotationAngle = 90;

            xAxis.mDrawGridLines = false;
            // A granularity of 1 keeps axis steps at least one index apart, so two labels do not
            // show the same day after the int cast.
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            xAxis.setValueFormatter(xAxisFormatter);


            YAxis leftAxis = progressFragment.chart.getAxisLeft();
            leftAxis.setLabelCount(8);
            leftAxis.mForceLabels = false;

            leftAxis.mPosition = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            leftAxis.mSpacePercentTop = 15f;
            leftAxis.setAxisMinimum(0f);


            float max;

            // The axis top sits 100 above the limit or the running total, whichever is higher, so
            // both the limit line and the whole line stay inside the plotted range.
            max = (float) (Math.max(progressFragment.activity.getWorkDoneLimit(), list.get(list.size() - 1).getAmount())+100);

            // fixed axis maximum above the limit line and the line
            leftAxis.mCustomAxisMax = true;
            leftAxis.mAxisMaximum = max;

            // Setting the fields directly skips the range update that setAxisMaximum would do, so
            // the range is computed here; with the minimum of 0 it equals max.
            leftAxis.mAxisRange = Math.abs(leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);


            float workDoneLimit = (float) progressFragment.activity.getWorkDoneLimit();
            LimitLine limitLine = new LimitLine(workDoneLimit, "Work Done Limit");
            limitLine.mLineColor = ContextCompat.getColor(progressFragment.getContext(), R.color.colorPrimary);
            limitLine.mLineWidth = com.github.mikephil.charting.utils.Utils.convertDpToPixel(2f);
            limitLine.mTextColor = Color.BLACK;
            limitLine.setTextSize(12f);
            leftAxis.mLimitLines.add(limitLine);
            // The limit line is appended to the axis's list, and the log warns once that list
            // holds more than six.
            if (leftAxis.mLimitLines.size() > 6) {
                Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
            }


            progressFragment.chart.getAxisRight().mEnabled = false;


            LineDataSet dataSet = new LineDataSet(values, "Progress Chart");
            dataSet.setColors(ColorTemplate.MATERIAL_COLORS);


            dataSet.mDrawCircleHole = false;
            dataSet.mDrawCircles = false;

            dataSet.mMode = LineDataSet.Mode.HORIZONTAL_BEZIER;
            dataSet.mDrawValues = false;
            dataSet.setLineWidth(2f);


            ILineDataSet[] dataSets = {dataSet};

            ChartData<ILineDataSet> data = new LineData(dataSets);
            data.setValueTextSize(10f);

            progressFragment.chart.setData(data);


            // Animates both axes for one second, then invalidate redraws the chart with the new
            // data.
            progressFragment.chart.animateXY(1000, 1000);
            progressFragment.chart.invalidate();
        }
    }
}

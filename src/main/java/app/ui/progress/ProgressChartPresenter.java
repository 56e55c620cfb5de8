package app.ui.progress;

import android.util.Log;

import app.ads.Utils;
import app.resources3.R;
import app.ui.chart.DateAxisFormatter;

import c.d.b.a.c.g_2;
import c.d.b.a.c.h_2;
import c.d.b.a.c.i_2;
import c.d.b.a.d.j_2;
import c.d.b.a.d.k_2;
import c.d.b.a.d.l;
import c.d.b.a.g.b.e_2;

import com.dratalor.tasker.models.ChartModel;
import com.dratalor.tasker.models.WorkDone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import androidx.core.content.ContextCompat;

public class ProgressChartPresenter {

    public ProgressContract fragment;

    public ProgressChartPresenter(ProgressContract fragment) {

        this.fragment = fragment;
    }


    /**
     * Assumes works is sorted by date, since the first and last entries bound the day range. An
     * empty list draws nothing.
     */
    public void updateChart(List<WorkDone> works) {

        if (works.size() > 0) {

            long startDate, endDate;
            startDate = Utils.startOfDay((long) works.get(0).getDate().getTime());
            endDate = Utils.startOfDay((long) works.get(works.size() - 1).getDate().getTime());
            // All work falls on a single day, so there is nothing to plot and the chart is left
            // unchanged.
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


                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startDate);
                    int year = calendar.get(Calendar.YEAR);
                    int date = calendar.get(Calendar.DATE);
                    // Calendar.set rolls an overflowing day into the next month, so Jan 30 plus 3
                    // becomes Feb 2.
                    calendar.set(year, calendar.get(Calendar.MONTH), date + i, 0, 0, 0);
                    long temp = calendar.getTimeInMillis();


                    list.add(new ChartModel(temp));
                }
            }


            // Days are matched by formatted date string, so several entries on the same day add
            // up. The cost is days times works.
            for (ChartModel chartModel : list) {
                for (WorkDone workDone : works) {
                    if (Utils.formatDate(new Date(chartModel.getDate())).equals(Utils.formatDate(workDone.getDate()))) {
                        chartModel.addAmount(workDone.getAmount());
                    }
                }
            }


            // turn the daily amounts into a running total
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    // Each day adds the previous already summed total, so 5, 0, 3 becomes 5, 5, 8.
                    double sum = list.get(i).getAmount();
                    sum += list.get(i - 1).getAmount();
                    list.get(i).setAmount(sum);
                }
            }
            // This cast holds only when the contract is a ProgressFragment whose chart is already
            // inflated.
            ProgressFragment f = (ProgressFragment) fragment;


            f.chart.getDescription().a = false;
            f.chart.setPinchZoom(true);
            f.chart.setDrawGridBackground(false);


            f.chart.getLegend().a = false;
            f.chart.a(10f, 10f, 10f, 60f);


            ArrayList<j_2> values = new ArrayList<>();
            List<String> charLables = new ArrayList<>();

            for (ChartModel chartModel : list) {
                float val = (float) chartModel.getAmount();
                // The x value is the list position, which DateAxisFormatter uses as an index into
                // charLables.
                values.add(new j_2(list.indexOf(chartModel), val));

                charLables.add(Utils.formatDate(new Date(chartModel.getDate())));
            }

            DateAxisFormatter xAxisFormatter = new DateAxisFormatter(charLables);


            h_2 xAxis = f.chart.getXAxis();
            xAxis.O = h_2.a_2.BOTTOM;
            xAxis.M = 90;

            xAxis.t = false;
            xAxis.c(1f);
            xAxis.b(7);
            xAxis.a(xAxisFormatter);


            i_2 leftAxis = f.chart.getAxisLeft();
            leftAxis.b(8);
            leftAxis.s = false;

            leftAxis.Q = i_2.b_2.OUTSIDE_CHART;
            leftAxis.O = 15f;
            leftAxis.b(0f);


            float max;

            // The axis top sits 100 above the limit or the running total, whichever is higher, so
            // both the limit line and the whole line stay inside the plotted range.
            max = (float) (Math.max(f.activity.getWorkDoneLimit(), list.get(list.size() - 1).getAmount())+100);

            // fixed axis maximum above the limit line and the line
            leftAxis.E = true;
            leftAxis.F = max;

            leftAxis.H = Math.abs(leftAxis.F - leftAxis.G);


            float workDoneLiit = (float) f.activity.getWorkDoneLimit();
            g_2 ll1 = new g_2(workDoneLiit, "Work Done Limit");
            ll1.i = ContextCompat.getColor(f.getContext(), R.color.colorPrimary);
            ll1.h = c.d.b.a.j.i_2.a(2f);
            ll1.f = -16777216;
            ll1.a(12f);
            leftAxis.z.add(ll1);
            if (leftAxis.z.size() > 6) {
                Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
            }


            f.chart.getAxisRight().a = false;


            l dataSet = new l(values, "Progress Chart");
            dataSet.a(c.d.b.a.j.a_2.a);


            dataSet.O = false;
            dataSet.N = false;

            dataSet.F = l.a_2.HORIZONTAL_BEZIER;
            dataSet.l_2 = false;
            dataSet.c(2f);


            e_2[] dataSets = {dataSet};

            c.d.b.a.d.h_2<e_2> data = new k_2(dataSets);
            data.a(10f);

            f.chart.setData(data);


            f.chart.a(1000, 1000);
            f.chart.invalidate();
        }
    }
}

/*
 * Turns the report's transactions into one net cash amount per day and draws them as a bar chart.
 * It keeps transactions whose source or destination account is named "Cash". It then walks a
 * calendar day by day from the first one, and each day subtracts outflows from Cash and adds
 * inflows. Finally it configures the axes, colours, fonts and date labels on the fragment's chart.
 * The view is cast to CashFlowFragment to reach the chart and a context, so the chart must already
 * be set.
 */
package app.finance.cashflow;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;

import app.ids.ColorIds;
import app.ids.DimenIds;
import app.ids.StringIds;
import app.chart.BarColorProvider;
import app.ui.chart.DateAxisFormatter;
import app.ads.Utils;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

import com.dratalor.financrr.models.CashFlow;
import com.dratalor.financrr.models.TransactionResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CashFlowPresenter {
    public CashFlowView view;

    public CashFlowPresenter(CashFlowView view) {
        this.view = view;
    }

    public void renderChart(List<TransactionResponse> transactions) {
        List<TransactionResponse> cashTransactions = new ArrayList<>();
        for(TransactionResponse transactionResponse : transactions) {
            // Matching goes by exact account name, and both getFrom() and getTo() are
            // dereferenced. A transaction from Cash to Cash is kept once.
            if(transactionResponse.getFrom().getName().equals("Cash")|| transactionResponse.getTo().getName().equals("Cash")) {
                cashTransactions.add(transactionResponse);
            }
        }

        // With no Cash transaction the chart stays empty. Index 0 is the start date and days are
        // counted forward from it, so the list must be in ascending date order.
        if (cashTransactions.isEmpty())
            return;
        // Counted between the two days' midnights plus half a day, so the last day keeps its entry
        // when its time of day is earlier than the first's or a clock change shortens the span.
        int diffInDays = Utils.daysBetween(Utils.startOfDay(cashTransactions.get(cashTransactions.size()-1).getDate().getTime()) + 12 * 60 * 60 * 1000,
                Utils.startOfDay(cashTransactions.get(0).getDate().getTime()));

        Date firstTransactionDate = cashTransactions.get(0).getDate();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstTransactionDate);

        // one cash flow entry per day, starting at the first transaction's date
        List<CashFlow> cashFlows = new ArrayList<>();
        // diffInDays sets the number of bars. For example, a value of 3 with a first date D gives
        // entries for D, D+1 and D+2.
        for(int i = 0; i < diffInDays; i++) {
            // The first day uses the first transaction's date as it stands; every later iteration
            // moves the calendar forward one day before building its entry.
            if(i == 0) {
                CashFlow cashFlow = new CashFlow(firstTransactionDate);
                for (TransactionResponse response : cashTransactions) {
                    // Days are matched by comparing Utils.formatDate strings, so a transaction
                    // counts for a day when both format to the same text. Every day rescans all
                    // cash transactions.
                    if (Utils.formatDate(cashFlow.getDate()).equals(Utils.formatDate(response.getDate()))) {
                        // Money leaving Cash lowers the day's amount; otherwise the transaction
                        // was into Cash and raises it.
                        if (response.getFrom().getName().equals("Cash"))
                            cashFlow.reduceAmount(response.getAmount());
                        else
                            cashFlow.addAmount(response.getAmount());
                    }
                }

                cashFlows.add(cashFlow);
            } else {
                calendar.add(Calendar.DATE, 1);
                CashFlow cashFlow = new CashFlow(calendar.getTime());
                for (TransactionResponse response : cashTransactions) {
                    if (Utils.formatDate(cashFlow.getDate()).equals(Utils.formatDate(response.getDate()))) {
                        if (response.getFrom().getName().equals("Cash"))
                            cashFlow.reduceAmount(response.getAmount());
                        else
                            cashFlow.addAmount(response.getAmount());
                    }
                }

                cashFlows.add(cashFlow);
            }
        }

        CashFlowFragment cashFlowFragment = (CashFlowFragment) view;
        cashFlowFragment.chart.setDrawBarShadow(false);
        cashFlowFragment.chart.setDrawValueAboveBar(true);
        cashFlowFragment.chart.getDescription().mEnabled = false;
        cashFlowFragment.chart.setPinchZoom(true);
        cashFlowFragment.chart.setDrawGridBackground(false);
        cashFlowFragment.chart.getLegend().mEnabled = false;


        List<String> cashFlowDateList = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for(CashFlow cashFlow : cashFlows) {
            // Both lists are filled in the same order, so x position i and label i refer to the
            // same day for DateAxisFormatter.
            barEntries.add(new BarEntry(cashFlows.indexOf(cashFlow), (float) cashFlow.getAmount()));
            cashFlowDateList.add(Utils.formatDate(cashFlow.getDate()));
        }

        DateAxisFormatter dateAxisFormatter = new DateAxisFormatter(cashFlowDateList);

        XAxis xAxis = cashFlowFragment.chart.getXAxis();
        xAxis.mLabelRotationAngle = 90;
        xAxis.mPosition = XAxis.XAxisPosition.TOP;
        xAxis.mDrawGridLines = false;
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(dateAxisFormatter);

        YAxis leftAxis = cashFlowFragment.chart.getAxisLeft();
        // Both value axes are disabled, so no scale is drawn; amounts appear only as value labels
        // above the bars.
        leftAxis.mDrawLabels = false;
        leftAxis.mDrawAxisLine = false;
        leftAxis.mDrawGridLines = false;
        leftAxis.mDrawZeroLine = true;
        leftAxis.mEnabled = false;

        YAxis rightAxis = cashFlowFragment.chart.getAxisRight();
        rightAxis.mEnabled =false;

        // Two colours, green then red, are handed to BarColorProvider, which decides which one
        // each bar gets.
        DataSet<BarEntry> dataSet = new BarColorProvider(barEntries, cashFlowFragment.getString(StringIds.cash_flow));
        dataSet.setColors(ContextCompat.getColor(cashFlowFragment.getContext(), ColorIds.green),
                ContextCompat.getColor(cashFlowFragment.getContext(), ColorIds.red));
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(12f);
        Typeface typeface = ResourcesCompat.getFont(cashFlowFragment.getContext(), DimenIds.arima_madurai_medium);
        // Sets the custom font on every data set; here there is only the single cash flow set.
        Iterator iterator = data.mDataSets.iterator();
        while (iterator.hasNext()) {
            // use the custom font for the value labels
            ((DataSet) iterator.next()).mValueTypeface = typeface;
        }
        data.setBarWidth(0.9f);

        cashFlowFragment.chart.setData(data);
        cashFlowFragment.chart.animateXY(1000, 1000);
        // Limits the view to 10 days at a time; it comes after setData, since the visible range is
        // computed from the loaded data.
        cashFlowFragment.chart.setVisibleXRangeMaximum(10);
        cashFlowFragment.chart.invalidate();
    }

}

/*
 * Builds per-item totals of received and consumed quantities and streams them to a
 * SummaryListener. Each report first calls clearSummaries, then calls onSummary once for each
 * distinct item name. reportForDate narrows the records to one day before totalling, while
 * reportAll totals the lists it is given as they are. Summaries arrive in HashSet iteration order,
 * which is not sorted.
 */
package app.report.summary;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.ReportSummery;

import app.ads.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class SummaryPresenter {
    public SummaryListener listener;

    public SummaryPresenter(SummaryListener listener) {
        this.listener = listener;
    }

    /**
     * A record belongs to the day when Utils.formatDate gives the same string for it as for date.
     */
    public void reportForDate(Date date, List<Receive> receiveList, List<Consume> consumeList) {
        listener.clearSummaries();
        List<Receive> receives = new ArrayList<>();
        for (Receive receive : receiveList)
            if (Utils.formatDate(date).equals(Utils.formatDate(receive.getDate())))
                receives.add(receive);
        List<Consume> consumes = new ArrayList<>();
        for (Consume consume : consumeList)
            if (Utils.formatDate(date).equals(Utils.formatDate(consume.getDate())))
                consumes.add(consume);
        // Names come only from the day's records, so items with no activity on that day produce no
        // summary.
        List<String> names = collectItemNames(receives, consumes);
        for (String name : names) {
            ReportSummery summary = new ReportSummery();
            summary.setItem(name);
            // Every name rescans both lists, so the work grows with names times records; two rice
            // receives of 5 and 3 mean two addReceived calls on the rice summary.
            for (Receive receive : receives)
                if (receive.getName().equals(name))
                    summary.addReceived(receive.getQuantity());
            for (Consume consume : consumes)
                if (consume.getName().equals(name))
                    summary.addConsumed(consume.getQuantity());
            listener.onSummary(summary);
        }
    }

    /**
     * No filtering happens here; MonthlyPresenter passes lists already cut down to one month.
     */
    public void reportAll(List<Receive> receives, List<Consume> consumes) {
        listener.clearSummaries();
        List<String> names = collectItemNames(receives, consumes);
        for (String name : names) {
            ReportSummery summary = new ReportSummery();
            summary.setItem(name);
            for (Receive receive : receives)
                if (receive.getName().equals(name))
                    summary.addReceived(receive.getQuantity());
            for (Consume consume : consumes)
                if (consume.getName().equals(name))
                    summary.addConsumed(consume.getQuantity());
            listener.onSummary(summary);
        }
    }

    /**
     * The set removes duplicate names across both lists, so an item that was only consumed still
     * gets a summary. Empty inputs give an empty list, leaving the listener with just the clear
     * call.
     */
    public final List<String> collectItemNames(List<Receive> receives, List<Consume> consumes) {
        HashSet<String> names = new HashSet<>();
        for (Receive receive : receives)
            names.add(receive.getName());
        for (Consume consume : consumes)
            names.add(consume.getName());
        return new ArrayList<>(names);
    }
}

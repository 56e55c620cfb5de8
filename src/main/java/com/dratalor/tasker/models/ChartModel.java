/*
 * A chart point: a date held as a long, with an amount that can be set or added to, so several
 * values for one date sum into one point.
 */
package com.dratalor.tasker.models;

public class ChartModel {
    public long date;
    public double amount;

    public ChartModel(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void addAmount(double amount) {
        this.amount += amount;
    }
}

/*
 * Keeps running totals for one item: received and consumed quantities are summed separately, and
 * the balance is worked out again on every call.
 */
package com.dratalor.storeapp.models;

public class ReportSummery {
    public String item;
    public double received;
    public double consume;

    public String getItem() {
        return item;
    }

    public double getReceived() {
        return received;
    }

    public double getConsume() {
        return consume;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void addReceived(double quantity) {
        received += quantity;
    }

    public void addConsumed(double quantity) {
        consume += quantity;
    }

    /**
     * E.g. 10 received and 3.5 consumed give 6.5; the result goes below zero when consumption
     * exceeds receipts.
     */
    public double getBalance() {
        return received - consume;
    }
}

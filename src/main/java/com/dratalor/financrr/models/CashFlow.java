/*
 * A running total for one date: amount starts at 0 and is changed only by adding or subtracting.
 */
package com.dratalor.financrr.models;

import java.util.Date;

public class CashFlow {
    public Date date;
    public double amount;

    public CashFlow(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * For example, adding 500 and then reducing by 200 leaves 300.
     */
    public void addAmount(double amount) {
        this.amount += amount;
    }

    public void reduceAmount(double amount) {
        this.amount -= amount;
    }
}

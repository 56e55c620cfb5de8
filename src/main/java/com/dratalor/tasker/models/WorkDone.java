/*
 * Records an amount of work done on a date, with an image string; date and amount can be changed,
 * while the image can only be read.
 */
package com.dratalor.tasker.models;

import java.util.Date;

public class WorkDone {
    public Date date;
    public double amount;
    public String image;

    public Date getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

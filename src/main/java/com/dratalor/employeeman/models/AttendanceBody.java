/*
 * Pairs a Date with a single workers string, both public and also reachable through plain getters
 * and setters.
 */
package com.dratalor.employeeman.models;

import java.util.Date;

public class AttendanceBody {
    public Date date;
    public String workers;

    public Date getDate() {
        return date;
    }

    public String getWorkers() {
        return workers;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setWorkers(String workers) {
        this.workers = workers;
    }
}

/*
 * Plain record of one attendance entry: which worker and project it belongs to, a status code, an
 * overtime amount, the day as MyDate and a creation timestamp, each a public field with a matching
 * getter and setter.
 */
package com.dratalor.employeeman.models;

import java.util.Date;

public class Attendance {
    public String worker;
    public Date created_at;
    /**
     * Stored as a bare int; no range is enforced here.
     */
    public int status;
    public MyDate date;
    public double over_time;
    public String project;


    public Date getCreated_at() {
        return created_at;
    }

    public MyDate getDate() {
        return date;
    }

    public double getOver_time() {
        return over_time;
    }

    public String getProject() {
        return project;
    }

    public int getStatus() {
        return status;
    }

    public String getWorker() {
        return worker;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setDate(MyDate date) {
        this.date = date;
    }

    public void setOver_time(double over_time) {
        this.over_time = over_time;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }
}

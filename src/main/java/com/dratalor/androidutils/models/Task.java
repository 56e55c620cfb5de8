/*
 * Holds one task of a project: name, unit and unit rate, planned and done volume of work, start
 * and finish dates, a status string, remaining days and three flags. It is Serializable so it can
 * travel inside a Consume. toString gives the name, so widgets that render items by toString show
 * task names.
 */
package com.dratalor.androidutils.models;

import java.io.Serializable;
import java.util.Date;

public class Task implements Serializable {
    public String _id;
    public String name;
    /**
     * The project's id as a string, not a Project object.
     */
    public String project;
    public String unit;
    public double unit_rate;
    public double volume_of_works;
    /**
     * The done volume, status, remainingDays and the three flags have no setters, so code here
     * only reads them.
     */
    public double volume_of_work_done;
    public Date start_date;
    public Date finished_date;
    public String status;
    /**
     * Stored as received. Nothing here computes it from the dates.
     */
    public int remainingDays;
    public boolean active;
    public boolean finished;
    public boolean intersect;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getProject() {
        return project;
    }

    public String getUnit() {
        return unit;
    }

    public double getUnit_rate() {
        return unit_rate;
    }

    public double getVolume_of_works() {
        return volume_of_works;
    }

    public double getVolume_of_work_done() {
        return volume_of_work_done;
    }

    public Date getStart_date() {
        return start_date;
    }

    public Date getFinished_date() {
        return finished_date;
    }

    public String getStatus() {
        return status;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isIntersect() {
        return intersect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnit_rate(double unit_rate) {
        this.unit_rate = unit_rate;
    }

    public void setVolume_of_works(double volume_of_works) {
        this.volume_of_works = volume_of_works;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setFinished_date(Date finished_date) {
        this.finished_date = finished_date;
    }

    /**
     * Returns the bare name, so a task with a null name yields null here.
     */
    @Override
    public String toString() {
        return name;
    }
}

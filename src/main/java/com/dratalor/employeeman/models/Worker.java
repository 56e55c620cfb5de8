/*
 * Serializable worker record with an attendance status and overtime. It is passed between screens
 * under "WORKER" and sent to the worker create and update calls; the fields are public, so setters
 * are optional.
 */
package com.dratalor.employeeman.models;

import java.io.Serializable;

public class Worker implements Serializable {
    public String _id;
    public String name;
    public String designation;
    public String contact_no;
    public String image;
    /**
     * The add and edit form never sets status or over_time, so an edited worker keeps the values
     * it arrived with.
     */
    public int status;
    public double over_time;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public double getOver_time() {
        return over_time;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOver_time(double over_time) {
        this.over_time = over_time;
    }
}

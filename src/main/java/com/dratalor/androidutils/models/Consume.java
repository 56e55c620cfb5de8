/*
 * Holds one consumed stock entry: item name, unit and quantity, who it was issued to, the task
 * where it was used, its date, an image reference and the owning project id. It is Serializable so
 * it can travel in bundles and intents, as ConsumeFragment does.
 */
package com.dratalor.androidutils.models;

import java.io.Serializable;
import java.util.Date;

public class Consume implements Serializable {
    /**
     * There is no setter for _id or image, so code here can only read them once they are filled.
     */
    public String _id;
    public String name;
    public String unit;
    public double quantity;
    public String issue_to;
    /**
     * Stores the full Task object rather than an id, so the entry carries its task's name and
     * dates with it.
     */
    public Task where_used;
    public Date date;
    public String image;
    /**
     * The project's id as a string, not a Project object.
     */
    public String project;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getIssue_to() {
        return issue_to;
    }

    public Task getWhere_used() {
        return where_used;
    }

    public Date getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getProject() {
        return project;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setIssue_to(String issue_to) {
        this.issue_to = issue_to;
    }

    public void setWhere_used(Task where_used) {
        this.where_used = where_used;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setProject(String project) {
        this.project = project;
    }
}

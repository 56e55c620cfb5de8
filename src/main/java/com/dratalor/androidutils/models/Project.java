/*
 * Holds a project's id, name, description, location, its start, completion and creation dates, and
 * the owning user's id. It is Serializable so it can be put into intents as an extra.
 */
package com.dratalor.androidutils.models;

import java.io.Serializable;
import java.util.Date;

public class Project implements Serializable {
    /**
     * No setter exists for _id or created_at, so code here can only read them.
     */
    public String _id;
    public String name;
    public String description;
    public String location;
    public Date start_date;
    public Date completion_date;
    public Date created_at;
    /**
     * User has a setter but no getter.
     */
    public String user;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public Date getStart_date() {
        return start_date;
    }

    public Date getCompletion_date() {
        return completion_date;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setCompletion_date(Date completion_date) {
        this.completion_date = completion_date;
    }

    public void setUser(String user) {
        this.user = user;
    }
}

/*
 * A finance account record. It is Serializable so it can travel inside a TransactionResponse
 * passed as an intent extra. Every field except _id has a setter.
 */
package com.dratalor.financrr.models;

import java.io.Serializable;

public class Account implements Serializable {
    public String _id;
    public String name;
    public int type;
    public double opening_balance;
    public String project;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public double getOpening_balance() {
        return opening_balance;
    }

    public String getProject() {
        return project;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOpening_balance(double opening_balance) {
        this.opening_balance = opening_balance;
    }

    public void setProject(String project) {
        this.project = project;
    }

    @Override
    public String toString() {
        return name;
    }
}

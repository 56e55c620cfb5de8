/*
 * The outgoing form of a transaction. The project and both accounts are plain strings, while
 * TransactionResponse carries full Account objects plus an _id and an image. There is no
 * constructor and every field has a setter, so values are filled in one at a time. Unlike
 * TransactionResponse, it is not Serializable.
 */
package com.dratalor.financrr.models;

import java.util.Date;

public class Transaction {
    public String project;
    public Date date;
    /**
     * Holds account references as strings, not Account objects.
     */
    public String from;
    public String to;
    public String invoice_no;
    public String purpose;
    public double amount;

    public String getProject() {
        return project;
    }

    public Date getDate() {
        return date;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getPurpose() {
        return purpose;
    }

    public double getAmount() {
        return amount;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

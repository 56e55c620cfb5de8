/*
 * A record of goods received for a project: item name, unit and quantity, invoice number,
 * supplier, date and image. It is Serializable, so Supplier must also be Serializable whenever a
 * Receive with a supplier is serialized, or Java throws NotSerializableException. Every field has
 * a getter, and every field except _id and image has a setter.
 */
package com.dratalor.storeapp.models;

import java.io.Serializable;
import java.util.Date;

public class Receive implements Serializable {
    public String _id;
    public String name;
    public String unit;
    public double quantity;
    public String invoice_no;
    /**
     * Holds the full Supplier object, while project is only a string.
     */
    public Supplier received_from;
    public Date date;
    /**
     * Has a getter but no setter, so it is set only through the public field or by
     * deserialization.
     */
    public String image;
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

    public String getInvoice_no() {
        return invoice_no;
    }

    public Supplier getReceived_from() {
        return received_from;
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

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setReceived_from(Supplier received_from) {
        this.received_from = received_from;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setProject(String project) {
        this.project = project;
    }
}

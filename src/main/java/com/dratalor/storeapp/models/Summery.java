/*
 * Totals a quantity under a name, with add summing every value passed in and the unit set on its
 * own, so the last unit set is the one kept.
 */
package com.dratalor.storeapp.models;

public class Summery {
    public String name;
    public String unit;
    public double quantity;

    public Summery(String name) {
        this.name = name;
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

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void add(double quantity) {
        this.quantity += quantity;
    }
}

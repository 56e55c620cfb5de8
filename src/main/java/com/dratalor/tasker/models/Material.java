/*
 * Pairs a Consume, held in the field named _id, with a quantity.
 */
package com.dratalor.tasker.models;

import com.dratalor.androidutils.models.Consume;

public class Material {
    public Consume _id;
    public double quantity;

    public Consume get_id() {
        return _id;
    }

    public double getQuantity() {
        return quantity;
    }
}

/*
 * Supplier record passed between screens as a Serializable extra; toString returns just the name,
 * so views that render it as text, such as an ArrayAdapter, show the supplier's name.
 */
package com.dratalor.storeapp.models;

import java.io.Serializable;

public class Supplier implements Serializable {
    public String _id;
    public String name;
    public String contact;
    public String email;
    public String image;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * Holds a user's id, name, e-mail, image reference, contact, organization name and address. It is
 * Serializable so SearchUserActivity can return it in an intent.
 */
package com.dratalor.androidutils.models;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * _id, email and image have getters but no setters, so only name, contact, organization name
     * and address can be changed here.
     */
    public String _id;
    public String name;
    public String email;
    public String image;
    public String contact;
    public String organization_name;
    public String address;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getContact() {
        return contact;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

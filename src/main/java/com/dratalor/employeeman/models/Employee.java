/*
 * Serializable employee record, passed as an intent extra and sent to the save API.
 */
package com.dratalor.employeeman.models;

import java.io.Serializable;

public class Employee implements Serializable {
    public String _id;
    public String name;
    public String designation;
    public String contact_no;
    public String image;
    public String project;
}

/*
 * Flattens a SharedProject into a request body that sends ids instead of nested objects and reuses
 * its four Permission objects.
 */
package com.dratalor.androidutils.models;

/**
 * The body of a share: the project and the user by id, with the four module permissions.
 */
public class SharedProjectRequest {
    public String project;
    public String user;
    public SharedProject.Permission activity;
    public SharedProject.Permission finance;
    public SharedProject.Permission store;
    public SharedProject.Permission employee;

    public SharedProjectRequest(SharedProject sharedProject) {
        // Both project and user must be non-null, or reading _id throws NullPointerException. A
        // SharedProject from the one-argument constructor has no user.
        project = sharedProject.project._id;
        user = sharedProject.user._id;
        // The Permission objects are shared, not copied, so later changes to them show in this
        // request.
        activity = sharedProject.activity;
        finance = sharedProject.finance;
        store = sharedProject.store;
        employee = sharedProject.employee;
    }
}

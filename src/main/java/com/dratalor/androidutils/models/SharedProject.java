/*
 * Describes a project shared with a user. Each of four modules (activity, finance, store and
 * employee) has its own read, write, update and delete flags. The one-argument constructor builds
 * an owner's view with every flag granted. Fragments pass getStore() to their adapters.
 */
package com.dratalor.androidutils.models;

import java.io.Serializable;

public class SharedProject implements Serializable {
    /**
     * Left null by the constructor, as is user, so an owner's SharedProject has neither until they
     * are set.
     */
    public String _id;
    public Project project;
    /**
     * Must be set before building a SharedProjectRequest, which reads user._id.
     */
    public User user;
    public Permission activity;
    public Permission finance;
    public Permission store;
    public Permission employee;

    /**
     * One's own project: every module is granted in full.
     */
    public SharedProject(Project project) {
        this.project = project;
        activity = new Permission(true);
        finance = new Permission(true);
        store = new Permission(true);
        employee = new Permission(true);
    }

    public String get_id() {
        return _id;
    }

    public Project getProject() {
        return project;
    }

    public User getUser() {
        return user;
    }

    public Permission getActivity() {
        return activity;
    }

    public Permission getFinance() {
        return finance;
    }

    public Permission getStore() {
        return store;
    }

    public Permission getEmployee() {
        return employee;
    }

    public static class Permission implements Serializable {
        public boolean read;
        public boolean write;
        public boolean update;
        public boolean delete;

        public Permission(boolean granted) {
            // The chained assignment sets all four flags to the same value: true grants every
            // action, and false denies every action.
            read = write = update = delete = granted;
        }

        public boolean isRead() {
            return read;
        }

        public boolean isWrite() {
            return write;
        }

        public boolean isUpdate() {
            return update;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setWrite(boolean write) {
            this.write = write;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}

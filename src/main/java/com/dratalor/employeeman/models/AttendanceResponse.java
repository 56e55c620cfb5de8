/*
 * Wraps the worker carried by an attendance response.
 */
package com.dratalor.employeeman.models;

public class AttendanceResponse {
    public Worker worker;

    public Worker getWorker() {
        return worker;
    }
}

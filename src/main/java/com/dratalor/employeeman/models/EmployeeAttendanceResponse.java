/*
 * Attendance totals for one day, with present, absent and leave counts.
 */
package com.dratalor.employeeman.models;

import java.util.Date;

public class EmployeeAttendanceResponse {
    /**
     * The day these counts belong to; onAttendanceClicked turns it into a Calendar date.
     */
    public MyDate _id;
    public int total_present;
    public int total_absent;
    public int total_leave;

    public MyDate get_id() {
        return _id;
    }

    public int getTotal_present() {
        return total_present;
    }

    public int getTotal_absent() {
        return total_absent;
    }

    public int getTotal_leave() {
        return total_leave;
    }
}

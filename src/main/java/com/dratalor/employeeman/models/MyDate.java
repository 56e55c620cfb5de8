/*
 * Day, month and year of a date; month is read as 1-based, since callers subtract one for
 * Calendar.
 */
package com.dratalor.employeeman.models;

public class MyDate {
    public int day;
    public int month;
    public int year;

    public int getDay() {
        return day;
    }
}

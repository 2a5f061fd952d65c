/*
 * Stand-in for the CalendarView library (com.haibin.calendarview; served by no registry here):
 * one day of the calendar, with an optional mark (scheme text and colour). toString gives
 * yyyyMMdd, which the sign-in screen uses as the key of its mark map.
 */
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    int year;
    int month;
    int day;
    int schemeColor;
    String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}

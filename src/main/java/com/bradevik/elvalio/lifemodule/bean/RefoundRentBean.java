package com.bradevik.elvalio.lifemodule.bean;

/**
 * One day of the check-out calendar that the server lists ("yyyy-MM-dd"). parseDate splits it
 * into year, month and day for the calendar marks; a date that doesn't parse leaves them 0.
 */
public class RefoundRentBean {
    private String date;
    private int year;
    private int month;
    private int day;

    public void parseDate() {
        if (date == null) {
            return;
        }
        String[] parts = date.trim().split("-");
        if (parts.length != 3) {
            return;
        }
        try {
            year = Integer.parseInt(parts[0]);
            month = Integer.parseInt(parts[1]);
            day = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            year = 0;
            month = 0;
            day = 0;
        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}

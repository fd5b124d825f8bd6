/*
 * Holds one calendar cell's weekday label, day-of-month text and lunar label, and combines the day
 * with a caller-supplied year and month into a dash-separated date string.
 */
package com.branono.azdtmfbz.component.bean;

import androidx.annotation.Keep;

/**
 * 日历
 */
@Keep
public  class DateBean {
    /**
     * 星期x
     */
    public String monday;
    /**
     * 日
     */
    public String day;
    /**
     * 农历
     */
    public String lunarCalendar;

    public DateBean(String monday, String day, String lunarCalendar) {
        this.monday = monday;
        this.day = day;
        this.lunarCalendar = lunarCalendar;
    }

    /**
     * 获取日期字符串
     *
     * @param year  年
     * @param month 月
     */
    public String getStringDate(int year, int month) {
        // Month and day are zero-padded to two digits while the year is not, so month 3 with day
        // "7" ends in "-03-07"; day must parse as an int or parseInt throws NumberFormatException.
        return String.format("%d-%02d-%02d", year, month, Integer.parseInt(day));
    }
}

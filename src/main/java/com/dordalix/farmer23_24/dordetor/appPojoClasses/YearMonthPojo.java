/*
 * Pairs an int year with a String month, both fixed by the constructor and exposed only through
 * getters, since there are no setters.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class YearMonthPojo {

    int year;
    String month;

    public YearMonthPojo(int year, String month) {
        this.year = year;
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

}

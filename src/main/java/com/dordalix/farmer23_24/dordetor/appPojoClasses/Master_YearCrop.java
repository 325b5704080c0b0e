/*
 * Pairs an int YearId with a YearDesc text, the same shape as the year entry but with the id named
 * YearId; the id reads 0 when unset.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_YearCrop {

    int YearId;
   String YearDesc;

    public String getYearDesc() {
        return YearDesc;
    }

    public int getYearId() {
        return YearId;
    }


    public void setYearDesc(String yearDesc) {
        YearDesc = yearDesc;
    }

    public void setYearId(int yearId) {
        YearId = yearId;
    }

}

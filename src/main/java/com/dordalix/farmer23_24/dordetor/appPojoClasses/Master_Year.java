/*
 * Pairs a year description with an int Year_Code; the code is 0 until set, and the description is
 * free text with no parsing.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_Year {

    String YearDesc;
    int Year_Code;

    public String getYearDesc() {
        return YearDesc;
    }

    public int getYear_Code() {
        return Year_Code;
    }

    public void setYearDesc(String yearDesc) {
        YearDesc = yearDesc;
    }

    public void setYear_Code(int year_Code) {
        Year_Code = year_Code;
    }

}

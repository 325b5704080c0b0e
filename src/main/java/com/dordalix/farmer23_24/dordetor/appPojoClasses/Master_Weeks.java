/*
 * Holds a week entry as an Integer id plus _Eng and _Kan names. It implements Serializable,
 * following the same pattern as the month entry.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

public class Master_Weeks implements Serializable{

    private Integer WeeksId;
    private String WeekName_Eng;
    private String WeekName_Kan;


    public String getWeekName_Eng() {
        return WeekName_Eng;
    }

    public String getWeekName_Kan() {
        return WeekName_Kan;
    }

    public Integer getWeeksId() {
        return WeeksId;
    }

    public void setWeekName_Eng(String weekName_Eng) {
        WeekName_Eng = weekName_Eng;
    }

    public void setWeekName_Kan(String weekName_Kan) {
        WeekName_Kan = weekName_Kan;
    }

    public void setWeeksId(Integer weeksId) {
        WeeksId = weeksId;
    }

    /**
     * Gives only the _Kan name, so display code relying on toString never sees the _Eng name; it
     * returns null if that name was never set.
     */
    @Override
    public String toString() {
        return WeekName_Kan;
    }

}

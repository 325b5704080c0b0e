/*
 * Holds a month entry as an Integer id plus _Eng and _Kan names. It implements Serializable, so it
 * can be passed where Java serialization is required.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

public class Master_Month implements Serializable {

    private Integer MonthId;
    private String MonthName_Eng;
    private String MonthName_Kan;

    public Integer getMonthId() {
        return MonthId;
    }

    public String getMonthName_Eng() {
        return MonthName_Eng;
    }

    public String getMonthName_Kan() {
        return MonthName_Kan;
    }

    public void setMonthId(Integer monthId) {
        MonthId = monthId;
    }

    public void setMonthName_Eng(String monthName_Eng) {
        MonthName_Eng = monthName_Eng;
    }

    public void setMonthName_Kan(String monthName_Kan) {
        MonthName_Kan = monthName_Kan;
    }

    /**
     * Returns only the _Kan name, so any list or text built from toString shows that name; it
     * returns null when the name was never set.
     */
    @Override
    public String toString() {
        return MonthName_Kan;
    }

}

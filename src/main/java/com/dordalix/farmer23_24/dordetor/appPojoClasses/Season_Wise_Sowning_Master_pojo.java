/*
 * Describes one season entry: a season code, a text description, and a month-from and month-to
 * pair, all stored as given with no check of their order or range.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Season_Wise_Sowning_Master_pojo {

    /**
     * These are boxed Integer fields, so each reads null until its setter runs, and any getter
     * here may return null.
     */
    Integer Month_From,Month_To,Season_Code;
    String SeasonDesc;

    public Integer getMonth_From() {
        return Month_From;
    }

    public Integer getMonth_To() {
        return Month_To;
    }

    public String getSeasonDesc() {
        return SeasonDesc;
    }

    public Integer getSeason_Code() {
        return Season_Code;
    }

    public void setMonth_From(Integer month_From) {
        Month_From = month_From;
    }

    public void setMonth_To(Integer month_To) {
        Month_To = month_To;
    }

    public void setSeasonDesc(String seasonDesc) {
        SeasonDesc = seasonDesc;
    }

    public void setSeason_Code(Integer season_Code) {
        Season_Code = season_Code;
    }
}

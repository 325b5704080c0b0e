/*
 * Pairs a season description with an int Season_Code. The code is 0 until setSeason_Code is
 * called, and no accessor checks its range.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_Season {
    String SeasonDesc;
    int Season_Code;

    public String getSeasonDesc() {
        return SeasonDesc;
    }

    public int getSeason_Code() {
        return Season_Code;
    }

    public void setSeasonDesc(String seasonDesc) {
        SeasonDesc = seasonDesc;
    }

    public void setSeason_Code(int season_Code) {
        Season_Code = season_Code;
    }
}

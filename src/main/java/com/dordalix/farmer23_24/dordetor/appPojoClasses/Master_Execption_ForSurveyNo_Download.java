/*
 * Holds one entry made of an int Id with an _Eng and a _Kan text. Plain getters and setters read
 * and write each field unchanged, with no checks.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_Execption_ForSurveyNo_Download {

    String Execption_Eng;

    String Execption_Kan;

    public String getExecption_Eng() {
        return Execption_Eng;
    }

    public String getExecption_Kan() {
        return Execption_Kan;
    }

    public int getId() {
        return Id;
    }

    /**
     * A primitive int, so an unset Id reads as 0 rather than null.
     */
    int Id;

    public void setExecption_Eng(String execption_Eng) {
        Execption_Eng = execption_Eng;
    }

    public void setExecption_Kan(String execption_Kan) {
        Execption_Kan = execption_Kan;
    }

    public void setId(int id) {
        Id = id;
    }

}

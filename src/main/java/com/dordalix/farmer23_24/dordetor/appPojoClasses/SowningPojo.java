/*
 * Holds one crop record with a Crop_Code, two name strings (Crop_Name_Eng and Crop_Name_Kan) and a
 * Sowning_Days count, each passed through its accessor pair unchanged.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class SowningPojo {

    /**
     * Integer, not int, so unset values stay null; unboxing a null from getSowning_Days or
     * getCrop_Code into an int throws NullPointerException.
     */
    Integer Sowning_Days,Crop_Code;
    String Crop_Name_Eng,Crop_Name_Kan;

    public Integer getCrop_Code() {
        return Crop_Code;
    }

    public String getCrop_Name_Eng() {
        return Crop_Name_Eng;
    }

    public String getCrop_Name_Kan() {
        return Crop_Name_Kan;
    }

    public Integer getSowning_Days() {
        return Sowning_Days;
    }

    public void setCrop_Code(Integer crop_Code) {
        Crop_Code = crop_Code;
    }

    public void setCrop_Name_Eng(String crop_Name_Eng) {
        Crop_Name_Eng = crop_Name_Eng;
    }

    public void setCrop_Name_Kan(String crop_Name_Kan) {
        Crop_Name_Kan = crop_Name_Kan;
    }

    public void setSowning_Days(Integer sowning_Days) {
        Sowning_Days = sowning_Days;
    }
}

/*
 * Holds one perennial crop's pre-bearing entry: crop code, crop type and intercrop type, _Kan and
 * _Eng crop names, a plant age id and a pre-bearing period text. Accessors copy values in and out
 * unchanged. Crop_Code and Plant_AgeId are boxed, so they read null when unset.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class PerennialCrop_BearingPeriod_Pojo {

    String CropType;
    Integer Crop_Code;
    Integer Plant_AgeId;
    /**
     * Stored as text, so the period is neither parsed nor checked against the plant age id here.
     */
    String PreBearing_Periods;
    String Crop_Name_Kan;
    String Crop_Name_Eng;
    String IntercropType;

    public String getCropType() {
        return CropType;
    }

    public Integer getCrop_Code() {
        return Crop_Code;
    }

    public String getCrop_Name_Eng() {
        return Crop_Name_Eng;
    }

    public String getCrop_Name_Kan() {
        return Crop_Name_Kan;
    }

    public String getIntercropType() {
        return IntercropType;
    }

    public Integer getPlant_AgeId() {
        return Plant_AgeId;
    }

    public String getPreBearing_Periods() {
        return PreBearing_Periods;
    }

    public void setCropType(String cropType) {
        CropType = cropType;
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

    public void setIntercropType(String intercropType) {
        IntercropType = intercropType;
    }

    public void setPlant_AgeId(Integer plant_AgeId) {
        Plant_AgeId = plant_AgeId;
    }

    public void setPreBearing_Periods(String preBearing_Periods) {
        PreBearing_Periods = preBearing_Periods;
    }

}

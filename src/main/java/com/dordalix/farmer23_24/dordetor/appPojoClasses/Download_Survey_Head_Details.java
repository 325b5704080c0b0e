/*
 * Holds one downloaded survey head record as a flat set of fields, with one getter and one setter
 * per field and no logic between them. Each setter stores its argument unchanged, and each getter
 * returns the stored value. Nothing is checked or derived, so callers must keep related values
 * consistent themselves, such as the location codes, the extent parts and the coordinates. There
 * is no constructor of its own, so every field keeps its default value until it is set.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Download_Survey_Head_Details {

    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly and bypass the accessors. A value written that way is the same one the matching
     * getter later returns.
     */
    String Surnoc,Hissa_No,IC,DordeTorDate,CropSurveyorLoginId;
    /**
     * Boxed Integer fields stay null until set. A caller that unboxes a getter result into an int
     * throws NullPointerException, for example int v = getOwnerNo() on a fresh object.
     */
    Integer MobileSurveyNo,ServerSurveyID,OwnerNo,MainOwnerNo,Village_Code,Hobli_Code,Taluk_Code,
            District_Code,SurveyNo,Land_Code,Ext_Acre,Ext_Gunta,Year_Code,Season_Code;
    /**
     * These are primitive doubles, so an unset value reads as 0.0 and can't be told apart from a
     * stored zero. A fresh object, for example, reports Latitude and Longtitude as 0.0 and 0.0
     * rather than as missing.
     */
    double Ext_FGunta,Latitude,Longtitude,DistanceBetweeCentroidandSurveyNoOnTheField;

    public String getDordeTorDate() {
        return DordeTorDate;
    }

    public String getCropSurveyorLoginId() {
        return CropSurveyorLoginId;
    }

    public double getDistanceBetweeCentroidandSurveyNoOnTheField() {
        return DistanceBetweeCentroidandSurveyNoOnTheField;
    }

    public Integer getDistrict_Code() {
        return District_Code;
    }

    public Integer getExt_Acre() {
        return Ext_Acre;
    }

    public double getExt_FGunta() {
        return Ext_FGunta;
    }

    public Integer getExt_Gunta() {
        return Ext_Gunta;
    }

    public String getHissa_No() {
        return Hissa_No;
    }

    public Integer getHobli_Code() {
        return Hobli_Code;
    }

    public String getIC() {
        return IC;
    }

    public Integer getLand_Code() {
        return Land_Code;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongtitude() {
        return Longtitude;
    }

    public Integer getMainOwnerNo() {
        return MainOwnerNo;
    }

    public Integer getMobileSurveyNo() {
        return MobileSurveyNo;
    }

    public Integer getOwnerNo() {
        return OwnerNo;
    }

    public Integer getSeason_Code() {
        return Season_Code;
    }

    public Integer getServerSurveyID() {
        return ServerSurveyID;
    }

    public String getSurnoc() {
        return Surnoc;
    }

    public Integer getSurveyNo() {
        return SurveyNo;
    }

    public Integer getTaluk_Code() {
        return Taluk_Code;
    }

    public Integer getVillage_Code() {
        return Village_Code;
    }

    public Integer getYear_Code() {
        return Year_Code;
    }

    public void setDordeTorDate(String dordeTorDate) {
        DordeTorDate = dordeTorDate;
    }

    public void setCropSurveyorLoginId(String cropSurveyorLoginId) {
        CropSurveyorLoginId = cropSurveyorLoginId;
    }

    public void setDistanceBetweeCentroidandSurveyNoOnTheField(double distanceBetweeCentroidandSurveyNoOnTheField) {
        DistanceBetweeCentroidandSurveyNoOnTheField = distanceBetweeCentroidandSurveyNoOnTheField;
    }

    public void setDistrict_Code(Integer district_Code) {
        District_Code = district_Code;
    }

    public void setExt_Acre(Integer ext_Acre) {
        Ext_Acre = ext_Acre;
    }

    public void setExt_FGunta(double ext_FGunta) {
        Ext_FGunta = ext_FGunta;
    }

    public void setExt_Gunta(Integer ext_Gunta) {
        Ext_Gunta = ext_Gunta;
    }

    public void setHissa_No(String hissa_No) {
        Hissa_No = hissa_No;
    }

    public void setHobli_Code(Integer hobli_Code) {
        Hobli_Code = hobli_Code;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. Without it the
     * parameter would be assigned to itself and IC would stay null.
     */
    public void setIC(String IC) {
        this.IC = IC;
    }

    public void setLand_Code(Integer land_Code) {
        Land_Code = land_Code;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongtitude(double longtitude) {
        Longtitude = longtitude;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        MainOwnerNo = mainOwnerNo;
    }

    public void setMobileSurveyNo(Integer mobileSurveyNo) {
        MobileSurveyNo = mobileSurveyNo;
    }

    public void setOwnerNo(Integer ownerNo) {
        OwnerNo = ownerNo;
    }

    public void setSeason_Code(Integer season_Code) {
        Season_Code = season_Code;
    }

    public void setServerSurveyID(Integer serverSurveyID) {
        ServerSurveyID = serverSurveyID;
    }

    public void setSurnoc(String surnoc) {
        Surnoc = surnoc;
    }

    public void setSurveyNo(Integer surveyNo) {
        SurveyNo = surveyNo;
    }

    public void setTaluk_Code(Integer taluk_Code) {
        Taluk_Code = taluk_Code;
    }

    public void setVillage_Code(Integer village_Code) {
        Village_Code = village_Code;
    }

    public void setYear_Code(Integer year_Code) {
        Year_Code = year_Code;
    }
}

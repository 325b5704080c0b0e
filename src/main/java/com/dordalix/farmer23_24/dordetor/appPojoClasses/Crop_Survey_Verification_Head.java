/*
 * Holds the header fields of one verification record as a mutable bean with package-private fields
 * and one plain getter and setter each. Every number, including extents and coordinates, is a
 * primitive int or double, so an unset value reads as 0 or 0.0 and is never null. The six String
 * fields start as null.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Crop_Survey_Verification_Head {

    /**
     * Because these are primitives, a setter fed from a boxed Integer getter of Crop_Survey_Head
     * or Crop_Survey_Farmer_NextSeaon_Crop unboxes the argument and throws NullPointerException if
     * it is null. Having no access modifier, these fields are also writable directly from any
     * class in this package.
     */
    int
    ServerSurveyID,
    MobileSurveyNo,
    District_Code,
    Taluk_Code,
    Year_Code,
    Season_Code,
    Hobli_Code,
    Village_Code,
    Land_Code,
    OwnerNo,
    MainOwnerNo,
    Ext_Acre,
    Ext_Gunta;


    /**
     * Latitude and Longtitude are doubles here, while Crop_Survey_Head keeps its latitude and
     * longitude as Strings. The accessors follow the Longtitude spelling, so callers must write
     * getLongtitude and setLongtitude.
     */
    double    Ext_FGunta,Latitude,Longtitude;

    /**
     * SurveyNo is a String here but an Integer in Crop_Survey_Head, so values copied between them
     * must be converted by the caller.
     */
    String
    CropSurveyorLoginId,
    DordeTorDate,
    SurveyNo,
    Surnoc,
    Hissa_No,
    Owner_Name;

    public String getDordeTorDate() {
        return DordeTorDate;
    }

    public String getCropSurveyorLoginId() {
        return CropSurveyorLoginId;
    }

    public int getDistrict_Code() {
        return District_Code;
    }

    public int getExt_Acre() {
        return Ext_Acre;
    }

    public double getExt_FGunta() {
        return Ext_FGunta;
    }

    public int getExt_Gunta() {
        return Ext_Gunta;
    }

    public String getHissa_No() {
        return Hissa_No;
    }

    public int getHobli_Code() {
        return Hobli_Code;
    }

    public int getLand_Code() {
        return Land_Code;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongtitude() {
        return Longtitude;
    }

    public int getMainOwnerNo() {
        return MainOwnerNo;
    }

    public int getMobileSurveyNo() {
        return MobileSurveyNo;
    }

    public int getOwnerNo() {
        return OwnerNo;
    }

    public String getOwner_Name() {
        return Owner_Name;
    }

    public int getSeason_Code() {
        return Season_Code;
    }

    public int getServerSurveyID() {
        return ServerSurveyID;
    }

    public String getSurnoc() {
        return Surnoc;
    }

    public String getSurveyNo() {
        return SurveyNo;
    }

    public int getTaluk_Code() {
        return Taluk_Code;
    }

    public int getVillage_Code() {
        return Village_Code;
    }

    public int getYear_Code() {
        return Year_Code;
    }

    /**
     * The lower-case parameter differs in case from the capitalized field, so plain assignment
     * reaches the field without this.
     */
    public void setDordeTorDate(String dordeTorDate) {
        DordeTorDate = dordeTorDate;
    }

    public void setCropSurveyorLoginId(String cropSurveyorLoginId) {
        CropSurveyorLoginId = cropSurveyorLoginId;
    }

    public void setDistrict_Code(int district_Code) {
        District_Code = district_Code;
    }

    public void setExt_Acre(int ext_Acre) {
        Ext_Acre = ext_Acre;
    }

    public void setExt_FGunta(double ext_FGunta) {
        Ext_FGunta = ext_FGunta;
    }

    public void setExt_Gunta(int ext_Gunta) {
        Ext_Gunta = ext_Gunta;
    }

    public void setHissa_No(String hissa_No) {
        Hissa_No = hissa_No;
    }

    public void setHobli_Code(int hobli_Code) {
        Hobli_Code = hobli_Code;
    }

    public void setLand_Code(int land_Code) {
        Land_Code = land_Code;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongtitude(double longtitude) {
        Longtitude = longtitude;
    }

    public void setMainOwnerNo(int mainOwnerNo) {
        MainOwnerNo = mainOwnerNo;
    }

    public void setMobileSurveyNo(int mobileSurveyNo) {
        MobileSurveyNo = mobileSurveyNo;
    }

    public void setOwnerNo(int ownerNo) {
        OwnerNo = ownerNo;
    }

    public void setOwner_Name(String owner_Name) {
        Owner_Name = owner_Name;
    }

    public void setSeason_Code(int season_Code) {
        Season_Code = season_Code;
    }

    public void setServerSurveyID(int serverSurveyID) {
        ServerSurveyID = serverSurveyID;
    }

    public void setSurnoc(String surnoc) {
        Surnoc = surnoc;
    }

    public void setSurveyNo(String surveyNo) {
        SurveyNo = surveyNo;
    }

    public void setTaluk_Code(int taluk_Code) {
        Taluk_Code = taluk_Code;
    }

    public void setVillage_Code(int village_Code) {
        Village_Code = village_Code;
    }

    public void setYear_Code(int year_Code) {
        Year_Code = year_Code;
    }
}

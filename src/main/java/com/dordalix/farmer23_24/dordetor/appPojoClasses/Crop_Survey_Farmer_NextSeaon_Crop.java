/*
 * Holds one crop entry for a new season as a mutable bean. The default no-argument constructor
 * creates it empty, and each field is then filled through its setter and read back through its
 * getter, with no logic linking one field to another. Location codes, owner numbers and survey ids
 * are boxed Integers, so any of them can be null. The extent is kept as separate acre, gunta and
 * fractional-gunta values that the class never combines or converts, and no method validates or
 * derives anything.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Crop_Survey_Farmer_NextSeaon_Crop {


    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and skip the accessors. As Integers, each starts as null until it is set. A caller
     * that unboxes a getter result into an int throws NullPointerException: for example, passing
     * an unset getCrop_Code() to the int setter of Crop_Survey_Verification_MainCrop fails.
     */
    Integer     SurveyCropId,
            ServerMobileSurveyId,
            MainSurveyCropId,
            MainOwnerNo,
            NewSeasonCode,
            MobileSurveyId,
            District_Code,
            MobileSurveyNo,
            Taluk_Code,
            Year_Code,
            Season_Code,
            Hobli_Code,
            Village_Code,
            Land_Code,
            OwnerNo,
            Crop_Code,
            Crop_Ext_Acre,
            Crop_Ext_Gunta;

    /**
     * Unlike the Integer extents above, this is a primitive double. An object whose fractional
     * gunta was never set therefore reports 0.0, and that cannot be told apart from an explicit
     * zero.
     */
    double Crop_Ext_FGunta;


    /**
     * Flags and dates are plain Strings. Nothing here parses a date or limits a flag to particular
     * values, and each stays null until its setter runs.
     */
    String  isDataCollected,
            isUploaded,
            UpdatedUser,
            UpdatedDate,
            CreatedUser,
            CreatedDate,
            Crop_Name,
            seasonname;

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getCreatedUser() {
        return CreatedUser;
    }

    public Integer getCrop_Code() {
        return Crop_Code;
    }

    public Integer getCrop_Ext_Acre() {
        return Crop_Ext_Acre;
    }

    public double getCrop_Ext_FGunta() {
        return Crop_Ext_FGunta;
    }

    public Integer getCrop_Ext_Gunta() {
        return Crop_Ext_Gunta;
    }

    public String getCrop_Name() {
        return Crop_Name;
    }

    public Integer getDistrict_Code() {
        return District_Code;
    }

    public Integer getHobli_Code() {
        return Hobli_Code;
    }

    public String getIsDataCollected() {
        return isDataCollected;
    }

    public String getIsUploaded() {
        return isUploaded;
    }

    public Integer getLand_Code() {
        return Land_Code;
    }

    public Integer getMainOwnerNo() {
        return MainOwnerNo;
    }

    public Integer getMainSurveyCropId() {
        return MainSurveyCropId;
    }

    public Integer getMobileSurveyId() {
        return MobileSurveyId;
    }

    public Integer getMobileSurveyNo() {
        return MobileSurveyNo;
    }

    public Integer getNewSeasonCode() {
        return NewSeasonCode;
    }

    public Integer getOwnerNo() {
        return OwnerNo;
    }

    public Integer getSeason_Code() {
        return Season_Code;
    }

    /**
     * The getter is spelled getSeasonname with a lower-case n, matching the field, and callers
     * must use that exact spelling.
     */
    public String getSeasonname() {
        return seasonname;
    }

    public Integer getServerMobileSurveyId() {
        return ServerMobileSurveyId;
    }

    public Integer getSurveyCropId() {
        return SurveyCropId;
    }

    public Integer getTaluk_Code() {
        return Taluk_Code;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public String getUpdatedUser() {
        return UpdatedUser;
    }

    public Integer getVillage_Code() {
        return Village_Code;
    }

    public Integer getYear_Code() {
        return Year_Code;
    }

    /**
     * Setters for capitalized fields assign without this because the lower-case parameter differs
     * from the field name, and Java identifiers are case-sensitive, so no shadowing occurs.
     */
    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        CreatedUser = createdUser;
    }

    public void setCrop_Code(Integer crop_Code) {
        Crop_Code = crop_Code;
    }

    public void setCrop_Ext_Acre(Integer crop_Ext_Acre) {
        Crop_Ext_Acre = crop_Ext_Acre;
    }

    public void setCrop_Ext_FGunta(double crop_Ext_FGunta) {
        Crop_Ext_FGunta = crop_Ext_FGunta;
    }

    public void setCrop_Ext_Gunta(Integer crop_Ext_Gunta) {
        Crop_Ext_Gunta = crop_Ext_Gunta;
    }

    public void setCrop_Name(String crop_Name) {
        Crop_Name = crop_Name;
    }

    public void setDistrict_Code(Integer district_Code) {
        District_Code = district_Code;
    }

    public void setHobli_Code(Integer hobli_Code) {
        Hobli_Code = hobli_Code;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it the line
     * would assign the parameter to itself and the field would stay null.
     */
    public void setIsDataCollected(String isDataCollected) {
        this.isDataCollected = isDataCollected;
    }

    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
    }

    public void setLand_Code(Integer land_Code) {
        Land_Code = land_Code;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        MainOwnerNo = mainOwnerNo;
    }

    public void setMainSurveyCropId(Integer mainSurveyCropId) {
        MainSurveyCropId = mainSurveyCropId;
    }

    public void setMobileSurveyId(Integer mobileSurveyId) {
        MobileSurveyId = mobileSurveyId;
    }

    public void setMobileSurveyNo(Integer mobileSurveyNo) {
        MobileSurveyNo = mobileSurveyNo;
    }

    public void setNewSeasonCode(Integer newSeasonCode) {
        NewSeasonCode = newSeasonCode;
    }

    public void setOwnerNo(Integer ownerNo) {
        OwnerNo = ownerNo;
    }

    public void setSeason_Code(Integer season_Code) {
        Season_Code = season_Code;
    }

    public void setSeasonname(String seasonname) {
        this.seasonname = seasonname;
    }

    public void setServerMobileSurveyId(Integer serverMobileSurveyId) {
        ServerMobileSurveyId = serverMobileSurveyId;
    }

    public void setSurveyCropId(Integer surveyCropId) {
        SurveyCropId = surveyCropId;
    }

    public void setTaluk_Code(Integer taluk_Code) {
        Taluk_Code = taluk_Code;
    }

    public void setUpdatedDate(String updatedDate) {
        UpdatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        UpdatedUser = updatedUser;
    }

    public void setVillage_Code(Integer village_Code) {
        Village_Code = village_Code;
    }

    public void setYear_Code(Integer year_Code) {
        Year_Code = year_Code;
    }
}

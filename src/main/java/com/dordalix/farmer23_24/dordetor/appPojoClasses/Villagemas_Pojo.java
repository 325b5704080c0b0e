/*
 * Holds a village row extended with land-record details. It has the same codes, names, stamps,
 * status, user type and download markers as Village_Master, plus hissano, surveyNo, surnoc and
 * ownerName. Fields share their accessors' names, so field-based and accessor-based mapping agree,
 * unlike Village_Master's short fields. Each setter stores its argument as given and each getter
 * returns it.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Villagemas_Pojo {
    /**
     * surveyNo and hissano are Strings here, whereas SurveyNoOwnerDO keeps surveyNo as an Integer
     * and uses the field name hissa. Moving values between these types needs conversion and
     * renaming.
     */
    private String hissano, createdDate, createdUser, villageNameEn,
            updatedDate, updatedUser, surveyNo, status, villageNameKn, isSpatialDataDownloaded, isOwnerDetailsDownloaded, isSurveyNoDetailsDownloaded,
            surnoc, ownerName, UserType, CropLossSurveyVillage;
    /**
     * These are boxed Integers: unset codes read null, and unboxing one into an int throws
     * NullPointerException.
     */
    private Integer villageCode,districtCode, hobliCode, talukCode, seasonCode, yearCode, vaCircleCode,
            mainTalukCode;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getCropLossSurveyVillage() {
        return CropLossSurveyVillage;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public String getHissano() {
        return hissano;
    }

    public Integer getHobliCode() {
        return hobliCode;
    }

    /**
     * Returns the marker as stored; null means it was never set, and any text comes back as is.
     */
    public String getIsOwnerDetailsDownloaded() {
        return isOwnerDetailsDownloaded;
    }

    public String getIsSpatialDataDownloaded() {
        return isSpatialDataDownloaded;
    }

    public String getIsSurveyNoDetailsDownloaded() {
        return isSurveyNoDetailsDownloaded;
    }

    public Integer getMainTalukCode() {
        return mainTalukCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Integer getSeasonCode() {
        return seasonCode;
    }

    public String getStatus() {
        return status;
    }

    public String getSurnoc() {
        return surnoc;
    }

    /**
     * Returns the survey number as text, so leading zeros or non-numeric parts survive unchanged.
     */
    public String getSurveyNo() {
        return surveyNo;
    }

    public Integer getTalukCode() {
        return talukCode;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public String getUserType() {
        return UserType;
    }

    public Integer getVaCircleCode() {
        return vaCircleCode;
    }

    public Integer getVillageCode() {
        return villageCode;
    }

    public String getVillageNameEn() {
        return villageNameEn;
    }

    public String getVillageNameKn() {
        return villageNameKn;
    }

    public Integer getYearCode() {
        return yearCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * The parameter name differs in case from the field CropLossSurveyVillage, so the bare
     * assignment reaches the field; giving the parameter the field's exact name would require
     * this.
     */
    public void setCropLossSurveyVillage(String cropLossSurveyVillage) {
        CropLossSurveyVillage = cropLossSurveyVillage;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setHissano(String hissano) {
        this.hissano = hissano;
    }

    public void setHobliCode(Integer hobliCode) {
        this.hobliCode = hobliCode;
    }

    public void setIsOwnerDetailsDownloaded(String isOwnerDetailsDownloaded) {
        this.isOwnerDetailsDownloaded = isOwnerDetailsDownloaded;
    }

    public void setIsSpatialDataDownloaded(String isSpatialDataDownloaded) {
        this.isSpatialDataDownloaded = isSpatialDataDownloaded;
    }

    public void setIsSurveyNoDetailsDownloaded(String isSurveyNoDetailsDownloaded) {
        this.isSurveyNoDetailsDownloaded = isSurveyNoDetailsDownloaded;
    }

    public void setMainTalukCode(Integer mainTalukCode) {
        this.mainTalukCode = mainTalukCode;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setSeasonCode(Integer seasonCode) {
        this.seasonCode = seasonCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
    }

    public void setSurveyNo(String surveyNo) {
        this.surveyNo = surveyNo;
    }

    public void setTalukCode(Integer talukCode) {
        this.talukCode = talukCode;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    /**
     * Same pattern as setCropLossSurveyVillage: userType and UserType differ only in case, which
     * Java treats as distinct names.
     */
    public void setUserType(String userType) {
        UserType = userType;
    }

    public void setVaCircleCode(Integer vaCircleCode) {
        this.vaCircleCode = vaCircleCode;
    }

    public void setVillageCode(Integer villageCode) {
        this.villageCode = villageCode;
    }

    public void setVillageNameEn(String villageNameEn) {
        this.villageNameEn = villageNameEn;
    }

    public void setVillageNameKn(String villageNameKn) {
        this.villageNameKn = villageNameKn;
    }

    public void setYearCode(Integer yearCode) {
        this.yearCode = yearCode;
    }
}

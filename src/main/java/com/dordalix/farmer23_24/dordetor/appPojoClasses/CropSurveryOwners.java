/*
 * Holds one owner row of a survey: location codes, owner and relative names, land and
 * survey-number parts, extent, year and season codes, an upload flag, audit strings and two mobile
 * survey numbers. All fields are private, and every accessor passes its value through without
 * checks. Unlike CropFarmerLandDetails, every numeric field here is a wrapper type, including
 * extFGunta as Double, so a fresh instance from the implicit constructor has every field null.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class CropSurveryOwners {

    private Integer districtCode;
    private Integer talukCode;
    private Integer hobliCode;
    private Integer villageCode;
    /**
     * Kept as a String, while mobileSurveyId below is an Integer. They are stored separately, and
     * neither setter updates the other.
     */
    private String surveyMobileServeyId;
    private String owner;
    private String relativeName;
    /**
     * binCom is stored as given; nothing in this class reads it or derives it.
     */
    private Integer binCom;
    /**
     * Owner numbers are Integer here, as in CropFarmerLandDetails, but String in CropDetails and
     * CropPhotoDetails.
     */
    private Integer ownerNo;
    private Integer landCode;
    private Integer surveyNo;
    private String surnoc;
    private String hissaNo;
    private Integer mainOwnerNo;
    /**
     * Extent is kept in three parts that are never added together or converted between units, so
     * each part is stored exactly as set.
     */
    private Integer extGunta;
    private Integer extAcre;
    /**
     * A Double wrapper, so getExtFGunta can return null; unboxing that result into a double
     * without a null check throws a NullPointerException.
     */
    private Double extFGunta;
    private Integer yearCode;
    private Integer seasonCode;
    /**
     * The upload status is free text, and no set of values is enforced.
     */
    private String isUploaded;
    private String createdUser;
    /**
     * Audit dates are Strings, with no format enforced.
     */
    private String createdDate;
    private String updatedUser;
    private String updatedDate;
    private Integer mobileSurveyNo;
    private Integer mobileSurveyId;
    
    public Integer getMobileSurveyId() {
        return mobileSurveyId;
    }

    public void setMobileSurveyId(Integer mobileSurveyId) {
        this.mobileSurveyId = mobileSurveyId;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public Integer getTalukCode() {
        return talukCode;
    }

    public void setTalukCode(Integer talukCode) {
        this.talukCode = talukCode;
    }

    public Integer getHobliCode() {
        return hobliCode;
    }

    public void setHobliCode(Integer hobliCode) {
        this.hobliCode = hobliCode;
    }

    public Integer getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(Integer villageCode) {
        this.villageCode = villageCode;
    }

    public String getSurveyMobileServeyId() {
        return surveyMobileServeyId;
    }

    public void setSurveyMobileServeyId(String surveyMobileServeyId) {
        this.surveyMobileServeyId = surveyMobileServeyId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public Integer getBinCom() {
        return binCom;
    }

    public void setBinCom(Integer binCom) {
        this.binCom = binCom;
    }

    public Integer getOwnerNo() {
        return ownerNo;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.ownerNo = ownerNo;
    }

    public Integer getLandCode() {
        return landCode;
    }

    public void setLandCode(Integer landCode) {
        this.landCode = landCode;
    }

    public Integer getSurveyNo() {
        return surveyNo;
    }

    public void setSurveyNo(Integer surveyNo) {
        this.surveyNo = surveyNo;
    }

    public String getSurnoc() {
        return surnoc;
    }

    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
    }

    public String getHissaNo() {
        return hissaNo;
    }

    public void setHissaNo(String hissaNo) {
        this.hissaNo = hissaNo;
    }

    public Integer getMainOwnerNo() {
        return mainOwnerNo;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    public Integer getExtGunta() {
        return extGunta;
    }

    public void setExtGunta(Integer extGunta) {
        this.extGunta = extGunta;
    }

    public Integer getExtAcre() {
        return extAcre;
    }

    public void setExtAcre(Integer extAcre) {
        this.extAcre = extAcre;
    }

    public Double getExtFGunta() {
        return extFGunta;
    }

    public void setExtFGunta(Double extFGunta) {
        this.extFGunta = extFGunta;
    }

    public Integer getYearCode() {
        return yearCode;
    }

    public void setYearCode(Integer yearCode) {
        this.yearCode = yearCode;
    }

    public Integer getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(Integer seasonCode) {
        this.seasonCode = seasonCode;
    }

    public String getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Integer getMobileSurveyNo() {
        return mobileSurveyNo;
    }

    /**
     * Like every setter here, this accepts null, which clears the field.
     */
    public void setMobileSurveyNo(Integer mobileSurveyNo) {
        this.mobileSurveyNo = mobileSurveyNo;
    }

    
    
    

}

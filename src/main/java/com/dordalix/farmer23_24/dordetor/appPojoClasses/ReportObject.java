/*
 * Carries one report row: location codes, survey, surnoc and hissa numbers, owner details, a
 * mobileSurveyId and several status flags. Each accessor stores or returns its field unchanged, no
 * field is computed from another, and the class holds no other logic. Most codes are Strings here,
 * while landCode and ownerNo are boxed Integers, so comparing them with integer codes needs an
 * explicit conversion.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class ReportObject {

    /**
     * Kept as one string, independent of the separate district, taluk, hobli and village code
     * fields; changing a code does not change it.
     */
    private String DTHVName;
    private String DistrictCode;
    private String HobliCode;
    /**
     * The Is... flags and the two adhar fields are Strings, not booleans, so any value the caller
     * sets is kept and no allowed set is enforced here.
     */
    private String IsAadhaarValid;
    private String IsCropCollected;
    private String IsDataCollected;
    private String IsPhotoUploaded;
    private String IsUploaded;
    private String MainOwnerNo;
    private String SurveyNo;
    private String TalukCode;
    private String adharcollected;
    private String adharuploaded;
    /**
     * hissaNo and surnoc start lowercase while SurveyNo starts uppercase; the accessors hide this
     * difference from callers.
     */
    private String hissaNo;
    private Integer landCode;
    private String mobileSurveyId;
    /**
     * ownerName and owner_Name are two independent fields with separate accessors; setting one
     * leaves the other unchanged, so callers must read whichever one was filled.
     */
    private String ownerName;
    private Integer ownerNo;
    private String owner_Name;
    private String surnoc;
    private String villageCode;

    public String getAdharcollected() {
        return adharcollected;
    }

    public String getAdharuploaded() {
        return adharuploaded;
    }

    public String getDTHVName() {
        return DTHVName;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public String getHissaNo() {
        return hissaNo;
    }

    public String getHobliCode() {
        return HobliCode;
    }

    public String getIsAadhaarValid() {
        return IsAadhaarValid;
    }

    public String getIsCropCollected() {
        return IsCropCollected;
    }

    public String getIsDataCollected() {
        return IsDataCollected;
    }

    public String getIsPhotoUploaded() {
        return IsPhotoUploaded;
    }

    public String getIsUploaded() {
        return IsUploaded;
    }

    /**
     * Returns null when landCode was never set, since the field is a boxed Integer.
     */
    public Integer getLandCode() { return landCode; }

    public String getMainOwnerNo() {
        return MainOwnerNo;
    }

    public String getMobileSurveyId() {
        return mobileSurveyId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Integer getOwnerNo() {
        return ownerNo;
    }

    public String getOwner_Name() {
        return owner_Name;
    }


    public String getSurnoc() {
        return surnoc;
    }

    public String getSurveyNo() {
        return SurveyNo;
    }

    public String getTalukCode() {
        return TalukCode;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setAdharcollected(String adharcollected) {
        this.adharcollected = adharcollected;
    }

    public void setAdharuploaded(String adharuploaded) {
        this.adharuploaded = adharuploaded;
    }

    public void setDTHVName(String DTHVName) {
        this.DTHVName = DTHVName;
    }

    /**
     * Assigns without this. because the field DistrictCode starts with an uppercase letter and
     * differs from the parameter districtCode; the SurveyNo setter works the same way.
     */
    public void setDistrictCode(String districtCode) {
        DistrictCode = districtCode;
    }

    public void setHissaNo(String hissaNo) {
        this.hissaNo = hissaNo;
    }

    public void setHobliCode(String hobliCode) {
        this.HobliCode = hobliCode;
    }

    public void setIsAadhaarValid(String isAadhaarValid) {
        this.IsAadhaarValid = isAadhaarValid;
    }

    public void setIsCropCollected(String isCropCollected) {
        this.IsCropCollected = isCropCollected;
    }

    public void setIsDataCollected(String isDataCollected) {
        this.IsDataCollected = isDataCollected;
    }

    public void setIsPhotoUploaded(String isPhotoUploaded) {
        this.IsPhotoUploaded = isPhotoUploaded;
    }

    public void setIsUploaded(String isUploaded) {
        this.IsUploaded = isUploaded;
    }

    public void setLandCode(Integer landCode) {
        this.landCode = landCode;
    }

    public void setMainOwnerNo(String mainOwnerNo) {
        this.MainOwnerNo = mainOwnerNo;
    }

    public void setMobileSurveyId(String mobileSurveyId) {
        this.mobileSurveyId = mobileSurveyId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.ownerNo = ownerNo;
    }

    public void setOwner_Name(String owner_Name) {
        this.owner_Name = owner_Name;
    }

    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
    }

    public void setSurveyNo(String surveyNo) {
        SurveyNo = surveyNo;
    }

    public void setTalukCode(String talukCode) {
        this.TalukCode = talukCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

}

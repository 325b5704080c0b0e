/*
 * Mutable holder of thirty-four fields: the seven Integer codes used by the other holders, owner
 * numbers, a survey number, an extent, owner name strings, created and updated audit strings,
 * upload and collection flags, and a set of Aadhaar-labelled String fields. Every accessor is a
 * direct get or set of one field with no validation or conversion. Because no accessor touches
 * another field, calls may come in any order. The accessors for the last-declared fields appear
 * first in the class, which has no effect on behaviour.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class DordeTorOwnerAdhaarDetails {
    private Integer districtCode;
    private Integer talukCode;
    private Integer hobliCode;
    private Integer villageCode;
    private Integer yearCode;
    private Integer seasonCode;
    private Integer landCode;
    /**
     * ownerNo, surveyNo and mainOwnerNo are separate Integers; unboxing any of them while unset,
     * e.g. int n = getSurveyNo(), throws NullPointerException.
     */
    private Integer ownerNo;
    private Integer surveyNo;
    private Integer mainOwnerNo;
    /**
     * hissa and surnoc are Strings, unlike surveyNo, so values with letters or leading zeros are
     * kept exactly.
     */
    private String hissa;
    /**
     * extFGunta is the only extent field here, as a Double; the Integer extAcre and extgunta of
     * the download holders have no counterpart in this class.
     */
    private Double extFGunta;
    private String owner;
    private String surnoc;
    private String createdUser;
    private String createdDate;
    /**
     * updatedUser and updatedDate sit beside the created pair and change only when their setters
     * are called; nothing here stamps or copies them automatically.
     */
    private String updatedUser;
    private String updatedDate;
    /**
     * mobileSurveyId is an Integer, surveyMobileServeyId below is a String and mobileSurveyNo is
     * another Integer. No method converts or compares them, so each has to be set through its own
     * setter.
     */
    private Integer mobileSurveyId;
    /**
     * isUploaded and isAadharCollected are String flags rather than booleans, so null and any text
     * are accepted, and comparisons need equals rather than ==.
     */
    private String isUploaded;
    private String surveyMobileServeyId;
    /**
     * binCom is an Integer stored and returned as given; no other method in this class uses it.
     */
    private Integer binCom;
    private String relativeName;
    private String field_Owner_Name;
    private String mobileNo;
    private String ownerStatus;
    /**
     * The Aadhaar-labelled fields are plain Strings stored exactly as received, with no format or
     * length rule applied. asdhar_DOB holds its date as unparsed text under that spelling and is
     * reached through getAsdhar_DOB and setAsdhar_DOB.
     */
    private String aadhaar_Gender;
    private String aadhar;
    private String aadhar_Address;
    private String aadhar_Name;
    private String asdhar_DOB;
    private String isAadharCollected;
    private Integer mobileSurveyNo;
    /**
     * changedOwnershipReasonId is an Integer, so null marks it unset, and any number is accepted
     * because no range is checked.
     */
    private Integer changedOwnershipReasonId;

    public Integer getChangedOwnershipReasonId() {
        return changedOwnershipReasonId;
    }

    public void setChangedOwnershipReasonId(Integer changedOwnershipReasonId) {
        this.changedOwnershipReasonId = changedOwnershipReasonId;
    }

    public Integer getMobileSurveyNo() {
        return mobileSurveyNo;
    }

    public void setMobileSurveyNo(Integer mobileSurveyNo) {
        this.mobileSurveyNo = mobileSurveyNo;
    }

    public String getIsAadharCollected() {
        return isAadharCollected;
    }

    public void setIsAadharCollected(String isAadharCollected) {
        this.isAadharCollected = isAadharCollected;
    }

    public String getAadhaar_Gender() {
        return aadhaar_Gender;
    }

    public void setAadhaar_Gender(String aadhaar_Gender) {
        this.aadhaar_Gender = aadhaar_Gender;
    }

    public String getAadhar() {
        return aadhar;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public String getAadhar_Address() {
        return aadhar_Address;
    }

    public void setAadhar_Address(String aadhar_Address) {
        this.aadhar_Address = aadhar_Address;
    }

    public String getAadhar_Name() {
        return aadhar_Name;
    }

    public void setAadhar_Name(String aadhar_Name) {
        this.aadhar_Name = aadhar_Name;
    }

    public String getAsdhar_DOB() {
        return asdhar_DOB;
    }

    public void setAsdhar_DOB(String asdhar_DOB) {
        this.asdhar_DOB = asdhar_DOB;
    }

    public String getOwnerStatus() {
        return ownerStatus;
    }

    public void setOwnerStatus(String ownerStatus) {
        this.ownerStatus = ownerStatus;
    }

    public String getField_Owner_Name() {
        return field_Owner_Name;
    }

    public void setField_Owner_Name(String field_Owner_Name) {
        this.field_Owner_Name = field_Owner_Name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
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

    public Integer getLandCode() {
        return landCode;
    }

    public void setLandCode(Integer landCode) {
        this.landCode = landCode;
    }

    public Integer getOwnerNo() {
        return ownerNo;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.ownerNo = ownerNo;
    }

    public Integer getSurveyNo() {
        return surveyNo;
    }

    public void setSurveyNo(Integer surveyNo) {
        this.surveyNo = surveyNo;
    }

    public Integer getMainOwnerNo() {
        return mainOwnerNo;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    public String getHissa() {
        return hissa;
    }

    public void setHissa(String hissa) {
        this.hissa = hissa;
    }

    public Double getExtFGunta() {
        return extFGunta;
    }

    public void setExtFGunta(Double extFGunta) {
        this.extFGunta = extFGunta;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getSurnoc() {
        return surnoc;
    }

    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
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

    public Integer getMobileSurveyId() {
        return mobileSurveyId;
    }

    public void setMobileSurveyId(Integer mobileSurveyId) {
        this.mobileSurveyId = mobileSurveyId;
    }

    public String getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
    }

    public String getSurveyMobileServeyId() {
        return surveyMobileServeyId;
    }

    public void setSurveyMobileServeyId(String surveyMobileServeyId) {
        this.surveyMobileServeyId = surveyMobileServeyId;
    }

    public Integer getBinCom() {
        return binCom;
    }

    public void setBinCom(Integer binCom) {
        this.binCom = binCom;
    }
}

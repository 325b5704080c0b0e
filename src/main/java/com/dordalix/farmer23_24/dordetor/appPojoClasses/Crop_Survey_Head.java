/*
 * Carries the header of one survey record for a land parcel: location codes, owner and survey
 * numbers, extent, mobile number fields, flags, a latitude and longitude held as Strings, and a
 * final latitude and longitude held as Doubles, plus two distance values. It is a plain mutable
 * bean with private fields, a default constructor and one getter and setter per field, and no
 * method reads any field but its own. Because it implements Serializable and every field is a
 * String, Integer or Double, a whole instance can be written with Java object serialization.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class Crop_Survey_Head implements Serializable {

    /**
     * All text fields default to null. latitude and longitude are kept as Strings while the final
     * coordinates below are Doubles, and nothing in the class converts between the two, so a
     * caller moving values across must parse or format them itself.
     */
    private String
            hissaNo,
            surnoc,
            AadhHash,
            FarmName,
            farmobile,
            createdDate,
            updatedDate,
            createdUser,
            updatedUser,
            mobileNo,
            IsDataCollected,
            IsUploaded,
            FID,
            Owner_Name,
            isCentroidOverriden,
            isFinalOverridden,
            isCentroidAvailable,
            latitude,
            longitude,
            mobileNoStatus
            ;

    /**
     * Every number here is a boxed Integer, so each starts as null and can be set back to null. A
     * caller that unboxes one, for example into an int setter of Crop_Survey_Verification_Head,
     * throws NullPointerException when the value is unset.
     */
    private Integer
            mobileSurveyId,
            mainOwnerNo,
            ownerNo,
            mobileSurveyNo,
            surveyNo,
            districtCode,
            talukCode,
            yearCode,
            seasonCode,
            hobliCode,
            villageCode,
            landCode,
            extAcre,
            extGunta
            ;

    /**
     * These are boxed Doubles, so unset values are null rather than 0.0, unlike the primitive
     * fractional gunta of Crop_Survey_Farmer_NextSeaon_Crop. Nothing here computes distance or
     * finalDistance from the coordinates; both hold whatever the setter was given.
     */
    private Double extFGunta,finalLatitude,
            finalLongitude,
            distance,
            finalDistance;


    public String getAadhHash() {
        return AadhHash;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public Integer getExtAcre() {
        return extAcre;
    }

    public Double getExtFGunta() {
        return extFGunta;
    }

    public Integer getExtGunta() {
        return extGunta;
    }

    public String getFID() {
        return FID;
    }

    public String getFarmName() {
        return FarmName;
    }

    public String getFarmobile() {
        return farmobile;
    }

    public Double getFinalDistance() {
        return finalDistance;
    }

    public Double getFinalLatitude() {
        return finalLatitude;
    }

    public Double getFinalLongitude() {
        return finalLongitude;
    }

    public String getHissaNo() {
        return hissaNo;
    }

    public Integer getHobliCode() {
        return hobliCode;
    }

    public String getIsCentroidAvailable() {
        return isCentroidAvailable;
    }

    /**
     * This getter keeps the field's single-d spelling, while the final flag uses
     * getIsFinalOverridden with a double d, so a caller must use each exact name.
     */
    public String getIsCentroidOverriden() {
        return isCentroidOverriden;
    }

    public String getIsDataCollected() {
        return IsDataCollected;
    }

    public String getIsFinalOverridden() {
        return isFinalOverridden;
    }

    public String getIsUploaded() {
        return IsUploaded;
    }

    public Integer getLandCode() {
        return landCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getMainOwnerNo() {
        return mainOwnerNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMobileNoStatus() {
        return mobileNoStatus;
    }

    public Integer getMobileSurveyId() {
        return mobileSurveyId;
    }

    public Integer getMobileSurveyNo() {
        return mobileSurveyNo;
    }

    public Integer getOwnerNo() {
        return ownerNo;
    }

    public String getOwner_Name() {
        return Owner_Name;
    }

    public Integer getSeasonCode() {
        return seasonCode;
    }

    public String getSurnoc() {
        return surnoc;
    }

    /**
     * surveyNo is an Integer here, whereas Crop_Survey_Verification_Head stores SurveyNo as a
     * String, so copying between the two needs an explicit conversion such as String.valueOf or
     * Integer.parseInt. String.valueOf on a null Integer yields the text "null" rather than
     * failing.
     */
    public Integer getSurveyNo() {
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

    public Integer getVillageCode() {
        return villageCode;
    }

    public Integer getYearCode() {
        return yearCode;
    }

    /**
     * Setters for capitalized fields such as AadhHash, FarmName, IsDataCollected, IsUploaded and
     * Owner_Name assign without this, because the parameter's lower-case first letter makes it a
     * different identifier.
     */
    public void setAadhHash(String aadhHash) {
        AadhHash = aadhHash;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setExtAcre(Integer extAcre) {
        this.extAcre = extAcre;
    }

    public void setExtFGunta(Double extFGunta) {
        this.extFGunta = extFGunta;
    }

    public void setExtGunta(Integer extGunta) {
        this.extGunta = extGunta;
    }

    /**
     * The parameter is named FID like the field, so this. is needed. Without it the assignment
     * would target the parameter and the field would remain null.
     */
    public void setFID(String FID) {
        this.FID = FID;
    }

    public void setFarmName(String farmName) {
        FarmName = farmName;
    }

    public void setFarmobile(String farmobile) {
        this.farmobile = farmobile;
    }

    public void setFinalDistance(Double finalDistance) {
        this.finalDistance = finalDistance;
    }

    public void setFinalLatitude(Double finalLatitude) {
        this.finalLatitude = finalLatitude;
    }

    public void setFinalLongitude(Double finalLongitude) {
        this.finalLongitude = finalLongitude;
    }

    public void setHissaNo(String hissaNo) {
        this.hissaNo = hissaNo;
    }

    public void setHobliCode(Integer hobliCode) {
        this.hobliCode = hobliCode;
    }

    public void setIsCentroidAvailable(String isCentroidAvailable) {
        this.isCentroidAvailable = isCentroidAvailable;
    }

    public void setIsCentroidOverriden(String isCentroidOverriden) {
        this.isCentroidOverriden = isCentroidOverriden;
    }

    public void setIsDataCollected(String isDataCollected) {
        IsDataCollected = isDataCollected;
    }

    public void setIsFinalOverridden(String isFinalOverridden) {
        this.isFinalOverridden = isFinalOverridden;
    }

    public void setIsUploaded(String isUploaded) {
        IsUploaded = isUploaded;
    }

    public void setLandCode(Integer landCode) {
        this.landCode = landCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMobileNoStatus(String mobileNoStatus) {
        this.mobileNoStatus = mobileNoStatus;
    }

    public void setMobileSurveyId(Integer mobileSurveyId) {
        this.mobileSurveyId = mobileSurveyId;
    }

    public void setMobileSurveyNo(Integer mobileSurveyNo) {
        this.mobileSurveyNo = mobileSurveyNo;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.ownerNo = ownerNo;
    }

    public void setOwner_Name(String owner_Name) {
        Owner_Name = owner_Name;
    }

    public void setSeasonCode(Integer seasonCode) {
        this.seasonCode = seasonCode;
    }

    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
    }

    public void setSurveyNo(Integer surveyNo) {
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

    public void setVillageCode(Integer villageCode) {
        this.villageCode = villageCode;
    }

    public void setYearCode(Integer yearCode) {
        this.yearCode = yearCode;
    }
}

/*
 * Holds one owner contact row, keyed by district, taluk, hobli and village codes, year and season
 * codes, a land code and owner numbers. It also carries the owner name, a contact number, a
 * relationship type id and an upload flag. Every value passes straight through its accessor;
 * nothing is derived, validated or linked between fields. All numeric fields are boxed Integers,
 * so any of them can be null, and unboxing a null one to int throws NullPointerException.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class OwnerContact {

    /**
     * Kept as a String, so leading zeros and formatting are preserved exactly as set, and no digit
     * check is made.
     */
    private String contactNumber;
    private Integer districtCode;
    private Integer hobliCode;
    /**
     * Stored as a String rather than a boolean, so the flag holds whatever text the caller writes;
     * this class defines no allowed values.
     */
    private String isUploaded;
    private Integer landCode;
    /**
     * mainOwnerNo and ownerNo are separate fields; setting one never changes the other.
     */
    private Integer mainOwnerNo;
    private String ownerName;
    private Integer ownerNo;
    private Integer seasonCode;
    private Integer talukCode;
    private Integer villageCode;
    private Integer yearCode;
    private Integer RelationShipTypeID;

    public String getContactNumber() {
        return contactNumber;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public Integer getHobliCode() {
        return hobliCode;
    }

    public String getIsUploaded() {
        return isUploaded;
    }

    public Integer getLandCode() {
        return landCode;
    }

    public Integer getMainOwnerNo() {
        return mainOwnerNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public Integer getOwnerNo() {
        return ownerNo;
    }

    public Integer getRelationShipTypeID() {
        return RelationShipTypeID;
    }

    public Integer getSeasonCode() {
        return seasonCode;
    }

    public Integer getTalukCode() {
        return talukCode;
    }

    public Integer getVillageCode() {
        return villageCode;
    }

    public Integer getYearCode() {
        return yearCode;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setHobliCode(Integer hobliCode) {
        this.hobliCode = hobliCode;
    }

    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
    }

    public void setLandCode(Integer landCode) {
        this.landCode = landCode;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.ownerNo = ownerNo;
    }

    /**
     * Assigns without this. because the field RelationShipTypeID starts with an uppercase letter
     * and so differs from the parameter name.
     */
    public void setRelationShipTypeID(Integer relationShipTypeID) {
        RelationShipTypeID = relationShipTypeID;
    }

    public void setSeasonCode(Integer seasonCode) {
        this.seasonCode = seasonCode;
    }

    public void setTalukCode(Integer talukCode) {
        this.talukCode = talukCode;
    }

    public void setVillageCode(Integer villageCode) {
        this.villageCode = villageCode;
    }

    public void setYearCode(Integer yearCode) {
        this.yearCode = yearCode;
    }
}

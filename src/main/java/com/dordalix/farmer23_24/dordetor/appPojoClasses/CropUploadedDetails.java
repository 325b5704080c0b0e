/*
 * Mutable holder for one record of nine Integer codes and three Strings, filled through setters
 * and read back through getters with no logic between them. It declares no constructor, so Java
 * supplies a no-argument one and every field starts as null until its setter is called. No field
 * is validated, converted or checked against another. equals and hashCode come from Object, so two
 * instances with identical values are still unequal in a HashSet or as map keys.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class CropUploadedDetails {
    /**
     * The codes are boxed Integers, so an unset code reads as null. Unboxing it, e.g. int d =
     * getDistrictCode() before setDistrictCode was called, throws NullPointerException.
     */
    private Integer districtCode;
    private Integer talukCode;
    private Integer hobliCode;
    private Integer villageCode;
    private Integer yearCode;
    private Integer seasonCode;
    private Integer landCode;
    private Integer ownerNo;
    private Integer mainOwnerNo;
    /**
     * Held as a String rather than a boolean, so the class accepts any text or null here and
     * imposes no fixed set of values; callers comparing it need equals, not ==.
     */
    private String isCropCollected;
    private String createdUser;
    /**
     * The date is kept as text and never parsed, so its format is whatever the caller stores, and
     * sorting by it sorts by characters rather than by date.
     */
    private String createdDate;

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

    public Integer getMainOwnerNo() {
        return mainOwnerNo;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    public String getIsCropCollected() {
        return isCropCollected;
    }

    public void setIsCropCollected(String isCropCollected) {
        this.isCropCollected = isCropCollected;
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
}

/*
 * Mutable holder with the same seven leading Integer codes as CropUploadedDetails, plus owner
 * numbers, owner details, String flags, three extent values and created audit strings. Values go
 * in through setters and come back unchanged through getters; no method reads one field to compute
 * another. With no declared constructor, each of the twenty-four fields starts as null, and
 * Object's identity-based equals and hashCode apply.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Crop_Owner_Download_Main {
    private Integer districtCode;
    private Integer talukCode;
    private Integer hobliCode;
    private Integer villageCode;
    private Integer yearCode;
    private Integer seasonCode;
    private Integer landCode;
    /**
     * ownerNo and mainOwnerNo are independent Integer fields; nothing here links them or requires
     * one to be set when the other is.
     */
    private Integer ownerNo;
    private Integer mainOwnerNo;
    private String ownerName;
    /**
     * The three is-flags are Strings, so null and any text are accepted. Code testing them must
     * compare with equals, since == on Strings compares references.
     */
    private String isAadhaarValid;
    private String isAadhaarUploaded;
    private String isCropUploaded;
    /**
     * parHusCode has no link enforced to relationType or father below; each is set and read on its
     * own.
     */
    private Integer parHusCode;
    private String relationType;
    private String father;
    private String ownerSex;
    private String ownerCat;
    /**
     * The extent is carried three ways, two Integers and one Double, each stored as given. No
     * method computes one from another, so changing one leaves the others as they were.
     */
    private Integer extAcre;
    private Integer extgunta;
    /**
     * extFGunta is a Double: unboxing it to double while unset throws NullPointerException, and
     * fractional values keep binary floating-point rounding.
     */
    private Double extFGunta;
    /**
     * govtRestrict is plain text; no allowed set of values is checked here.
     */
    private String govtRestrict;
    private String createdUser;
    /**
     * createdDate is a String with no format applied; sorting it sorts by text, which matches date
     * order only if callers store a year-first format.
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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getIsAadhaarValid() {
        return isAadhaarValid;
    }

    public void setIsAadhaarValid(String isAadhaarValid) {
        this.isAadhaarValid = isAadhaarValid;
    }

    public String getIsAadhaarUploaded() {
        return isAadhaarUploaded;
    }

    public void setIsAadhaarUploaded(String isAadhaarUploaded) {
        this.isAadhaarUploaded = isAadhaarUploaded;
    }

    public String getIsCropUploaded() {
        return isCropUploaded;
    }

    public void setIsCropUploaded(String isCropUploaded) {
        this.isCropUploaded = isCropUploaded;
    }

    public Integer getParHusCode() {
        return parHusCode;
    }

    public void setParHusCode(Integer parHusCode) {
        this.parHusCode = parHusCode;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getFather() {
        return father;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public String getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }

    public String getOwnerCat() {
        return ownerCat;
    }

    public void setOwnerCat(String ownerCat) {
        this.ownerCat = ownerCat;
    }

    public Integer getExtAcre() {
        return extAcre;
    }

    public void setExtAcre(Integer extAcre) {
        this.extAcre = extAcre;
    }

    public Integer getExtgunta() {
        return extgunta;
    }

    public void setExtgunta(Integer extgunta) {
        this.extgunta = extgunta;
    }

    public Double getExtFGunta() {
        return extFGunta;
    }

    public void setExtFGunta(Double extFGunta) {
        this.extFGunta = extFGunta;
    }

    public String getGovtRestrict() {
        return govtRestrict;
    }

    public void setGovtRestrict(String govtRestrict) {
        this.govtRestrict = govtRestrict;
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

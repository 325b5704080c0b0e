/*
 * Mutable holder keyed by the same seven Integer codes as CropUploadedDetails, adding an Integer
 * surveyNo, two String identifiers, three extent values, a String named OK and created audit
 * strings. Each setter stores its argument and each getter returns it unchanged, so all sixteen
 * fields begin null and stay null until set.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Crop_SurveyNo_Download_Main {
    private Integer districtCode;
    private Integer talukCode;
    private Integer hobliCode;
    private Integer villageCode;
    private Integer yearCode;
    private Integer seasonCode;
    private Integer landCode;
    /**
     * surveyNo is numeric while hissaNo and sunocNo are Strings, so leading zeros or letters
     * survive only in the String fields; an Integer keeps 007 as 7.
     */
    private Integer surveyNo;
    private String hissaNo;
    private String sunocNo;
    /**
     * As in Crop_Owner_Download_Main, the three extent fields are independent; setting extAcre
     * leaves extgunta and extFGunta untouched.
     */
    private Integer extAcre;
    private Integer extgunta;
    private Double extFGunta;
    /**
     * The field OK keeps its upper-case name, reached through getOK and setOK, and holds any
     * String including null.
     */
    private String OK;
    private String createdUser;
    /**
     * createdDate is stored as text and never parsed, so a malformed date is kept exactly as
     * given.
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

    public Integer getSurveyNo() {
        return surveyNo;
    }

    public void setSurveyNo(Integer surveyNo) {
        this.surveyNo = surveyNo;
    }

    public String getHissaNo() {
        return hissaNo;
    }

    public void setHissaNo(String hissaNo) {
        this.hissaNo = hissaNo;
    }

    public String getSunocNo() {
        return sunocNo;
    }

    public void setSunocNo(String sunocNo) {
        this.sunocNo = sunocNo;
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

    public String getOK() {
        return OK;
    }

    public void setOK(String OK) {
        this.OK = OK;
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

/*
 * Carries one owner row tied to a land record: owner and father names, owner numbers, survey,
 * hissa and surnoc identifiers, district, taluk, hobli and village codes, season and year codes,
 * area and audit fields. Accessors only read and write fields, so no value is checked or derived
 * here. It is Serializable, and every field is a String, Integer or Double.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

public class CS_Owner_Details implements Serializable {
    /**
     * hissaNo and surnoc are Strings while surveyNo is an Integer, so those two can hold any text,
     * including letters; created and updated dates are plain text as well.
     */
    private String father, owner,createdDate,createdUser,updatedDate,updatedUser,hissaNo,surnoc;
    /**
     * Wrapper types let any unset number stay null; unboxing a null one, e.g. int s =
     * getSurveyNo(), throws NullPointerException.
     */
    private Integer  mainOwnerNo,ownerNo,surveyNo,seasonCode,yearCode,districtCode,talukCode,hobliCode,villageCode,landCode,extGunta;
    /**
     * The area is split into an Integer extGunta and a Double extFGunta; AllAreaDO holds the same
     * pair under the names extGunta and extFgunta.
     */
    private Double extFGunta;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public Double getExtFGunta() {
        return extFGunta;
    }

    public Integer getExtGunta() {
        return extGunta;
    }

    public String getFather() {
        return father;
    }

    public String getHissaNo() {
        return hissaNo;
    }

    public Integer getHobliCode() {
        return hobliCode;
    }

    public Integer getLandCode() {
        return landCode;
    }

    public Integer getMainOwnerNo() {
        // mainOwnerNo and ownerNo are separate fields set independently; nothing here relates one
        // to the other.
        return mainOwnerNo;
    }

    public String getOwner() {
        return owner;
    }

    public Integer getOwnerNo() {
        return ownerNo;
    }

    public Integer getSeasonCode() {
        return seasonCode;
    }

    public String getSurnoc() {
        return surnoc;
    }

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

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setExtFGunta(Double extFGunta) {
        this.extFGunta = extFGunta;
    }

    public void setExtGunta(Integer extGunta) {
        this.extGunta = extGunta;
    }

    public void setFather(String father) {
        this.father = father;
    }

    public void setHissaNo(String hissaNo) {
        this.hissaNo = hissaNo;
    }

    public void setHobliCode(Integer hobliCode) {
        this.hobliCode = hobliCode;
    }

    public void setLandCode(Integer landCode) {
        this.landCode = landCode;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.ownerNo = ownerNo;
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
        // As in every setter in this class, the parameter shadows the field of the same name, so
        // this. is needed; dropping it would leave the field unchanged.
        this.yearCode = yearCode;
    }
}

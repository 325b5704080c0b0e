/*
 * Stores a survey number's centroid latitude and longitude for a cadastral village code, together
 * with creation and update stamps, all as text set and read through plain accessors.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialization runtime derives one from the class
 * structure, so adding or removing members changes it and earlier serialized forms no longer read
 * back.
 */
public class SurveyNo_Centroid_Details implements Serializable {
    /**
     * Every field, including latitude, longitude and the dates, is a String, so values pass
     * through as text; nothing here parses or range-checks them.
     */
    private String cadastralVillageCode, createdDate, createdUser, latitude, longitude, surveyNo, updatedDate, updatedUser;

    public String getCadastralVillageCode() {
        return cadastralVillageCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSurveyNo() {
        return surveyNo;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setCadastralVillageCode(String cadastralVillageCode) {
        this.cadastralVillageCode = cadastralVillageCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSurveyNo(String surveyNo) {
        this.surveyNo = surveyNo;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}

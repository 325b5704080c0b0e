/*
 * Holds one master row of codes, two name strings, a status and created/updated audit strings,
 * exposed through plain getters and setters with no checks.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Hobli_Master {
    /**
     * The private field names differ from their accessor names. getHobliCode and setHobliCode use
     * hc, getHobliNameEn uses hne, getHobliNameKn uses hnk, and getDistrictCode and getTalukCode
     * use dc and tc. Renaming an accessor does not rename its field, and anything that binds by
     * field name sees the short names.
     */
    private Integer hc;
    private String hne,hnk,status,createdDate,updatedDate,createdUser,updatedUser;
    /**
     * These are boxed Integers, so they stay null until set.
     */
    private Integer dc,tc;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getDistrictCode() {
        return dc;
    }

    public Integer getHobliCode() {
        return hc;
    }

    public String getHobliNameEn() {
        return hne;
    }

    public String getHobliNameKn() {
        return hnk;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTalukCode() {
        return tc;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setDistrictCode(Integer districtCode) {
        this.dc = districtCode;
    }

    public void setHobliCode(Integer hobliCode) {
        this.hc = hobliCode;
    }

    public void setHobliNameEn(String hobliNameEn) {
        this.hne = hobliNameEn;
    }

    public void setHobliNameKn(String hobliNameKn) {
        this.hnk = hobliNameKn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTalukCode(Integer talukCode) {
        this.tc = talukCode;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}

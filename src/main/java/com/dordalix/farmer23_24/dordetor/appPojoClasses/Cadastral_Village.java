/*
 * Holds one village's cadastral mapping: two cadastral village code strings, the numeric district,
 * taluk, hobli and village codes, and created and updated audit text. Accessor names differ from
 * field names (getDistrictCode reads dc, getCadastralVillageCodeOne reads CadastralVC1), so
 * anything that maps by field name sees different keys than code that uses the accessors. Unlike
 * the owner and user classes here, it does not implement Serializable.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Cadastral_Village {
    private String  CreatedDate,CreatedUser,UpdatedDate,UpdatedUser,CadastralVC1,CadastralVC2;
    /**
     * Wrapper Integers, so each code reads null until its setter runs.
     */
    private Integer dc,villageCode,hc,tc;

    public String getCadastralVillageCodeOne() {
        return CadastralVC1;
    }

    public String getCadastralVillageCodeTwo() {
        return CadastralVC2;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getCreatedUser() {
        return CreatedUser;
    }

    public Integer getDistrictCode() {
        return dc;
    }

    public Integer getHobliCode() {
        return hc;
    }

    public Integer getTalukCode() {
        return tc;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public String getUpdatedUser() {
        return UpdatedUser;
    }

    public Integer getVillageCode() {
        return villageCode;
    }

    public void setCadastralVillageCodeOne(String cadastralVillageCodeOne) {
        CadastralVC1 = cadastralVillageCodeOne;
    }

    public void setCadastralVillageCodeTwo(String cadastralVillageCodeTwo) {
        CadastralVC2 = cadastralVillageCodeTwo;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        CreatedUser = createdUser;
    }

    public void setDistrictCode(Integer districtCode) {
        // The parameter name differs from the short field name, so this. is optional here rather
        // than required.
        this.dc = districtCode;
    }

    public void setHobliCode(Integer hobliCode) {
        this.hc = hobliCode;
    }

    public void setTalukCode(Integer talukCode) {
        this.tc = talukCode;
    }

    public void setUpdatedDate(String updatedDate) {
        UpdatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        UpdatedUser = updatedUser;
    }

    public void setVillageCode(Integer villageCode) {
        this.villageCode = villageCode;
    }
}

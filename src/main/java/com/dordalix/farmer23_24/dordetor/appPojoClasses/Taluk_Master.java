/*
 * Holds one taluk record: district and taluk codes, a main code, two name strings, a Gunta_Cent
 * value, and creation and update stamps. Each is copied in and out unchanged by its accessor pair.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Taluk_Master {
    /**
     * dc and tc are reached only as getDistrictCode/setDistrictCode and getTalukCode/setTalukCode.
     * Introspection through accessors therefore sees those names, while anything reading fields
     * directly sees dc and tc.
     */
    private Integer dc, tc;
    /**
     * tne, tnk and tmc sit behind the TalukNameEn, TalukNameKn and TalukMainCode accessors, and
     * Gunta_Cent behind getGuntaCent/setGuntaCent. tmc is a String even though dc and tc are
     * Integer.
     */
    private String Gunta_Cent, createdDate, createdUser, tne, tnk, tmc, updatedDate, updatedUser;
    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getDistrictCode() {
        return dc;
    }

    public String getGuntaCent() {
        return Gunta_Cent;
    }

    public Integer getTalukCode() {
        return tc;
    }

    public String getTalukMainCode() {
        return tmc;
    }

    public String getTalukNameEn() {
        return tne;
    }

    public String getTalukNameKn() {
        return tnk;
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

    public void setDistrictCode(Integer dc) {
        this.dc = dc;
    }

    public void setGuntaCent(String guntaCent) {
        Gunta_Cent = guntaCent;
    }

    public void setTalukCode(Integer tc) {
        this.tc = tc;
    }

    public void setTalukMainCode(String tmc) {
        this.tmc = tmc;
    }

    public void setTalukNameEn(String tne) {
        this.tne = tne;
    }

    public void setTalukNameKn(String tnk) {
        this.tnk = tnk;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}

/*
 * Holds one district row as a bean whose short private field names are exposed under longer
 * accessor names: dc through getDistrictCode and setDistrictCode, dne through the En name
 * accessors, and dnk through the Kn name accessors. Both codes are boxed Integers, so they stay
 * null until set.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class District_Master {

    private String
            dnk,
            dne,
            createdDate,
            updatedDate,
            createdUser,
            updatedUser;

    private Integer
            dc,Division_code;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getDistrictCode() {
        return dc;
    }

    public String getDistrictNameEn() {
        return dne;
    }

    public String getDistrictNameKn() {
        return dnk;
    }

    public Integer getDivisionCode() {
        return Division_code;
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

    /**
     * Callers use the accessor names, not the field names, so renaming dc would not change the
     * public getter or setter.
     */
    public void setDistrictCode(Integer dc) {
        this.dc = dc;
    }

    public void setDistrictNameEn(String dne) {
        this.dne = dne;
    }

    public void setDistrictNameKn(String dnk) {
        this.dnk = dnk;
    }

    /**
     * The parameter division_code differs in case from Division_code, so the assignment reaches
     * the field without this.
     */
    public void setDivisionCode(Integer division_code) {
        Division_code = division_code;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}

/*
 * Carries one irrigation type record: an id, an _eng and a _kan text, and created and updated date
 * and user strings. Simple accessors store and return each value unchanged.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_Irrigation_Type {

    private String createdDate;
    private String createdUser;
    private String IrrigationType_eng;
    private String IrrigationType_kan;
    private Integer  IrrigationTypeId;
    private String updatedDate;
    private String updatedUser;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    /**
     * The text accessors are named IrrigationTypeEn and IrrigationTypekn, with a lowercase k,
     * while the fields are IrrigationType_eng and IrrigationType_kan; any lookup by name must use
     * the accessor spelling.
     */
    public String getIrrigationTypeEn() {
        return IrrigationType_eng;
    }

    public Integer getIrrigationTypeId() {
        return IrrigationTypeId;
    }

    public String getIrrigationTypekn() {
        return IrrigationType_kan;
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

    public void setIrrigationTypeEn(String irrigationTypeEn) {
        IrrigationType_eng = irrigationTypeEn;
    }

    /**
     * The id is a boxed Integer and stays null until set.
     */
    public void setIrrigationTypeId(Integer irrigationTypeId) {
        IrrigationTypeId = irrigationTypeId;
    }

    public void setIrrigationTypekn(String irrigationTypekn) {
        IrrigationType_kan = irrigationTypekn;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }


}

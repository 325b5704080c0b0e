/*
 * Mutable holder for two Integer and nine String fields, all null until set, with plain getters
 * and setters and no validation. Several fields are reached through accessors whose names differ
 * from the field names, so callers see the accessor names rather than the fields'. Equality is
 * Object identity, as no equals or hashCode is declared.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Crop_Master {

    /**
     * Field cc is read and written only through getCropCode and setCropCode, and cne and cnk only
     * through getCropNameEn/setCropNameEn and getCropNameKn/setCropNameKn. Renaming these fields
     * changes nothing for callers, but renaming those accessors does.
     */
    private Integer cc;
    private String cne;
    private String cnk;
    private String CropType;
    /**
     * Exposed as getCrop_Code_Link and setCrop_Code_Link, whose word order differs from the field
     * name Crop_Link_Code.
     */
    private Integer Crop_Link_Code;
    private String Harvest_over;
    private String Status;
    private String createdUser;
    private String createdDate;
    private String updatedUser;
    private String updatedDate;

    public Integer getCropCode() {
        return cc;
    }

    public void setCropCode(Integer cc) {
        this.cc = cc;
    }

    public String getCroptype() {
        return CropType;
    }

    /**
     * No this. is needed because Java is case-sensitive: the parameter cropType does not shadow
     * the field CropType, so CropType = cropType writes the field.
     */
    public void setCroptype(String cropType) {
        CropType = cropType;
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

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Integer getCrop_Code_Link() {
        return Crop_Link_Code;
    }

    public void setCrop_Code_Link(Integer crop_Code_Link) {
        this.Crop_Link_Code= crop_Code_Link;
    }

    public String getHarvest_over() {
        return Harvest_over;
    }

    public void setHarvest_over(String harvest_over) {
        this.Harvest_over = harvest_over;
    }


    public String getCropNameEn() {
        return cne;
    }

    public void setCropNameEn(String cropNameEn) {
        this.cne = cropNameEn;
    }

    public String getCropNameKn() {
        return cnk;
    }

    public void setCropNameKn(String cropNameKn) {
        this.cnk = cropNameKn;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

}

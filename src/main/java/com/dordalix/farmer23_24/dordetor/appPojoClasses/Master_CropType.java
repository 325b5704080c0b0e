/*
 * Holds one crop-type master row: an Integer type code, two type name strings and created/updated
 * audit strings. All fields are private, with plain getters and setters that check nothing.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_CropType {
    private Integer CropType;
    /**
     * CropType_Eng and CropType_Kan are reached through getCropTypeEn and getCropTypekn. The
     * second uses a lower-case k, unlike getCategoryKn in Master_CropCategory, so callers must
     * match that spelling exactly.
     */
    private String CropType_Eng,CropType_Kan,createdDate,createdUser,updatedDate,updatedUser;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getCropType() {
        return CropType;
    }

    public String getCropTypeEn() {
        return CropType_Eng;
    }

    public String getCropTypekn() {
        return CropType_Kan;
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

    public void setCropType(Integer cropType) {
        CropType = cropType;
    }

    public void setCropTypeEn(String cropTypeEn) {
        CropType_Eng = cropTypeEn;
    }

    public void setCropTypekn(String cropTypekn) {
        CropType_Kan = cropTypekn;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}

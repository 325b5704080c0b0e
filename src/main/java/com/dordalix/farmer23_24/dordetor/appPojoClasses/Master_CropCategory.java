/*
 * Holds one crop-category master row: an Integer category code, two category name strings and
 * created/updated audit strings. All fields are private, with plain getters and setters that check
 * nothing.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_CropCategory {

    private Integer CropCategory;
    /**
     * The accessor names drop the field suffixes: getCategoryEn and setCategoryEn use
     * Category_Eng, and getCategoryKn and setCategoryKn use Category_Kan. Renaming a field leaves
     * its accessor names unchanged. The audit values are plain strings with no date parsing.
     */
    private String Category_Eng,Category_Kan,createdDate,createdUser,updatedDate,updatedUser;

    public String getCategoryEn() {
        return Category_Eng;
    }

    public String getCategoryKn() {
        return Category_Kan;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getCropCategory() {
        return CropCategory;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setCategoryEn(String categoryEn) {
        Category_Eng = categoryEn;
    }

    public void setCategoryKn(String categoryKn) {
        Category_Kan = categoryKn;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setCropCategory(Integer cropCategory) {
        CropCategory = cropCategory;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}

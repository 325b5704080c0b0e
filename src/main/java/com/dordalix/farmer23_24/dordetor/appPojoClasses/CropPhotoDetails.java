/*
 * Describes one photo: a stored path, the ids and codes that link it to a crop entry and a
 * location, audit strings, and latitude and longitude as text. It carries surveyCropId,
 * mobileSurveyId and the owner numbers with the same types CropDetails uses, so a photo can be
 * matched to a crop entry without conversion. Getters and setters pass values through unchanged,
 * so nothing here checks that the path exists or that the coordinates parse.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class CropPhotoDetails {

    private Integer photoID;
    /**
     * The path is a plain String; the file it names is never opened or checked here.
     */
    private String photoPath;
    private Integer mobileSurveyId;
    private Integer surveyCropId;
    /**
     * Owner numbers are Strings, matching CropDetails but not the Integer owner numbers in
     * CropFarmerLandDetails and CropSurveryOwners.
     */
    private String ownerNo;
    private String mainOwnerNo;    
    private Integer land_Code;
    private Integer season_Code;
    private Integer district_Code;
    private Integer taluk_Code;
    /**
     * The field is spelled hobli_code with a lower-case c, so its accessors are getHobli_code and
     * setHobli_code, unlike getHobli_Code in CropDetails. Any name-based mapping must use this
     * spelling.
     */
    private Integer hobli_code;
    private Integer village_Code;
    private String createdUser;
    private String createdDate;
    private String updatedUser;
    private String updatedDate;
    private Integer year_Code;    
    /**
     * Coordinates are kept as text, and converting them to numbers is left to callers. A null or
     * non-numeric value is stored and returned unchanged.
     */
    private String latitude;    
    /**
     * Spelled longtitude, so its accessors are getLongtitude and setLongtitude, and name-based
     * mapping must match that spelling.
     */
    private String longtitude;    

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }
    

    public Integer getPhotoID() {
        return photoID;
    }

    public void setPhotoID(Integer photoID) {
        this.photoID = photoID;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public Integer getMobileSurveyId() {
        return mobileSurveyId;
    }

    public void setMobileSurveyId(Integer mobileSurveyId) {
        this.mobileSurveyId = mobileSurveyId;
    }

    public Integer getSurveyCropId() {
        return surveyCropId;
    }

    public void setSurveyCropId(Integer surveyCropId) {
        this.surveyCropId = surveyCropId;
    }

    public String getOwnerNo() {
        return ownerNo;
    }

    public void setOwnerNo(String ownerNo) {
        this.ownerNo = ownerNo;
    }

    public String getMainOwnerNo() {
        return mainOwnerNo;
    }

    public void setMainOwnerNo(String mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    public Integer getLand_Code() {
        return land_Code;
    }

    public void setLand_Code(Integer land_Code) {
        this.land_Code = land_Code;
    }

    public Integer getSeason_Code() {
        return season_Code;
    }

    public void setSeason_Code(Integer season_Code) {
        this.season_Code = season_Code;
    }

    public Integer getDistrict_Code() {
        return district_Code;
    }

    public void setDistrict_Code(Integer district_Code) {
        this.district_Code = district_Code;
    }

    public Integer getTaluk_Code() {
        return taluk_Code;
    }

    public void setTaluk_Code(Integer taluk_Code) {
        this.taluk_Code = taluk_Code;
    }

    public Integer getHobli_code() {
        return hobli_code;
    }

    public void setHobli_code(Integer hobli_code) {
        this.hobli_code = hobli_code;
    }

    public Integer getVillage_Code() {
        return village_Code;
    }

    public void setVillage_Code(Integer village_Code) {
        this.village_Code = village_Code;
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

    public Integer getYear_Code() {
        return year_Code;
    }

    public void setYear_Code(Integer year_Code) {
        this.year_Code = year_Code;
    }

    
    
}

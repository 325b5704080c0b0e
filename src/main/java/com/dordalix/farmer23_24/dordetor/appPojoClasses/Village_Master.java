/*
 * Carries one village record: district, taluk, main taluk, hobli, circle, village, season and year
 * codes, two village name strings, and creation and update stamps. It also holds a status, a user
 * type and three download markers. Each accessor copies its value unchanged, and most codes sit in
 * short fields behind descriptive accessor names.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Village_Master {

    /**
     * The three is...Downloaded markers are Strings, not booleans, so they hold null until set and
     * accept any text. vne and vnk are reached through the VillageNameEn and VillageNameKn
     * accessors.
     */
    private String CropLossSurveyVillage, createdDate, createdUser, names, status, updatedDate,
            updatedUser, vne, vnk, isSpatialDataDownloaded,isOwnerDetailsDownloaded,isSurveyNoDetailsDownloaded;
    /**
     * Accessor mapping: dc by DistrictCode, hc by HobliCode, tc by TalukCode, SC by SeasonCode, vc
     * by VillageCode and YC by YearCode. All are boxed, so each reads null until set.
     */
    private Integer dc, hc, tc, SC, vc, YC;
    /**
     * This is kept apart from tc: getMainTalukCode returns Main_Taluk_Code, getTalukCode returns
     * tc, and no method keeps the two in step.
     */
    private Integer Main_Taluk_Code, VA_Circle_Code;
    private String UserType;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getCropLossSurveyVillage() {
        return CropLossSurveyVillage;
    }

    public Integer getDistrictCode() {
        return dc;
    }

    public Integer getHobliCode() {
        return hc;
    }

    public String getIsOwnerDetailsDownloaded() {
        return isOwnerDetailsDownloaded;
    }

    public String getIsSpatialDataDownloaded() {
        return isSpatialDataDownloaded;
    }

    public String getIsSurveyNoDetailsDownloaded() {
        return isSurveyNoDetailsDownloaded;
    }

    public Integer getMainTalukCode() {
        return Main_Taluk_Code;
    }

    public String getNames() {
        return names;
    }

    public Integer getSeasonCode() {
        return SC;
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

    public String getUserType() {
        return UserType;
    }

    public Integer getVaCircleCode() {
        return VA_Circle_Code;
    }

    public Integer getVillageCode() {
        return vc;
    }

    public String getVillageNameEn() {
        return vne;
    }

    public String getVillageNameKn() {
        return vnk;
    }

    public Integer getYearCode() {
        return YC;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setCropLossSurveyVillage(String cropLossSurveyVillage) {
        CropLossSurveyVillage = cropLossSurveyVillage;
    }

    public void setDistrictCode(Integer dc) {
        this.dc = dc;
    }

    public void setHobliCode(Integer hc) {
        this.hc = hc;
    }

    public void setIsOwnerDetailsDownloaded(String isOwnerDetailsDownloaded) {
        this.isOwnerDetailsDownloaded = isOwnerDetailsDownloaded;
    }

    public void setIsSpatialDataDownloaded(String isSpatialDataDownloaded) {
        this.isSpatialDataDownloaded = isSpatialDataDownloaded;
    }

    public void setIsSurveyNoDetailsDownloaded(String isSurveyNoDetailsDownloaded) {
        this.isSurveyNoDetailsDownloaded = isSurveyNoDetailsDownloaded;
    }

    public void setMainTalukCode(Integer main_Taluk_Code) {
        Main_Taluk_Code = main_Taluk_Code;
    }

    public void setNames(String names) {
        this.names = names;
    }

    /**
     * The parameter has the same name as the field, so this.SC is needed; a bare SC = SC would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setSeasonCode(Integer SC) {
        this.SC = SC;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTalukCode(Integer tc) {
        this.tc = tc;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Same shadowing as setSeasonCode: without this. the parameter would be assigned to itself.
     */
    public void setVaCircleCode(Integer VA_Circle_Code) {
        this.VA_Circle_Code = VA_Circle_Code;
    }

    public void setVillageCode(Integer vc) {
        this.vc = vc;
    }

    public void setVillageNameEn(String vne) {
        this.vne = vne;
    }

    public void setVillageNameKn(String vnk) {
        this.vnk = vnk;
    }

    /**
     * Same shadowing again; this.YC is what reaches the field.
     */
    public void setYearCode(Integer YC) {
        this.YC = YC;
    }
}

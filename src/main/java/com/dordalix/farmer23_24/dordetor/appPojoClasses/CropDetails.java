/*
 * Holds one crop entry of a survey as a plain mutable record. Every field is private and reachable
 * only through its getter and setter, which store and return the value unchanged, with no checks
 * and no derived values. The key fields (survey crop id, owner number, land, season and crop
 * codes) sit beside the area fields, irrigation codes, location codes and audit strings, so one
 * instance carries the whole entry. No constructor is declared, so the implicit no-argument one
 * leaves every Integer and String field null and the three double area fields at 0.0 until a
 * setter runs.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class CropDetails {

    
    /**
     * Ids and codes use the Integer wrapper rather than int, so each can be null to mean not set.
     * A caller that unboxes a getter result into an int gets a NullPointerException when that
     * result is null.
     */
    private Integer SurveyCropId;
    /**
     * Owner number is kept as a String here, while CropFarmerLandDetails and CropSurveryOwners
     * keep theirs as Integer, so moving a value between them needs a conversion.
     */
    private String OwnerNo;
    private Integer Land_Code;
    private Integer Season_Code;
    private Integer Crop_Code;
    private Integer CropCategory;
    private Integer CropType;
    private double Crop_Ext_Acre;//cropped area
    /**
     * Area is split across three primitive doubles that cannot be null, so an area that was never
     * set reads as 0.0 and cannot be told apart from a real zero.
     */
    private double Crop_Ext_Gunta;
    private double Crop_Ext_FGunta;
    private Integer Irrig_Type; 
    private Integer Irrig_Source;
    /**
     * Free-text flag: any string or null is stored, so readers must compare against whatever
     * values the code that sets it uses.
     */
    private String IsThisMainCrop;
    /**
     * MainOwnerNo and MainSurveyCropId have the same types as OwnerNo and SurveyCropId, so values
     * can be copied between these pairs without conversion.
     */
    private String MainOwnerNo;
    private Integer MainSurveyCropId;
    private Integer MobileSurveyId;        

    private Integer District_Code;
    private Integer Taluk_Code;
    private Integer Hobli_Code;
    private Integer Village_Code;

    private String CreatedUser;
    /**
     * Audit dates are Strings, so no date format is enforced; comparing them as text orders them
     * correctly only if every writer uses one fixed, sortable format.
     */
    private String CreatedDate;
    private String UpdatedUser;
    private String UpdatedDate;
    private Integer MobileSurveyNo;
    private Integer Year_Code;

    public Integer getSurveyCropId() {
        return SurveyCropId;
    }

    public String getOwnerNo() {
        return OwnerNo;
    }

    public Integer getLand_Code() {
        return Land_Code;
    }

    public Integer getSeason_Code() {
        return Season_Code;
    }

    public Integer getCrop_Code() {
        return Crop_Code;
    }

    public Integer getCropCategory() {
        return CropCategory;
    }

    public Integer getCropType() {
        return CropType;
    }

    public double getCrop_Ext_Acre() {
        return Crop_Ext_Acre;
    }

    public double getCrop_Ext_Gunta() {
        return Crop_Ext_Gunta;
    }

    public double getCrop_Ext_FGunta() {
        return Crop_Ext_FGunta;
    }

    public Integer getIrrig_Type() {
        return Irrig_Type;
    }

    public Integer getIrrig_Source() {
        return Irrig_Source;
    }

    public String getIsThisMainCrop() {
        return IsThisMainCrop;
    }

    public String getMainOwnerNo() {
        return MainOwnerNo;
    }

    public Integer getMainSurveyCropId() {
        return MainSurveyCropId;
    }

    public Integer getMobileSurveyId() {
        return MobileSurveyId;
    }

    public Integer getDistrict_Code() {
        return District_Code;
    }

    public Integer getTaluk_Code() {
        return Taluk_Code;
    }

    public Integer getHobli_Code() {
        return Hobli_Code;
    }

    public Integer getVillage_Code() {
        return Village_Code;
    }

    public String getCreatedUser() {
        return CreatedUser;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getUpdatedUser() {
        return UpdatedUser;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public Integer getMobileSurveyNo() {
        return MobileSurveyNo;
    }

    public Integer getYear_Code() {
        return Year_Code;
    }

    /**
     * Setters assign the argument as given, including null. No rule links one field to another, so
     * fields may be filled in any order.
     */
    public void setSurveyCropId(Integer SurveyCropId) {
        this.SurveyCropId = SurveyCropId;
    }

    public void setOwnerNo(String OwnerNo) {
        this.OwnerNo = OwnerNo;
    }

    public void setLand_Code(Integer Land_Code) {
        this.Land_Code = Land_Code;
    }

    public void setSeason_Code(Integer Season_Code) {
        this.Season_Code = Season_Code;
    }

    public void setCrop_Code(Integer Crop_Code) {
        this.Crop_Code = Crop_Code;
    }

    public void setCropCategory(Integer CropCategory) {
        this.CropCategory = CropCategory;
    }

    public void setCropType(Integer CropType) {
        this.CropType = CropType;
    }

    /**
     * The parameter is a primitive double, so passing a null Double fails with a
     * NullPointerException while unboxing at the call, before this method runs.
     */
    public void setCrop_Ext_Acre(double Crop_Ext_Acre) {
        this.Crop_Ext_Acre = Crop_Ext_Acre;
    }

    public void setCrop_Ext_Gunta(double Crop_Ext_Gunta) {
        this.Crop_Ext_Gunta = Crop_Ext_Gunta;
    }

    public void setCrop_Ext_FGunta(double Crop_Ext_FGunta) {
        this.Crop_Ext_FGunta = Crop_Ext_FGunta;
    }

    public void setIrrig_Type(Integer Irrig_Type) {
        this.Irrig_Type = Irrig_Type;
    }

    public void setIrrig_Source(Integer Irrig_Source) {
        this.Irrig_Source = Irrig_Source;
    }

    public void setIsThisMainCrop(String IsThisMainCrop) {
        this.IsThisMainCrop = IsThisMainCrop;
    }

    public void setMainOwnerNo(String MainOwnerNo) {
        this.MainOwnerNo = MainOwnerNo;
    }

    public void setMainSurveyCropId(Integer MainSurveyCropId) {
        this.MainSurveyCropId = MainSurveyCropId;
    }

    public void setMobileSurveyId(Integer MobileSurveyId) {
        this.MobileSurveyId = MobileSurveyId;
    }

    public void setDistrict_Code(Integer District_Code) {
        this.District_Code = District_Code;
    }

    public void setTaluk_Code(Integer Taluk_Code) {
        this.Taluk_Code = Taluk_Code;
    }

    public void setHobli_Code(Integer Hobli_Code) {
        this.Hobli_Code = Hobli_Code;
    }

    public void setVillage_Code(Integer Village_Code) {
        this.Village_Code = Village_Code;
    }

    public void setCreatedUser(String CreatedUser) {
        this.CreatedUser = CreatedUser;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public void setUpdatedUser(String UpdatedUser) {
        this.UpdatedUser = UpdatedUser;
    }

    public void setUpdatedDate(String UpdatedDate) {
        this.UpdatedDate = UpdatedDate;
    }

    /**
     * MobileSurveyNo and MobileSurveyId are separate fields; setting one never changes the other.
     */
    public void setMobileSurveyNo(Integer MobileSurveyNo) {
        this.MobileSurveyNo = MobileSurveyNo;
    }

    public void setYear_Code(Integer Year_Code) {
        this.Year_Code = Year_Code;
    }

    
}

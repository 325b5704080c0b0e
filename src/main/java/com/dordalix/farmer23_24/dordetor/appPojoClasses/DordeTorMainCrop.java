/*
 * Holds one crop record of a mobile survey as plain mutable state, with one getter and one setter
 * per field and no logic of its own. Location codes, owner numbers, season and year codes, extents
 * split into whole and fractional parts, perennial-crop extents, tree spacing and upload flags sit
 * side by side, and no method checks one against another. Callers fill an instance through the
 * setters after the no-argument constructor and read it back through the getters. Because it is
 * Serializable, it can go where Java serialization is used, unlike DordeTorMainCropPhoto.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized copies fail to read, with
 * InvalidClassException. Field names such as CreatedDate start upper-case while bean-style tools
 * derive createdDate from getCreatedDate, so mapping by field and mapping by getter give different
 * keys for the same value.
 */
public class DordeTorMainCrop implements Serializable {
    private String CreatedDate;
    private String CreatedUser;
    private Integer CropCategory;
    private Integer CropType;
    private Integer Crop_Code;
    /**
     * Each extent is kept in three parts: a whole Acre count, a whole Gunta count and a fractional
     * FGunta double. The Crop_Ext group and the Crop_Ext_Ent group are independent sets, and
     * nothing here copies or compares them.
     */
    private Integer Crop_Ext_Acre;
    private Integer Crop_Ext_Ent_Acre;
    /**
     * The FGunta parts are primitive doubles, so an unset value reads as 0.0 and cannot be told
     * from a recorded zero. The Integer Acre and Gunta parts, by contrast, read as null until set.
     */
    private double Crop_Ext_Ent_FGunta;
    private Integer Crop_Ext_Ent_Gunta;
    private double Crop_Ext_FGunta;
    private Integer Crop_Ext_Gunta;
    private Integer District_Code;
    private Integer Hobli_Code;
    private Integer Irrig_Source;
    private Integer Irrig_Type;
    /**
     * These Is... flags are Strings, not booleans. Tests must use equals on the stored text and
     * must allow for null on a record where the flag was never set.
     */
    private String IsCropLoss;
    private String IsNext_Season_Cropgrown;
    private String IsThisMainCrop;
    private Integer Land_Code;
    private Integer MainOwnerNo;
    private Integer MainSurveyCropId;
    private Integer MobileSurveyId;
    private Integer MobileSurveyNo;
    private Integer OwnerNo;
    /**
     * PerinialTotalExtent and PerinialTotalExtentTemp are free text kept beside the numeric
     * Calculate and Consumed triplets below. Setting one form leaves the others as they were, so a
     * caller that updates one must update the matching fields itself.
     */
    private String PerinialTotalExtent;
    private Integer PerinialTotalExtentCalculate_Acre;
    private double PerinialTotalExtentCalculate_FGunta;
    private Integer PerinialTotalExtentCalculate_Gunta;
    private Integer PerinialTotalExtentConsumed_Acre;
    private double PerinialTotalExtentConsumed_FGunta;
    private Integer PerinialTotalExtentConsumed_Gunta;
    private String PerinialTotalExtentTemp;
    private Integer Season_Code;
    /**
     * This is an Integer here but a String in DordeTorMainCropPhoto, so copying it between the
     * two classes needs a conversion in each direction.
     */
    private Integer ServerMobileSurveyId;
    private String SpacingDetails;
    private Integer SurveyCropId;
    private Integer Taluk_Code;
    /**
     * Spacing is kept in feet and in meters as separate doubles, with no conversion between them.
     * Calling setTree_Row_X_Row_InFeet(10) leaves Tree_Row_X_Row_Inmeters at whatever it held
     * before, which is 0.0 on a fresh object.
     */
    private double Tree_Plant_X_Plant_InFeet;
    private double Tree_Plant_X_Plant_Inmeters;
    private double Tree_Row_X_Row_InFeet;
    private double Tree_Row_X_Row_Inmeters;
    private String UpdatedDate;
    private String UpdatedUser;
    private Integer Village_Code;
    private Integer Year_Code;
    /**
     * cropLossId, cropLossReasonId and fallowReasonId are nullable Integers, and no link to
     * IsCropLoss is enforced here. A record can hold a reason id while the flag is unset, or the
     * reverse.
     */
    private Integer cropLossId;
    private Integer cropLossReasonId;
    private Integer fallowReasonId;
    private String isCropPresentEarlier;
    private String isDataCollected;
    private String isPerennial_crop_InterCrop;
    /**
     * isUploaded and isDataCollected are String flags like the Is... group above. Their field
     * names start with a lower-case i, so keys taken from field names differ in case from
     * IsCropLoss and its neighbours.
     */
    private String isUploaded;
    private String mCropName;
    private String mPerinialCropType;
    private Integer monthCode;
    /**
     * A primitive long, so it starts at 0 and never holds null. A negative count is stored as
     * given, since the setter does no range check.
     */
    private long noOftrees;
    private Integer perinal_Type;
    private String selectedPerinialInterCropType;
    private Integer weekCode;
    private Integer yieldCode;

    /**
     * Leaves every Integer and String field null, every double at 0.0 and noOftrees at 0. It is
     * the only constructor, so all state arrives through the setters.
     */
    public DordeTorMainCrop() {
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getCreatedUser() {
        return this.CreatedUser;
    }

    public Integer getCropCategory() {
        return this.CropCategory;
    }

    public Integer getCropLossId() {
        return this.cropLossId;
    }

    public Integer getCropLossReasonId() {
        return this.cropLossReasonId;
    }

    public Integer getCropType() {
        return this.CropType;
    }

    /**
     * Returns the boxed value as stored. Assigning it to an int unboxes it and throws
     * NullPointerException when setCrop_Code was never called or was given null, and the same
     * holds for every Integer getter in the class.
     */
    public Integer getCrop_Code() {
        return this.Crop_Code;
    }

    public Integer getCrop_Ext_Acre() {
        return this.Crop_Ext_Acre;
    }

    public Integer getCrop_Ext_Ent_Acre() {
        return this.Crop_Ext_Ent_Acre;
    }

    public double getCrop_Ext_Ent_FGunta() {
        return this.Crop_Ext_Ent_FGunta;
    }

    public Integer getCrop_Ext_Ent_Gunta() {
        return this.Crop_Ext_Ent_Gunta;
    }

    public double getCrop_Ext_FGunta() {
        return this.Crop_Ext_FGunta;
    }

    public Integer getCrop_Ext_Gunta() {
        return this.Crop_Ext_Gunta;
    }

    public Integer getDistrict_Code() {
        return this.District_Code;
    }

    public Integer getFallowReasonId() {
        return this.fallowReasonId;
    }

    public Integer getHobli_Code() {
        return this.Hobli_Code;
    }

    public Integer getIrrig_Source() {
        return this.Irrig_Source;
    }

    public Integer getIrrig_Type() {
        return this.Irrig_Type;
    }

    public String getIsCropLoss() {
        return this.IsCropLoss;
    }

    public String getIsCropPresentEarlier() {
        return this.isCropPresentEarlier;
    }

    public String getIsDataCollected() {
        return this.isDataCollected;
    }

    public String getIsNext_Season_Cropgrown() {
        return this.IsNext_Season_Cropgrown;
    }

    public String getIsPerennial_crop_InterCrop() {
        return this.isPerennial_crop_InterCrop;
    }

    /**
     * Returns the raw text, so whether a record counts as the main crop depends on whatever string
     * the caller stored, and null means it was never set.
     */
    public String getIsThisMainCrop() {
        return this.IsThisMainCrop;
    }

    public String getIsUploaded() {
        return this.isUploaded;
    }

    public Integer getLand_Code() {
        return this.Land_Code;
    }

    public Integer getMainOwnerNo() {
        return this.MainOwnerNo;
    }

    public Integer getMainSurveyCropId() {
        return this.MainSurveyCropId;
    }

    public Integer getMobileSurveyId() {
        return this.MobileSurveyId;
    }

    public Integer getMobileSurveyNo() {
        return this.MobileSurveyNo;
    }

    public Integer getMonthCode() {
        return this.monthCode;
    }

    public long getNoOftrees() {
        return this.noOftrees;
    }

    public Integer getOwnerNo() {
        return this.OwnerNo;
    }

    public Integer getPerinal_Type() {
        return this.perinal_Type;
    }

    public String getPerinialTotalExtent() {
        return this.PerinialTotalExtent;
    }

    public Integer getPerinialTotalExtentCalculate_Acre() {
        return this.PerinialTotalExtentCalculate_Acre;
    }

    public double getPerinialTotalExtentCalculate_FGunta() {
        return this.PerinialTotalExtentCalculate_FGunta;
    }

    public Integer getPerinialTotalExtentCalculate_Gunta() {
        return this.PerinialTotalExtentCalculate_Gunta;
    }

    public Integer getPerinialTotalExtentConsumed_Acre() {
        return this.PerinialTotalExtentConsumed_Acre;
    }

    public double getPerinialTotalExtentConsumed_FGunta() {
        return this.PerinialTotalExtentConsumed_FGunta;
    }

    public Integer getPerinialTotalExtentConsumed_Gunta() {
        return this.PerinialTotalExtentConsumed_Gunta;
    }

    public String getPerinialTotalExtentTemp() {
        return this.PerinialTotalExtentTemp;
    }

    public Integer getSeason_Code() {
        return this.Season_Code;
    }

    public String getSelectedPerinialInterCropType() {
        return this.selectedPerinialInterCropType;
    }

    public Integer getServerMobileSurveyId() {
        return this.ServerMobileSurveyId;
    }

    public String getSpacingDetails() {
        return this.SpacingDetails;
    }

    public Integer getSurveyCropId() {
        return this.SurveyCropId;
    }

    public Integer getTaluk_Code() {
        return this.Taluk_Code;
    }

    public double getTree_Plant_X_Plant_InFeet() {
        return this.Tree_Plant_X_Plant_InFeet;
    }

    public double getTree_Plant_X_Plant_Inmeters() {
        return this.Tree_Plant_X_Plant_Inmeters;
    }

    public double getTree_Row_X_Row_InFeet() {
        return this.Tree_Row_X_Row_InFeet;
    }

    public double getTree_Row_X_Row_Inmeters() {
        return this.Tree_Row_X_Row_Inmeters;
    }

    public String getUpdatedDate() {
        return this.UpdatedDate;
    }

    public String getUpdatedUser() {
        return this.UpdatedUser;
    }

    public Integer getVillage_Code() {
        return this.Village_Code;
    }

    public Integer getWeekCode() {
        return this.weekCode;
    }

    public Integer getYear_Code() {
        return this.Year_Code;
    }

    public Integer getYieldCode() {
        return this.yieldCode;
    }

    /**
     * With a lower-case m after get, bean introspection derives the property name mCropName, which
     * matches the field name, so both mapping styles agree here.
     */
    public String getmCropName() {
        return this.mCropName;
    }

    public String getmPerinialCropType() {
        return this.mPerinialCropType;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.CreatedUser = createdUser;
    }

    public void setCropCategory(Integer cropCategory) {
        this.CropCategory = cropCategory;
    }

    public void setCropLossId(Integer cropLossId) {
        this.cropLossId = cropLossId;
    }

    public void setCropLossReasonId(Integer cropLossReasonId) {
        this.cropLossReasonId = cropLossReasonId;
    }

    public void setCropType(Integer cropType) {
        this.CropType = cropType;
    }

    public void setCrop_Code(Integer crop_Code) {
        this.Crop_Code = crop_Code;
    }

    public void setCrop_Ext_Acre(Integer crop_Ext_Acre) {
        this.Crop_Ext_Acre = crop_Ext_Acre;
    }

    public void setCrop_Ext_Ent_Acre(Integer crop_Ext_Ent_Acre) {
        this.Crop_Ext_Ent_Acre = crop_Ext_Ent_Acre;
    }

    /**
     * Takes a primitive double, so passing a null Double from a boxed source throws
     * NullPointerException at the call, before this method runs. The Integer setters accept null
     * instead.
     */
    public void setCrop_Ext_Ent_FGunta(double crop_Ext_Ent_FGunta) {
        this.Crop_Ext_Ent_FGunta = crop_Ext_Ent_FGunta;
    }

    public void setCrop_Ext_Ent_Gunta(Integer crop_Ext_Ent_Gunta) {
        this.Crop_Ext_Ent_Gunta = crop_Ext_Ent_Gunta;
    }

    public void setCrop_Ext_FGunta(double crop_Ext_FGunta) {
        this.Crop_Ext_FGunta = crop_Ext_FGunta;
    }

    public void setCrop_Ext_Gunta(Integer crop_Ext_Gunta) {
        this.Crop_Ext_Gunta = crop_Ext_Gunta;
    }

    public void setDistrict_Code(Integer district_Code) {
        this.District_Code = district_Code;
    }

    public void setFallowReasonId(Integer fallowReasonId) {
        this.fallowReasonId = fallowReasonId;
    }

    public void setHobli_Code(Integer hobli_Code) {
        this.Hobli_Code = hobli_Code;
    }

    public void setIrrig_Source(Integer irrig_Source) {
        this.Irrig_Source = irrig_Source;
    }

    public void setIrrig_Type(Integer irrig_Type) {
        this.Irrig_Type = irrig_Type;
    }

    public void setIsCropLoss(String isCropLoss) {
        this.IsCropLoss = isCropLoss;
    }

    public void setIsCropPresentEarlier(String isCropPresentEarlier) {
        this.isCropPresentEarlier = isCropPresentEarlier;
    }

    public void setIsDataCollected(String isDataCollected) {
        this.isDataCollected = isDataCollected;
    }

    public void setIsNext_Season_Cropgrown(String isNext_Season_Cropgrown) {
        this.IsNext_Season_Cropgrown = isNext_Season_Cropgrown;
    }

    public void setIsPerennial_crop_InterCrop(String isPerennial_crop_InterCrop) {
        this.isPerennial_crop_InterCrop = isPerennial_crop_InterCrop;
    }

    public void setIsThisMainCrop(String isThisMainCrop) {
        this.IsThisMainCrop = isThisMainCrop;
    }

    /**
     * Changes only this flag; marking a record as uploaded or not uploaded touches no other field,
     * so related state must be set by the caller.
     */
    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
    }

    public void setLand_Code(Integer land_Code) {
        this.Land_Code = land_Code;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.MainOwnerNo = mainOwnerNo;
    }

    public void setMainSurveyCropId(Integer mainSurveyCropId) {
        this.MainSurveyCropId = mainSurveyCropId;
    }

    public void setMobileSurveyId(Integer mobileSurveyId) {
        this.MobileSurveyId = mobileSurveyId;
    }

    public void setMobileSurveyNo(Integer mobileSurveyNo) {
        this.MobileSurveyNo = mobileSurveyNo;
    }

    public void setMonthCode(Integer monthCode) {
        this.monthCode = monthCode;
    }

    public void setNoOftrees(long noOftrees) {
        this.noOftrees = noOftrees;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.OwnerNo = ownerNo;
    }

    public void setPerinal_Type(Integer perinal_Type) {
        this.perinal_Type = perinal_Type;
    }

    public void setPerinialTotalExtent(String perinialTotalExtent) {
        this.PerinialTotalExtent = perinialTotalExtent;
    }

    /**
     * Stores the Acre part alone. The Gunta and FGunta parts of the same Calculate extent have
     * their own setters and are never normalised together, so each holds exactly what its setter
     * received.
     */
    public void setPerinialTotalExtentCalculate_Acre(Integer perinialTotalExtentCalculate_Acre) {
        this.PerinialTotalExtentCalculate_Acre = perinialTotalExtentCalculate_Acre;
    }

    public void setPerinialTotalExtentCalculate_FGunta(double perinialTotalExtentCalculate_FGunta) {
        this.PerinialTotalExtentCalculate_FGunta = perinialTotalExtentCalculate_FGunta;
    }

    public void setPerinialTotalExtentCalculate_Gunta(Integer perinialTotalExtentCalculate_Gunta) {
        this.PerinialTotalExtentCalculate_Gunta = perinialTotalExtentCalculate_Gunta;
    }

    public void setPerinialTotalExtentConsumed_Acre(Integer perinialTotalExtentConsumed_Acre) {
        this.PerinialTotalExtentConsumed_Acre = perinialTotalExtentConsumed_Acre;
    }

    public void setPerinialTotalExtentConsumed_FGunta(double perinialTotalExtentConsumed_FGunta) {
        this.PerinialTotalExtentConsumed_FGunta = perinialTotalExtentConsumed_FGunta;
    }

    public void setPerinialTotalExtentConsumed_Gunta(Integer perinialTotalExtentConsumed_Gunta) {
        this.PerinialTotalExtentConsumed_Gunta = perinialTotalExtentConsumed_Gunta;
    }

    public void setPerinialTotalExtentTemp(String perinialTotalExtentTemp) {
        this.PerinialTotalExtentTemp = perinialTotalExtentTemp;
    }

    public void setSeason_Code(Integer season_Code) {
        this.Season_Code = season_Code;
    }

    public void setSelectedPerinialInterCropType(String selectedPerinialInterCropType) {
        this.selectedPerinialInterCropType = selectedPerinialInterCropType;
    }

    /**
     * A String read from DordeTorMainCropPhoto must be parsed before it is passed here, and
     * Integer.valueOf throws NumberFormatException for text that is not a plain integer.
     */
    public void setServerMobileSurveyId(Integer serverMobileSurveyId) {
        this.ServerMobileSurveyId = serverMobileSurveyId;
    }

    public void setSpacingDetails(String spacingDetails) {
        this.SpacingDetails = spacingDetails;
    }

    public void setSurveyCropId(Integer surveyCropId) {
        this.SurveyCropId = surveyCropId;
    }

    public void setTaluk_Code(Integer taluk_Code) {
        this.Taluk_Code = taluk_Code;
    }

    public void setTree_Plant_X_Plant_InFeet(double tree_Plant_X_Plant_InFeet) {
        this.Tree_Plant_X_Plant_InFeet = tree_Plant_X_Plant_InFeet;
    }

    public void setTree_Plant_X_Plant_Inmeters(double tree_Plant_X_Plant_Inmeters) {
        this.Tree_Plant_X_Plant_Inmeters = tree_Plant_X_Plant_Inmeters;
    }

    public void setTree_Row_X_Row_InFeet(double tree_Row_X_Row_InFeet) {
        this.Tree_Row_X_Row_InFeet = tree_Row_X_Row_InFeet;
    }

    public void setTree_Row_X_Row_Inmeters(double tree_Row_X_Row_Inmeters) {
        this.Tree_Row_X_Row_Inmeters = tree_Row_X_Row_Inmeters;
    }

    /**
     * UpdatedDate, like CreatedDate, is a String with no format check. Ordering or comparing
     * records by date therefore depends on the format the caller writes.
     */
    public void setUpdatedDate(String updatedDate) {
        this.UpdatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.UpdatedUser = updatedUser;
    }

    public void setVillage_Code(Integer village_Code) {
        this.Village_Code = village_Code;
    }

    public void setWeekCode(Integer weekCode) {
        this.weekCode = weekCode;
    }

    public void setYear_Code(Integer year_Code) {
        this.Year_Code = year_Code;
    }

    public void setYieldCode(Integer yieldCode) {
        this.yieldCode = yieldCode;
    }

    public void setmCropName(String mCropName) {
        this.mCropName = mCropName;
    }

    /**
     * Stores the text as given. mPerinialCropType, selectedPerinialInterCropType and perinal_Type
     * are set independently, and nothing here keeps them consistent.
     */
    public void setmPerinialCropType(String mPerinialCropType) {
        this.mPerinialCropType = mPerinialCropType;
    }
}

/*
 * Holds one crop row of a downloaded survey: identifiers, location codes, crop and irrigation
 * codes, extent parts, and the crop-loss and fallow fields, each with a plain getter and setter.
 * No method derives, validates or links values. Setting IsCropLoss, for instance, neither clears
 * nor requires cropLossId or cropLossReasonId, so callers must keep such combinations consistent.
 * Every field is a String or a boxed number, so each one starts as null until set.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Download_Survey_Main_Crop_Details {

    /**
     * Flags such as IsCropLoss are kept as text rather than as booleans, and no method parses or
     * limits them. Whatever string a caller sets, null included, is returned unchanged.
     */
    String DordeTorDate,IsCropLoss;
    /**
     * All of these are boxed Integers, so a missing value stays null. Unboxing one throws
     * NullPointerException, for example int trees = getNoofTrees() when NoofTrees was never set.
     * Package access also lets other classes in this package write these fields directly.
     */
    Integer MainSurveyCropId,MobileSurveyNo,ServerSurveyID,SurveyCropId,OwnerNo,MainOwnerNo,Village_Code,
            Hobli_Code,Taluk_Code,District_Code,Land_Code,Crop_Code,CropCategory,CropType,Irrig_Source,
            Irrig_Type,Year_Code,Season_Code,Crop_Ext_Gunta,Crop_Ext_Acre,MonthCode,weekCode,NoofTrees,
            cropLossReasonId,cropLossId,FallowCropReasonId,YieldCode;
    /**
     * Unlike the primitive Ext_FGunta in Download_Survey_Head_Details, this extent part is a boxed
     * Double. An unset value is therefore null rather than 0.0, and callers must check it before
     * doing arithmetic with it.
     */
    Double Crop_Ext_FGunta;
    /**
     * Unlike IsCropLoss, this field name is lower-case while its accessors spell it
     * IsCropPresentEarlier. The setter therefore needs this. to reach the field.
     */
    String isCropPresentEarlier;

    public Integer getCropCategory() {
        return CropCategory;
    }

    public Integer getCropLossId() {
        return cropLossId;
    }

    public Integer getCropLossReasonId() {
        return cropLossReasonId;
    }

    public String getDordeTorDate() {
        return DordeTorDate;
    }

    public Integer getCropType() {
        return CropType;
    }

    public Integer getCrop_Code() {
        return Crop_Code;
    }

    public Integer getCrop_Ext_Acre() {
        return Crop_Ext_Acre;
    }

    public Double getCrop_Ext_FGunta() {
        return Crop_Ext_FGunta;
    }

    public Integer getCrop_Ext_Gunta() {
        return Crop_Ext_Gunta;
    }

    public Integer getDistrict_Code() {
        return District_Code;
    }

    public Integer getFallowCropReasonId() {
        return FallowCropReasonId;
    }

    public Integer getHobli_Code() {
        return Hobli_Code;
    }

    public Integer getIrrig_Source() {
        return Irrig_Source;
    }

    public Integer getIrrig_Type() {
        return Irrig_Type;
    }

    public String getIsCropLoss() {
        return IsCropLoss;
    }

    public String getIsCropPresentEarlier() {
        return isCropPresentEarlier;
    }

    public Integer getLand_Code() {
        return Land_Code;
    }

    public Integer getMainOwnerNo() {
        return MainOwnerNo;
    }

    public Integer getMainSurveyCropId() {
        return MainSurveyCropId;
    }

    public Integer getMobileSurveyNo() {
        return MobileSurveyNo;
    }

    public Integer getMonthCode() {
        return MonthCode;
    }

    public Integer getNoofTrees() {
        return NoofTrees;
    }

    public Integer getOwnerNo() {
        return OwnerNo;
    }

    public Integer getSeason_Code() {
        return Season_Code;
    }

    public Integer getServerSurveyID() {
        return ServerSurveyID;
    }

    public Integer getSurveyCropId() {
        return SurveyCropId;
    }

    public Integer getTaluk_Code() {
        return Taluk_Code;
    }

    public Integer getVillage_Code() {
        return Village_Code;
    }

    public Integer getWeekCode() {
        return weekCode;
    }

    public Integer getYear_Code() {
        return Year_Code;
    }

    public Integer getYieldCode() {
        return YieldCode;
    }

    public void setCropCategory(Integer cropCategory) {
        CropCategory = cropCategory;
    }

    /**
     * The parameter has the same name as the field, so this. is needed. Dropping it would assign
     * the parameter to itself and leave cropLossId null.
     */
    public void setCropLossId(Integer cropLossId) {
        this.cropLossId = cropLossId;
    }

    public void setCropLossReasonId(Integer cropLossReasonId) {
        this.cropLossReasonId = cropLossReasonId;
    }

    public void setDordeTorDate(String dordeTorDate) {
        DordeTorDate = dordeTorDate;
    }

    public void setCropType(Integer cropType) {
        CropType = cropType;
    }

    public void setCrop_Code(Integer crop_Code) {
        Crop_Code = crop_Code;
    }

    public void setCrop_Ext_Acre(Integer crop_Ext_Acre) {
        Crop_Ext_Acre = crop_Ext_Acre;
    }

    public void setCrop_Ext_FGunta(Double crop_Ext_FGunta) {
        Crop_Ext_FGunta = crop_Ext_FGunta;
    }

    public void setCrop_Ext_Gunta(Integer crop_Ext_Gunta) {
        Crop_Ext_Gunta = crop_Ext_Gunta;
    }

    public void setDistrict_Code(Integer district_Code) {
        District_Code = district_Code;
    }

    public void setFallowCropReasonId(Integer fallowCropReasonId) {
        FallowCropReasonId = fallowCropReasonId;
    }

    public void setHobli_Code(Integer hobli_Code) {
        Hobli_Code = hobli_Code;
    }

    public void setIrrig_Source(Integer irrig_Source) {
        Irrig_Source = irrig_Source;
    }

    public void setIrrig_Type(Integer irrig_Type) {
        Irrig_Type = irrig_Type;
    }

    public void setIsCropLoss(String isCropLoss) {
        IsCropLoss = isCropLoss;
    }

    public void setIsCropPresentEarlier(String isCropPresentEarlier) {
        this.isCropPresentEarlier = isCropPresentEarlier;
    }

    public void setLand_Code(Integer land_Code) {
        Land_Code = land_Code;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        MainOwnerNo = mainOwnerNo;
    }

    public void setMainSurveyCropId(Integer mainSurveyCropId) {
        MainSurveyCropId = mainSurveyCropId;
    }

    public void setMobileSurveyNo(Integer mobileSurveyNo) {
        MobileSurveyNo = mobileSurveyNo;
    }

    public void setMonthCode(Integer monthCode) {
        MonthCode = monthCode;
    }

    public void setNoofTrees(Integer noofTrees) {
        NoofTrees = noofTrees;
    }

    public void setOwnerNo(Integer ownerNo) {
        OwnerNo = ownerNo;
    }

    public void setSeason_Code(Integer season_Code) {
        Season_Code = season_Code;
    }

    public void setServerSurveyID(Integer serverSurveyID) {
        ServerSurveyID = serverSurveyID;
    }

    public void setSurveyCropId(Integer surveyCropId) {
        SurveyCropId = surveyCropId;
    }

    public void setTaluk_Code(Integer taluk_Code) {
        Taluk_Code = taluk_Code;
    }

    public void setVillage_Code(Integer village_Code) {
        Village_Code = village_Code;
    }

    /**
     * As with cropLossId, this. is what makes the assignment reach the field.
     */
    public void setWeekCode(Integer weekCode) {
        this.weekCode = weekCode;
    }

    public void setYear_Code(Integer year_Code) {
        Year_Code = year_Code;
    }

    public void setYieldCode(Integer yieldCode) {
        YieldCode = yieldCode;
    }
}

/*
 * Stores one crop entry of a verification record as a mutable bean with package-private fields and
 * one getter and setter per field. No method checks, converts or derives a value. All numbers are
 * primitives, so an unset int reads as 0 and the fractional extent as 0.0. Only the three String
 * fields can be null.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Crop_Survey_Verification_MainCrop {


    /**
     * Zero is the default for every one of these ints, so a code that was never set and a code
     * explicitly set to 0 look the same to readers. Setting them from the boxed getters of
     * Crop_Survey_Farmer_NextSeaon_Crop unboxes the argument, and a null there throws
     * NullPointerException. For example, setCrop_Code(source.getCrop_Code()) fails when the source
     * crop code was never assigned.
     */
    int ServerSurveyID,
            SurveyCropId,
            MainSurveyCropId,
            MainOwnerNo,
            OwnerNo,
            MobileSurveyNo,
            District_Code,
            Taluk_Code,
            Year_Code,
            Season_Code,
            Hobli_Code,
            Village_Code,
            Land_Code,
            Crop_Ext_Acre,
            Crop_Ext_Gunta,
            CropType,
            CropCategory,
            Crop_Code,
            MonthCode,
            weekCode,
            NoofTrees,
            Irrig_Source,
            Irrig_Type,
            YieldCode,
            cropLossId,
            cropLossReasonId;

    /**
     * FallowCropReasonId is a String even though cropLossId and cropLossReasonId are ints, so
     * moving values between them needs parsing or formatting by the caller. IsCropLoss and
     * isCropPresentEarlier are Strings too, and no fixed set of values is enforced here.
     */
    String
            IsCropLoss,FallowCropReasonId,
     isCropPresentEarlier;

    /**
     * The extent is split over Crop_Ext_Acre, Crop_Ext_Gunta and this fractional part. The class
     * stores them independently and does not carry one into another or total them.
     */
    double  Crop_Ext_FGunta;

    public int getCropCategory() {
        return CropCategory;
    }

    public int getCropLossId() {
        return cropLossId;
    }

    public int getCropLossReasonId() {
        return cropLossReasonId;
    }

    public int getCropType() {
        return CropType;
    }

    public int getCrop_Code() {
        return Crop_Code;
    }

    public int getCrop_Ext_Acre() {
        return Crop_Ext_Acre;
    }

    public double getCrop_Ext_FGunta() {
        return Crop_Ext_FGunta;
    }

    public int getCrop_Ext_Gunta() {
        return Crop_Ext_Gunta;
    }

    public int getDistrict_Code() {
        return District_Code;
    }

    public String getFallowCropReasonId() {
        return FallowCropReasonId;
    }

    public int getHobli_Code() {
        return Hobli_Code;
    }

    public int getIrrig_Source() {
        return Irrig_Source;
    }

    public int getIrrig_Type() {
        return Irrig_Type;
    }

    public String getIsCropLoss() {
        return IsCropLoss;
    }

    public String getIsCropPresentEarlier() {
        return isCropPresentEarlier;
    }

    public int getLand_Code() {
        return Land_Code;
    }

    public int getMainOwnerNo() {
        return MainOwnerNo;
    }

    public int getMainSurveyCropId() {
        return MainSurveyCropId;
    }

    public int getMobileSurveyNo() {
        return MobileSurveyNo;
    }

    public int getMonthCode() {
        return MonthCode;
    }

    public int getNoofTrees() {
        return NoofTrees;
    }

    public int getOwnerNo() {
        return OwnerNo;
    }

    public int getSeason_Code() {
        return Season_Code;
    }

    public int getServerSurveyID() {
        return ServerSurveyID;
    }

    public int getSurveyCropId() {
        return SurveyCropId;
    }

    public int getTaluk_Code() {
        return Taluk_Code;
    }

    public int getVillage_Code() {
        return Village_Code;
    }

    public int getWeekCode() {
        return weekCode;
    }

    public int getYear_Code() {
        return Year_Code;
    }

    public int getYieldCode() {
        return YieldCode;
    }

    public void setCropCategory(int cropCategory) {
        CropCategory = cropCategory;
    }

    /**
     * Parameters named like lower-case fields, as with cropLossId, cropLossReasonId, weekCode and
     * isCropPresentEarlier, shadow the field, so this. is required. Dropping it would leave the
     * field at its default.
     */
    public void setCropLossId(int cropLossId) {
        this.cropLossId = cropLossId;
    }

    public void setCropLossReasonId(int cropLossReasonId) {
        this.cropLossReasonId = cropLossReasonId;
    }

    /**
     * Capitalized fields such as CropType are assigned without this, because the lower-case
     * parameter is a different identifier.
     */
    public void setCropType(int cropType) {
        CropType = cropType;
    }

    public void setCrop_Code(int crop_Code) {
        Crop_Code = crop_Code;
    }

    public void setCrop_Ext_Acre(int crop_Ext_Acre) {
        Crop_Ext_Acre = crop_Ext_Acre;
    }

    public void setCrop_Ext_FGunta(double crop_Ext_FGunta) {
        Crop_Ext_FGunta = crop_Ext_FGunta;
    }

    public void setCrop_Ext_Gunta(int crop_Ext_Gunta) {
        Crop_Ext_Gunta = crop_Ext_Gunta;
    }

    public void setDistrict_Code(int district_Code) {
        District_Code = district_Code;
    }

    /**
     * Any String, including null, is stored and later returned unchanged by getFallowCropReasonId.
     */
    public void setFallowCropReasonId(String fallowCropReasonId) {
        FallowCropReasonId = fallowCropReasonId;
    }

    public void setHobli_Code(int hobli_Code) {
        Hobli_Code = hobli_Code;
    }

    public void setIrrig_Source(int irrig_Source) {
        Irrig_Source = irrig_Source;
    }

    public void setIrrig_Type(int irrig_Type) {
        Irrig_Type = irrig_Type;
    }

    public void setIsCropLoss(String isCropLoss) {
        IsCropLoss = isCropLoss;
    }

    public void setIsCropPresentEarlier(String isCropPresentEarlier) {
        this.isCropPresentEarlier = isCropPresentEarlier;
    }

    public void setLand_Code(int land_Code) {
        Land_Code = land_Code;
    }

    public void setMainOwnerNo(int mainOwnerNo) {
        MainOwnerNo = mainOwnerNo;
    }

    public void setMainSurveyCropId(int mainSurveyCropId) {
        MainSurveyCropId = mainSurveyCropId;
    }

    public void setMobileSurveyNo(int mobileSurveyNo) {
        MobileSurveyNo = mobileSurveyNo;
    }

    public void setMonthCode(int monthCode) {
        MonthCode = monthCode;
    }

    public void setNoofTrees(int noofTrees) {
        NoofTrees = noofTrees;
    }

    public void setOwnerNo(int ownerNo) {
        OwnerNo = ownerNo;
    }

    public void setSeason_Code(int season_Code) {
        Season_Code = season_Code;
    }

    public void setServerSurveyID(int serverSurveyID) {
        ServerSurveyID = serverSurveyID;
    }

    public void setSurveyCropId(int surveyCropId) {
        SurveyCropId = surveyCropId;
    }

    public void setTaluk_Code(int taluk_Code) {
        Taluk_Code = taluk_Code;
    }

    public void setVillage_Code(int village_Code) {
        Village_Code = village_Code;
    }

    public void setWeekCode(int weekCode) {
        this.weekCode = weekCode;
    }

    public void setYear_Code(int year_Code) {
        Year_Code = year_Code;
    }

    public void setYieldCode(int yieldCode) {
        YieldCode = yieldCode;
    }
}

/*
 * Carries the same survey, owner and location keys as DordeTorMainCrop: mobileSurveyId, land_Code,
 * year_Code, season_Code, surveyCropId, ownerNo, mainOwnerNo and the district-to-village codes.
 * Alongside these it keeps photo data: a file path, position as text, device angles, and a
 * prediction held as a String label plus percentages. Each accessor reads or writes one field
 * directly, so an instance is filled field by field after the no-argument constructor. Boxed and
 * primitive types are mixed, so some fields start null and others at zero.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

/**
 * Holder for one photo taken for a surveyed crop, with accessors only and no checks or
 * conversions. Unlike DordeTorMainCrop it does not implement Serializable. Java serialization of
 * it, or of a Serializable object holding it, throws NotSerializableException.
 */
public class DordeTorMainCropPhoto {

    /**
     * Declares four boxed Integers in one statement; each is null on a new object. Unboxing any of
     * their getter results to int throws NullPointerException until the matching setter is called.
     */
    private Integer mobileSurveyId, land_Code, year_Code,season_Code ;

    private String photoPath,createdDate,createdUser,isUploaded,isDataCollected;

    /**
     * hobli_code has a lower-case c, unlike Hobli_Code in DordeTorMainCrop. Anything that
     * matches fields by name treats the two as different keys.
     */
    private Integer   district_Code, taluk_Code,hobli_code, village_Code;

    /**
     * mobileAngle and distanceFromCentroid are boxed Double and can stay null. photoAngle below is
     * a primitive double that reads 0.0 when unset, so the two angle fields show an absent value
     * differently.
     */
    private Double mobileAngle, distanceFromCentroid;
    /**
     * latitude and longtitude are Strings, so arithmetic needs parsing first. Double.parseDouble
     * throws NumberFormatException on non-numeric text and NullPointerException on null.
     */
    private String mobileDirection, latitude, longtitude;

    private Integer ownerNo, surveyCropId, photoID;
    private double  photoAngle;

    private String updatedDate, updatedUser, isCropPresentEarlier;

    private Integer fallowReasonId;

    /**
     * photoRoll and photoPitch are Float, a different boxed type from the Double angles above, so
     * copying between them needs an explicit conversion such as doubleValue().
     */
    private Float photoRoll, photoPitch;

    /**
     * These accessors sit before the field they use; Java resolves fields anywhere in the class
     * body, so the order has no effect.
     */
    public String getServerMobileSurveyId() {
        return ServerMobileSurveyId;
    }

    public void setServerMobileSurveyId(String serverMobileSurveyId) {
        ServerMobileSurveyId = serverMobileSurveyId;
    }

    /**
     * This is a String here but an Integer in DordeTorMainCrop, so copying it between the two
     * needs a conversion.
     */
    private String ServerMobileSurveyId;

    /**
     * finalPrediction holds a text label, while the four percentages below are primitive doubles
     * that read 0.0 until set. Nothing here keeps them in any range or ties them to the label.
     */
    private String finalPrediction;
    private double finalPredictionPercentage;
    private double photographPercentage;
    private double mobilePercentage;
    private double realPercentage;

    private Integer mainOwnerNo;

    /**
     * The only constructor, and it sets nothing, so every boxed field starts null and every
     * primitive double starts at 0.0.
     */
    public DordeTorMainCropPhoto()
    {}

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Double getDistanceFromCentroid() {
        return distanceFromCentroid;
    }

    public Integer getDistrict_Code() {
        return district_Code;
    }

    public Integer getFallowReasonId() {
        return fallowReasonId;
    }

    public String getFinalPrediction() {
        return finalPrediction;
    }

    public double getFinalPredictionPercentage() {
        return finalPredictionPercentage;
    }

    /**
     * The getter name keeps the lower-case c of the field, so bean-style tools name this property
     * hobli_code.
     */
    public Integer getHobli_code() {
        return hobli_code;
    }

    public String getIsCropPresentEarlier() {
        return isCropPresentEarlier;
    }

    public String getIsDataCollected() {
        return isDataCollected;
    }

    public String getIsUploaded() {
        return isUploaded;
    }

    public Integer getLand_Code() {
        return land_Code;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public Integer getMainOwnerNo() {
        return mainOwnerNo;
    }

    public Double getMobileAngle() {
        return mobileAngle;
    }

    public String getMobileDirection() {
        return mobileDirection;
    }

    public double getMobilePercentage() {
        return mobilePercentage;
    }

    public Integer getMobileSurveyId() {
        return mobileSurveyId;
    }

    public Integer getOwnerNo() {
        return ownerNo;
    }

    public double getPhotoAngle() {
        return photoAngle;
    }

    public Integer getPhotoID() {
        return photoID;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Float getPhotoPitch() {
        return photoPitch;
    }

    public Float getPhotoRoll() {
        return photoRoll;
    }

    public double getPhotographPercentage() {
        return photographPercentage;
    }

    public double getRealPercentage() {
        return realPercentage;
    }

    public Integer getSeason_Code() {
        return season_Code;
    }

    public Integer getSurveyCropId() {
        return surveyCropId;
    }

    public Integer getTaluk_Code() {
        return taluk_Code;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public Integer getVillage_Code() {
        return village_Code;
    }

    public Integer getYear_Code() {
        return year_Code;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setDistanceFromCentroid(Double distanceFromCentroid) {
        this.distanceFromCentroid = distanceFromCentroid;
    }

    public void setDistrict_Code(Integer district_Code) {
        this.district_Code = district_Code;
    }

    public void setFallowReasonId(Integer fallowReasonId) {
        this.fallowReasonId = fallowReasonId;
    }

    public void setFinalPrediction(String finalPrediction) {
        this.finalPrediction = finalPrediction;
    }

    public void setFinalPredictionPercentage(double finalPredictionPercentage) {
        this.finalPredictionPercentage = finalPredictionPercentage;
    }

    public void setHobli_code(Integer hobli_code) {
        this.hobli_code = hobli_code;
    }

    public void setIsCropPresentEarlier(String isCropPresentEarlier) {
        this.isCropPresentEarlier = isCropPresentEarlier;
    }

    public void setIsDataCollected(String isDataCollected) {
        this.isDataCollected = isDataCollected;
    }

    public void setIsUploaded(String isUploaded) {
        this.isUploaded = isUploaded;
    }

    public void setLand_Code(Integer land_Code) {
        this.land_Code = land_Code;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setMainOwnerNo(Integer mainOwnerNo) {
        this.mainOwnerNo = mainOwnerNo;
    }

    /**
     * Accepts null, which clears the angle. setPhotoAngle cannot take null, since its parameter is
     * a primitive double.
     */
    public void setMobileAngle(Double mobileAngle) {
        this.mobileAngle = mobileAngle;
    }

    public void setMobileDirection(String mobileDirection) {
        this.mobileDirection = mobileDirection;
    }

    public void setMobilePercentage(double mobilePercentage) {
        this.mobilePercentage = mobilePercentage;
    }

    /**
     * Accepts null. Both classes use Integer for this field, so the value from
     * DordeTorMainCrop.getMobileSurveyId() can be passed in directly.
     */
    public void setMobileSurveyId(Integer mobileSurveyId) {
        this.mobileSurveyId = mobileSurveyId;
    }

    public void setOwnerNo(Integer ownerNo) {
        this.ownerNo = ownerNo;
    }

    public void setPhotoAngle(double photoAngle) {
        this.photoAngle = photoAngle;
    }

    public void setPhotoID(Integer photoID) {
        this.photoID = photoID;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Needs a float or Float argument, so a double variable does not compile here without a cast,
     * and that cast may round the value.
     */
    public void setPhotoPitch(Float photoPitch) {
        this.photoPitch = photoPitch;
    }

    public void setPhotoRoll(Float photoRoll) {
        this.photoRoll = photoRoll;
    }

    public void setPhotographPercentage(double photographPercentage) {
        this.photographPercentage = photographPercentage;
    }

    public void setRealPercentage(double realPercentage) {
        this.realPercentage = realPercentage;
    }

    public void setSeason_Code(Integer season_Code) {
        this.season_Code = season_Code;
    }

    public void setSurveyCropId(Integer surveyCropId) {
        this.surveyCropId = surveyCropId;
    }

    public void setTaluk_Code(Integer taluk_Code) {
        this.taluk_Code = taluk_Code;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public void setVillage_Code(Integer village_Code) {
        this.village_Code = village_Code;
    }

    /**
     * Stores the year key as given. DordeTorMainCrop holds the same value as an Integer under the
     * name Year_Code, so copying between the two needs no conversion.
     */
    public void setYear_Code(Integer year_Code) {
        this.year_Code = year_Code;
    }
}

/*
 * Holds a crop code and name together with two Integer ids, in private fields with plain getters
 * and setters and no checks. mainSurveyMainCropId and surveyMainCropId are separate fields that
 * nothing keeps in step. Unboxing any unset Integer throws NullPointerException.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class MainCropCodes {

    private Integer cropCode,mainSurveyMainCropId,surveyMainCropId;
    private String cropName;

    public Integer getCropCode() {
        return cropCode;
    }

    public String getCropName() {
        return cropName;
    }

    public Integer getMainSurveyMainCropId() {
        return mainSurveyMainCropId;
    }

    public Integer getSurveyMainCropId() {
        return surveyMainCropId;
    }

    public void setCropCode(Integer cropCode) {
        this.cropCode = cropCode;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setMainSurveyMainCropId(Integer mainSurveyMainCropId) {
        this.mainSurveyMainCropId = mainSurveyMainCropId;
    }

    public void setSurveyMainCropId(Integer surveyMainCropId) {
        this.surveyMainCropId = surveyMainCropId;
    }
}

/*
 * Holds one survey-number row: an Integer surveyNo and land_code, hissa and surnoc strings, and a
 * tvSureveyNo string, each passed in and out unchanged by its accessor pair.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class SurveyNoOwnerDO {
    private String hissa,surnoc;
    /**
     * These boxed Integers read null until set, while tvSureveyNo keeps a survey number as text;
     * the two are stored separately and nothing keeps them in step.
     */
    private Integer surveyNo, land_code;
    private String tvSureveyNo;
    public String getHissa() {
        return hissa;
    }

    public Integer getLand_code() {
        return land_code;
    }

    public String getSurnoc() {
        return surnoc;
    }

    public Integer getSurveyNo() {
        return surveyNo;
    }

    public String getTvSureveyNo() {
        return tvSureveyNo;
    }

    public void setHissa(String hissa) {
        this.hissa = hissa;
    }

    public void setLand_code(Integer land_code) {
        this.land_code = land_code;
    }

    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
    }

    public void setSurveyNo(Integer surveyNo) {
        this.surveyNo = surveyNo;
    }

    public void setTvSureveyNo(String tvSureveyNo) {
        this.tvSureveyNo = tvSureveyNo;
    }

}

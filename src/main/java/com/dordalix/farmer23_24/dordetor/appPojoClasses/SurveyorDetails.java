/*
 * Holds a surveyor's name, a survey number range and a phone number as three Strings, stored and
 * returned unchanged.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class SurveyorDetails {
    /**
     * surveyNoRange is a single String, so a range is kept in whatever text form it is given and
     * is not split or checked here.
     */
    private String surveyorName, surveyNoRange, phoneNo;
    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSurveyNoRange() {
        return surveyNoRange;
    }

    public String getSurveyorName() {
        return surveyorName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSurveyNoRange(String surveyNoRange) {
        this.surveyNoRange = surveyNoRange;
    }

    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
    }
}

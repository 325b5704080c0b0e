/*
 * Holds a cadestrail_village_code, survey_no, Surnoc and HissaNo as strings, a lattitude and
 * longitude, a minimum and maximum radius, and a polyogoan_co_ordinate string. Values go in and
 * out unchanged; no parsing or range check happens here.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class PolygonVertiSize {


    private String cadestrail_village_code;
    private String HissaNo;
    /**
     * Lattitude, longitude and both radii are primitive doubles, so an unset value reads 0.0 and
     * cannot be told apart from a real zero.
     */
    private double lattitude;
    private double longitude;
    private double maxRadius;
    private double minimumRadius;
    /**
     * Kept as one string, so its inner format is defined by whoever fills it, not by this class.
     */
    private String polyogoan_co_ordinate;
    private String Surnoc;
    private String survey_no;

    public String getCadestrail_village_code() {
        return cadestrail_village_code;
    }

    public String getHissaNo() {
        return HissaNo;
    }

    public double getLattitude() {
        return lattitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getMaxRadius() {
        return maxRadius;
    }

    public double getMinimumRadius() {
        return minimumRadius;
    }

    public String getPolyogoan_co_ordinate() {
        return polyogoan_co_ordinate;
    }

    public String getSurnoc() {
        return Surnoc;
    }

    public String getSurvey_no() {
        return survey_no;
    }

    public void setCadestrail_village_code(String cadestrail_village_code) {
        this.cadestrail_village_code = cadestrail_village_code;
    }

    public void setHissaNo(String hissaNo) {
        HissaNo = hissaNo;
    }

    public void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaxRadius(double maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void setMinimumRadius(double minimumRadius) {
        this.minimumRadius = minimumRadius;
    }

    public void setPolyogoan_co_ordinate(String polyogoan_co_ordinate) {
        this.polyogoan_co_ordinate = polyogoan_co_ordinate;
    }

    public void setSurnoc(String surnoc) {
        Surnoc = surnoc;
    }

    public void setSurvey_no(String survey_no) {
        this.survey_no = survey_no;
    }

}

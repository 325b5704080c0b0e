/*
 * Holds one owner-and-survey row with location codes, owner numbers, land extent and a few text
 * flags, using only plain getters and setters. Several values appear twice in different forms and
 * nothing keeps the two in step. SurveyNo is a String while survey_no is an Integer, and Extent is
 * text kept beside the numeric ext_acre, ext_gunta and ext_fgunta. A caller that sets one form
 * must set the other itself.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class GetOwnerSurveyNO {

    /**
     * Text fields, including the IsCropDataCollected flag, are stored as given with no parsing,
     * and all start as null.
     */
    String MobileNo,surnoc,Extent,hissa_no,ResionType,IsCropDataCollected,SurveyNo;
    /**
     * Boxed Integers start as null, so unboxing a getter result for an unset field throws
     * NullPointerException.
     */
    Integer census_dist_code,census_taluk_code,hobli_Code,village_cod,land_Code,owner_no,survey_no,main_owner_no;
    Integer ext_acre,ext_gunta;
    /**
     * This is a boxed Double, so an unset extent part is null, not 0.0.
     */
    Double ext_fgunta;
    String owner;

    public Integer getCensus_dist_code() {
        return census_dist_code;
    }

    public Integer getCensus_taluk_code() {
        return census_taluk_code;
    }

    public Integer getExt_acre() {
        return ext_acre;
    }

    public Double getExt_fgunta() {
        return ext_fgunta;
    }

    public Integer getExt_gunta() {
        return ext_gunta;
    }

    public String getExtent() {
        return Extent;
    }

    public String getHissa_no() {
        return hissa_no;
    }

    public Integer getHobli_Code() {
        return hobli_Code;
    }

    public String getIsCropDataCollected() {
        return IsCropDataCollected;
    }

    public Integer getLand_Code() {
        return land_Code;
    }

    public Integer getMain_owner_no() {
        return main_owner_no;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getOwner() {
        return owner;
    }

    public Integer getOwner_no() {
        return owner_no;
    }

    public String getResionType() {
        return ResionType;
    }

    public String getSurnoc() {
        return surnoc;
    }

    /**
     * Returns the String SurveyNo. getSurvey_no returns the separate Integer survey_no, and the
     * two names differ only by case and an underscore, so use the right one when changing callers.
     */
    public String getSurveyNo() {
        return SurveyNo;
    }

    public Integer getSurvey_no() {
        return survey_no;
    }

    public Integer getVillage_cod() {
        return village_cod;
    }

    public void setCensus_dist_code(Integer census_dist_code) {
        this.census_dist_code = census_dist_code;
    }

    public void setCensus_taluk_code(Integer census_taluk_code) {
        this.census_taluk_code = census_taluk_code;
    }

    public void setExt_acre(Integer ext_acre) {
        this.ext_acre = ext_acre;
    }

    public void setExt_fgunta(Double ext_fgunta) {
        this.ext_fgunta = ext_fgunta;
    }

    public void setExt_gunta(Integer ext_gunta) {
        this.ext_gunta = ext_gunta;
    }

    public void setExtent(String extent) {
        Extent = extent;
    }

    public void setHissa_no(String hissa_no) {
        this.hissa_no = hissa_no;
    }

    public void setHobli_Code(Integer hobli_Code) {
        this.hobli_Code = hobli_Code;
    }

    public void setIsCropDataCollected(String isCropDataCollected) {
        IsCropDataCollected = isCropDataCollected;
    }

    public void setLand_Code(Integer land_Code) {
        this.land_Code = land_Code;
    }

    public void setMain_owner_no(Integer main_owner_no) {
        this.main_owner_no = main_owner_no;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwner_no(Integer owner_no) {
        this.owner_no = owner_no;
    }

    public void setResionType(String resionType) {
        ResionType = resionType;
    }

    /**
     * The parameter matches the lower-case field name, so this. is required; without it surnoc
     * would stay null.
     */
    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
    }

    public void setSurveyNo(String surveyNo) {
        SurveyNo = surveyNo;
    }

    public void setSurvey_no(Integer survey_no) {
        this.survey_no = survey_no;
    }

    public void setVillage_cod(Integer village_cod) {
        this.village_cod = village_cod;
    }
}

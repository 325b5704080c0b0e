/*
 * Carries one land-holding row for a farmer as a mutable bean: identity and contact strings,
 * location codes, survey number parts, extent fields and two status strings. Each getter returns
 * its field and each setter overwrites it, with no checks and no computed values. Fields have no
 * access modifier, so any class in the same package can read and write them directly and bypass
 * the accessors. The class implements Serializable, so default Java serialization writes every one
 * of these non-transient fields, including the name, mobile and hash strings.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance has null in every object field and 0.0 in
 * ext_fgunta. Without equals or hashCode, two instances holding the same row are equal only if
 * they are the same object.
 */
public class CropFarmerLandDetails implements Serializable {

    /**
     * The hash string is stored as given; this class neither computes nor checks it.
     */
    String AadharHash;
    String CreatedBy;
    String CreatedDate;
    Integer DIST_BH_code;
    Integer Hobli_BH_code;
    Integer LandCode;
    String RelatioonshipType;
    String Name;
    String FatherName;
    String FarmerRegNo;
    String Mobile;
    Integer TALUK_BH_code;
    Integer VILLAGE_BH_code;
    /**
     * OwnerNo and MainOwnerNo are Integer here, while CropDetails and CropPhotoDetails hold owner
     * numbers as String.
     */
    Integer OwnerNo;
    String Owner_Category;
    Integer MainOwnerNo;
    /**
     * Status strings with no fixed set of values: any text or null is accepted.
     */
    String IsDataCollected;
    String IsDataUploaded;
    String hissano;
    String surnoc;
    /**
     * The survey number is split into an Integer surveyno and the String parts surnoc and hissano.
     * Each is set on its own, and nothing checks that they belong together.
     */
    Integer surveyno;
    String owFname;
    String OwnerName;

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    
    /**
     * These are ordinary instance fields even though they are declared after the OwnerName
     * accessors. ext_acre and ext_gunta are Integer and may be null, while ext_fgunta is a
     * primitive double that defaults to 0.0.
     */
    Integer ext_acre;
    Integer ext_gunta;
    double ext_fgunta;

    public String getOwFname() {
        return owFname;
    }

    public void setOwFname(String owFname) {
        this.owFname = owFname;
    }

    public Integer getSurveyno() {
        return surveyno;
    }

    public void setSurveyno(Integer surveyno) {
        this.surveyno = surveyno;
    }

    public String getSurnoc() {
        return surnoc;
    }

    public void setSurnoc(String surnoc) {
        this.surnoc = surnoc;
    }

    public String getIsDataCollected() {
        return IsDataCollected;
    }

    public void setIsDataCollected(String IsDataCollected) {
        this.IsDataCollected = IsDataCollected;
    }

    public String getIsDataUploaded() {
        return IsDataUploaded;
    }

    public void setIsDataUploaded(String IsDataUploaded) {
        this.IsDataUploaded = IsDataUploaded;
    }

    public String getHissano() {
        return hissano;
    }

    public void setHissano(String hissano) {
        this.hissano = hissano;
    }

    public Integer getExt_acre() {
        return ext_acre;
    }

    public void setExt_acre(Integer ext_acre) {
        this.ext_acre = ext_acre;
    }

    public Integer getExt_gunta() {
        return ext_gunta;
    }

    public void setExt_gunta(Integer ext_gunta) {
        this.ext_gunta = ext_gunta;
    }

    /**
     * Returns a primitive, so a row whose ext_fgunta was never set reads as 0.0 rather than null.
     */
    public double getExt_fgunta() {
        return ext_fgunta;
    }

    public void setExt_fgunta(double ext_fgunta) {
        this.ext_fgunta = ext_fgunta;
    }

    public String getAadharHash() {
        return AadharHash;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    
    public String getCreatedDate() {
        return CreatedDate;
    }

    public Integer getDIST_BH_code() {
        return DIST_BH_code;
    }

    public Integer getHobli_BH_code() {
        return Hobli_BH_code;
    }

    public Integer getLandCode() {
        return LandCode;
    }

    public Integer getMainOwnerNo() {
        return MainOwnerNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public Integer getOwnerNo() {
        return OwnerNo;
    }

    public String getOwner_Category() {
        return Owner_Category;
    }

    public String getRelatioonshipType() {
        return RelatioonshipType;
    }

    public Integer getTALUK_BH_code() {
        return TALUK_BH_code;
    }

    public Integer getVILLAGE_BH_code() {
        return VILLAGE_BH_code;
    }

    public void setAadharHash(String AadharHash) {
        this.AadharHash = AadharHash;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public void setDIST_BH_code(Integer DIST_BH_code) {
        this.DIST_BH_code = DIST_BH_code;
    }

    public void setHobli_BH_code(Integer Hobli_BH_code) {
        this.Hobli_BH_code = Hobli_BH_code;
    }

    public void setLandCode(Integer LandCode) {
        this.LandCode = LandCode;
    }

    public void setMainOwnerNo(Integer MainOwnerNo) {
        this.MainOwnerNo = MainOwnerNo;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setOwnerNo(Integer OwnerNo) {
        this.OwnerNo = OwnerNo;
    }

    public void setOwner_Category(String Owner_Category) {
        this.Owner_Category = Owner_Category;
    }

    public void setRelatioonshipType(String RelatioonshipType) {
        this.RelatioonshipType = RelatioonshipType;
    }

    public void setTALUK_BH_code(Integer TALUK_BH_code) {
        this.TALUK_BH_code = TALUK_BH_code;
    }

    public void setVILLAGE_BH_code(Integer VILLAGE_BH_code) {
        this.VILLAGE_BH_code = VILLAGE_BH_code;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String FatherName) {
        this.FatherName = FatherName;
    }

    public String getFarmerRegNo() {
        return FarmerRegNo;
    }

    public void setFarmerRegNo(String FarmerRegNo) {
        this.FarmerRegNo = FarmerRegNo;
    }

}

/*
 * Holds one app user's profile and session data as plain properties: identity and contact text,
 * audit fields, photo and consent references, device IMEI, last-login details, and integer year,
 * season, designation and district codes. Every getter returns its field as stored and every
 * setter overwrites it without checks, so an unset property reads as null. It implements
 * Serializable, and every field is a String or an Integer, both serializable types.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

public class App_User_Details implements Serializable {

    /**
     * Dates such as DOB, Created_Date and Updated_Date, and numbers such as AadhaarNo and
     * MobileNo, are kept as text, so no format or length is enforced here.
     */
    private String UserID,Password, Gender, Aadhaar_name, Aadhaar_F_Name, AadhaarNo, DOB, MobileNo, Email,
            Address, User_Contact, Photo, Created_by, Created_Date, Updated_by, Updated_Date, PhotoCapture, IMEI, FatherName;

    private String LastLoginDate, LastLoginId;
    /**
     * Integer wrappers rather than int, so a code stays null until set, and unboxing an unset one
     * into an int throws NullPointerException.
     */
    private Integer YearCode,SeasonCode,DesignationId,districtCode;
    /**
     * PhotPath is spelled this way in both the field and its accessors (getPhotPath, setPhotPath),
     * so callers must use that exact name.
     */
    private String PhotPath,versionName,consentPhoto;
    public String getAadhaarNo() {
        return AadhaarNo;
    }

    public String getAadhaar_F_Name() {
        return Aadhaar_F_Name;
    }

    public String getAadhaar_name() {
        return Aadhaar_name;
    }

    public String getAddress() {
        return Address;
    }

    public String getConsentPhoto() {
        return consentPhoto;
    }

    public String getCreated_Date() {
        return Created_Date;
    }

    public String getCreated_by() {
        return Created_by;
    }

    public String getDOB() {
        return DOB;
    }

    public Integer getDesignationId() {
        return DesignationId;
    }

    public Integer getDistrictCode() {
        return districtCode;
    }

    public String getEmail() {
        return Email;
    }

    public String getFatherName() {
        return FatherName;
    }

    public String getGender() {
        return Gender;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public String getLastLoginId() {
        return LastLoginId;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getPassword() {
        return Password;
    }

    public String getPhotPath() {
        return PhotPath;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getPhotoCapture() {
        return PhotoCapture;
    }

    public Integer getSeasonCode() {
        return SeasonCode;
    }

    public String getUpdated_Date() {
        return Updated_Date;
    }

    public String getUpdated_by() {
        return Updated_by;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUser_Contact() {
        return User_Contact;
    }

    public String getVersionName() {
        return versionName;
    }

    public Integer getYearCode() {
        return YearCode;
    }

    public void setAadhaarNo(String aadhaarNo) {
        // Field names start with a capital letter, so the lower-case parameter is a different name
        // and the assignment needs no this. prefix.
        AadhaarNo = aadhaarNo;
    }

    public void setAadhaar_F_Name(String aadhaar_F_Name) {
        Aadhaar_F_Name = aadhaar_F_Name;
    }

    public void setAadhaar_name(String aadhaar_name) {
        Aadhaar_name = aadhaar_name;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setConsentPhoto(String consentPhoto) {
        this.consentPhoto = consentPhoto;
    }

    public void setCreated_Date(String created_Date) {
        Created_Date = created_Date;
    }

    public void setCreated_by(String created_by) {
        Created_by = created_by;
    }

    public void setDOB(String DOB) {
        // Here the parameter has exactly the field's name, so this. is required; without it DOB
        // would be assigned to itself and the field would stay unchanged.
        this.DOB = DOB;
    }

    public void setDesignationId(Integer designationId) {
        DesignationId = designationId;
    }

    public void setDistrictCode(Integer districtCode) {
        this.districtCode = districtCode;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIMEI(String IMEI) {
        // Same shadowing as in setDOB: this.IMEI is what writes the field.
        this.IMEI = IMEI;
    }

    public void setLastLoginDate(String lastLoginDate) {
        LastLoginDate = lastLoginDate;
    }

    public void setLastLoginId(String lastLoginId) {
        LastLoginId = lastLoginId;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhotPath(String photPath) {
        PhotPath = photPath;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setPhotoCapture(String photoCapture) {
        PhotoCapture = photoCapture;
    }

    public void setSeasonCode(Integer seasonCode) {
        SeasonCode = seasonCode;
    }

    public void setUpdated_Date(String updated_Date) {
        Updated_Date = updated_Date;
    }

    public void setUpdated_by(String updated_by) {
        Updated_by = updated_by;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUser_Contact(String user_Contact) {
        User_Contact = user_Contact;
    }

    public void setVersionName(String versionName) {
        // versionName, consentPhoto and districtCode are the lower-case fields, which is why their
        // setters use this.
        this.versionName = versionName;
    }

    public void setYearCode(Integer yearCode) {
        // YearCode and SeasonCode have independent setters; nothing here ties them together or
        // checks their range.
        YearCode = yearCode;
    }
}

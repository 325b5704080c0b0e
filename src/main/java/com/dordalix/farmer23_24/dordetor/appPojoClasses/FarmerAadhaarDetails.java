/*
 * Carries a set of English-language identity and address fields plus a hash value, all as plain
 * strings with one getter and setter each. No value is checked or formatted. The class implements
 * Serializable and every field is a String, so an instance can be written and read back whole
 * through Java serialization.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

public class FarmerAadhaarDetails implements Serializable {

    /**
     * These fields have package access and each starts as null. The setters store null or empty
     * strings as given, so callers must check a value before using it.
     */
    String Name_En,Gender_En,Dob_En,COF_En,Dist_En,SubDist_En,Country_En,State_En,VTC_En,Address,AadhaarHash;

    public String getAadhaarHash() {
        return AadhaarHash;
    }

    public String getAddress() {
        return Address;
    }

    public String getCOF_En() {
        return COF_En;
    }

    public String getCountry_En() {
        return Country_En;
    }

    public String getDist_En() {
        return Dist_En;
    }

    public String getDob_En() {
        return Dob_En;
    }

    public String getGender_En() {
        return Gender_En;
    }

    public String getName_En() {
        return Name_En;
    }

    public String getState_En() {
        return State_En;
    }

    public String getSubDist_En() {
        return SubDist_En;
    }

    public String getVTC_En() {
        return VTC_En;
    }

    public void setAadhaarHash(String aadhaarHash) {
        AadhaarHash = aadhaarHash;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The parameter and the field share a name, hence this.; the same applies to setVTC_En.
     */
    public void setCOF_En(String COF_En) {
        this.COF_En = COF_En;
    }

    public void setCountry_En(String country_En) {
        Country_En = country_En;
    }

    public void setDist_En(String dist_En) {
        Dist_En = dist_En;
    }

    public void setDob_En(String dob_En) {
        Dob_En = dob_En;
    }

    public void setGender_En(String gender_En) {
        Gender_En = gender_En;
    }

    public void setName_En(String name_En) {
        Name_En = name_En;
    }

    public void setState_En(String state_En) {
        State_En = state_En;
    }

    public void setSubDist_En(String subDist_En) {
        SubDist_En = subDist_En;
    }

    public void setVTC_En(String VTC_En) {
        this.VTC_En = VTC_En;
    }
}

/*
 * Holds one reason row: an Integer id and two text fields. The accessors are named ReasonEn and
 * ReasonKn, while the private fields are Reason_Eng and Reason_Kan, and nothing is validated.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class MasterChangeOwnerReasons {
    private Integer ReasonId;
    private String Reason_Eng,Reason_Kan;

    public String getReasonEn() {
        return Reason_Eng;
    }

    public Integer getReasonId() {
        return ReasonId;
    }

    public String getReasonKn() {
        return Reason_Kan;
    }

    public void setReasonEn(String reasonEn) {
        Reason_Eng = reasonEn;
    }

    public void setReasonId(Integer reasonId) {
        ReasonId = reasonId;
    }

    public void setReasonKn(String reasonKn) {
        Reason_Kan = reasonKn;
    }
}

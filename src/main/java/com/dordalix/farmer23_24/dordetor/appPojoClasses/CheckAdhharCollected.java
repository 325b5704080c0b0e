/*
 * Holds three Aadhaar collection status values as Strings, read and written only through its
 * accessors.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class CheckAdhharCollected {
    private String adhaarUploaded,adhaarValid, adhaarUploadedAdhaarTable;


    /**
     * An explicit no-argument constructor that sets nothing, so all three values start null, and
     * any text, not just a fixed set, can be stored later.
     */
    public  CheckAdhharCollected(){

    }


    public String getAdhaarUploaded() {
        return adhaarUploaded;
    }

    public String getAdhaarUploadedAdhaarTable() {
        return adhaarUploadedAdhaarTable;
    }

    public String getAdhaarValid() {
        return adhaarValid;
    }

    public void setAdhaarUploaded(String adhaarUploaded) {
        this.adhaarUploaded = adhaarUploaded;
    }

    public void setAdhaarUploadedAdhaarTable(String adhaarUploadedAdhaarTable) {
        this.adhaarUploadedAdhaarTable = adhaarUploadedAdhaarTable;
    }

    public void setAdhaarValid(String adhaarValid) {
        this.adhaarValid = adhaarValid;
    }
}

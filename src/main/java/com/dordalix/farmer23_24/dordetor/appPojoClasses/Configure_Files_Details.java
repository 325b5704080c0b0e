/*
 * Holds one configuration record as plain fields with one getter and one setter each. Nothing is
 * checked or converted, so a key missing from the JSON leaves its String field null and its
 * numeric field 0.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

/**
 * The configuration that the server sends and the app keeps in Configuration_File_Details; Gson fills
 * it by these field names. IsFunctional and DateofExpairy decide whether the app may run.
 */
public class Configure_Files_Details {
    /**
     * An int that stays 0 when the JSON has no ConfigurationId, because Gson leaves fields it does
     * not find at their defaults.
     */
    int ConfigurationId;
    String ConfigurationUpdatedBy;
    String ConfigurationUpdatedDate;
    String ApplicableTo;
    String VersionNo;
    String VersionType;
    /**
     * Kept as the text received. Nothing here parses it, so whoever checks expiry must handle the
     * date format the server sends.
     */
    String DateofExpairy;
    String WebServiceURL;
    String Notification;
    String SMSreceiverMobNo;
    String ApplicationURL;
    /**
     * A String rather than a boolean, so readers decide by comparing its text.
     */
    String IsFunctional;
    /**
     * The radius bounds are ints. Both stay 0 when absent, so a reader cannot tell a missing value
     * from a configured zero.
     */
    int Minimum_Radius;
    int Maximum_Radius;
    /**
     * The thresholds are doubles and stay 0.0 when the JSON leaves them out.
     */
    double ThresholdBlur;
    double ThresholdConfidence;
    /**
     * Text, like the other dates of this record.
     */
    String UpdatedDate;

    /**
     * Getters return the stored value unchanged, null included.
     */
    public int getConfigurationId() {
        return ConfigurationId;
    }

    public String getConfigurationUpdatedBy() {
        return ConfigurationUpdatedBy;
    }

    public String getConfigurationUpdatedDate() {
        return ConfigurationUpdatedDate;
    }

    public String getApplicableTo() {
        return ApplicableTo;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public String getVersionType() {
        return VersionType;
    }

    public String getDateofExpairy() {
        return DateofExpairy;
    }

    public String getWebServiceURL() {
        return WebServiceURL;
    }

    public String getNotification() {
        return Notification;
    }

    public String getSMSreceiverMobNo() {
        return SMSreceiverMobNo;
    }

    public String getApplicationURL() {
        return ApplicationURL;
    }

    public String getIsFunctional() {
        return IsFunctional;
    }

    public int getMinimum_Radius() {
        return Minimum_Radius;
    }

    public int getMaximum_Radius() {
        return Maximum_Radius;
    }

    public double getThresholdBlur() {
        return ThresholdBlur;
    }

    public double getThresholdConfidence() {
        return ThresholdConfidence;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    /**
     * Setters store the value as given, null included, with no check of range or format.
     */
    public void setConfigurationId(int configurationId) {
        ConfigurationId = configurationId;
    }

    public void setConfigurationUpdatedBy(String configurationUpdatedBy) {
        ConfigurationUpdatedBy = configurationUpdatedBy;
    }

    public void setConfigurationUpdatedDate(String configurationUpdatedDate) {
        ConfigurationUpdatedDate = configurationUpdatedDate;
    }

    public void setApplicableTo(String applicableTo) {
        ApplicableTo = applicableTo;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public void setVersionType(String versionType) {
        VersionType = versionType;
    }

    public void setDateofExpairy(String dateofExpairy) {
        // Takes the date as text; nothing here checks its form.
        DateofExpairy = dateofExpairy;
    }

    public void setWebServiceURL(String webServiceURL) {
        WebServiceURL = webServiceURL;
    }

    public void setNotification(String notification) {
        Notification = notification;
    }

    public void setSMSreceiverMobNo(String sMSreceiverMobNo) {
        SMSreceiverMobNo = sMSreceiverMobNo;
    }

    public void setApplicationURL(String applicationURL) {
        ApplicationURL = applicationURL;
    }

    public void setIsFunctional(String isFunctional) {
        // Any text is accepted, not only a yes or no form.
        IsFunctional = isFunctional;
    }

    /**
     * No check keeps Minimum_Radius below Maximum_Radius.
     */
    public void setMinimum_Radius(int minimum_Radius) {
        Minimum_Radius = minimum_Radius;
    }

    public void setMaximum_Radius(int maximum_Radius) {
        Maximum_Radius = maximum_Radius;
    }

    public void setThresholdBlur(double thresholdBlur) {
        ThresholdBlur = thresholdBlur;
    }

    public void setThresholdConfidence(double thresholdConfidence) {
        ThresholdConfidence = thresholdConfidence;
    }

    public void setUpdatedDate(String updatedDate) {
        UpdatedDate = updatedDate;
    }
}

/*
 * Carries one irrigation source record: an id, an _Eng and a _Kan text, and created and updated
 * date and user strings. Each field has its own accessor, and no accessor validates or converts
 * its value. Dates stay as raw strings, so any format rule belongs to whoever fills them.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_Irrigation_Source {

    private String createdDate;
    private String createdUser;
    private Integer IrrigationSourceId;
    private String Irrigation_Source_Eng;
    private String Irrigation_Source_Kan;
    private String updatedDate;
    private String updatedUser;



    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getIrrigationSourceId() {
        return IrrigationSourceId;
    }

    /**
     * Accessor names end in En and Kn while the fields end in Eng and Kan, so callers must use
     * these names; no accessor carries the field's own spelling.
     */
    public String getIrrigation_Source_En() {
        return Irrigation_Source_Eng;
    }

    public String getIrrigation_Source_Kn() {
        return Irrigation_Source_Kan;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * Boxed Integer, so an id never set stays null, and unboxing it to int throws
     * NullPointerException.
     */
    public void setIrrigationSourceId(Integer irrigationSourceId) {
       IrrigationSourceId = irrigationSourceId;
    }

    public void setIrrigation_Source_En(String irrigation_Source_Eng) {
        Irrigation_Source_Eng = irrigation_Source_Eng;
    }

    public void setIrrigation_Source_Kn(String irrigation_Source_Kan) {
        Irrigation_Source_Kan = irrigation_Source_Kan;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }



}

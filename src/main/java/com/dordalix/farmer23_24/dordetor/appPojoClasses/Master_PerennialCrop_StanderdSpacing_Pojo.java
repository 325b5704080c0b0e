/*
 * Holds one standard spacing row: an id, the spacing as feet and meters text, and the plant counts
 * per acre and per hectare. The spacing stays as text and the counts as boxed Integers, so no unit
 * conversion happens here and any unset value reads as null.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_PerennialCrop_StanderdSpacing_Pojo {

    Integer ID;
    String Spacing_InFeet;
    String Spacing_InMeters;
    Integer No_OF_Plants_Acre;
    Integer No_OF_Plants_Heacters;

    public Integer getID() {
        return ID;
    }

    public Integer getNo_OF_Plants_Acre() {
        return No_OF_Plants_Acre;
    }

    public Integer getNo_OF_Plants_Heacters() {
        return No_OF_Plants_Heacters;
    }

    public String getSpacing_InFeet() {
        return Spacing_InFeet;
    }

    public String getSpacing_InMeters() {
        return Spacing_InMeters;
    }

    /**
     * Uses this.ID because the parameter has the same name as the field; without it the assignment
     * would change only the parameter.
     */
    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setNo_OF_Plants_Acre(Integer no_OF_Plants_Acre) {
        this.No_OF_Plants_Acre = no_OF_Plants_Acre;
    }

    public void setNo_OF_Plants_Heacters(Integer no_OF_Plants_Heacters) {
        this.No_OF_Plants_Heacters = no_OF_Plants_Heacters;
    }

    public void setSpacing_InFeet(String spacing_InFeet) {
        this.Spacing_InFeet = spacing_InFeet;
    }

    public void setSpacing_InMeters(String spacing_InMeters) {
        this.Spacing_InMeters = spacing_InMeters;
    }

}

/*
 * Pairs an Integer id with a Plant_Age text; the age stays a string, so any numeric meaning is
 * left to the caller.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_PlantAge {

    Integer ID;
    String Plant_Age;

    public Integer getID() {
        return ID;
    }

    public String getPlant_Age() {
        return Plant_Age;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public void setPlant_Age(String plant_Age) {
        this.Plant_Age = plant_Age;
    }

}

/*
 * Holds an area as three nullable parts, extAcre and extGunta as Integer and extFgunta as Double,
 * with plain accessors that store and return each value unchanged, so an unset part reads as null.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class AllAreaDO {
    private Integer extAcre;
    private Double extFgunta;
    private Integer  extGunta;

    public Integer getExtAcre() {
        return extAcre;
    }

    public Double getExtFgunta() {
        return extFgunta;
    }

    public Integer getExtGunta() {
        return extGunta;
    }

    public void setExtAcre(Integer extAcre) {
        this.extAcre = extAcre;
    }

    public void setExtFgunta(Double extFgunta) {
        this.extFgunta = extFgunta;
    }

    public void setExtGunta(Integer extGunta) {
        this.extGunta = extGunta;
    }
}

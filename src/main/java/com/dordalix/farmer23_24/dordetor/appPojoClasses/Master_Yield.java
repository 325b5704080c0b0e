/*
 * Holds a yield entry as an Integer id and a name, and implements Serializable.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import java.io.Serializable;

public class Master_Yield implements Serializable {

    private Integer YieldId;
    private String YieldName;

    public Integer getYieldId() {
        return YieldId;
    }

    public String getYieldName() {
        return YieldName;
    }

    public void setYieldId(Integer yieldId) {
        YieldId = yieldId;
    }

    public void setYieldName(String yieldName) {
        YieldName = yieldName;
    }

    /**
     * Returns the name alone, so rendering through toString shows YieldName, or null if it was
     * never set.
     */
    @Override
    public String toString() {
        return YieldName;
    }

}

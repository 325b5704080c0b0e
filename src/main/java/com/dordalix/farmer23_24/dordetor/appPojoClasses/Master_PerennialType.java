/*
 * Holds a perennial type entry as an int id with _Eng and _Kan texts, each stored and returned
 * unchanged by its accessor.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_PerennialType {

    int PerennialId;
    String Perennial_Eng;



    public int getPerennialId() {
        return PerennialId;
    }

    public String getPerennial_Eng() {
        return Perennial_Eng;
    }

    public String getPerennial_Kan() {
        return Perennial_Kan;
    }

    /**
     * Declared after the getters, which Java allows since field order does not affect access; the
     * value is null until set.
     */
    String Perennial_Kan;

    public void setPerennialId(int perennialId) {
        PerennialId = perennialId;
    }

    public void setPerennial_Eng(String perennial_Eng) {
        Perennial_Eng = perennial_Eng;
    }

    public void setPerennial_Kan(String perennial_Kan) {
        Perennial_Kan = perennial_Kan;
    }
}

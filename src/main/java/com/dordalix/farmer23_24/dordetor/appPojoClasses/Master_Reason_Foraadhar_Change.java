/*
 * Holds one reason entry as an int id with _Eng and _Kan texts, read and written only through
 * plain accessors.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_Reason_Foraadhar_Change {
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    int Id;
    String  Reason_Eng;
    String Reason_Kan;

    public int getId() {
        return Id;
    }

    public String getReason_Eng() {
        return Reason_Eng;
    }

    public String getReason_Kan() {
        return Reason_Kan;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setReason_Eng(String reason_Eng) {
        Reason_Eng = reason_Eng;
    }

    public void setReason_Kan(String reason_Kan) {
        Reason_Kan = reason_Kan;
    }
}

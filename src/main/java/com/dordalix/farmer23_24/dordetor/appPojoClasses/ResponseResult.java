/*
 * Carries a Data string and a Result string, each set and read unchanged through its accessor
 * pair; both are null until set.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class ResponseResult {
    String Data;
    String Result;

    public String getData() {
        return Data;
    }

    public String getResult() {
        return Result;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setResult(String result) {
        Result = result;
    }
}

/*
 * Holds one request envelope as four separate properties: a login ID, a request body string, a
 * request token and an integer district code. Plain accessors set and read them, and no method
 * checks or links them.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class RequestMainBody {

    private String loginID;
    private String requestBody;
    private String requestToken;
    /**
     * This is a primitive int, so an unset district code reads as 0 rather than null.
     */
    private int districtCode;

    public int getDistrictCode() {
        return districtCode;
    }

    public String getLoginID() {
        return loginID;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}

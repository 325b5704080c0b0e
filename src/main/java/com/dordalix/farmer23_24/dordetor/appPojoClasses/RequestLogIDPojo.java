/*
 * Holds a loginID, a requestBody and a requestToken as plain strings. Each accessor stores and
 * returns its value unchanged, with no check that the values are non-null or belong together.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class RequestLogIDPojo {

    private String loginID;
    private String requestBody;
    private String requestToken;

    public String getLoginID() {
        return loginID;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getRequestToken() {
        return requestToken;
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

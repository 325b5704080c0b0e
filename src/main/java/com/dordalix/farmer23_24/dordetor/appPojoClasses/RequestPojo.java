/*
 * Holds a request body and a request token as two String properties with plain getters and
 * setters; both start as null and nothing checks their contents.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class RequestPojo {
    private String requestBody;
    private String requestToken;

    public String getRequestBody() {
        return requestBody;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}

/*
 * Wraps a single Token string set and read through one accessor pair.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class TokenResult {
    String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}

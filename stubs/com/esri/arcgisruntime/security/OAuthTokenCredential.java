// Stand-in for ArcGIS Runtime's OAuthTokenCredential (the SDK is not served): the token reply, read by Gson.
package com.esri.arcgisruntime.security;

import com.google.gson.annotations.SerializedName;

public final class OAuthTokenCredential extends Credential {
    @SerializedName("refresh_token")
    private String refreshToken;
    private transient long refreshTokenExpirationInterval;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshTokenExpirationInterval(long minutes) {
        refreshTokenExpirationInterval = minutes;
    }
}

// Stand-in for ArcGIS Runtime's OAuthTokenCredential (the SDK is not served): the token reply, read by Gson.
package com.esri.arcgisruntime.security;

import com.google.gson.annotations.SerializedName;

public final class OAuthTokenCredential extends Credential {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

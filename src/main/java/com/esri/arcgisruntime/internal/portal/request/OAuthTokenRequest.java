package com.esri.arcgisruntime.internal.portal.request;

import androidx.fragment.app.t0_2;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.httpcore.message.BasicNameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.network.http.portal.UrlUtils;
import com.esri.arcgisruntime.internal.util.JsonParser;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthTokenCredential;

import common.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Request to fetch an OAuth token.
 */
public final class OAuthTokenRequest extends PortalRequest {

  /**
   * Out-of-band redirect URI, used whenever the caller passes a null or empty redirect URI.
   */
  private static final String DEFAULT_REDIRECT_URI = "urn:ietf:wg:oauth:2.0:oob";
  private static final String OAUTH_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/token";
  private static final String AUTHORIZATION_ENDPOINT =
      "%s/sharing/rest/oauth2/authorize?client_id=%s&hideCancel=false&response_type=code&redirect_uri=%s%s%s";
  private static final String GRANT_TYPE = "grant_type";
  private static final String REFRESH_TOKEN = "refresh_token";
  private static final String EXCHANGE_REFRESH_TOKEN = "exchange_refresh_token";

  private final String mClientId;
  private final String mRedirectUri;
  private final String mParameter;
  private final OAuthRequestType mRequestType;
  private final long mExpiration;

  public enum OAuthRequestType {
    AUTH_CODE,
    REFRESH_TOKEN,
    EXCHANGE_REFRESH_TOKEN
  }

  /**
   * Creates a new OAuth token request.
   *
   * @param portal the portal in which to fetch the token
   * @param clientId the client id for the registered app
   * @param redirectUri the redirect uri for the registered app, or null or empty for the default
   * @param parameter in case of creating a new OAuth token, this is the authentication code
   *                  in case of updating an expired OAuth token, this is the previous refresh token
   * @param requestType the type of OAuth request
   * @param expiration the refresh token expiration interval to set on the fetched credential
   */
  public OAuthTokenRequest(
      RemoteResource portal, String clientId, String redirectUri, String parameter, OAuthRequestType requestType,
      long expiration) {
    super(portal, null, true, null);
    mClientId = clientId;
    mRedirectUri = redirectUriOrDefault(redirectUri);
    mParameter = parameter;
    mRequestType = requestType;
    mExpiration = expiration;
  }

  /**
   * Picks the refresh token to send: the one held by the resource's OAuthTokenCredential if it is
   * non-empty, otherwise the given parameter. For example, a given "r1" with a stored "r2" sends
   * "r2".
   */
  private String resolveRefreshToken() {
    String refreshToken = mParameter;

    // The refresh token saved in the current OAuth credential is preferred over the given one
    final Credential credential = mResource.getCredential();
    if (credential instanceof OAuthTokenCredential) {
      final String storedRefreshToken = ((OAuthTokenCredential) credential).getRefreshToken();
      if (StringUtils.isNotNullOrEmpty(storedRefreshToken)) {
        refreshToken = storedRefreshToken;
      }
    }

    return refreshToken;
  }

  /**
   * Fetches the OAuth token credential from a server.
   *
   * @return the fetched OAuth token credential
   * @throws java.io.IOException if there was an error reading from the network stream
   */
  public OAuthTokenCredential fetchCredential() throws IOException {
    // The expiration is never sent to the server. It is only stamped on the parsed credential, so
    // it must be set here after every parse.
    OAuthTokenCredential tokenResult = JsonParser.parse(getResponseText(), OAuthTokenCredential.class);
    tokenResult.setRefreshTokenExpirationInterval(mExpiration);
    return tokenResult;
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    // This check reads the given parameter before any stored refresh token is looked at. A refresh
    // request with a null or empty parameter therefore throws even when the credential holds a
    // token.
    if (StringUtils.isNullOrEmpty(mParameter)) {
      String res = "";
      switch (mRequestType) {
      case AUTH_CODE:
        res += "Authorization code";
        break;
      case REFRESH_TOKEN:
      case EXCHANGE_REFRESH_TOKEN:
        res += "Refresh token";
        break;
      }

      // For example, a REFRESH_TOKEN or EXCHANGE_REFRESH_TOKEN request yields "Refresh token
      // cannot be null or empty."
      res += " cannot be null or empty.";
      throw new IllegalArgumentException(res);
    }

    final List<NameValueParam> params = new ArrayList<>();
    params.add(new BasicNameValueParam("client_id", mClientId));
    params.add(new BasicNameValueParam("redirect_uri", mRedirectUri));

    // Each grant type needs its own companion field: "code" for authorization_code, and
    // "refresh_token" for both refresh variants.
    switch (mRequestType) {
    case AUTH_CODE:
      params.add(new BasicNameValueParam(GRANT_TYPE, "authorization_code"));
      params.add(new BasicNameValueParam("code", mParameter));
      break;
    case REFRESH_TOKEN:
      params.add(new BasicNameValueParam(GRANT_TYPE, REFRESH_TOKEN));
      params.add(new BasicNameValueParam(REFRESH_TOKEN, resolveRefreshToken()));
      break;
    case EXCHANGE_REFRESH_TOKEN:
      params.add(new BasicNameValueParam(GRANT_TYPE, EXCHANGE_REFRESH_TOKEN));
      params.add(new BasicNameValueParam(REFRESH_TOKEN, resolveRefreshToken()));
      break;
    // Only reached if a constant is added to OAuthRequestType without a case here.
    default:
      throw new UnsupportedOperationException("Not implemented");
    }

    // The same flag TextRequest passes as forcePost is set here.
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    return t0_2.j(mPortalUrl, "/sharing/rest/oauth2/token");
  }

  @Override
  public Object getResult() throws IOException {
    return fetchCredential();
  }

  /**
   * Returns the URL for authorizing a registered application to use this oauth2.
   *
   * @param portalURL the URL of the portal to authenticate against
   * @param clientId the client ID
   * @param redirectUri the redirect URI or null for default
   * @param expiration the expiration time, or 0 for none
   * @param userData the locale, or null or empty for none
   * @return the URL for authorizing a registered application to use this oauth2
   */
  public static String getAuthorizationUrl(
      String portalURL, String clientId, String redirectUri, long expiration, String userData) {
    String exp = "";
    // An expiration of 0 adds nothing. For example, 20160 appends "&expiration=20160".
    if (expiration != 0) {
      exp += "&expiration=" + expiration;
    }

    String user = "";
    // A null or empty userData adds no locale; any other value is appended as "&locale=" followed
    // by the value.
    if (StringUtils.isNotNullOrEmpty(userData)) {
      user = Strings.concat("&locale=", userData);
    }

    // The portal URL is normalized before the authorize path is appended to it.
    portalURL = UrlUtils.getPortalUrl(StringUtils.normalize(portalURL));
    redirectUri = redirectUriOrDefault(redirectUri);

    return t0_2.l(exp, user, new StringBuilder().append(portalURL).append("/sharing/rest/oauth2/authorize?client_id=")
        .append(clientId).append("&hideCancel=false&response_type=code&redirect_uri=").append(redirectUri));
  }

  /**
   * Null and empty both map to DEFAULT_REDIRECT_URI. The constructor and getAuthorizationUrl share
   * this, so the token request and the authorize URL use the same URI.
   */
  private static String redirectUriOrDefault(String redirectUri) {
    if (!StringUtils.isNotNullOrEmpty(redirectUri)) {
      return DEFAULT_REDIRECT_URI;
    }
    return redirectUri;
  }
}

/*
 * Fetches portal information, mapped to PortalInfo. One constructor takes any RemoteResource and
 * sends no culture. The other takes a Portal, stores a culture that buildRequest adds as a
 * parameter when it is non-null, and passes an endpoint string and a culture-set flag to the base
 * class.
 */
package com.esri.arcgisruntime.internal.portal.request;

import androidx.fragment.app.t0_2;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.httpcore.message.BasicNameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;

import java.io.IOException;
import java.util.List;

/**
 * Retrieves information about a portal. A culture may be provided, which is sent with the request.
 */
public final class PortalInfoRequest extends PortalRequest<PortalInfo> {

  private static final String INFO_ENDPOINT = "%s/sharing/rest/portals/self";

  private final String mCulture;

  /**
   * Passes the endpoint and false to the four-argument base constructor. The culture stays null,
   * so no culture parameter is ever sent.
   */
  public PortalInfoRequest(RemoteResource portal, String endpoint) {
    super(portal, endpoint, false, PortalInfo.class);
    mCulture = null;
  }

  /**
   * The culture goes into the request only if it is non-null. The endpoint is handed to
   * setRequestString rather than to the constructor, and cultureSet is recorded through
   * setCultureSet.
   */
  public PortalInfoRequest(Portal portal, String culture, boolean cultureSet, String endpoint) {
    super(portal, PortalInfo.class);
    this.mCulture = culture;
    setRequestString(endpoint);
    setCultureSet(cultureSet);
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    // An empty string is not null, so it is still sent as culture.
    if (mCulture != null) {
      params.add(new BasicNameValueParam("culture", mCulture));
    }

    return createRequest(params, false);
  }

  @Override
  public String getUrl() {
    return t0_2.j(mPortalUrl, "/sharing/rest/portals/self");
  }
}

/*
 * Searches groups. The caller's search parameters are merged into the base parameter list before
 * the request is built, and the URL is formed from the portal URL with t0_2.j.
 */
package com.esri.arcgisruntime.internal.portal.request;

import androidx.fragment.app.t0_2;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Searches groups given a list of search parameters.
 */
public final class GroupSearchRequest extends PortalRequest<GroupSearchResult> {

  private static final String GROUPS_ENDPOINT = "%s/sharing/rest/community/groups";

  /**
   * Ordered name-value pairs, kept as a list so a name may appear more than once and in the
   * caller's order.
   */
  private final List<Map.Entry<String, String>> mSearchParams;

  public GroupSearchRequest(Portal portal, List<Map.Entry<String, String>> searchParams) {
    super(portal, GroupSearchResult.class);
    mSearchParams = searchParams;
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    // addSearchParams copies the search pairs into the list that createParams started, so both go
    // out in the same request.
    addSearchParams(mSearchParams, params);
    return createRequest(params, false);
  }

  @Override
  public String getUrl() {
    // The URL is built with t0_2.j from the portal URL and the fixed groups path.
    return t0_2.j(mPortalUrl, "/sharing/rest/community/groups");
  }
}

/*
 * Builds the request for a single group, addressed by its ID in the URL path. The constructor also
 * serializes a group object to JSON and hands that text to setRequestString.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.json.PortalJsonHelper;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;

import java.io.IOException;
import java.util.List;

/**
 * Request to the endpoint of a single portal group.
 */
public final class GroupInfoRequest extends PortalRequest<PortalGroup> {

  private static final String GROUP_ENDPOINT = "%s/sharing/rest/community/groups/%s";

  private final String mGroupId;

  /**
   * The group ID fills the URL. The JSON text of newPortalGroup is produced here once, when the
   * request is constructed, and is not rebuilt when the request is built.
   */
  public GroupInfoRequest(Portal portal, String groupId, PortalGroup newPortalGroup) {
    super(portal, PortalGroup.class);
    mGroupId = groupId;
    setRequestString(PortalJsonHelper.toJson(newPortalGroup).getText());
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    // Passes false as the second argument, unlike the requests that change user content.
    return createRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(GROUP_ENDPOINT, mPortalUrl, mGroupId);
  }
}

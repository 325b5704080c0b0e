/*
 * Builds the request listing the users of one group. The group is identified only by its ID in the
 * URL path, and the body carries just the base parameters.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroupUsers;

import java.io.IOException;
import java.util.List;

/**
 * Returns a listing of Group Owners, Admins and List of Members.
 */
public final class GroupUsersRequest extends PortalRequest<PortalGroupUsers> {

  /**
   * The placeholders are the portal URL and the group ID; for group g1 the result is
   * P/sharing/rest/community/groups/g1/users.
   */
  private static final String GROUP_USERS_ENDPOINT = "%s/sharing/rest/community/groups/%s/users";

  private final String mGroupId;

  public GroupUsersRequest(Portal portal, String groupId) {
    super(portal, PortalGroupUsers.class);

    mGroupId = groupId;
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    // Sends only the base parameters, with false as the second argument.
    return createRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(GROUP_USERS_ENDPOINT, mPortalUrl, mGroupId);
  }
}

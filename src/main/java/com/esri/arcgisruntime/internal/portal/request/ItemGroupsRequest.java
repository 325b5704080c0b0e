/*
 * Builds the request listing the groups that one item belongs to. The item ID is placed in the URL
 * path, and the response is mapped to PortalItemGroups.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItemGroups;

import java.io.IOException;
import java.util.List;

/**
 * Returns the groups to which the specified item belongs.
 */
public final class ItemGroupsRequest extends PortalRequest<PortalItemGroups> {

  /**
   * The placeholders are the portal URL and the item ID; for item i1 the result is
   * P/sharing/rest/content/items/i1/groups.
   */
  private static final String ITEM_GROUPS_ENDPOINT = "%s/sharing/rest/content/items/%s/groups";

  private final String mItemId;

  public ItemGroupsRequest(Portal portal, String itemId) {
    super(portal, PortalItemGroups.class);
    mItemId = itemId;
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    // No extra parameters are needed because the item is named in the path.
    return createRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(ITEM_GROUPS_ENDPOINT, mPortalUrl, mItemId);
  }
}

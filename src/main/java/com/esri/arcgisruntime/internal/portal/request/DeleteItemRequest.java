/*
 * Builds the request that deletes one item owned by a user. getUrl picks one of two paths from the
 * item's own folder ID: the root path when that ID is null, otherwise the path with the folder
 * segment.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

/**
 * Deletes specific item.
 */
public final class DeleteItemRequest extends PortalRequest<ItemResult> {

  /**
   * The root form has no folder segment. For user u1 and item i1 it gives
   * P/sharing/rest/content/users/u1/items/i1/delete, while the folder form with folder f9 gives
   * P/sharing/rest/content/users/u1/f9/items/i1/delete.
   */
  private static final String ITEM_DELETE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/delete";
  private static final String ITEM_DELETE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/delete";

  private final String mUsername;
  private final PortalItem mPortalItem;

  public DeleteItemRequest(Portal portal, String username, PortalItem portalItem) {
    super(portal, ItemResult.class);
    mUsername = username;
    mPortalItem = portalItem;
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    // Only a null folder ID selects the root path. An empty string is not null, so it takes the
    // folder form and leaves an empty path segment.
    if (mPortalItem.getFolderId() == null) {
      return String.format(ITEM_DELETE_ROOT_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getItemId());
    } else {
      return String.format(
          ITEM_DELETE_FOLDER_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getFolderId(), mPortalItem.getItemId());
    }
  }
}

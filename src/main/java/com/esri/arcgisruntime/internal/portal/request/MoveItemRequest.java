/*
 * Moves one item of a user to a target folder. The source path in the URL follows the item's
 * current folder ID, and the target is sent as the folder parameter, where a null target is
 * replaced by "/".
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.httpcore.message.BasicNameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.List;

/**
 * Moves an item owned by a user to a target folder. A null folder ID denotes the root folder.
 */
public final class MoveItemRequest extends PortalRequest<ItemResult> {

  /**
   * The root form omits the folder segment. For user u1 and item i1 it gives
   * P/sharing/rest/content/users/u1/items/i1/move, while the folder form with current folder f9
   * gives P/sharing/rest/content/users/u1/f9/items/i1/move.
   */
  private static final String ITEM_MOVE_FROM_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/move";
  private static final String ITEM_MOVE_FROM_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/move";

  private final String mUsername;
  private final PortalItem mPortalItem;
  private final String mFolderId;

  public MoveItemRequest(Portal portal, String username, PortalItem portalItem, String folderId) {
    super(portal, ItemResult.class);
    mUsername = username;
    mPortalItem = portalItem;
    // A null target is stored as "/", so the folder parameter is never null; for example, moving
    // to null sends folder=/.
    if ( folderId==null ) {
      mFolderId = "/";
    } else {
      mFolderId = folderId;
    }
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();

    // Add the folder
    params.add(new BasicNameValueParam("folder", mFolderId));

    // The folder parameter is appended to the base list before the request is built, with true as
    // the second argument.
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    // The source is chosen from the item's current folder, not the target. An item already in f9
    // moving to the root still uses the path containing f9.
    if (mPortalItem.getFolderId() == null) {
      return String.format(ITEM_MOVE_FROM_ROOT_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getItemId());
    } else {
      return String.format(
          ITEM_MOVE_FROM_FOLDER_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getFolderId(), mPortalItem.getItemId());
    }
  }
}

/*
 * Moves several items of a user to one target folder in a single request. The item IDs are joined
 * into a comma-separated items parameter, and the target is sent as folder, where null is replaced
 * by "/".
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.httpcore.message.BasicNameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Moves items to a target folder. A null folder ID denotes the root folder as the target folder.
 */
public final class MoveItemsRequest extends PortalRequest<MoveItemsResult> {

  private static final String ITEM_MOVE_BATCH_ENDPOINT = "%s/sharing/rest/content/users/%s/moveItems";

  private final String mUsername;
  /**
   * Read only once, in buildRequest, by a fresh iterator. The order in which it iterates sets the
   * order of the IDs in the items parameter.
   */
  private final Iterable<PortalItem> mPortalItems;
  private final String mFolderId;

  public MoveItemsRequest(Portal portal, String username, Iterable<PortalItem> portalItems, String folderId) {
    super(portal, MoveItemsResult.class);
    mUsername = username;
    mPortalItems = portalItems;
    // A null target becomes "/", so the folder parameter always has a value.
    if ( folderId==null ) {
      mFolderId = "/";
    } else {
      mFolderId = folderId;
    }
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();

    // Items is a comma delimited set of itemIds
    Iterator<PortalItem> portalItemIterator = mPortalItems.iterator();
    // The first ID seeds the builder so commas go only between IDs; items with IDs a, b and c give
    // "a,b,c". An empty iterable makes this first next() throw NoSuchElementException, so at least
    // one item is required.
    StringBuilder items = new StringBuilder(portalItemIterator.next().getItemId());
    while (portalItemIterator.hasNext()) {
      items.append(',').append(portalItemIterator.next().getItemId());
    }
    // The joined IDs go as one parameter, followed by the folder.
    params.add(new BasicNameValueParam("items", items.toString()));

    // Add the folder
    params.add(new BasicNameValueParam("folder", mFolderId));

    // Passes true as the second argument, as the single-item move does.
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    return String.format(ITEM_MOVE_BATCH_ENDPOINT, mPortalUrl, mUsername);
  }
}

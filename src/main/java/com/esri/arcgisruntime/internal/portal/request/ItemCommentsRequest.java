/*
 * Builds the request for the comments on one item. The item ID is placed in the URL path, and the
 * response is mapped to Comment.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;

/**
 * Returns comments for a given item.
 */
public final class ItemCommentsRequest extends PortalRequest<Comment> {

  /**
   * The placeholders are the portal URL and the item ID; for item i1 the result is
   * P/sharing/rest/content/items/i1/comments.
   */
  private static final String COMMENTS_ENDPOINT = "%s/sharing/rest/content/items/%s/comments";

  private final String mItemId;

  public ItemCommentsRequest(Portal portal, String itemId) {
    super(portal, Comment.class);
    mItemId = itemId;
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    // Sends only the base parameters, with false as the second argument.
    return createRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(COMMENTS_ENDPOINT, mPortalUrl, mItemId);
  }
}

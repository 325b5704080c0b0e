package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.network.http.portal.ProgressListener;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the data of a portal item as a stream.
 */
public final class ItemDataRequest extends PortalRequest {

  private static final String ITEM_DATA_ENDPOINT = "%s/sharing/rest/content/items/%s/data";

  private final String mItemId;

  public ItemDataRequest(Portal portal, String itemId) {
    super(portal, null);
    mItemId = itemId;
  }

  /**
   * Opens a stream of the file associated with the item.
   *
   * @return file associated with the item in a stream
   * @throws java.io.IOException if there was an error fetching the stream
   */
  public InputStream openStream() throws IOException {
    // Nothing here closes the returned stream, so the caller owns it and must close it.
    return fetchStream((ProgressListener) null);
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    // An empty list is used instead of createParams, so none of the common parameters are sent
    // with the data request.
    final List<NameValueParam> params = new ArrayList<>();
    return createRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(ITEM_DATA_ENDPOINT, mPortalUrl, mItemId);
  }

  @Override
  public Object getResult() throws IOException {
    // The result is an open stream rather than parsed data, and the caller is responsible for
    // closing it.
    return openStream();
  }
}

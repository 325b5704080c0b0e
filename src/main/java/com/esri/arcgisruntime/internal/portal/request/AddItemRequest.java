package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.httpcore.message.BasicNameValueParam;
import com.esri.arcgisruntime.internal.json.PortalJsonHelper;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.network.http.portal.MultipartBuilder;
import com.esri.arcgisruntime.internal.network.http.portal.UrlUtils;
import com.esri.arcgisruntime.internal.util.FileBytes;
import com.esri.arcgisruntime.internal.util.JsonParser;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;

import java.io.IOException;
import java.util.List;

/**
 * Adds an item to the root folder or to a given folder of a user. The item content is sent as a file,
 * as JSON text or as a URL, depending on the content parameters; a thumbnail may also be uploaded.
 */
public final class AddItemRequest extends PortalRequest {

  private static final String ITEM_ADD_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/addItem";
  private static final String ITEM_ADD_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/addItem";

  private final PortalItemContentParameters mContentParams;
  private final PortalItem mPortalItem;
  private final String mUsername;
  private final String mFolderId;

  private String mUploadedThumbnailFileName;

  public AddItemRequest(
      Portal portal, String username, String folderId, PortalItem portalItem, PortalItemContentParameters contentParams) {
    super(portal, null);
    mPortalItem = portalItem;
    mContentParams = contentParams;
    mUsername = username;
    mFolderId = folderId;
  }

  public AddItemResult parseResponse() throws IOException {
    return JsonParser.parse(getResponseText(), AddItemResult.class);
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();

    // Add required parameters. The other item fields are added by ItemParameters.append.
    params.add(new BasicNameValueParam("type", mPortalItem.getType().toString()));
    // "type" is added here because ItemParameters.append adds the remaining item fields and is
    // called with false.
    ItemParameters.append(params, mPortalItem, false);

    // If specified, add the spatial reference name
    if (StringUtils.isNotNullOrEmpty(mPortalItem.getSpatialReferenceName())) {
      params.add(new BasicNameValueParam("spatialReference", mPortalItem.getSpatialReferenceName()));
    }

    // With the use of custom bearer tokens, allow authentication without
    // putting the token in the request payload (parameter).
    final String token = getToken();
    // The token goes either in the parameters or in the X-Esri-Authorization header, never both,
    // depending on useAuthorizationHeader.
    if (token != null && !useAuthorizationHeader()) {
      params.add(new BasicNameValueParam("token", token));
    }

    // Set up the mutlipart request builder.
    final MultipartBuilder multipartBuilder = new MultipartBuilder(params);

    // Assign the content of the item to the request depending on the item content parameters type.
    switch (mContentParams.getType()) {
    case FILE:
      // The whole file is read into memory before it is added as the "file" part.
      byte[] btyes = FileBytes.read(mContentParams.getFile());
      multipartBuilder.addFilePart("file", null, mContentParams.getFileName(), btyes);
      break;
    case SERVICE_URL:
      throw new UnsupportedOperationException("Not implemented");
    case JSON:
      params.add(new BasicNameValueParam("text", mContentParams.getJsonText()));
      break;
    case URL:
      params.add(new BasicNameValueParam("url", mContentParams.getUrl()));
      break;
    }

    // This runs on every buildRequest. getUploadedThumbnailFileName returns null until this has
    // run.
    mUploadedThumbnailFileName = PortalJsonHelper.addThumbnail(mPortalItem.getThumbnailData(),
        multipartBuilder, mPortalItem);

    // Obtain the URL
    final String url = getUrl();

    // Build a multipartRequest
    final HttpRequest request = HttpRequest.createMultipart(url, multipartBuilder);

    // Add the auth header in needed.
    if (token != null && useAuthorizationHeader()) {
      request.addHeader("X-Esri-Authorization", "Bearer " + token);
    }

    // Add the referer
    if (!UrlUtils.isExcludedFromReferer(url)) {
      // The referer header is skipped for URLs that UrlUtils excludes.
      request.addHeader("referer", UrlUtils.getReferer(mResource.getCredential(), getRequestConfiguration()));
    }

    // Apply the request configuration
    return request.withConfiguration(getRequestConfiguration());
  }

  @Override
  public String getUrl() {
    // A null folder ID adds the item to the user's root folder. Otherwise the folder ID is placed
    // between the username and "addItem".
    if (mFolderId == null) {
      return String.format(ITEM_ADD_ROOT_ENDPOINT, mPortalUrl, mUsername);
    } else {
      return String.format(ITEM_ADD_FOLDER_ENDPOINT, mPortalUrl, mUsername, mFolderId);
    }
  }

  @Override
  public Object getResult() throws IOException {
    return parseResponse();
  }

  /**
   * Returns the filename of the thumbnail as specified on the server when
   * the thumbnail was uploaded.
   *
   * @return the filename of the thumbnail as specified on the server when
   * the thumbnail was uploaded
   */
  public String getUploadedThumbnailFileName() {
    // Set by buildRequest, so this is null if no request has been built yet.
    return mUploadedThumbnailFileName;
  }
}

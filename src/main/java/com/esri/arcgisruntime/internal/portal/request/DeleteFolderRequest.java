/*
 * Builds the request that deletes one folder of a user. The folder is named only in the URL path,
 * so the body holds nothing beyond the base parameters from createParams.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;

/**
 * Deletes a folder.
 */
public final class DeleteFolderRequest extends PortalRequest<FolderResult> {

  /**
   * The placeholders are portal URL, username and folder ID, in that order; for example P, u1 and
   * f9 give P/sharing/rest/content/users/u1/f9/delete.
   */
  private static final String DELETE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/delete";

  private final String mUsername;
  private final String mFolderId;

  public DeleteFolderRequest(Portal portal, String username, String folderId) {
    super(portal, FolderResult.class);
    mUsername = username;
    mFolderId = folderId;
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();
    // Passes true as the second argument, as the other user-content changes do.
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    return String.format(DELETE_FOLDER_ENDPOINT, mPortalUrl, mUsername, mFolderId);
  }
}

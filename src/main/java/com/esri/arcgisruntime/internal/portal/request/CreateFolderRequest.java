/*
 * Builds the request that creates a folder for a user. The URL is the createFolder path under that
 * user, and the body carries the folder title together with the base parameters from createParams.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.httpcore.NameValueParam;
import com.esri.arcgisruntime.internal.httpcore.message.BasicNameValueParam;
import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;
import java.util.List;

/**
 * Creates a new folder.
 */
public final class CreateFolderRequest extends PortalRequest<FolderResult> {

  /**
   * The placeholders take the portal URL and the username, in that order; for portal P and user u1
   * the result is P/sharing/rest/content/users/u1/createFolder.
   */
  private static final String CREATE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/createFolder";

  private final String mUsername;
  private final String mTitle;

  public CreateFolderRequest(Portal portal, String username, String title) {
    super(portal, FolderResult.class);
    mUsername = username;
    mTitle = title;
  }

  /**
   * Appends the title to the list from createParams. It then passes true as createRequest's second
   * argument, the same argument TextRequest fills from its forcePost flag.
   */
  @Override
  public HttpRequest buildRequest() throws IOException {
    final List<NameValueParam> params = createParams();

    // Add required parameters
    params.add(new BasicNameValueParam("title", mTitle));

    // Build the request
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    return String.format(CREATE_FOLDER_ENDPOINT, mPortalUrl, mUsername);
  }
}

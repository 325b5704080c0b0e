/*
 * Sends a request to a caller-supplied URL and returns the raw response text. The caller's flag is
 * passed straight through as createRequest's second argument.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.portal.Portal;

import java.io.IOException;

public final class TextRequest extends PortalRequest {

  /**
   * Passed unchanged to createRequest on each build.
   */
  private final boolean mForcePost;

  public TextRequest(Portal portal, String url, boolean forcePost) {
    super(portal, url, null);
    mForcePost = forcePost;
  }

  public String getTextResponse() throws IOException {
    return getResponseText();
  }

  @Override
  public HttpRequest buildRequest() throws IOException {
    // Uses only the base parameters from createParams; getResult returns the response as a String.
    return createRequest(createParams(), mForcePost);
  }

  @Override
  public Object getResult() throws IOException {
    return getTextResponse();
  }
}

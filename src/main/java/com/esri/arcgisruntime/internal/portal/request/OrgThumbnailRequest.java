package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

/**
 * Obtain the thumbnail of the organization associated with the specified portal.
 */
public class OrgThumbnailRequest extends PortalResourceRequest {
  private static final String ORG_THUMBNAIL_ENDPOINT = "%s/sharing/rest/portals/self/resources/%s";

  public OrgThumbnailRequest(Portal portal, String filename) {
    super(portal, filename);
  }

  @Override
  public String getUrl() {
    // The filename goes straight into the URL path, after "resources/", with no encoding applied
    // here.
    return String.format(ORG_THUMBNAIL_ENDPOINT, mPortalUrl, mResourceName);
  }
}

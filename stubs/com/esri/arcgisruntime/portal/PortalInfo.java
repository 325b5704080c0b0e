// Stand-in for ArcGIS Runtime's PortalInfo (the SDK is not served).
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.Basemap;

import java.util.List;
import java.util.Map;

/**
 * The constructor stores none of its arguments and Access has only UNKNOWN, unlike the SDK's
 * PortalInfo, whose getters return these portal settings.
 */
public class PortalInfo {
    public enum Access { UNKNOWN }

    public PortalInfo(Access access, boolean allSSL, String basemapGalleryGroupQuery, String bingKey,
            boolean canSearchPublic, boolean canShareBingPublic, boolean canSharePublic, boolean commentsEnabled,
            long created, String culture, String customBaseUrl, Basemap defaultBasemap, Geometry defaultExtent,
            String description, List<PortalGroup> featuredGroups, String featuredItemsGroupQuery,
            HelperServices helperServices, String homePageFeaturedContent, int homePageFeaturedContentCount,
            String id, String ipCntryCode, boolean isPortal, boolean isReadOnly, String livingAtlasGroupQuery,
            long modified, String name, Portal.Mode portalMode, String portalName, String portalThumbnail,
            String readOnlyMessage, boolean showHomePageDescription, SubscriptionInfo subscriptionInfo,
            boolean supportsOAuth, String thumbnail, String urlKey, Basemap defaultVectorBasemap,
            boolean useVectorBasemaps, String vectorBasemapGalleryGroupQuery, Map<String, Object> knownProperties,
            Map<String, Object> unsupportedProperties, String json) {
    }
}

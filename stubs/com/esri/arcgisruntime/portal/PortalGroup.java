// Stand-in for ArcGIS Runtime's PortalGroup (the SDK is not served).
package com.esri.arcgisruntime.portal;

import java.util.List;
import java.util.Map;

/**
 * Each enum has only UNKNOWN and populateProperties keeps nothing, unlike the SDK's class.
 */
public class PortalGroup {
    public enum Access { UNKNOWN }

    public enum SortField { UNKNOWN }

    public enum SortOrder { UNKNOWN }

    public void populateProperties(String id, String title, String owner, String description, String phone,
            String snippet, String thumbnail, SortField sortField, SortOrder sortOrder, List<String> tags, long created,
            long modified, Access access, boolean isInvitationOnly, boolean isViewOnly,
            Map<String, Object> knownProperties, Map<String, Object> unknownProperties) {
    }
}

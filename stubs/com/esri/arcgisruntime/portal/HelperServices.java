// Stand-in for ArcGIS Runtime's HelperServices (the SDK is not served).
package com.esri.arcgisruntime.portal;

import java.util.List;
import java.util.Map;

/**
 * The constructor keeps none of its arguments, unlike the SDK class, whose getters return the
 * portal's helper services.
 */
public class HelperServices {
    /** A helper service: its URL, read by Gson. */
    public static final class SimpleHelperService {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public HelperServices(SimpleHelperService analysis, SimpleHelperService asyncClosestFacility,
            SimpleHelperService asyncLocationAllocation, SimpleHelperService asyncODCostMatrix,
            SimpleHelperService asyncRoute, SimpleHelperService asyncServiceArea, SimpleHelperService asyncVRP,
            SimpleHelperService closestFacility, SimpleHelperService elevation, SimpleHelperService elevationSync,
            SimpleHelperService geoenrichment, SimpleHelperService geometry, SimpleHelperService hydrology,
            SimpleHelperService locationTracking, SimpleHelperService printTask, SimpleHelperService route,
            SimpleHelperService serviceArea, SimpleHelperService syncVRP, SimpleHelperService traffic,
            List<ElevationServiceInfo> elevationLayers, List<GeocodeServiceInfo> geocodeServices,
            Map<String, Object> knownProperties, Map<String, Object> unknownProperties) {
    }
}

package geometry;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Plane geometry on latitude/longitude pairs, for the small plots that the survey checks.
 */
public final class PolygonUtil {

    private PolygonUtil() {
    }

    /**
     * True when point lies inside the polygon given by its vertices (ray casting: a ray to the east
     * of the point crosses the edges an odd number of times).
     */
    public static boolean containsPoint(LatLng point, List<LatLng> polygon) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}

// Stand-in for ArcGIS Runtime's GeometryEngine (the SDK is not served). project() moves a geometry's JTS
// coordinates between WGS 84 (4326) and Web Mercator (3857, 102100); other pairs are not supported here.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.CoordinateSequenceFilter;

/**
 * Converts only between WGS 84 and the Web Mercator WKIDs 3857, 102100, 102113 and 900913, using
 * spherical formulas on a 6378137 m radius, and throws for any other pair, whereas ArcGIS's
 * GeometryEngine.project handles many coordinate systems.
 */
public final class GeometryEngine {
    private static final double RADIUS = 6378137.0;

    private GeometryEngine() {
    }

    public static Geometry project(Geometry geometry, SpatialReference outputSpatialReference) {
        SpatialReference from = geometry.getSpatialReference();
        org.locationtech.jts.geom.Geometry shape = geometry.shape.copy();
        // A geometry with no spatial reference has nothing to project from: it takes the output one as it is.
        if (from != null && !sameCrs(from, outputSpatialReference)) {
            boolean toMercator = isMercator(outputSpatialReference.getWkid());
            if (!(toMercator ? from.getWkid() == 4326 : isMercator(from.getWkid())
                    && outputSpatialReference.getWkid() == 4326)) {
                throw new ArcGISRuntimeException("Projection from " + from.getWkid() + " to "
                        + outputSpatialReference.getWkid() + " is not supported");
            }
            shape.apply(new CoordinateSequenceFilter() {
                @Override
                public void filter(CoordinateSequence seq, int i) {
                    double x = seq.getX(i);
                    double y = seq.getY(i);
                    if (toMercator) {
                        seq.setOrdinate(i, 0, Math.toRadians(x) * RADIUS);
                        seq.setOrdinate(i, 1, Math.log(Math.tan(Math.PI / 4 + Math.toRadians(y) / 2)) * RADIUS);
                    } else {
                        seq.setOrdinate(i, 0, Math.toDegrees(x / RADIUS));
                        seq.setOrdinate(i, 1, Math.toDegrees(2 * Math.atan(Math.exp(y / RADIUS)) - Math.PI / 2));
                    }
                }

                @Override
                public boolean isDone() {
                    return false;
                }

                @Override
                public boolean isGeometryChanged() {
                    return true;
                }
            });
        }
        return geometry.with(shape, outputSpatialReference);
    }

    private static boolean isMercator(int wkid) {
        return wkid == 3857 || wkid == 102100 || wkid == 102113 || wkid == 900913;
    }

    private static boolean sameCrs(SpatialReference a, SpatialReference b) {
        return a.getWkid() == b.getWkid() || isMercator(a.getWkid()) && isMercator(b.getWkid());
    }
}

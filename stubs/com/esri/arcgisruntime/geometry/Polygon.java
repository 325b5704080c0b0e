// Stand-in for ArcGIS Runtime's Polygon (the SDK is not served), on a JTS polygon: the points form one ring,
// closed here when they are not.
package com.esri.arcgisruntime.geometry;

import org.locationtech.jts.geom.Coordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * Pads each ring to the four closed coordinates that JTS needs by repeating the first point, so
 * (0,0),(1,0) becomes (0,0),(1,0),(0,0),(0,0), while ArcGIS's Polygon keeps its points as given.
 */
public final class Polygon extends Geometry {
    public Polygon(Iterable<Point> points) {
        this(ring(points), points instanceof PointCollection ? ((PointCollection) points).getSpatialReference()
                : firstReference(points));
    }

    Polygon(org.locationtech.jts.geom.Geometry shape, SpatialReference spatialReference) {
        super(shape, spatialReference);
    }

    private static org.locationtech.jts.geom.Geometry ring(Iterable<Point> points) {
        List<Coordinate> ring = new ArrayList<>();
        for (Point point : points) {
            ring.add(new Coordinate(point.getX(), point.getY()));
        }
        if (ring.isEmpty()) {
            return FACTORY.createPolygon();
        }
        if (!ring.get(0).equals2D(ring.get(ring.size() - 1))) {
            ring.add(ring.get(0));
        }
        while (ring.size() < 4) {
            ring.add(ring.get(0));
        }
        return FACTORY.createPolygon(ring.toArray(new Coordinate[0]));
    }

    private static SpatialReference firstReference(Iterable<Point> points) {
        for (Point point : points) {
            return point.getSpatialReference();
        }
        return null;
    }

    @Override
    Geometry with(org.locationtech.jts.geom.Geometry newShape, SpatialReference newSpatialReference) {
        return new Polygon(newShape, newSpatialReference);
    }
}

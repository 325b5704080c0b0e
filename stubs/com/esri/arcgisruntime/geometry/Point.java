// Stand-in for ArcGIS Runtime's Point (the SDK is not served), on a JTS point.
package com.esri.arcgisruntime.geometry;

import org.locationtech.jts.geom.Coordinate;

/**
 * Keeps only x and y, while ArcGIS's Point can also carry z and m.
 */
public final class Point extends Geometry {
    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(FACTORY.createPoint(new Coordinate(x, y)), spatialReference);
    }

    public double getX() {
        return shape.getCoordinate().x;
    }

    public double getY() {
        return shape.getCoordinate().y;
    }

    @Override
    Geometry with(org.locationtech.jts.geom.Geometry newShape, SpatialReference newSpatialReference) {
        Coordinate c = newShape.getCoordinate();
        return new Point(c.x, c.y, newSpatialReference);
    }
}

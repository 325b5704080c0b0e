// Stand-in for ArcGIS Runtime's Geometry (the SDK is not served): the shape is a JTS geometry in the coordinates
// of its spatial reference.
package com.esri.arcgisruntime.geometry;

import org.locationtech.jts.geom.GeometryFactory;

public abstract class Geometry {
    static final GeometryFactory FACTORY = new GeometryFactory();

    final org.locationtech.jts.geom.Geometry shape;
    private final SpatialReference spatialReference;

    Geometry(org.locationtech.jts.geom.Geometry shape, SpatialReference spatialReference) {
        this.shape = shape;
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    public boolean isEmpty() {
        return shape.isEmpty();
    }

    /** The same kind of geometry over other coordinates. */
    abstract Geometry with(org.locationtech.jts.geom.Geometry newShape, SpatialReference newSpatialReference);
}

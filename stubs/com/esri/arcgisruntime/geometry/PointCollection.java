// Stand-in for ArcGIS Runtime's PointCollection (the SDK is not served): an ordered list of points in one
// spatial reference.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;

public final class PointCollection extends ArrayList<Point> {
    private final SpatialReference spatialReference;

    public PointCollection(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }
}

// Stand-in for ArcGIS Runtime's Geometry (the SDK is not served): the shape is a JTS geometry in the coordinates
// of its spatial reference.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LinearRing;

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

    /** The stand-in's own core: the JTS shape. */
    public org.locationtech.jts.geom.Geometry getInternal() {
        return shape;
    }

    /** A point ({"x","y"}) or polygon ({"rings"}: the first ring is the shell, the others holes) in ArcGIS JSON. */
    public static Geometry fromJson(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        JsonElement wkid = object.has("spatialReference")
                ? object.getAsJsonObject("spatialReference").get("wkid") : null;
        SpatialReference reference = wkid == null ? null : SpatialReference.create(wkid.getAsInt());
        if (object.has("x") && object.has("y")) {
            return new Point(object.get("x").getAsDouble(), object.get("y").getAsDouble(), reference);
        }
        if (object.has("rings")) {
            JsonArray rings = object.getAsJsonArray("rings");
            LinearRing[] parts = new LinearRing[rings.size()];
            for (int r = 0; r < parts.length; r++) {
                JsonArray ring = rings.get(r).getAsJsonArray();
                Coordinate[] coordinates = new Coordinate[ring.size()];
                for (int i = 0; i < coordinates.length; i++) {
                    JsonArray xy = ring.get(i).getAsJsonArray();
                    coordinates[i] = new Coordinate(xy.get(0).getAsDouble(), xy.get(1).getAsDouble());
                }
                parts[r] = FACTORY.createLinearRing(coordinates);
            }
            return new Polygon(parts.length == 0 ? FACTORY.createPolygon() : FACTORY.createPolygon(parts[0],
                    java.util.Arrays.copyOfRange(parts, 1, parts.length)), reference);
        }
        throw new ArcGISRuntimeException("Unsupported geometry JSON");
    }

    /** The same kind of geometry over other coordinates. */
    abstract Geometry with(org.locationtech.jts.geom.Geometry newShape, SpatialReference newSpatialReference);
}

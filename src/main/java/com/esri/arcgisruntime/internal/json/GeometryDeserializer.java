package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.geometry.Geometry;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * A custom deserializer so GSON can handle Geometry deserialization.
 */
public final class GeometryDeserializer implements JsonDeserializer<Geometry> {

  /**
   * Deserializes passes data into a Geometry.
   *
   * @param jsonElement JSON string representing Geometry
   * @param type        JSON value type, unused as argument
   * @param context     deserialization context, unused as argument
   * @return a Geometry object from the JSON.
   */
  public Geometry parseGeometry(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    // The element is written back to JSON text for Geometry.fromJson. Type and context are
    // ignored, so a subtype requested through type does not change how the text is parsed.
    return Geometry.fromJson(jsonElement.toString());
  }

  @Override
  public Geometry deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return parseGeometry(jsonElement, type, context);
  }

}

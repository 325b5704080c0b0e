package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.mapping.Basemap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * A custom deserializer so GSON can handle Basemap deserialization.
 */
public final class BasemapDeserializer implements JsonDeserializer<Basemap> {

  /**
   * Deserializes passes data into a basemap.
   *
   * @param jsonElement JSON string representing basemap
   * @param type        JSON value type, unused as argument
   * @param context     deserialization context, unused as argument
   * @return a Basemap object from the JSON.
   */
  public Basemap parseBasemap(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    // The whole element is written back to JSON text and parsed by Basemap.fromJson. Type and
    // context are ignored, so no other registered adapter takes part.
    return Basemap.fromJson(jsonElement.toString());
  }

  @Override
  public Basemap deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return parseBasemap(jsonElement, type, context);
  }

}

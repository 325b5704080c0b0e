package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.UnitSystem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes UnitSystem values as JSON string elements. Supported values are
 * {@link com.esri.arcgisruntime.UnitSystem#IMPERIAL} and {@link com.esri.arcgisruntime.UnitSystem#METRIC}.
 */
public final class UnitSystemSerializer
    implements JsonDeserializer<UnitSystem>, JsonSerializer<UnitSystem> {

  /**
   * IMPERIAL is read and written as "english", not under its enum name.
   */
  private static final String SERIALIZED_NAME_IMPERIAL = "english";
  private static final String SERIALIZED_NAME_METRIC = "metric";

  /**
   * Use a hard-coded approach to convert the {@link UnitSystem} to JSON.
   */
  public JsonElement toJsonElement(UnitSystem unitSystem, Type type,
      JsonSerializationContext context) {

    // any other unit system is serialized as null
    String serializedName = null;
    switch (unitSystem) {
      case METRIC:
        serializedName = SERIALIZED_NAME_METRIC;
        break;
      case IMPERIAL:
        serializedName = SERIALIZED_NAME_IMPERIAL;
        break;
    }

    return new JsonPrimitive(serializedName);
  }

  @Override
  public UnitSystem deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return fromJsonElement(jsonElement, type, context);
  }

  @Override
  public JsonElement serialize(UnitSystem unitSystem, Type type,
      JsonSerializationContext context) {
    return toJsonElement(unitSystem, type, context);
  }

  /**
   * Use a simple approach to convert the JSON into the {@link UnitSystem}
   *
   * @param json represent a unit system value
   * @return the parsed unit system value.
   */
  public UnitSystem fromJsonElement(JsonElement json, Type type,
      JsonDeserializationContext context) {
    UnitSystem unitSystem = null;
    String jsonStr = json.toString();
    // The value is parsed out by taking off the start and end enclosing string tags
    if (jsonStr.length() > 2) {
      jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
      // Matching ignores case, so "Metric" and "METRIC" are both accepted, unlike the exact match
      // in the access deserializers.
      if (SERIALIZED_NAME_IMPERIAL.equalsIgnoreCase(jsonStr)) {
        unitSystem = UnitSystem.IMPERIAL;
      } else if (SERIALIZED_NAME_METRIC.equalsIgnoreCase(jsonStr)) {
        unitSystem = UnitSystem.METRIC;
      }
    }
    // Unrecognized text gives null, since there is no UNKNOWN fallback here.
    return unitSystem;
  }
}

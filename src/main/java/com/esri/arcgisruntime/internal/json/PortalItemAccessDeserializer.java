package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Deserializes JSON strings into a {@link PortalItem.Access}.
 */
public final class PortalItemAccessDeserializer implements JsonDeserializer<PortalItem.Access> {

  /**
   * Deserializes a JSON string into a {@link PortalItem.Access} value.
   *
   * @param jsonElement  JSON element representing the {@link PortalItem.Access} value
   * @param type JSON value type, unused as argument
   * @param context deserialization context, unused as argument
   * @return a {@link PortalItem.Access} value corresponding with the string from JSON, or
   * {@link PortalItem.Access#UNKNOWN} if the string value is not recognized.
   */
  public PortalItem.Access parseAccess(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {

    String jsonString = jsonElement.toString();
    if (jsonString.length() > 2) {
      // A JSON string's text keeps its quotes, so "\"abc\"" (5 characters) yields abc. An empty
      // string "\"\"" has length 2 and skips the lookup.
      String accessValue = jsonString.substring(1, jsonString.length() - 1);
      for (PortalItem.Access access : PortalItem.Access.values()) {
        // The match is exact and case-sensitive against each constant's toString(), not its
        // name().
        if (access.toString().equals(accessValue)) {
          return access;
        }
      }
    }

    // Text that matches no constant, including an empty string, gives UNKNOWN rather than null.
    return PortalItem.Access.UNKNOWN;
  }

  @Override
  public PortalItem.Access deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return parseAccess(jsonElement, type, context);
  }

}

package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Deserializes JSON strings into a {@link PortalUser.Access}.
 */
public final class PortalUserAccessDeserializer implements JsonDeserializer<PortalUser.Access> {

  /**
   * Deserializes a JSON string into a {@link PortalUser.Access}.
   *
   * @param jsonElement  JSON string representing access for {@link PortalUser}
   * @param type JSON value type, unused as argument
   * @param context deserialization context, unused as argument
   * @return a {@link PortalUser.Access} corresponding with the string from JSON, or
   * {@link PortalUser.Access#UNKNOWN} if the string value is not recognized.
   */
  public PortalUser.Access parseAccess(JsonElement jsonElement,
      Type type,
      JsonDeserializationContext context) {

    String jsonString = jsonElement.toString();
    // A JSON string's text keeps its quotes, so "\"abc\"" (5 characters) yields abc. An empty
    // string "\"\"" has length 2 and skips the lookup.
    if (jsonString.length() > 2) {
      String accessValue = jsonString.substring(1, jsonString.length() - 1);
      for (PortalUser.Access access : PortalUser.Access.values()) {
        // The match is exact and case-sensitive against each constant's toString(), not its
        // name().
        if (access.toString().equals(accessValue)) {
          return access;
        }
      }
    }

    // Text that matches no constant, including an empty string, gives UNKNOWN rather than null.
    return PortalUser.Access.UNKNOWN;
  }

  @Override
  public PortalUser.Access deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return parseAccess(jsonElement, type, context);
  }

}

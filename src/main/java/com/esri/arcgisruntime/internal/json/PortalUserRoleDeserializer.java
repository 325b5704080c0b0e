package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Deserializes JSON strings into a {@link PortalUser.Role}.
 */
public final class PortalUserRoleDeserializer implements JsonDeserializer<PortalUser.Role> {

  /**
   * Deserializes a JSON string into a {@link PortalUser.Role}.
   *
   * @param jsonElement  JSON string representing role for {@link PortalUser}
   * @param type JSON value type, unused as argument
   * @param context deserialization context, unused as argument
   * @return a {@link PortalUser.Role} corresponding with the string from JSON, or
   * {@link PortalUser.Role#UNKNOWN} if the string value is not recognized.
   */
  public PortalUser.Role parseRole(JsonElement jsonElement,
      Type type,
      JsonDeserializationContext context) {

    String jsonString = jsonElement.toString();
    // A JSON string's text keeps its quotes, so "\"abc\"" (5 characters) yields abc. An empty
    // string "\"\"" has length 2 and skips the lookup.
    if (jsonString.length() > 2) {
      String accessValue = jsonString.substring(1, jsonString.length() - 1);
      for (PortalUser.Role access : PortalUser.Role.values()) {
        // The match is exact and case-sensitive against each constant's toString(), not its
        // name().
        if (access.toString().equals(accessValue)) {
          return access;
        }
      }
    }

    // Text that matches no role, including an empty string, gives UNKNOWN rather than null.
    return PortalUser.Role.UNKNOWN;
  }

  @Override
  public PortalUser.Role deserialize(JsonElement jsonElement,
      Type type, JsonDeserializationContext context) {
    return parseRole(jsonElement, type, context);
  }

}

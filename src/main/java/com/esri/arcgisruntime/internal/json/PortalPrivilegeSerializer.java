package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializer for Portal privileges.
 */
public final class PortalPrivilegeSerializer
    implements JsonDeserializer<PortalPrivilege>, JsonSerializer<PortalPrivilege> {

  /**
   * Use a hard-coded approach to convert the {@link PortalPrivilege} to JSON. This is unlike
   * deserialization, where a delimited string needs to be parsed out into the appropriate fields.
   */
  public JsonElement toJsonElement(PortalPrivilege privilege, Type type,
      JsonSerializationContext context) {
    // Realm, role and type are joined by colons, so "A", "B" and "C" give "A:B:C", the shape
    // fromJsonElement splits.
    StringBuilder strBuilder =
        new StringBuilder(privilege.getRealm().toString()).append(':').append(privilege.getRole())
            .append(':')
            .append(privilege.getType());
    return new JsonPrimitive(strBuilder.toString());
  }

  @Override
  public PortalPrivilege deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return fromJsonElement(jsonElement, type, context);
  }

  @Override
  public JsonElement serialize(PortalPrivilege privilege, Type type,
      JsonSerializationContext context) {
    return toJsonElement(privilege, type, context);
  }

  /**
   * Use a hard-coded approach to convert the JSON into the {@link PortalPrivilege}. The JSON string
   * is delimited by colons, which in turn is parsed out into the appropriate fields.
   *
   * @param json a JSON string representing a portal privilege.
   * @return the parsed portal privilege.
   */
  public PortalPrivilege fromJsonElement(JsonElement json, Type type,
      JsonDeserializationContext context) {
    PortalPrivilege.Realm realm = PortalPrivilege.Realm.UNKNOWN;
    PortalPrivilege.Role role = PortalPrivilege.Role.UNKNOWN;
    PortalPrivilege.Type group = PortalPrivilege.Type.UNKNOWN;
    String typeName = null;

    // toString keeps a JSON string's quotes. The substring below drops the first and last
    // character.
    String jsonStr = json.toString();

    // The tokens are parsed out by splitting a string. The JSON structure prefix needs to be
    // stripped off for proper functionality.
    jsonStr = jsonStr.substring(1, jsonStr.length() - 1);

    // The limit of 3 keeps later colons in the last token, so "a:b:c:d" gives "a", "b" and "c:d".
    String[] tokens = jsonStr.split(":", 3);

    // With fewer than three tokens, realm, role and type all stay UNKNOWN.
    if (tokens.length == 3) {
      // Each lookup is an exact, case-sensitive match on toString(), and no match leaves UNKNOWN.
      for (PortalPrivilege.Realm realmType : PortalPrivilege.Realm.values()) {
        if (realmType.toString().equals(tokens[0])) {
          realm = realmType;
          break;
        }
      }

      for (PortalPrivilege.Role roleType : PortalPrivilege.Role.values()) {
        if (roleType.toString().equals(tokens[1])) {
          role = roleType;
          break;
        }
      }

      for (PortalPrivilege.Type groupType : PortalPrivilege.Type.values()) {
        if (groupType.toString().equals(tokens[2])) {
          group = groupType;
          break;
        }
      }
    }

    // in case of customType, just store the whole thing now that we have removed the JSON prefix and
    // pre-defined tokens
    typeName = tokens.length == 3 ? tokens[2] : null;

    // typeName holds the raw third token even when a known type matched.
    return new PortalPrivilege(realm, role, group, typeName);
  }
}

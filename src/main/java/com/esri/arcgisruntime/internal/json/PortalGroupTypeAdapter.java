/*
 * Converts PortalGroup objects to and from JSON for Gson. Deserialization reads each recognised
 * group field into a local variable that has a default, and keeps every other key raw.
 * PortalJsonHelper then splits those raw keys using two unsupported names, and the result fills
 * either the PortalGroup given at construction or a fresh one. Serialization uses a private Gson
 * instance and copyProperties, the same way the helper-services adapter does.
 */
package com.esri.arcgisruntime.internal.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.esri.arcgisruntime.internal.util.json.CoreTypeAdapterFactory;
import com.esri.arcgisruntime.portal.PortalGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Custom type adapter used for {@link PortalGroup}.
 */

public final class PortalGroupTypeAdapter implements JsonDeserializer, JsonSerializer {
  /**
   * These two names are passed to splitProperties as unsupported; they are never parsed into group
   * fields here.
   */
  private final static String[] UNSUPPORTED_PROPERTY_NAMES = new String[] {
        "isFav",
        "userMembership"
  };

  private final Gson mGson;
  /**
   * May be null. When it is set, every deserialize call repopulates this same object, so the
   * results of earlier calls change along with it.
   */
  private final PortalGroup mPortalGroup;

  public PortalGroupTypeAdapter(PortalGroup portalGroup) {
    final GsonBuilder gb = new GsonBuilder();
    gb.registerTypeAdapterFactory(new CoreTypeAdapterFactory());
    mGson = gb.create();
    mPortalGroup = portalGroup;
  }

  /**
   * typeOfSrc and context are unused. A conversion not giving a JsonObject throws ClassCastException.
   */
  public JsonElement serializePortalGroup(PortalGroup src, Type typeOfSrc, JsonSerializationContext context) {
    // The private Gson writes the fields, and copyProperties then gets both src and the tree
    // before the tree is returned.
    JsonObject je = (JsonObject) mGson.toJsonTree(src);
    PortalJsonHelper.copyProperties(src, je);
    return je;
  }

  /**
   * typeOfT is ignored. The input must be a JSON object, or getAsJsonObject throws
   * IllegalStateException.
   */
  public PortalGroup deserializePortalGroup(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

    String incomingId = null;
    String incomingTitle = null;
    boolean incomingIsInvitationOnly = false;
    String incomingOwner = null;
    String incomingDescription = null;
    String incomingSnippet = null;
    // Tags default to an empty list, so a group with no tags key still gets a non-null list.
    List<String> incomingTags = new ArrayList<String>();
    String incomingPhone = null;
    String incomingThumbnail = null;
    // Long.MIN_VALUE marks a timestamp the JSON did not contain. It is passed on as-is, so a group
    // without created reaches populateProperties with that value.
    long incomingCreated = Long.MIN_VALUE;
    long incomingModified = Long.MIN_VALUE;
    // Enum fields default to null when absent, unlike the booleans, which default to false.
    PortalGroup.Access incomingAccess = null;
    PortalGroup.SortField incomingSortField = null;
    PortalGroup.SortOrder incomingSortOrder = null;
    boolean incomingIsViewOnly = false;

    final Set<Map.Entry<String, JsonElement>> entrySet = json.getAsJsonObject().entrySet();
    final Hashtable<String, Object> hashtable = new Hashtable<String, Object>(entrySet.size());
    final Iterator<Map.Entry<String, JsonElement>> iter = entrySet.iterator();
    // Known properties are parsed, everything else is kept as raw properties.
    while (iter.hasNext()) {
      final Map.Entry<String, JsonElement> entry = iter.next();

      if (entry.getKey().equals("id")) {
        incomingId = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("title")) {
        incomingTitle = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("isInvitationOnly")) {
        // Read directly with getAsBoolean rather than through the context.
        incomingIsInvitationOnly = ((JsonElement) entry.getValue()).getAsBoolean();
      } else if (entry.getKey().equals("owner")) {
        incomingOwner = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("description")) {
        incomingDescription = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("snippet")) {
        incomingSnippet = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("tags")) {
        final JsonElement je2 = entry.getValue();
        // Read as a raw List and cast, so the list elements are whatever Gson produces for the
        // array's JSON values.
        incomingTags = (List<String>) context.deserialize(je2, List.class);
      } else if (entry.getKey().equals("phone")) {
        incomingPhone = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("thumbnail")) {
        incomingThumbnail = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("created")) {
        incomingCreated = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("modified")) {
        incomingModified = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("access")) {
        final JsonElement je2 = entry.getValue();
        // Enum values go through the context, so whichever adapter Gson has registered for each
        // enum type decides the mapping.
        incomingAccess = (PortalGroup.Access) context.deserialize(je2, PortalGroup.Access.class);
      } else if (entry.getKey().equals("sortField")) {
        final JsonElement je2 = entry.getValue();
        incomingSortField = (PortalGroup.SortField) context.deserialize(je2, PortalGroup.SortField.class);
      } else if (entry.getKey().equals("sortOrder")) {
        final JsonElement je2 = entry.getValue();
        incomingSortOrder = (PortalGroup.SortOrder) context.deserialize(je2, PortalGroup.SortOrder.class);
      } else if (entry.getKey().equals("isViewOnly")) {
        incomingIsViewOnly = ((JsonElement) entry.getValue()).getAsBoolean();
      } else {
        // Any other key, including isFav and userMembership, is kept with its raw JsonElement.
        hashtable.put(entry.getKey(), entry.getValue());
      }
    }

    final HashMap<String, Object> knownProperties = new HashMap<String, Object>(hashtable.size());
    final HashMap<String, Object> unknownProperties = new HashMap<String, Object>(hashtable.size());

    // Only the leftover table is split, so parsed fields never reach these maps.
    PortalJsonHelper.splitProperties(UNSUPPORTED_PROPERTY_NAMES, hashtable, knownProperties, unknownProperties);

    // reuse the portal group given at construction, or instantiate a new one if not present
    final PortalGroup portalGroup = mPortalGroup == null ? new PortalGroup() : mPortalGroup;

    // Arguments are positional and seven consecutive ones are Strings, so a swap still compiles;
    // keep the order matching populateProperties, which puts phone before snippet.
    portalGroup.populateProperties(
            incomingId,
            incomingTitle,
            incomingOwner,
            incomingDescription,
            incomingPhone,
            incomingSnippet,
            incomingThumbnail,
            incomingSortField,
            incomingSortOrder,
            incomingTags,
            incomingCreated,
            incomingModified,
            incomingAccess,
            incomingIsInvitationOnly,
            incomingIsViewOnly,
            knownProperties,
            unknownProperties);

    // Returns the construction-time group when one was given, so callers may get the same object
    // back from every call.
    return portalGroup;
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return deserializePortalGroup(json, typeOfT, context);
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
    // src is cast to PortalGroup, so any other source type throws ClassCastException.
    return serializePortalGroup((PortalGroup) src, typeOfSrc, context);
  }


}

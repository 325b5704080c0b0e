/*
 * Converts portal information JSON to a PortalInfo and back, serving as both the Gson deserializer
 * and serializer for that type. Deserializing walks the top-level object once and matches each
 * known key by exact name into a local variable. Nested values such as access, basemaps, extent,
 * portal mode, featured groups and helper services go to the caller's deserialization context, so
 * they use whatever adapters that Gson has registered. Unmatched keys are kept in a table and
 * sorted by PortalJsonHelper against the name list, and everything, plus the raw JSON text, goes
 * to the PortalInfo constructor. Serializing uses a private Gson, built once in the constructor,
 * to make a tree that PortalJsonHelper then adds to.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.util.JsonUtils;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.portal.HelperServices;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.SubscriptionInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

/**
 * Custom deserializer responsible for parsing Portal information JSON into a {@link PortalInfo}
 * business object.
 */
public final class PortalInfoSerializer
    implements JsonDeserializer<PortalInfo>, JsonSerializer<PortalInfo> {

  // Properties that are not read into PortalInfo fields but reported as unsupported.
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {"analysisLayersGroupQuery", "appInfo",
      "authorizedCrossOriginDomains", "availableCredits", "backgroundImage", "canListApps", "canListData",
      "canListPreProvisionedItems", "canProvisionDirectPurchase", "canSignInArcGIS", "canSignInIDP",
      "colorSetsGroupQuery", "creditAssignments", "defaultUserCreditAssignment", "galleryTemplatesGroupQuery",
      "helpBase", "httpPort", "httpsPort", "layerTemplatesGroupQuery", "livingAtlasGroupQuery",
      "maxTokenExpirationMinutes", "metadataEditable", "metadataFormats", "orgEmail", "orgPhone", "orgUrl",
      "portalHostname", "portalProperties", "region", "rotatorPanels", "stylesGroupQuery",
      "supportsHostedServices", "symbolSetsGroupQuery", "templatesGroupQuery", "units",
      "updateUserProfileDisabled", "useStandardizedQuery", "mfaAdmins", "contacts", "mfaEnabled", "user"};

  /**
   * Used only by toJsonElement; deserialization never touches it and relies on the context passed
   * in. It is assigned once in the constructor and not changed afterwards.
   */
  private final Gson mGson;

  /**
   * Creates a deserializer capable of deserializing portal information JSON into a {@link
   * PortalInfo} business object.
   */
  public PortalInfoSerializer() {
    GsonBuilder builder = new GsonBuilder();

    // JsonUtils.CoreTypeAdapterFactory acts as the field naming strategy here, so the keys in the
    // serialized tree come from it rather than from the Java field names.
    builder.setFieldNamingStrategy(new JsonUtils.CoreTypeAdapterFactory());
    // Basemap, Geometry and PortalGroup values nested inside a PortalInfo are handed to these
    // adapters when mGson builds its tree; the PortalGroup adapter is created with a null
    // argument.
    builder.registerTypeAdapter(Basemap.class, new BasemapDeserializer());
    builder.registerTypeAdapter(Geometry.class, new GeometryDeserializer());
    builder.registerTypeAdapter(PortalGroup.class, new PortalGroupTypeAdapter(null));

    mGson = builder.create();
  }

  /**
   * Deserializes a JSON element into a complete {@link PortalInfo} business object. Properties that
   * are not read into fields are collected and filtered using {@link #UNSUPPORTED_PROPERTY_NAMES}.
   *
   * @param json an JSON of portal information
   * @return a {@link PortalInfo} object filled with all of the information
   */
  public PortalInfo fromJsonElement(final JsonElement json, final Type type,
      final JsonDeserializationContext context) {

    // Temporary structure used to store data between reads from the JSON.
    ArrayList<PortalGroup> rFeaturedGroups = new ArrayList<>();

    // Used to hold the PortalInfo values that are not part of the schema.
    final Set<Map.Entry<String, JsonElement>> entrySet = json
        .getAsJsonObject().entrySet();
    // Collects every top-level entry whose key matches none of the branches below. It is sized to
    // the full entry count because, in the worst case, no key matches.
    final Hashtable<String, JsonElement> jsonElementTable = new Hashtable<>(entrySet.size());

    // These locals hold each recognized value until the constructor call. A key absent from the
    // JSON leaves its default here, so object values stay null and most flags stay false.
    String livingAtlasGroupQuery = null;
    PortalInfo.Access access = null;
    String baseMapGalleryGroupQuery = null;
    String description = null;
    String portalName = null;
    String bingKey = null;
    Basemap defaultBasemap = null;
    Geometry defaultExtent = null;
    SubscriptionInfo subscriptionInfo = null;
    String ipCntryCode = null;
    String readOnlyMessage = null;
    Portal.Mode portalMode = null;
    String vectorBasemapGalleryGroupQuery = null;
    String urlKey = null;
    Basemap vectorBasemap = null;
    String customBaseUrl = null;
    String featuredItemsGroupQuery = null;
    HelperServices helperServices = null;
    boolean showHomePageDescription = false;
    String homePageFeaturedContent = null;
    int homePageFeaturedContentCount = 0;
    boolean useVectorBasemap = false;
    // canSharePublic, canSearchPublic and commentsEnabled start as true, so a missing key counts
    // as allowed and only an explicit false turns them off.
    boolean canSharePublic = true;
    boolean canSearchPublic = true;
    boolean allSSL = false;
    boolean canShareBingPublic = false;
    boolean supportsOAuth = false;
    boolean commentsEnabled = true;
    boolean isPortal = false;
    boolean isReadOnly = false;
    String portalThumbnail = null;
    // created and modified stay Long.MIN_VALUE when their key is absent, so a real 0 read from the
    // JSON can be told apart from no value.
    long created = Long.MIN_VALUE;
    long modified = Long.MIN_VALUE;

    String id = null;
    String name = null;
    String culture = null;
    String thumbnail = null;

    // Read the JSON's token-value pairs and store them in the members.
    for (Map.Entry<String, JsonElement> entry : entrySet) {
      // Keys are compared with case-sensitive equals down this chain, so exactly one branch
      // handles each key. For example, "IsPortal" matches nothing and ends up in jsonElementTable.
      if (entry.getKey().equals("livingAtlasGroupQuery")) {
        livingAtlasGroupQuery = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("access")) {
        JsonElement accessElement = entry.getValue();
        // This resolves through the caller's context, so the result depends on an adapter for
        // PortalInfo.Access being registered there; PortalInfoAccessDeserializer maps an
        // unrecognized string to UNKNOWN.
        access = context.deserialize(accessElement, PortalInfo.Access.class);
      } else if (entry.getKey().equals("description")) {
        // Description of the portal.
        description = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("portalName")) {
        portalName = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("bingKey")) {
        bingKey = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("defaultBasemap")) {
        JsonElement defaultBasemapElement = entry.getValue();
        defaultBasemap = context.deserialize(defaultBasemapElement, Basemap.class);
      } else if (entry.getKey().equals("defaultExtent")) {
        JsonElement defaultExtentElement = entry.getValue();
        defaultExtent = context.deserialize(defaultExtentElement, Geometry.class);
      } else if (entry.getKey().equals("subscriptionInfo")) {
        // The subscription info.
        JsonElement subscriptionInfoElement = entry.getValue();
        subscriptionInfo =
            (SubscriptionInfo) context.deserialize(subscriptionInfoElement, SubscriptionInfo.class);
      } else if (entry.getKey().equals("ipCntryCode")) {
        ipCntryCode = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("readOnlyMessage")) {
        readOnlyMessage = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("portalMode")) {
        JsonElement portalModeElement = entry.getValue();
        portalMode = (Portal.Mode) context.deserialize(portalModeElement, Portal.Mode.class);
      } else if (entry.getKey().equals("vectorBasemapGalleryGroupQuery")) {
        vectorBasemapGalleryGroupQuery = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("urlKey")) {
        urlKey = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("defaultVectorBasemap")) {
        JsonElement defaultVectorBasemapElement = entry.getValue();
        // The JSON key "defaultVectorBasemap" fills vectorBasemap, and further down
        // "useVectorBasemaps" (plural) fills useVectorBasemap. The JSON names differ from the
        // local names, so search by key when changing either.
        vectorBasemap = context.deserialize(defaultVectorBasemapElement, Basemap.class);
      } else if (entry.getKey().equals("customBaseUrl")) {
        customBaseUrl = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("featuredGroups")) {
        JsonElement featuredGroupsElement = entry.getValue();
        PortalGroup[] list =
            context.deserialize(featuredGroupsElement, PortalGroup[].class);
        // The array element is deserialized to PortalGroup[] and copied in order. rFeaturedGroups
        // is passed on even when the key is absent, as an empty list.
        Collections.addAll(rFeaturedGroups, list);
      } else if (entry.getKey().equals("homePageFeaturedContent")) {
        homePageFeaturedContent = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("basemapGalleryGroupQuery")) {
        baseMapGalleryGroupQuery = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("helperServices")) {
        JsonElement helperServicesElement = entry.getValue();
        helperServices =
            (HelperServices) context.deserialize(helperServicesElement, HelperServices.class);
      } else if (entry.getKey().equals("commentsEnabled")) {
        // getAsBoolean on an object, array or JSON null throws, and that exception propagates out
        // of deserialization. A string primitive such as "true" is parsed instead.
        commentsEnabled = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("featuredItemsGroupQuery")) {
        featuredItemsGroupQuery = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("isPortal")) {
        isPortal = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("isReadOnly")) {
        isReadOnly = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("portalThumbnail")) {
        portalThumbnail = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("useVectorBasemaps")) {
        useVectorBasemap = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("canSharePublic")) {
        canSharePublic = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("canSearchPublic")) {
        canSearchPublic = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("showHomePageDescription")) {
        showHomePageDescription = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("homePageFeaturedContentCount")) {
        // A numeric string such as "5" is parsed to 5; a non-numeric string throws
        // NumberFormatException. The created and modified branches below behave the same way
        // through getAsLong.
        homePageFeaturedContentCount = entry.getValue().getAsInt();
      } else if (entry.getKey().equals("allSSL")) {
        allSSL = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("supportsOAuth")) {
        supportsOAuth = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("canShareBingPublic")) {
        canShareBingPublic = entry.getValue().getAsBoolean();
      } else if (entry.getKey().equals("created")) {
        created = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("modified")) {
        modified = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("id")) {
        id = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("name")) {
        name = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("culture")) {
        culture = PortalJsonHelper.getString(entry);
      } else if (entry.getKey().equals("thumbnail")) {
        thumbnail = PortalJsonHelper.getString(entry);
      } else {
        // Everything else gets thrown into a Hashtable and mapped by its name.
        jsonElementTable.put(entry.getKey(), entry.getValue());
      }
    } // End rote parsing.

    // Now deal with the ones that don't match the schema but use the client-specific getters
    // instead.
    // Track which JSON values have been deserialized.
    final HashMap<String, Object> deserializedValues =
        new HashMap<>(jsonElementTable.size());
    // Both maps start empty and are filled by PortalJsonHelper.filterUnsupported from the leftover
    // table and UNSUPPORTED_PROPERTY_NAMES; how each entry is split is decided there.
    final HashMap<String, Object> unsupportedProperties =
        new HashMap<>(jsonElementTable.size());
    // Filter unsupported JSON values from the json hashtable.
    PortalJsonHelper.filterUnsupported(UNSUPPORTED_PROPERTY_NAMES, jsonElementTable,
        deserializedValues, unsupportedProperties);

    // The argument order must match the PortalInfo constructor exactly. Many neighbouring
    // parameters share a type (String or boolean), so a swap would still compile and quietly mix
    // values up. json.toString() passes the whole original object text along as well.
    PortalInfo info = new PortalInfo(access, allSSL, baseMapGalleryGroupQuery,
        bingKey, canSearchPublic, canShareBingPublic, canSharePublic,
        commentsEnabled, created, culture, customBaseUrl, defaultBasemap, defaultExtent,
        description, rFeaturedGroups, featuredItemsGroupQuery, helperServices,
        homePageFeaturedContent, homePageFeaturedContentCount, id, ipCntryCode, isPortal, isReadOnly,
        livingAtlasGroupQuery, modified, name, portalMode, portalName, portalThumbnail, readOnlyMessage,
        showHomePageDescription, subscriptionInfo, supportsOAuth, thumbnail, urlKey, vectorBasemap,
        useVectorBasemap, vectorBasemapGalleryGroupQuery,
        deserializedValues, unsupportedProperties, json.toString());

    return info;
  }

  /**
   * Serializes a PortalInfo instance into JSON.
   *
   * @param info information to serialize
   * @param type JSON deserialization target type, not used as argument
   * @param context JSON serialization context, not used as argument
   * @return a JSON object containing portal information
   */
  public JsonElement toJsonElement(PortalInfo info, Type type,
      JsonSerializationContext context) {
    // toJsonTree builds the tree with mGson's naming strategy and adapters. The cast needs a
    // JsonObject, so info must be non-null, because Gson returns JsonNull for null.
    JsonObject jsonObject = (JsonObject) mGson.toJsonTree(info);
    // PortalJsonHelper receives the same JsonObject together with info, and that object, after the
    // call, is what gets returned.
    PortalJsonHelper.populateJson(info, jsonObject);
    return jsonObject;
  }

  /**
   * Gson's deserialization entry point delegates, so the same parse can also be called directly
   * with an explicit context.
   */
  @Override
  public PortalInfo deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return fromJsonElement(jsonElement, type, context);
  }

  /**
   * Gson's serialization entry point passes its context along, but toJsonElement builds the tree
   * with mGson rather than with that context.
   */
  @Override
  public JsonElement serialize(PortalInfo portalInfo, Type type,
      JsonSerializationContext context) {
    return toJsonElement(portalInfo, type, context);
  }
}

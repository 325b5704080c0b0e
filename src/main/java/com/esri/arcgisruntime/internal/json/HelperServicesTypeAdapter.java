/*
 * Reads and writes the portal's helper-services JSON for Gson. Deserialization walks the top-level
 * object once. Each recognised service key is converted through the Gson context into its own
 * variable, and the two array keys fill lists. Every other key is kept raw in a table, which
 * PortalJsonHelper then splits into known and unknown property maps before everything is handed to
 * the HelperServices constructor. Serialization goes the other way, through a private Gson
 * instance and PortalJsonHelper.copyProperties.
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
import com.esri.arcgisruntime.portal.ElevationServiceInfo;
import com.esri.arcgisruntime.portal.GeocodeServiceInfo;
import com.esri.arcgisruntime.portal.HelperServices;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


/**
 * Custom type adapter used for {@link HelperServices}.
 */

public final class HelperServicesTypeAdapter implements JsonDeserializer, JsonSerializer {
  /**
   * Passed to splitProperties as the names to treat as unsupported; for helper services the list
   * is empty.
   */
  private final static String[] UNSUPPORTED_PROPERTY_NAMES = new String[] { };

  /**
   * This private Gson instance, with CoreTypeAdapterFactory registered, is used only for
   * serialization; deserialization uses the context that Gson passes in instead.
   */
  private final Gson mGson;

  /**
   * Each adapter builds its own Gson, so creating many adapters creates many Gson instances.
   */
  public HelperServicesTypeAdapter() {
    GsonBuilder gb = new GsonBuilder();
    gb.registerTypeAdapterFactory(new CoreTypeAdapterFactory());
    // create() fixes the configuration, so the factory must be registered before this call.
    mGson = gb.create();
  }

  /**
   * typeOfSrc and context are ignored. The converted result is cast to JsonObject, so a conversion
   * giving any other element type throws ClassCastException.
   */
  public JsonElement serializeServices(HelperServices src, Type typeOfSrc,
      JsonSerializationContext context) {
    // The private Gson writes the fields first. copyProperties then receives both src and the
    // tree, so anything it puts into je is part of the returned result.
    JsonObject je = (JsonObject) mGson.toJsonTree(src);
    PortalJsonHelper.copyProperties(src, je);
    return je;
  }

  /**
   * typeOfT is ignored. The input must be a JSON object, because getAsJsonObject throws
   * IllegalStateException for arrays, primitives or JSON null.
   */
  public HelperServices deserializeServices(JsonElement json,
      Type typeOfT, JsonDeserializationContext context) {

    // Both lists start empty, so a document without defaultElevationLayers or geocode yields empty
    // lists rather than null.
    ArrayList<ElevationServiceInfo> elevationLayers = new ArrayList<ElevationServiceInfo>();
    ArrayList<GeocodeServiceInfo> geocodeServices = new ArrayList<GeocodeServiceInfo>();

    // This entry set is only read here and never modified.
    Set<Map.Entry<String, JsonElement>> entrySet = json.getAsJsonObject()
        .entrySet();

    // Collects only the keys that no branch below recognises; it is sized to the entry count,
    // which is an upper bound on how many there can be.
    Hashtable<String, Object> hashtable = new Hashtable<String, Object>(
        entrySet.size());
    Iterator<Map.Entry<String, JsonElement>> iter = entrySet
        .iterator();

    // Each service variable stays null when its key is absent, and that null is passed straight to
    // the constructor.
    HelperServices.SimpleHelperService analysis = null;
    // Variable names here don't follow the JSON keys exactly: this one holds the
    // asyncClosestFacility value.
    HelperServices.SimpleHelperService AsyncClosestFacilitySrv = null;
    HelperServices.SimpleHelperService AsyncLocationAllocation = null;
    HelperServices.SimpleHelperService AsyncODCostMatrix = null;
    HelperServices.SimpleHelperService AsyncRoute = null;
    HelperServices.SimpleHelperService AsyncServiceArea = null;
    HelperServices.SimpleHelperService AsyncVRP = null;
    HelperServices.SimpleHelperService ClosestFacility = null;
    HelperServices.SimpleHelperService Elevation = null;
    HelperServices.SimpleHelperService ElevationSync = null;
    HelperServices.SimpleHelperService Geoenrichment = null;
    HelperServices.SimpleHelperService Geometry = null;
    HelperServices.SimpleHelperService Hydrology = null;
    HelperServices.SimpleHelperService LocationTracking = null;
    HelperServices.SimpleHelperService PrintTask = null;
    HelperServices.SimpleHelperService Route = null;
    HelperServices.SimpleHelperService ServiceArea = null;
    HelperServices.SimpleHelperService SyncVRP = null;
    HelperServices.SimpleHelperService Traffic = null;

    // Known services are parsed, everything else is kept as raw properties.
    while (iter.hasNext()) {
      // This is a single pass over the entries, and each key goes to exactly one branch of the
      // chain below.
      Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) iter
          .next();

      // Key matching is exact and case-sensitive, so "Analysis" would fall through to the raw
      // table instead of the analysis variable.
      if (entry.getKey().equals("analysis")) {
        JsonElement je = entry.getValue();
        // Conversion is delegated to the context, so whatever adapter Gson has for
        // SimpleHelperService decides how the nested object is read.
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        analysis = fromJson;
      } else if (entry.getKey().equals("asyncClosestFacility")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        // Each branch repeats the same pattern. A new service key needs a branch, a variable and a
        // constructor argument in the matching position.
        AsyncClosestFacilitySrv = fromJson;
      } else if (entry.getKey().equals("asyncLocationAllocation")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        AsyncLocationAllocation = fromJson;
      } else if (entry.getKey().equals("asyncODCostMatrix")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        AsyncODCostMatrix = fromJson;
      } else if (entry.getKey().equals("asyncRoute")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        AsyncRoute = fromJson;
      } else if (entry.getKey().equals("asyncServiceArea")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        AsyncServiceArea = fromJson;
      } else if (entry.getKey().equals("asyncVRP")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        AsyncVRP = fromJson;
      } else if (entry.getKey().equals("closestFacility")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        ClosestFacility = fromJson;
      } else if (entry.getKey().equals("elevation")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        Elevation = fromJson;
      } else if (entry.getKey().equals("elevationSync")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        ElevationSync = fromJson;
      } else if (entry.getKey().equals("geoenrichment")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        Geoenrichment = fromJson;
      } else if (entry.getKey().equals("geometry")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        Geometry = fromJson;
      } else if (entry.getKey().equals("hydrology")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        Hydrology = fromJson;
      } else if (entry.getKey().equals("locationTracking")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        LocationTracking = fromJson;
      } else if (entry.getKey().equals("printTask")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        PrintTask = fromJson;
      } else if (entry.getKey().equals("route")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        Route = fromJson;
      } else if (entry.getKey().equals("serviceArea")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        ServiceArea = fromJson;
      } else if (entry.getKey().equals("syncVRP")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        SyncVRP = fromJson;
      } else if (entry.getKey().equals("traffic")) {
        JsonElement je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) context
            .deserialize(je, HelperServices.SimpleHelperService.class);
        Traffic = fromJson;
      } else if (entry.getKey().equals("defaultElevationLayers")) {
        JsonElement je = entry.getValue();
        // The value is read as an array, and its elements are appended in order, so an array of
        // three entries yields a three-element list.
        ElevationServiceInfo[] fromJson = (ElevationServiceInfo[]) context.deserialize(je,
            ElevationServiceInfo[].class);
        elevationLayers.addAll(Arrays.asList(fromJson));
      } else if (entry.getKey().equals("geocode")) {
        JsonElement je = entry.getValue();
        // This works like the elevation layers: each array element becomes one GeocodeServiceInfo
        // in the list, in JSON order.
        GeocodeServiceInfo[] fromJson = (GeocodeServiceInfo[]) context.deserialize(je,
            GeocodeServiceInfo[].class);
        geocodeServices.addAll(Arrays.asList(fromJson));
      } else {
        // Unrecognised keys keep their raw JsonElement value; for example, a key printTask2 would
        // be stored here untouched.
        hashtable.put(entry.getKey(), entry.getValue());
      }
    }

    // Both maps are sized to the leftover count, since the only input splitProperties receives is
    // that leftover table.
    final HashMap<String, Object> knownProperties = new HashMap<String, Object>(
        hashtable.size());
    final HashMap<String, Object> unknownProperties = new HashMap<String, Object>(
        hashtable.size());

    // None of the recognised keys reach this call; it sees only the raw entries plus the
    // unsupported-name list.
    PortalJsonHelper.splitProperties(UNSUPPORTED_PROPERTY_NAMES, hashtable, knownProperties, unknownProperties);

    // Arguments are positional, and all nineteen services share one type, so a swapped pair still
    // compiles; keep this order in step with the HelperServices constructor.
    HelperServices helperServices = new HelperServices(

                        analysis, 
                         AsyncClosestFacilitySrv, 
                         AsyncLocationAllocation, 
                         AsyncODCostMatrix, 
                         AsyncRoute, 
                         AsyncServiceArea, 
                         AsyncVRP, 
                         ClosestFacility, 
                         Elevation, 
                         ElevationSync, 
                         Geoenrichment, 
                         Geometry, 
                         Hydrology, 
                         LocationTracking, 
                         PrintTask, 
                         Route, 
                         ServiceArea, 
                         SyncVRP, 
                         Traffic, 
                         elevationLayers, 
                         geocodeServices, 
              knownProperties, 
              unknownProperties
    );

    // A new HelperServices is built on every call, and nothing is cached between calls.
    return helperServices;
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    // Gson's untyped entry point; typeOfT and context are passed through unchanged.
    return deserializeServices(json, typeOfT, context);
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // src is cast to HelperServices, so registering this adapter for another type fails here with
    // ClassCastException.
    return serializeServices((HelperServices) src, typeOfSrc, context);
  }

}

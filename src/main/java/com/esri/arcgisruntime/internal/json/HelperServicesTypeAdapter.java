package com.esri.arcgisruntime.internal.json;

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

import u4.w_2;
import u4.x_2;

/**
 * Custom type adapter used for {@link HelperServices}.
 */

public final class HelperServicesTypeAdapter implements u4.q_2, x_2 {
  /**
   * Empty, so splitProperties gets no key names here, unlike the list in PortalGroupTypeAdapter.
   */
  private final static String[] UNSUPPORTED_PROPERTY_NAMES = new String[] { };

  private final u4.m mGson;

  /**
   * Builds a private instance in mGson with CoreTypeAdapterFactory installed. serializeServices
   * uses it instead of the context it is handed.
   */
  public HelperServicesTypeAdapter() {
    u4.n_2 gb = new u4.n_2();
    gb.c = new CoreTypeAdapterFactory();
    mGson = gb.a();
  }

  /**
   * typeOfSrc and context are ignored. The converted result is cast to u4.u_2, so a conversion
   * giving any other element type throws ClassCastException.
   */
  public u4.r_2 serializeServices(HelperServices src, Type typeOfSrc,
      w_2 context) {
    u4.u_2 je = (u4.u_2) mGson.j(src);
    // Runs on the element mGson already produced, so whatever copyProperties adds is laid over the
    // converted fields.
    PortalJsonHelper.copyProperties(src, je);
    return je;
  }

  /**
   * Each known key is matched exactly and case-sensitively and decoded through the context. Any
   * other key, including a differently cased known one, is kept as an unparsed leftover.
   */
  public HelperServices deserializeServices(u4.r_2 json,
      Type typeOfT, u4.p_2 context) {

    ArrayList<ElevationServiceInfo> elevationLayers = new ArrayList<ElevationServiceInfo>();
    ArrayList<GeocodeServiceInfo> geocodeServices = new ArrayList<GeocodeServiceInfo>();

    Set<Map.Entry<String, u4.r_2>> entrySet = json.e().a
        .entrySet();

    // Holds only the leftover entries. The full entry count is an upper bound on how many there
    // can be.
    Hashtable<String, Object> hashtable = new Hashtable<String, Object>(
        entrySet.size());
    Iterator<Map.Entry<String, u4.r_2>> iter = entrySet
        .iterator();

    // Each of these stays null when its key is absent and is passed to HelperServices as null.
    HelperServices.SimpleHelperService analysis = null;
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
      Map.Entry<String, u4.r_2> entry = (Map.Entry<String, u4.r_2>) iter
          .next();

      if (entry.getKey().equals("analysis")) {
        u4.r_2 je = entry.getValue();
        // The context is cast to w3.b_2, so a context of any other type throws ClassCastException.
        // The same holds for every branch below.
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        analysis = fromJson;
      } else if (entry.getKey().equals("asyncClosestFacility")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        AsyncClosestFacilitySrv = fromJson;
      } else if (entry.getKey().equals("asyncLocationAllocation")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        AsyncLocationAllocation = fromJson;
      } else if (entry.getKey().equals("asyncODCostMatrix")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        AsyncODCostMatrix = fromJson;
      } else if (entry.getKey().equals("asyncRoute")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        AsyncRoute = fromJson;
      } else if (entry.getKey().equals("asyncServiceArea")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        AsyncServiceArea = fromJson;
      } else if (entry.getKey().equals("asyncVRP")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        AsyncVRP = fromJson;
      } else if (entry.getKey().equals("closestFacility")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        ClosestFacility = fromJson;
      } else if (entry.getKey().equals("elevation")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        Elevation = fromJson;
      } else if (entry.getKey().equals("elevationSync")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        ElevationSync = fromJson;
      } else if (entry.getKey().equals("geoenrichment")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        Geoenrichment = fromJson;
      } else if (entry.getKey().equals("geometry")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        Geometry = fromJson;
      } else if (entry.getKey().equals("hydrology")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        Hydrology = fromJson;
      } else if (entry.getKey().equals("locationTracking")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        LocationTracking = fromJson;
      } else if (entry.getKey().equals("printTask")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        PrintTask = fromJson;
      } else if (entry.getKey().equals("route")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        Route = fromJson;
      } else if (entry.getKey().equals("serviceArea")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        ServiceArea = fromJson;
      } else if (entry.getKey().equals("syncVRP")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        SyncVRP = fromJson;
      } else if (entry.getKey().equals("traffic")) {
        u4.r_2 je = entry.getValue();
        HelperServices.SimpleHelperService fromJson = (HelperServices.SimpleHelperService) ((w3.b_2) context)
            .m(je, HelperServices.SimpleHelperService.class);
        Traffic = fromJson;
      } else if (entry.getKey().equals("defaultElevationLayers")) {
        u4.r_2 je = entry.getValue();
        ElevationServiceInfo[] fromJson = (ElevationServiceInfo[]) ((w3.b_2) context).m(je,
            ElevationServiceInfo[].class);
        // Appended rather than assigned, so elevationLayers is an empty list, not null, when the
        // key is absent.
        elevationLayers.addAll(Arrays.asList(fromJson));
      } else if (entry.getKey().equals("geocode")) {
        u4.r_2 je = entry.getValue();
        GeocodeServiceInfo[] fromJson = (GeocodeServiceInfo[]) ((w3.b_2) context).m(je,
            GeocodeServiceInfo[].class);
        // geocodeServices is likewise empty, not null, when the key is absent.
        geocodeServices.addAll(Arrays.asList(fromJson));
      } else {
        // Stored as the raw element under its original key.
        hashtable.put(entry.getKey(), entry.getValue());
      }
    }

    final HashMap<String, Object> knownProperties = new HashMap<String, Object>(
        hashtable.size());
    final HashMap<String, Object> unknownProperties = new HashMap<String, Object>(
        hashtable.size());

    // The split is driven by UNSUPPORTED_PROPERTY_NAMES and the leftovers in hashtable, which are
    // empty when every key was recognised.
    PortalJsonHelper.splitProperties(UNSUPPORTED_PROPERTY_NAMES, hashtable, knownProperties, unknownProperties);

    // The nineteen service arguments share one type, so swapping two of them still compiles. Their
    // order must match the constructor's parameter order exactly.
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

    return helperServices;
  }

  @Override
  public Object deserialize(u4.r_2 json, Type typeOfT,
      u4.p_2 context) {
    // Only delegates. typeOfT is not consulted.
    return deserializeServices(json, typeOfT, context);
  }

  @Override
  public u4.r_2 serialize(Object src, Type typeOfSrc,
      w_2 context) {
    // src is cast to HelperServices, so any other type throws ClassCastException.
    return serializeServices((HelperServices) src, typeOfSrc, context);
  }

}

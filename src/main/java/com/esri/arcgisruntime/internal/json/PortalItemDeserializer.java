package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * A Portal item deserializer.
 */
public final class PortalItemDeserializer implements JsonDeserializer<PortalItem> {

  /**
   * This is fixed at construction, so every item this instance parses is bound to the same portal.
   */
  private final Portal mPortal;

  /**
   * Creates an instance of this deserializer with a target {@link Portal}.
   *
   * @param portal target portal of the deserialized JSON
   */
  public PortalItemDeserializer(Portal portal) {
    mPortal = portal;
  }

  /**
   * Deserializes a JSON string into a {@link PortalItem}.
   *
   * @param jsonElement  JSON string representing the portal item
   * @param type JSON value type, unused as argument
   * @param context deserialization context, unused as argument
   * @return a PortalItem object from the JSON.
   */
  public PortalItem parsePortalItem(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    // The element is written back to JSON text for PortalItem.fromJson. Type and context are
    // ignored.
    return PortalItem.fromJson(jsonElement.toString(), mPortal);
  }

  @Override
  public PortalItem deserialize(JsonElement jsonElement, Type type,
      JsonDeserializationContext context) {
    return parsePortalItem(jsonElement, type, context);
  }

}

// Stand-in for ArcGIS Runtime's PortalItem (the SDK is not served): an item's JSON fields, read by Gson.
package com.esri.arcgisruntime.portal;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class PortalItem {
    public enum Access { UNKNOWN }

    @SerializedName("id")
    private String itemId;
    @SerializedName("ownerFolder")
    private String folderId;
    private String type;
    @SerializedName("spatialReference")
    private String spatialReferenceName;
    private transient byte[] thumbnailData;
    private transient Portal portal;

    public static PortalItem fromJson(String json, Portal portal) {
        PortalItem item = new Gson().fromJson(json, PortalItem.class);
        item.portal = portal;
        return item;
    }

    public String getItemId() {
        return itemId;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getType() {
        return type;
    }

    public String getSpatialReferenceName() {
        return spatialReferenceName;
    }

    public byte[] getThumbnailData() {
        return thumbnailData;
    }
}

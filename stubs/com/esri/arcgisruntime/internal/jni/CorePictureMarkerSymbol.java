// Stand-in for ArcGIS's native picture marker symbol (the engine is not served).
package com.esri.arcgisruntime.internal.jni;

public final class CorePictureMarkerSymbol {
    public CorePictureMarkerSymbol(String uri) {
    }

    public String getUri() {
        return null;
    }

    public CoreImage getImage() {
        return null;
    }

    public float getWidth() {
        return 0;
    }

    public void setWidth(float width) {
    }

    public float getHeight() {
        return 0;
    }

    public void setHeight(float height) {
    }

    public float getOpacity() {
        return 0;
    }

    public void setOpacity(float opacity) {
    }
}

// Part of the ArcGIS native-engine stand-in (the engine is not served): what its picture marker and picture fill
// symbol layers share.
package com.esri.arcgisruntime.internal.jni;

public abstract class CorePictureLayer {
    public String getUri() {
        return null;
    }

    public CoreImage getImage() {
        return null;
    }

    public CoreColor getColor() {
        return null;
    }

    public void setColor(CoreColor color) {
    }
}

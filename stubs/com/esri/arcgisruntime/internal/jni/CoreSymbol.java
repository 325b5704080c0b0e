// Stand-in for ArcGIS's native symbol (the engine is not served): nothing is rendered.
package com.esri.arcgisruntime.internal.jni;

/**
 * Every member returns null, while the engine's symbol parses JSON and builds rendering tasks.
 */
public class CoreSymbol {
    public static CoreSymbol fromJson(String json) {
        return null;
    }

    public String toJson() {
        return null;
    }

    public Object getUnknownJson() {
        return null;
    }

    public Object getUnsupportedJson() {
        return null;
    }

    public CoreTask createPreviewTask(int width, int height, float screenScale, CoreColor background, Object geometry) {
        return null;
    }

    public CoreTask createTask(CoreColor background, float screenScale) {
        return null;
    }

    public CoreTask createImageTask(int width, int height, float screenScale, CoreColor background) {
        return null;
    }
}

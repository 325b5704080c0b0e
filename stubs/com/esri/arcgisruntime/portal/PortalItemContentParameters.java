// Stand-in for ArcGIS Runtime's PortalItemContentParameters (the SDK is not served): an item's content, given as a
// file, JSON text or URL.
package com.esri.arcgisruntime.portal;

import java.io.File;

public final class PortalItemContentParameters {
    public enum Type { FILE, SERVICE_URL, JSON, URL }

    private final Type type;
    private final File file;
    private final String fileName;
    private final String text;

    public PortalItemContentParameters(Type type, File file, String fileName, String text) {
        this.type = type;
        this.file = file;
        this.fileName = fileName;
        this.text = text;
    }

    public Type getType() {
        return type;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getJsonText() {
        return type == Type.JSON ? text : null;
    }

    public String getUrl() {
        return type == Type.URL ? text : null;
    }
}

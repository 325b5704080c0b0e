// Stand-in for ArcGIS's file reader (the SDK is not served): reads nothing.
package com.esri.arcgisruntime.internal.util;

import java.io.File;

public final class FileBytes {
    public static byte[] read(File file) {
        return null;
    }

    public static byte[] read(String path) {
        return null;
    }
}

// Stand-in for ArcGIS's file reader (the SDK is not served): the file's bytes, or null when it can't be read.
package com.esri.arcgisruntime.internal.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileBytes {
    public static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] read(String path) {
        return read(new File(path));
    }
}

// Stand-in for ArcGIS's JSON helpers (the SDK is not served): the field naming that PortalInfoSerializer installs.
package com.esri.arcgisruntime.internal.util;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public final class JsonUtils {
    public static final class CoreTypeAdapterFactory implements FieldNamingStrategy {
        @Override
        public String translateName(Field field) {
            return null;
        }
    }
}

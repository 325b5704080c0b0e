package com.dordalix.farmer23_24.dordetor.appWebServices;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The addresses the app calls, read from the settings file dordetor.properties shipped with the
 * main code. "{port}" in a value stands for server.port, which the system property dordetor.port
 * overrides.
 */
public final class WebServiceConstants {

    private static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = WebServiceConstants.class.getResourceAsStream("/dordetor.properties")) {
            SETTINGS.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("dordetor.properties not readable", e);
        }
    }

    public static String get(String key) {
        String port = System.getProperty("dordetor.port", SETTINGS.getProperty("server.port"));
        return SETTINGS.getProperty(key).replace("{port}", port);
    }

    public static String getHostUrl() {
        return get("rest.url");
    }

    public static String getSoapUrl() {
        return get("soap.url");
    }

    public static String getEkycUrl() {
        return get("ekyc.url");
    }

    public static String getEkycStatusUrl() {
        return get("ekyc.status.url");
    }

    public static String getTpkBaseUrl() {
        return get("tpk.base.url");
    }
}

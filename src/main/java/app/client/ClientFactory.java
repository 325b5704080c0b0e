package app.client;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * Gives RestClient its HTTP client (one for the whole app) and its media types.
 */
public final class ClientFactory {

    private static OkHttpClient httpClient;

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    public static MediaType parseMediaType(String mediaType) {
        return MediaType.parse(mediaType);
    }
}

/*
 * Sends authenticated JSON POST requests to paths under a fixed host and turns each outcome into a
 * plain string, with fixed strings for certificate and other failures. apiSurvey and generateToken
 * share one flow: build an OkHttp request from the shared client, add a Basic Authorization header
 * from getBasicAuthCredentials, run it synchronously and read the body. apiSurvey decrypts the
 * result field of the reply, while generateToken returns the raw body. The credentials field is
 * overwritten on each header build. postRequest is a separate static POST over HttpURLConnection
 * with no body and no header.
 */
package app.network;

import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.t0_2;

import app.client.ClientFactory;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.ResponseResult;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;
import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.Gson;

public final class RestClient {

    /**
     * Read once when the class loads; each action is appended with no separator added, so the two
     * must join into a valid URL or the catch path runs.
     */
    public static final String HOST_URL = WebServiceConstants.getHostUrl();
    /**
     * Holds the unhashed joined value midway through getBasicAuthCredentials and the final
     * "user:hash" string afterwards; each call replaces it.
     */
    public String credentials;
    public final Gson gson;

    public RestClient() {
        gson = new Gson();
    }


    /**
     * Returns the decrypted result field, "SSL_PINNING_FAILED" on a peer verification error,
     * "Failure" on any other exception (bad URL, network, JSON or decryption), or an empty string
     * when the body is null.
     */
    public final String apiSurvey(String action, String secretKey, String json) {
        String accept = "";
        try {
            URL url = new URL(HOST_URL + action);
            Log.d("REST_CLIENT_PAGE_TAG", "apiSurvey: HOST_URL >> " + url);
            OkHttpClient client = ClientFactory.getHttpClient();
            RequestBody body = RequestBody.create(ClientFactory.parseMediaType("application/json; charset=utf-8"), json);
            Request.Builder builder = new Request.Builder();
            String urlString = url.toString();
            builder.url(HttpUrl.get(urlString));
            builder.method("POST", body);
            // The key is used as given here, while generateToken upper-cases it, so the same key
            // can produce two different headers.
            builder.addHeader("Authorization", "Basic " + getBasicAuthCredentials(secretKey));
            builder.addHeader("Content-Type", "application/json");
            Request requests = builder.build();
            Log.d("REST_CLIENT_PAGE_TAG", "InputRequestJson -> " + json);
            // execute() blocks until the reply arrives; on Android a call from the main thread
            // throws and ends in "Failure".
            Response responses = client.newCall(requests).execute();
            Log.d("REST_CLIENT_PAGE_TAG", "ResponseCode >> " + responses.code());
            ResponseBody responseBody = responses.body();
            if (responseBody != null) {
                String responseStr = responseBody.string();
                Log.d("REST_CLIENT_PAGE_TAG", "ResponseBody -> " + responseStr);
                // A body that does not match ResponseResult makes Gson throw, which is caught and
                // returned as "Failure".
                ResponseResult responseResult = gson.fromJson(responseStr, ResponseResult.class);
                return EncryptionUtils.decrypt(responseResult.getResult());
            }
        } catch (SSLPeerUnverifiedException e) {
            Log.d("REST_CLIENT_PAGE_TAG", "SSL Pinning Error" + e);
            return "SSL_PINNING_FAILED";
        } catch (Exception e) {
            Log.d("REST_CLIENT_PAGE_TAG", "Exception apiSurvey -> " + e.getClass().getSimpleName());
            return "Failure";
        }

        // Reached only when the response has no body.
        return accept;
    }

    /**
     * Returns the raw response body text, "SSL_PINNING_FAILED", or for any other exception its
     * simple class name, for example "UnknownHostException", so callers must tell such names apart
     * from a token.
     */
    public final String generateToken(String action, String secretKey, String json) {
        String accept = "";
        try {
            URL url = new URL(HOST_URL + action);
            Log.d("REST_CLIENT_PAGE_TAG", "apiSurvey: HOST_URL >> " + url);
            OkHttpClient client = ClientFactory.getHttpClient();
            RequestBody body = RequestBody.create(ClientFactory.parseMediaType("application/json"), json);
            Request.Builder builder = new Request.Builder();
            String urlString = url.toString();
            builder.url(HttpUrl.get(urlString));
            builder.method("POST", body);
            // Upper-casing first means "abc" and "ABC" give identical credentials.
            builder.addHeader("Authorization", "Basic " + getBasicAuthCredentials(secretKey.toUpperCase()));
            builder.addHeader("Content-Typ", "application/json");
            Request requests = builder.build();
            Response responses = client.newCall(requests).execute();
            Log.d("REST_CLIENT_PAGE_TAG", "generateToken: >> url " + HOST_URL + url + "Body : " + json);
            ResponseBody responseBody = responses.body();
            if (responseBody != null) {
                String responseStr = responseBody.string();
                Log.d("REST_CLIENT_PAGE_TAG", "generateToken: token received");
                return responseStr;
            } else {
                Log.d("REST_CLIENT_PAGE_TAG", "generateToken: >> Token is null");
            }
        } catch (SSLPeerUnverifiedException e) {
            Log.d("SSL_PINNING", "Certificate Pinning Failed");
            return "SSL_PINNING_FAILED";
        } catch (Exception e) {
            String error = e.getClass().getSimpleName();
            Log.d("API_ERROR", error);
            return error;
        }
        // Reached only when the response has no body.
        return accept;
    }

    // Basic auth value: the user name joined with the MD5 hex of the salted user name
    public final String getBasicAuthCredentials(String username) {
        credentials = t0_2.j(username, "AUTH_SALT_PLACEHOLDER");
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md.update(credentials.getBytes());
        byte[] digest = md.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes "ff"; byte
            // 10 gives "a", which is padded to "0a", so the 16 digest bytes always give 32 hex
            // characters.
            String hex = Integer.toHexString(b & 0xff);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        // For user "abc" this gives "abc:" followed by the 32-character hex digest. NO_WRAP keeps
        // the Base64 text on one line so it fits in a header.
        credentials = username + ":" + sb;
        Log.d("REST_CLIENT_PAGE_TAG", "getBasicAuthCredentials >> credentials generated");
        return Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * A non-200 code raises a RuntimeException that is not caught here and reaches the caller. A
     * malformed URL returns an empty string, any IOException returns "Failed", and on success the
     * response lines are joined with no separator.
     */
    public static String postRequest(String urllink) {
        String responseStr = "";
        try {
            URL url = new URL(urllink);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                conn.setConnectTimeout(Integer.MAX_VALUE);

                if (conn.getResponseCode() != 200) {
                    throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
                }

                try (BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())))) {
                    System.out.println("Output from Server .... \n");
                    String output;
                    while ((output = br.readLine()) != null) {
                        System.out.println("response from server : " + output);
                        responseStr += output;
                    }
                }
            } finally {
                // Runs on success and on the non-200 throw alike, so the connection is always
                // released.
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
            responseStr = "Failed";
        }
        return responseStr;
    }
}

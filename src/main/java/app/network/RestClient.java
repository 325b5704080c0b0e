package app.network;

import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.t0_2;

import app.client.ClientFactory;

import b6.h_2;

import app.tasks.d_2;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.ResponseResult;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;
import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;

import j1.c_2;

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

import com.google.gson.Gson;

import x5.r_2;
import x5.u_2;
import x5.w_2;

public final class RestClient {

    public static final String HOST_URL = WebServiceConstants.getHostUrl();
    public String credentials;
    public final Gson gson;

    public RestClient() {
        gson = new Gson();
    }


    public final String apiSurvey(String action, String secretKey, String json) {
        String accept = "";
        try {
            URL url = new URL(HOST_URL + action);
            Log.d("REST_CLIENT_PAGE_TAG", "apiSurvey: HOST_URL >> " + url);
            r_2 client = ClientFactory.getHttpClient();
            d_2 body = d_2.b(json, ClientFactory.parseMediaType("application/json; charset=utf-8"));
            c_2 builder = new c_2(3);
            String urlString = url.toString();
            x5.m urlBuilder = new x5.m();
            urlBuilder.c(null, urlString);
            builder.c = urlBuilder.a();
            builder.f("POST", body);
            builder.a("Authorization", "Basic " + getBasicAuthCredentials(secretKey));
            builder.a("Content-Type", "application/json");
            c3.d_2 requests = builder.b();
            Log.d("REST_CLIENT_PAGE_TAG", "InputRequestJson -> " + json);
            u_2 responses = new h_2(client, requests).c();
            Log.d("REST_CLIENT_PAGE_TAG", "ResponseCode >> " + responses.d);
            w_2 responseBody = responses.g;
            if (responseBody != null) {
                String responseStr = responseBody.m();
                Log.d("REST_CLIENT_PAGE_TAG", "ResponseBody -> " + responseStr);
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

        return accept;
    }

    public final String generateToken(String action, String secretKey, String json) {
        String accept = "";
        try {
            URL url = new URL(HOST_URL + action);
            Log.d("REST_CLIENT_PAGE_TAG", "apiSurvey: HOST_URL >> " + url);
            r_2 client = ClientFactory.getHttpClient();
            d_2 body = d_2.b(json, ClientFactory.parseMediaType("application/json"));
            c_2 builder = new c_2(3);
            String urlString = url.toString();
            x5.m urlBuilder = new x5.m();
            urlBuilder.c(null, urlString);
            builder.c = urlBuilder.a();
            builder.f("POST", body);
            builder.a("Authorization", "Basic " + getBasicAuthCredentials(secretKey.toUpperCase()));
            builder.a("Content-Typ", "application/json");
            c3.d_2 requests = builder.b();
            u_2 responses = new h_2(client, requests).c();
            Log.d("REST_CLIENT_PAGE_TAG", "generateToken: >> url " + HOST_URL + url + "Body : " + json);
            w_2 responseBody = responses.g;
            if (responseBody != null) {
                String responseStr = responseBody.m();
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
            String hex = Integer.toHexString(b & 0xff);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        credentials = username + ":" + sb;
        Log.d("REST_CLIENT_PAGE_TAG", "getBasicAuthCredentials >> credentials generated");
        return Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String postRequest(String urllink) {
        String responseStr = "";
        try {
            URL url = new URL(urllink);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("contentType", "application/json; charset=utf-8");
            conn.setConnectTimeout(Integer.MAX_VALUE);

            if (conn.getResponseCode() != 200) {
                throw new RuntimeException("Failed : HTTP error code : " + conn.getResponseCode());
            }

            BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
            System.out.println("Output from Server .... \n");
            String output;
            while ((output = br.readLine()) != null) {
                System.out.println("response from server : " + output);
                responseStr += output;
            }
            conn.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
            responseStr = "Failed";
        }
        return responseStr;
    }
}

package server;

import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;
import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in for the app's servers, which can't be had here: one JDK HttpServer on this machine at
 * the addresses of the app's settings file (WebServiceConstants; port from the settings or the
 * dordetor.port system property). It answers
 * - REST Farmer/* and FarmerSurveyCheckdatainFruits/*: {"InputRequest": ciphertext} in,
 *   {"Result": ciphertext} out, with the app's EncryptionUtils; the token calls answer a token;
 * - SOAP at the SOAP URL (SoapService);
 * - the e-KYC page and the status of the transaction it was given;
 * - GET of the .tpk map files, with their length.
 * Records come from the data files in stubs/server/data (or the folder of the dordetor.server.data
 * property, or main's argument); see ServerData. The one-time password goes to the log
 * (java.util.logging, logger "server"). Start: main, or start(port)/stop() from a test.
 */
public final class StandInServer {

    static final Logger LOG = Logger.getLogger("server");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    static ServerData data;

    /** args: [data folder]. The port is the settings' (or -Ddordetor.port). */
    public static void main(String[] args) throws IOException {
        if (args.length > 0) {
            System.setProperty("dordetor.server.data", args[0]);
        }
        start(URI.create(WebServiceConstants.getHostUrl()).getPort());
        LOG.info("Listening at " + WebServiceConstants.getHostUrl() + " with data from " + data.dir.getAbsolutePath());
    }

    /** Starts the server on this port and points the app's settings at it (dordetor.port). */
    public static synchronized void start(int port) throws IOException {
        stop();
        System.setProperty("dordetor.port", String.valueOf(port));
        data = new ServerData(new File(System.getProperty("dordetor.server.data", "stubs/server/data")));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String rest = URI.create(WebServiceConstants.getHostUrl()).getPath();
        server.createContext(rest + "Farmer/", StandInServer::rest);
        server.createContext(rest + "FarmerSurveyCheckdatainFruits/", StandInServer::rest);
        server.createContext(URI.create(WebServiceConstants.getSoapUrl()).getPath(), SoapService::handle);
        server.createContext(URI.create(WebServiceConstants.getEkycUrl()).getPath(), StandInServer::ekycPage);
        server.createContext(URI.create(WebServiceConstants.getEkycStatusUrl()).getPath(), StandInServer::ekycStatus);
        server.createContext(URI.create(WebServiceConstants.getTpkBaseUrl()).getPath(), StandInServer::mapFile);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---------------------------------------------------------------- HTTP helpers

    static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq).toLowerCase(Locale.ROOT),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Request fields by name, matched without case and underscores (Village_Code = VillageCode) */
    static final class Fields {
        final Map<String, String> values = new HashMap<>();

        static String key(String name) {
            return name.toLowerCase(Locale.ROOT).replace("_", "");
        }

        void put(String name, String value) {
            values.put(key(name), value);
        }

        void putAll(JsonObject object) {
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? "" : value.toString());
            }
        }

        /** The first of these names that the request holds, else "" */
        String get(String... names) {
            for (String name : names) {
                String value = values.get(key(name));
                if (value != null) {
                    return value.trim();
                }
            }
            return "";
        }
    }

    static String status(String status) {
        JsonObject result = new JsonObject();
        result.addProperty("Result", status);
        return result.toString();
    }

    /** {"Result":"{\"Result\":\"status\"}"}: the status form that the download screens read */
    static String nestedStatus(String status) {
        JsonObject result = new JsonObject();
        result.addProperty("Result", status(status));
        return result.toString();
    }

    static String answer(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer.toString();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    static String newToken(String owner) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        data.tokens.put(token, owner);
        return token;
    }

    // ---------------------------------------------------------------- REST

    static void rest(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String operation = path.substring(path.lastIndexOf('/') + 1);
        String text = body(exchange);
        synchronized (StandInServer.class) {
            String reply;
            try {
                JsonObject request = JsonParser.parseString(text).getAsJsonObject();
                if (operation.startsWith("GetLoginToken") || operation.startsWith("GenerateToken")) {
                    reply = token(request);
                } else {
                    JsonObject wrapper = JsonParser.parseString(EncryptionUtils.decrypt(request.get("InputRequest").getAsString())).getAsJsonObject();
                    Fields fields = new Fields();
                    fields.putAll(wrapper);
                    String inner = ServerData.text(wrapper, "requestBody");
                    if (!inner.isEmpty()) {
                        fields.putAll(JsonParser.parseString(inner).getAsJsonObject());
                    }
                    String plain = RestOperations.reply(operation, fields);
                    if (plain == null) {
                        send(exchange, 404, "text/plain", "No such operation: " + operation);
                        return;
                    }
                    LOG.info(operation + " for '" + fields.get("loginId") + "' -> " + (plain.length() > 300 ? plain.substring(0, 300) + "..." : plain));
                    reply = answer("Result", new JsonPrimitive(EncryptionUtils.encrypt(plain)));
                }
            } catch (RuntimeException e) {
                LOG.warning(operation + ": unreadable request: " + e);
                send(exchange, 400, "text/plain", "Unreadable request");
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", reply);
        }
    }

    /** Token calls: plain {"loginId"} of a known farmer, or the number of a known e-KYC transaction */
    static String token(JsonObject request) {
        String loginId = ServerData.text(request, "loginId");
        String transaction = ServerData.text(request, "Check_Data_In_Fruits_Transaction_No");
        JsonObject reply = new JsonObject();
        if (data.farmerBy("Mobile", loginId) != null || data.transactions.containsKey(transaction)) {
            String token = newToken(loginId.isEmpty() ? transaction : loginId);
            JsonObject tokenResult = new JsonObject();
            tokenResult.addProperty("Token", token);
            reply.addProperty("Token", token);
            reply.addProperty("Result", EncryptionUtils.encrypt(tokenResult.toString()));
        } else {
            reply.addProperty("Message", "Invalid user");
        }
        LOG.info("token for '" + loginId + transaction + "' -> " + reply.has("Token"));
        return reply.toString();
    }

    // ---------------------------------------------------------------- e-KYC and map files

    /**
     * The e-KYC page: the transaction is done for the farmer of the mobile parameter, else for the
     * first farmer of farmers.json; the page lets the tester pick another.
     */
    static void ekycPage(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        StringBuilder page = new StringBuilder("<html><body><h3>e-KYC (stand-in)</h3>");
        synchronized (StandInServer.class) {
            String transactionNo = query.getOrDefault("transactionno", "");
            JsonObject farmer = query.containsKey("mobile") ? data.farmerBy("Mobile", query.get("mobile"))
                    : data.farmers.size() > 0 ? data.farmers.get(0).getAsJsonObject() : null;
            if (transactionNo.isEmpty() || farmer == null) {
                page.append("<p>No transaction or no such farmer.</p>");
            } else {
                JsonObject transaction = new JsonObject();
                transaction.addProperty("deviceId", query.getOrDefault("deviceid", ""));
                transaction.addProperty("timeStamp", query.getOrDefault("transactiontimestamp", ""));
                transaction.add("farmer", farmer);
                data.transactions.put(transactionNo, transaction);
                LOG.info("e-KYC transaction " + transactionNo + " done for " + ServerData.text(farmer, "Mobile"));
                page.append("<p>Transaction ").append(transactionNo).append(" done for ")
                        .append(ServerData.text(farmer, "Name")).append(".</p><form method=\"get\">");
                for (Map.Entry<String, String> entry : query.entrySet()) {
                    if (!entry.getKey().equals("mobile")) {
                        page.append("<input type=\"hidden\" name=\"").append(entry.getKey()).append("\" value=\"")
                                .append(entry.getValue().replace("\"", "&quot;")).append("\">");
                    }
                }
                page.append("Other farmer's mobile: <input name=\"mobile\"><input type=\"submit\" value=\"e-KYC\"></form>");
            }
        }
        send(exchange, 200, "text/html; charset=utf-8", page.append("</body></html>").toString());
    }

    /** KYCStatus: Success for a transaction that the page was given from the same device, else Failed */
    static void ekycStatus(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        JsonObject row = new JsonObject();
        synchronized (StandInServer.class) {
            String transactionNo = query.getOrDefault("transactionno", "");
            JsonObject transaction = data.transactions.get(transactionNo);
            boolean done = transaction != null
                    && ServerData.text(transaction, "deviceId").equals(query.getOrDefault("deviceid", ""));
            row.addProperty("DeviceID", query.getOrDefault("deviceid", ""));
            row.addProperty("TransactionNo", transactionNo);
            row.addProperty("TransactionTimeStamp", query.getOrDefault("transactiontimestamp", ""));
            row.addProperty("TransactionStatus", done ? "Success" : "Failed");
        }
        JsonArray table = new JsonArray();
        table.add(row);
        send(exchange, 200, "application/json; charset=utf-8", answer("Table", table));
    }

    /** GET <base><district>/<cadastral village>.tpk from data/maps, with its length */
    static void mapFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = URI.create(WebServiceConstants.getTpkBaseUrl()).getPath();
        File file = new File(new File(data.dir, "maps"), path.substring(base.length()));
        if (path.contains("..") || !path.endsWith(".tpk") || !file.isFile()) {
            send(exchange, 404, "text/plain", "No such map file");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- XML payloads (strXML)

    /** The element children of each element of this name, as {name: text} */
    static ArrayList<JsonObject> xmlRows(String xml, String element) {
        ArrayList<JsonObject> rows = new ArrayList<>();
        if (xml == null || xml.trim().isEmpty()) {
            return rows;
        }
        try {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getElementsByTagName(element);
            for (int i = 0; i < nodes.getLength(); i++) {
                JsonObject row = new JsonObject();
                for (Node child = nodes.item(i).getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element) {
                        row.addProperty(child.getNodeName(), child.getTextContent());
                    }
                }
                rows.add(row);
            }
        } catch (Exception e) {
            LOG.warning("unreadable strXML: " + e);
        }
        return rows;
    }
}

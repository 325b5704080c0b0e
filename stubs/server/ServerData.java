package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server's records (part of StandInServer): the data files a tester edits (farmers.json,
 * land.json, masters.json, config.json, maps/<district>/<cadastral village>.tpk), read at start,
 * and what the app sends while the server runs (one-time passwords, tokens, e-KYC transactions,
 * uploads, land linked or de-linked), kept for the server's life.
 */
final class ServerData {

    final File dir;
    final JsonArray farmers;
    final JsonArray owners;
    final JsonArray cadastralVillages;
    final JsonArray plots;
    final JsonArray villageOutline;
    final JsonObject masters;
    final JsonObject config;

    /** Pending one-time password by mobile number */
    final Map<String, String> otps = new HashMap<>();
    /** Issued tokens: token -> login id or transaction number */
    final Map<String, String> tokens = new HashMap<>();
    /** e-KYC transaction number -> {deviceId, timeStamp, farmer} */
    final Map<String, JsonObject> transactions = new HashMap<>();
    /** Land records linked to (by DownloadAdditionalSurveyNo) or de-linked from a farmer: "hash|record key" */
    final List<String> links = new ArrayList<>();
    final List<String> delinks = new ArrayList<>();
    /** Uploaded surveys: {loginId, ServerId, head (element values), crops (list of element values)} */
    final List<JsonObject> surveys = new ArrayList<>();
    /** Other uploads by operation name: the rows of their strXML, or their fields */
    final Map<String, List<JsonObject>> uploads = new HashMap<>();
    int nextServerId = 1;

    ServerData(File dir) throws IOException {
        this.dir = dir;
        JsonObject farmerFile = read("farmers.json");
        JsonObject landFile = read("land.json");
        farmers = farmerFile.getAsJsonArray("farmers");
        owners = landFile.getAsJsonArray("owners");
        cadastralVillages = landFile.getAsJsonArray("cadastralVillages");
        plots = landFile.getAsJsonArray("plots");
        villageOutline = landFile.getAsJsonArray("villageOutline");
        masters = read("masters.json");
        config = read("config.json");
    }

    private JsonObject read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    JsonObject farmerBy(String key, String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        for (JsonElement farmer : farmers) {
            if (text(farmer.getAsJsonObject(), key).equalsIgnoreCase(value.trim())) {
                return farmer.getAsJsonObject();
            }
        }
        return null;
    }

    /** District, taluk, hobli, village, land code, owner and main owner numbers of a land record */
    static String recordKey(JsonObject owner) {
        return text(owner, "dc") + "/" + text(owner, "tc") + "/" + text(owner, "hc") + "/" + text(owner, "vc") + "/"
                + text(owner, "LandCode") + "/" + text(owner, "OwnerNo") + "/" + text(owner, "MainOwnerNo");
    }

    /** The land records of a farmer: those with his Aadhaar hash or linked to him, less those de-linked */
    List<JsonObject> landOf(JsonObject farmer) {
        String hash = text(farmer, "AadharHash");
        List<JsonObject> land = new ArrayList<>();
        for (JsonElement element : owners) {
            JsonObject owner = element.getAsJsonObject();
            String key = hash + "|" + recordKey(owner);
            if ((hash.equalsIgnoreCase(text(owner, "AadharHash")) || links.contains(key)) && !delinks.contains(key)) {
                land.add(owner);
            }
        }
        return land;
    }

    /** The farmer a land record belongs to, if any */
    JsonObject holderOf(JsonObject owner) {
        for (JsonElement farmer : farmers) {
            if (landOf(farmer.getAsJsonObject()).contains(owner)) {
                return farmer.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rows of a list whose fields equal the given values (compared as text) */
    static List<JsonObject> select(JsonArray rows, String... keysAndValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < keysAndValues.length; i += 2) {
                match &= same(text(row, keysAndValues[i]), keysAndValues[i + 1]);
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** Equal as numbers when both are numbers ("020" and "20"), else as text */
    static boolean same(String a, String b) {
        try {
            return Double.parseDouble(a.trim()) == Double.parseDouble(b.trim());
        } catch (NumberFormatException e) {
            return a.trim().equalsIgnoreCase(b.trim());
        }
    }

    /** The map file of a cadastral village, in any district folder */
    File tpkFile(String cadastralVillageCode) {
        File[] districts = new File(dir, "maps").listFiles(File::isDirectory);
        for (File district : districts == null ? new File[0] : districts) {
            File file = new File(district, cadastralVillageCode.trim() + ".tpk");
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    List<JsonObject> uploaded(String operation) {
        return uploads.computeIfAbsent(operation, k -> new ArrayList<>());
    }
}

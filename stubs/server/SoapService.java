/*
 * Parses each SOAP request with a namespace-aware DOM parser, takes the operation from the last
 * path segment of the SOAPAction header (or, without one, from the first element in Body), and
 * collects that element's child elements as text fields. The answer is computed while holding the
 * lock on StandInServer.class, because operations read and change the shared records in data, such
 * as links, delinks and uploads. It is then wrapped in an OperationResponse/OperationResult
 * envelope in the request's envelope and operation namespaces, and sent with a SOAP 1.2 content
 * type only when the request used application/soap+xml. Requests that fail to parse get a
 * plain-text 400, and unknown operations a plain-text 404. Most lookups that find nothing answer
 * "No Data". Results are JSON text, except the survey downloads, which give NewDataSet XML text
 * that is escaped again inside the result element.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import server.StandInServer.Fields;

import static server.RestOperations.field;
import static server.RestOperations.records;
import static server.ServerData.text;
import static server.StandInServer.LOG;
import static server.StandInServer.array;
import static server.StandInServer.data;

/**
 * Stand-in server's SOAP service (part of StandInServer), for the operations that
 * app.survey.service.ServiceUtils sends: routed by SOAPAction (else the Body's element), the fields
 * read from the operation element, the answer <OpResponse><OpResult>text</OpResult></OpResponse> in
 * the request's envelope namespace, the text in the shape that each caller reads.
 */
final class SoapService {

    static void handle(HttpExchange exchange) throws IOException {
        String request = StandInServer.body(exchange);
        String envelopeNs;
        String operationNs;
        String operation;
        Fields in = new Fields();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(new InputSource(new StringReader(request))).getDocumentElement();
            envelopeNs = envelope.getNamespaceURI();
            Element body = child(envelope, "Body");
            Element call = child(body, null);
            operationNs = call.getNamespaceURI() == null ? "" : call.getNamespaceURI();
            for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    in.put(n.getLocalName(), n.getTextContent());
                }
            }
            String action = exchange.getRequestHeaders().getFirst("SOAPAction");
            action = action == null ? "" : action.replace("\"", "").trim();
            operation = action.isEmpty() ? call.getLocalName() : action.substring(action.lastIndexOf('/') + 1);
        } catch (Exception e) {
            LOG.warning("SOAP: unreadable request: " + e);
            StandInServer.send(exchange, 400, "text/plain", "Unreadable request");
            return;
        }
        String result;
        synchronized (StandInServer.class) {
            result = answer(operation, in);
        }
        if (result == null) {
            StandInServer.send(exchange, 404, "text/plain", "No such operation: " + operation);
            return;
        }
        LOG.info("SOAP " + operation + " -> " + (result.length() > 300 ? result.substring(0, 300) + "..." : result));
        String reply = "<v:Envelope xmlns:v=\"" + envelopeNs + "\"><v:Body><" + operation + "Response xmlns=\""
                + operationNs + "\"><" + operation + "Result>" + escape(result) + "</" + operation + "Result></"
                + operation + "Response></v:Body></v:Envelope>";
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        StandInServer.send(exchange, 200, contentType != null && contentType.startsWith("application/soap+xml")
                ? "application/soap+xml; charset=utf-8" : "text/xml; charset=utf-8", reply);
    }

    /** The first element child of this local name (any name when null) */
    static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("no " + localName + " in " + parent.getLocalName());
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String json(String key, List<JsonObject> rows, String otherKey, JsonElement other) {
        JsonObject answer = new JsonObject();
        if (otherKey != null) {
            answer.add(otherKey, other);
        }
        answer.add(key, array(rows));
        return answer.toString();
    }

    /** The result text of an operation, null if unknown */
    static String answer(String operation, Fields in) {
        List<JsonObject> rows;
        switch (operation) {
            case "FormerAuthentication":
                return ownerAuthentication(in);
            case "DownloadSurveyDetailsOnBehalf":
                JsonObject farmer = data.farmerBy("Mobile", in.get("mobileno"));
                rows = farmer == null || farmer != data.farmerBy("AadharHash", in.get("AadharHash")) ? new ArrayList<>() : RestOperations.landRows(farmer);
                return rows.isEmpty() ? "No Data" : json("Table", rows, null, null);
            case "DownloadCad_Vertices":
            case "DownloadCad_Vertices_BySurveyNo":
                rows = RestOperations.plots(in);
                return rows.isEmpty() ? "No Data" : json("Data", rows, "Table", new JsonArray());
            case "DownloadCadastralVillages":
                rows = RestOperations.cadastralVillages(in);
                return rows.isEmpty() ? "No Data" : json("Data", rows, "NewDataSet", new JsonPrimitive("<NewDataSet>"));
            case "DownloadOwnerDetails":
                return ownerDetails(in);
            case "DownlaoSurveyHeadDetails_kharif":
            case "DownloadSurveyMainCropDetails_kharif":
                return surveys(in, operation.startsWith("DownlaoSurveyHead"));
            case "DownloadMasterTables":
                rows = RestOperations.masterTable(in.get("tableName"));
                return rows.isEmpty() ? "No Data" : json("Table", rows, "NewDataSet", new JsonPrimitive("<NewDataSet>"));
            case "GetVillageSurveyNoDetails_New":
                rows = RestOperations.surveyNoOwners(in);
                return rows.isEmpty() ? "No Data" : json("Table", rows, "OwnerDetailsTable", new JsonPrimitive(1));
            case "CheckDataInFruits":
                JsonObject details = RestOperations.fruitsDetails(in);
                return details.has("Result") ? text(details, "Result") : json("Table", List.of(details), null, null);
            case "SendMobileAppUpdatedDetails":
                JsonObject report = new JsonObject();
                in.values.forEach(report::addProperty);
                data.uploaded(operation).add(report);
                return data.farmerBy("Mobile", in.get("loginId")) == null ? "Invalid user" : "Success";
            case "FileStatus":
                return RestOperations.fileStatus(in.get("cadVillageCode", "Cadastral_Village_Code"));
            default:
                return null;
        }
    }

    /** Links the owner of a land record to the farmer of MobileNo (else LoginId) and AadhaarNo, and answers the survey number */
    static String ownerAuthentication(Fields in) {
        List<JsonObject> found = records(in, "LandCode", in.get("landcode"), "OwnerNo", in.get("ownerno"),
                "MainOwnerNo", in.get("mainownerno"));
        // Self sends no mobile number: the farmer is the app's user, his e-KYC hash sent as his Aadhaar number
        JsonObject farmer = data.farmerBy("Mobile", in.get("MobileNo").isEmpty() ? in.get("LoginId") : in.get("MobileNo"));
        if (found.isEmpty() || farmer == null || farmer != data.farmerBy("AadhaarNo", in.get("AadhaarNo"))
                && farmer != data.farmerBy("AadharHash", in.get("AadhaarNo"))) {
            return "Not Success";
        }
        JsonObject owner = found.get(0);
        JsonObject holder = data.holderOf(owner);
        if (holder != null && holder != farmer) {
            return "Aadhaar Details Already Exists";
        }
        // a plot (land code) that two farmers hold takes no new holder
        if (holder == null && records(in, "LandCode", in.get("landcode")).stream().map(data::holderOf)
                .filter(Objects::nonNull).distinct().count() >= 2) {
            return "Data Already Collected";
        }
        String key = text(farmer, "AadharHash") + "|" + ServerData.recordKey(owner);
        data.delinks.remove(key);
        if (!data.links.contains(key)) {
            data.links.add(key);
        }
        JsonObject row = RestOperations.row(owner, "dc", "dc", "tc", "tc", "hc", "hc", "vc", "vc", "lc", "LandCode",
                "sn", "SurveyNo", "s", "Surnoc", "h", "Hissa", "ea", "Acre", "eg", "Gunta", "efg", "FGunta");
        row.addProperty("yc", in.get("Year_Code"));
        row.addProperty("sc", in.get("Season_Code"));
        return json("Table", List.of(row), null, null);
    }

    /** The owners of a land code, with whether their Aadhaar is known */
    static String ownerDetails(Fields in) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject owner : records(in, "LandCode", in.get("landcode"))) {
            JsonObject row = RestOperations.row(owner, "dc", "dc", "tc", "tc", "hc", "hc", "vc", "vc", "lc", "LandCode",
                    "onum", "OwnerNo", "o", "Owner", "father", "Father", "mon", "MainOwnerNo", "ea", "Acre", "eg", "Gunta",
                    "efg", "FGunta");
            row.addProperty("yc", in.get("Year_Code"));
            row.addProperty("sc", in.get("Season_Code"));
            String known = data.holderOf(owner) != null ? "Y" : "N";
            row.addProperty("IsAadhaarValid", known);
            row.addProperty("AadharCollected", known);
            rows.add(row);
        }
        return rows.isEmpty() ? "No Data" : json("Table", rows, null, null);
    }

    /** The uploaded surveys of a land record as <NewDataSet><Row>: their heads, or their crops */
    static String surveys(Fields in, boolean heads) {
        StringBuilder xml = new StringBuilder("<NewDataSet>");
        int count = 0;
        for (JsonObject owner : records(in, "LandCode", in.get("landcode"), "OwnerNo", in.get("ownerno"),
                "MainOwnerNo", in.get("mainownerno"))) {
            for (JsonObject survey : RestOperations.surveysOf(owner)) {
                JsonObject head = survey.getAsJsonObject("head");
                if (!ServerData.same(field(head, "Year_Code"), in.get("Year_Code"))
                        || !ServerData.same(field(head, "Season_Code"), in.get("Season_Code"))) {
                    continue;
                }
                List<JsonObject> parts = new ArrayList<>();
                if (heads) {
                    JsonObject row = head.deepCopy();
                    try {
                        row.addProperty("Hissa_No", new String(Base64.getMimeDecoder().decode(field(head, "Hissa_No")), StandardCharsets.UTF_8));
                    } catch (IllegalArgumentException e) {
                        // kept as uploaded
                    }
                    row.addProperty("DordeTorDate", field(head, "CreatedDate"));
                    row.addProperty("CropSurveyorLoginId", text(survey, "loginId"));
                    parts.add(row);
                } else {
                    for (JsonElement crop : survey.getAsJsonArray("crops")) {
                        JsonObject row = head.deepCopy();
                        crop.getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                        row.addProperty("FallowCropReasonId", field(crop.getAsJsonObject(), "fallowReasonId"));
                        parts.add(row);
                    }
                }
                for (JsonObject row : parts) {
                    xml.append("<Row><ServerSurveyID>").append(survey.get("ServerId").getAsInt()).append("</ServerSurveyID>");
                    for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                        xml.append('<').append(e.getKey()).append('>').append(escape(e.getValue().getAsString()))
                                .append("</").append(e.getKey()).append('>');
                    }
                    xml.append("</Row>");
                    count++;
                }
            }
        }
        return count == 0 ? "No Data" : xml.append("</NewDataSet>").toString();
    }
}

package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.StandInServer.Fields;

import static server.ServerData.select;
import static server.ServerData.text;
import static server.StandInServer.LOG;
import static server.StandInServer.answer;
import static server.StandInServer.array;
import static server.StandInServer.data;
import static server.StandInServer.nestedStatus;
import static server.StandInServer.status;
import static server.StandInServer.today;

/**
 * Stand-in server's REST operations (part of StandInServer): the decrypted request fields in, the
 * plain text of the reply out, in the shapes that the app's parsers read; data rows never hold the
 * text "Result", which the app takes for a status. Also the row shapes that SoapService shares.
 */
final class RestOperations {

    /** The plain reply of a Farmer/* or FarmerSurveyCheckdatainFruits/* operation, null if unknown */
    static String reply(String operation, Fields in) {
        switch (operation) {
            case "DownloadConfigurationFile":
                return configuration(in);
            case "Farmer_AadharAuthentication":
                return aadhaarAuthentication(in);
            case "DownloadLoginDetails":
                return loginDetails(in);
            case "DownloadSurveyDetails":
                JsonObject farmer = farmer(in);
                List<JsonObject> land = farmer == null ? new ArrayList<>() : landRows(farmer);
                return land.isEmpty() ? nestedStatus("No Data") : answer("Data", array(land));
            case "GetVillageSurveyNoDetails_New":
                List<JsonObject> owners = surveyNoOwners(in);
                if (owners.isEmpty()) {
                    JsonArray result = new JsonArray();
                    result.add(jsonStatus("No Data"));
                    return answer("Result", result);
                }
                return answer("Table", array(owners));
            case "DownloadAdditionalSurveyNo":
                return additionalSurveyNo(in);
            case "DownloadMasterTables":
                List<JsonObject> rows = masterTable(in.get("tableName"));
                return rows.isEmpty() ? nestedStatus("No Data") : answer("Table", array(rows));
            case "DownloadCadastralVillages":
                rows = cadastralVillages(in);
                return rows.isEmpty() ? nestedStatus("No Data") : answer("Data", array(rows));
            case "DownloadCad_Vertices_BySurveyNo":
                rows = plots(in);
                return rows.isEmpty() ? nestedStatus("No Data") : answer("Data", array(rows));
            case "Download_Village_Centroid_vertices":
                rows = select(data.villageOutline, "KGISVillageCode", in.get("KGISVillageCode"));
                return rows.isEmpty() ? nestedStatus("No Data") : answer("Table", array(rows));
            case "FileStatus":
                return status(fileStatus(in.get("Cadastral_Village_Code", "cadVillageCode")));
            case "CheckDataInFruits":
                JsonObject details = fruitsDetails(in);
                return details.has("Result") ? nestedStatus(text(details, "Result")) : answer("Data", details);
            case "UploadDordeTorDetails":
                return uploadSurvey(in);
            case "UploadDordeTorPhotos":
                return status(store(operation, in, "Crop_Survey_Photo_Details"));
            case "UploadPhotoAngleDetails":
            case "UploadFakePhotoValidationDetails":
                return status(store(operation, in, "Photo_Validation"));
            case "UploadGPSMockUserDetails":
                return status(store(operation, in, "Gps_Mock_History"));
            case "UploadOwnerPhoneNumber":
                return status(ownerPhones(in));
            case "UploadFarmerDelinkData":
                return status(delink(in));
            case "SaveUserActivity":
                JsonObject activity = new JsonObject();
                in.values.forEach(activity::addProperty);
                data.uploaded(operation).add(activity);
                return status(data.farmerBy("Mobile", in.get("loginId")) == null ? "Invalid user" : "Success");
            default:
                return null;
        }
    }

    static JsonObject jsonStatus(String status) {
        JsonObject row = new JsonObject();
        row.addProperty("Result", status);
        return row;
    }

    static JsonObject farmer(Fields in) {
        JsonObject farmer = data.farmerBy("AadharHash", in.get("hashOfAadhaar", "AadharHash"));
        return farmer != null ? farmer : data.farmerBy("Mobile", in.get("mobileno", "loginId"));
    }

    // ---------------------------------------------------------------- activation

    /** The configuration of config.json; IsFunctional N and expiry today: the app's gate stays in force */
    static String configuration(Fields in) {
        if (data.farmerBy("Mobile", in.get("loginId", "loginID")) == null) {
            return nestedStatus("Invalid user");
        }
        JsonObject configuration = data.config.deepCopy();
        configuration.remove("_about");
        configuration.addProperty("IsFunctional", "N");
        configuration.addProperty("IsFunctionable", "N");
        configuration.addProperty("DateofExpairy", today("dd/MM/yyyy"));
        configuration.addProperty("UpdatedDate", today("dd-MM-yyyy"));
        return answer("Data", configuration);
    }

    /** Makes a one-time password for a known farmer with land and writes it to the log */
    static String aadhaarAuthentication(Fields in) {
        String mobile = in.get("mobileno", "loginId");
        String hash = in.get("AadharHash");
        JsonObject farmer = data.farmerBy("Mobile", mobile);
        JsonObject byHash = data.farmerBy("AadharHash", hash);
        if (farmer == null) {
            return nestedStatus(byHash != null ? "Already Aadhaar number is linked with other Mobile No:" + masked(text(byHash, "Mobile")) : "Invalid user");
        }
        if (!hash.isEmpty() && byHash != farmer) {
            return nestedStatus("Already Mobile number is linked with other Farmer:" + text(farmer, "FarmerRegNo"));
        }
        if (data.landOf(farmer).isEmpty()) {
            return nestedStatus("No Data Assigned");
        }
        String otp = String.format(Locale.ROOT, "%06d", new SecureRandom().nextInt(1000000));
        data.otps.put(mobile, otp);
        LOG.info("OTP for " + mobile + ": " + otp);
        JsonObject sent = new JsonObject();
        sent.addProperty("Data", masked(mobile));
        return answer("Data", new JsonPrimitive(sent.toString()));
    }

    static String masked(String mobile) {
        return mobile.length() <= 4 ? mobile : "XXXXXX" + mobile.substring(mobile.length() - 4);
    }

    /** The user record, only for the one-time password last made for this mobile number */
    static String loginDetails(Fields in) {
        String mobile = in.get("mobileno", "loginId");
        String otp = data.otps.get(mobile);
        if (otp == null || !otp.equals(in.get("OTP"))) {
            return nestedStatus("Invalid OTP");
        }
        data.otps.remove(mobile);
        JsonObject farmer = data.farmerBy("Mobile", mobile);
        JsonObject user = new JsonObject();
        user.addProperty("LoginId", mobile);
        user.addProperty("Password", text(farmer, "Password"));
        user.addProperty("IMEI", in.get("IMEINo"));
        user.addProperty("MobileNo", mobile);
        return answer("Data", user);
    }

    // ---------------------------------------------------------------- land

    static JsonObject row(JsonObject from, String... toAndFrom) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < toAndFrom.length; i += 2) {
            JsonElement value = from.get(toAndFrom[i + 1]);
            row.add(toAndFrom[i], value == null ? new JsonPrimitive("") : value);
        }
        return row;
    }

    /** A farmer's land in the rows of DownloadSurveyDetails (and SOAP DownloadSurveyDetailsOnBehalf) */
    static List<JsonObject> landRows(JsonObject farmer) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject owner : data.landOf(farmer)) {
            JsonObject row = row(farmer, "AadharHash", "AadharHash", "FarmerRegNo", "FarmerRegNo", "Name", "Name",
                    "FatherName", "FatherName", "Mobile", "Mobile", "RelatioonshipType", "RelatioonshipType",
                    "Owner_Category", "Owner_Category");
            for (Map.Entry<String, JsonElement> e : row(owner, "DIST_BH_code", "dc", "TALUK_BH_code", "tc",
                    "Hobli_BH_code", "hc", "VILLAGE_BH_code", "vc", "surveyno", "SurveyNo", "surnoc", "Surnoc",
                    "hissano", "Hissa", "LandCode", "LandCode", "OwnerNo", "OwnerNo", "MainOwnerNo", "MainOwnerNo",
                    "OwnerName", "Owner", "ext_acre", "Acre", "ext_gunta", "Gunta", "ext_fgunta", "FGunta").entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            rows.add(row);
        }
        return rows;
    }

    static List<JsonObject> records(Fields in, String... more) {
        String[] keys = {"dc", in.get("DistrictCode"), "tc", in.get("TalukCode"), "hc", in.get("HobliCode"),
                "vc", in.get("VillageCode")};
        String[] all = new String[keys.length + more.length];
        System.arraycopy(keys, 0, all, 0, keys.length);
        System.arraycopy(more, 0, all, keys.length, more.length);
        return select(data.owners, all);
    }

    /** The owners of a survey number (GetVillageSurveyNoDetails_New), with their known phone numbers */
    static List<JsonObject> surveyNoOwners(Fields in) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject owner : records(in, "SurveyNo", in.get("SurveyNo"))) {
            JsonObject row = row(owner, "census_dist_code", "dc", "census_taluk_code", "tc", "hobli_Code", "hc",
                    "village_code", "vc", "SurveyNo", "SurveyNo", "survey_no", "SurveyNo", "surnoc", "Surnoc",
                    "hissa_no", "Hissa", "land_Code", "LandCode", "owner_no", "OwnerNo", "main_owner_no", "MainOwnerNo",
                    "owner", "Owner", "ext_acre", "Acre", "ext_gunta", "Gunta", "ext_fgunta", "FGunta");
            row.addProperty("ResionType", "");
            // the survey key as the screens' owner lookup splits it: number/surnoc/hissa
            row.addProperty("SurveyNo", text(owner, "SurveyNo") + "/" + text(owner, "Surnoc") + "/" + text(owner, "Hissa"));
            row.addProperty("Extent", text(owner, "Acre") + "-" + text(owner, "Gunta") + "-" + text(owner, "FGunta"));
            row.addProperty("IsCropDataCollected", surveysOf(owner).isEmpty() ? "N" : "Y");
            String mobile = text(owner, "Mobile");
            for (JsonObject contact : data.uploaded("UploadOwnerPhoneNumber")) {
                if (sameRecord(owner, contact)) {
                    mobile = field(contact, "MobileNo");
                }
            }
            row.addProperty("MobileNo", mobile);
            rows.add(row);
        }
        return rows;
    }

    /** Links a land record to the asking farmer (DownloadAdditionalSurveyNo) */
    static String additionalSurveyNo(Fields in) {
        JsonObject farmer = farmer(in);
        List<JsonObject> found = records(in, "LandCode", in.get("landCode"), "OwnerNo", in.get("ownerNo"),
                "MainOwnerNo", in.get("mainOwnerNo"));
        if (farmer == null || found.isEmpty()) {
            return status("Not Data");
        }
        JsonObject owner = found.get(0);
        JsonObject holder = data.holderOf(owner);
        if (holder != null && holder != farmer) {
            return status("Survey No linked to other FID");
        }
        String key = text(farmer, "AadharHash") + "|" + ServerData.recordKey(owner);
        data.delinks.remove(key);
        if (!data.links.contains(key)) {
            data.links.add(key);
        }
        JsonObject row = row(owner, "owner", "Owner", "FatherName", "Father", "census_dist_code", "dc",
                "census_taluk_code", "tc", "hobli_code", "hc", "village_code", "vc", "survey_no", "SurveyNo",
                "surnoc", "Surnoc", "hissano", "Hissa", "land_code", "LandCode", "owner_no", "OwnerNo",
                "main_owner_no", "MainOwnerNo", "ext_acre", "Acre", "ext_gunta", "Gunta", "ext_fgunta", "FGunta");
        JsonArray table = new JsonArray();
        table.add(row);
        return answer("Table", table);
    }

    static List<JsonObject> masterTable(String tableName) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement table = tableName.startsWith("_") ? null : data.masters.get(tableName);
        if (table != null && table.isJsonArray()) {
            table.getAsJsonArray().forEach(row -> rows.add(row.getAsJsonObject()));
        }
        return rows;
    }

    static List<JsonObject> cadastralVillages(Fields in) {
        return select(data.cadastralVillages, "dc", in.get("DistrictCode"), "tc", in.get("TalukCode"),
                "hc", in.get("HobliCode"), "villageCode", in.get("VillageCode"));
    }

    /** Plot outlines of a cadastral village, of one survey number when the request names one */
    static List<JsonObject> plots(Fields in) {
        String code = in.get("Cadastral_Village_Code");
        String surveyNo = in.get("SurveyNo");
        return surveyNo.isEmpty() ? select(data.plots, "BC", code) : select(data.plots, "BC", code, "SN", surveyNo);
    }

    /** "Yes;<bytes>" when a map file of this cadastral village is there, else "No;0" */
    static String fileStatus(String cadastralVillageCode) {
        File file = data.tpkFile(cadastralVillageCode);
        return file == null ? "No;0" : "Yes;" + file.length();
    }

    /** Aadhaar details of the farmer of an e-KYC transaction, or {"Result": status} */
    static JsonObject fruitsDetails(Fields in) {
        JsonObject transaction = data.transactions.get(in.get("txnNo"));
        if (transaction == null) {
            return jsonStatus("EKYC not Successful");
        }
        JsonObject farmer = transaction.getAsJsonObject("farmer");
        if (data.landOf(farmer).isEmpty()) {
            return jsonStatus("No Data");
        }
        return row(farmer, "AadhaarHash", "AadharHash", "Dob_En", "Dob_En", "Gender_En", "Gender_En", "Name_En", "Name",
                "COF_En", "COF_En", "Address", "Address", "Country_En", "Country_En", "Dist_En", "Dist_En",
                "State_En", "State_En", "SubDist_En", "SubDist_En", "VTC_En", "VTC_En");
    }

    // ---------------------------------------------------------------- uploads

    /** A value of an uploaded row, its name matched without case and underscores */
    static String field(JsonObject row, String name) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (Fields.key(e.getKey()).equals(Fields.key(name))) {
                return e.getValue().getAsString().trim();
            }
        }
        return "";
    }

    /** Whether an uploaded row (District_code or DistrictCode ...) is about this land record */
    static boolean sameRecord(JsonObject owner, JsonObject uploaded) {
        return ServerData.same(text(owner, "dc"), field(uploaded, "DistrictCode"))
                && ServerData.same(text(owner, "tc"), field(uploaded, "TalukCode"))
                && ServerData.same(text(owner, "hc"), field(uploaded, "HobliCode"))
                && ServerData.same(text(owner, "vc"), field(uploaded, "VillageCode"))
                && ServerData.same(text(owner, "LandCode"), field(uploaded, "LandCode"))
                && ServerData.same(text(owner, "OwnerNo"), field(uploaded, "OwnerNo"))
                && ServerData.same(text(owner, "MainOwnerNo"), field(uploaded, "MainOwnerNo"));
    }

    static List<JsonObject> surveysOf(JsonObject owner) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject survey : data.surveys) {
            if (sameRecord(owner, survey.getAsJsonObject("head"))) {
                found.add(survey);
            }
        }
        return found;
    }

    /** Keeps a survey (head, owner, crops) and gives its server id; a plot takes two surveys at most */
    static String uploadSurvey(Fields in) {
        String xml = in.get("strXML");
        List<JsonObject> heads = StandInServer.xmlRows(xml, "Crop_Survey_Number_Head_Details");
        if (heads.isEmpty()) {
            return nestedStatus("NoUpdates");
        }
        JsonObject head = heads.get(0);
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement owner : data.owners) {
            if (sameRecord(owner.getAsJsonObject(), head)) {
                records.add(owner.getAsJsonObject());
            }
        }
        if (records.isEmpty()) {
            return nestedStatus("No Data Assigned");
        }
        String loginId = in.get("loginId");
        String mobileSurveyId = field(head, "MobileSurveyId");
        JsonObject same = null;
        int others = 0;
        for (JsonObject survey : surveysOf(records.get(0))) {
            if (text(survey, "loginId").equals(loginId) && field(survey.getAsJsonObject("head"), "MobileSurveyId").equals(mobileSurveyId)
                    && field(survey.getAsJsonObject("head"), "Year_Code").equals(field(head, "Year_Code"))) {
                same = survey;
            } else if (field(survey.getAsJsonObject("head"), "Year_Code").equals(field(head, "Year_Code"))
                    && field(survey.getAsJsonObject("head"), "Season_Code").equals(field(head, "Season_Code"))) {
                others++;
            }
        }
        if (same == null && others >= 2) {
            return nestedStatus("Twotimesuploaded");
        }
        int serverId = same != null ? same.get("ServerId").getAsInt() : data.nextServerId++;
        data.surveys.remove(same);
        JsonObject survey = new JsonObject();
        survey.addProperty("loginId", loginId);
        survey.addProperty("ServerId", serverId);
        survey.add("head", head);
        survey.add("crops", array(StandInServer.xmlRows(xml, "Crop_Survey_Crop_Details")));
        survey.add("owners", array(StandInServer.xmlRows(xml, "Crop_Survey_Owner_Details")));
        survey.add("nextSeason", array(StandInServer.xmlRows(xml, "Crop_Survey_Farmer_NextSeaon_Crop")));
        data.surveys.add(survey);
        JsonObject ids = new JsonObject();
        ids.addProperty("MobileSurveyId", Integer.parseInt(mobileSurveyId));
        ids.addProperty("ServerId", serverId);
        ids.addProperty("year_Code", Integer.parseInt(field(head, "Year_Code")));
        ids.addProperty("season_Code", Integer.parseInt(field(head, "Season_Code")));
        JsonArray list = new JsonArray();
        list.add(ids);
        return answer("data", list);
    }

    /** Keeps the rows of an upload's strXML */
    static String store(String operation, Fields in, String element) {
        List<JsonObject> rows = StandInServer.xmlRows(in.get("strXML"), element);
        for (JsonObject row : rows) {
            row.addProperty("loginId", in.get("loginId"));
            data.uploaded(operation).add(row);
        }
        return rows.isEmpty() ? "NoUpdates" : "Success";
    }

    static String ownerPhones(Fields in) {
        List<JsonObject> rows = StandInServer.xmlRows(in.get("strXML"), "Owner_Contact");
        boolean added = false;
        for (JsonObject row : rows) {
            boolean known = false;
            for (JsonObject contact : data.uploaded("UploadOwnerPhoneNumber")) {
                known |= field(contact, "MobileNo").equals(field(row, "MobileNo")) && field(contact, "LandCode").equals(field(row, "LandCode"))
                        && field(contact, "OwnerNo").equals(field(row, "OwnerNo")) && field(contact, "VillageCode").equals(field(row, "VillageCode"));
            }
            if (!known) {
                data.uploaded("UploadOwnerPhoneNumber").add(row);
                added = true;
            }
        }
        return rows.isEmpty() ? "NoUpdates" : added ? "Success" : "Owner already exists";
    }

    /** De-links a land record from the farmer (FID), so his next download leaves it out */
    static String delink(Fields in) {
        JsonObject farmer = data.farmerBy("FarmerRegNo", in.get("FID"));
        List<JsonObject> found = records(in, "LandCode", in.get("LandCode"), "OwnerNo", in.get("OwnerNo"),
                "MainOwnerNo", in.get("MainOwnerNo"));
        if (farmer == null || found.isEmpty()) {
            return "Failed";
        }
        String key = text(farmer, "AadharHash") + "|" + ServerData.recordKey(found.get(0));
        data.links.remove(key);
        if (!data.delinks.contains(key)) {
            data.delinks.add(key);
        }
        JsonObject delinked = new JsonObject();
        in.values.forEach(delinked::addProperty);
        data.uploaded("UploadFarmerDelinkData").add(delinked);
        return "Success";
    }
}

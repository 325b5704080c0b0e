package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Reason_Foraadhar_Change;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Relationship;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import app.db.ResourceHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import org.xmlpull.v1.XmlPullParserException;
import y.w0_2;

public class DordeTorDao implements b3.h_2, b0.c_2, w0_2 {
    public final int kind;
    /**
     * The query methods cast this to ResourceHolder. In a kind 6 instance it holds an
     * HttpURLConnection instead.
     */
    public Object database;

    /**
     * This returns null when nothing matches or any column is missing, and never an empty list.
     * The holder is closed in finally on every path.
     */
    public ArrayList<Crop_Survey_Head> getUnuploadedSurveyHeads() {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        ArrayList<Crop_Survey_Head> arrayList = null;
        try {
            resourceHolder.openDatabase();
            // The join matches one row per pending photo, and the group by folds them back into
            // one row per head. ServerMobileSurveyId != 0 keeps only heads already given a server
            // id.
            Cursor rawQuery2 = resourceHolder.rawQuery2("select csh.* from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo as csmp on csh.MobileSurveyId=csmp.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmp.isUploaded='N' and csmp.isDataCollected='Y' group by csh.ServerMobileSurveyId, csh.MobileSurveyId", null);
            if (rawQuery2.getCount() > 0) {
                arrayList = new ArrayList<>();
                while (!rawQuery2.isAfterLast()) {
                    Crop_Survey_Head crop_Survey_Head = new Crop_Survey_Head();
                    crop_Survey_Head.setMobileSurveyId(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyId")));
                    crop_Survey_Head.setMobileSurveyNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyNo")));
                    crop_Survey_Head.setDistrictCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("District_code")));
                    crop_Survey_Head.setTalukCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Taluk_code")));
                    crop_Survey_Head.setHobliCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Hobli_code")));
                    crop_Survey_Head.setVillageCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Village_code")));
                    crop_Survey_Head.setLandCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Land_Code")));
                    crop_Survey_Head.setYearCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Year_Code")));
                    crop_Survey_Head.setSeasonCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Season_Code")));
                    crop_Survey_Head.setOwner_Name(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Owner_Name")));
                    crop_Survey_Head.setOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("OwnerNo")));
                    crop_Survey_Head.setMainOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MainOwnerNo")));
                    crop_Survey_Head.setSurveyNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("SurveyNo")));
                    crop_Survey_Head.setSurnoc(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Surnoc")));
                    crop_Survey_Head.setHissaNo(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Hissa_No")));
                    crop_Survey_Head.setExtAcre(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Ext_Acre")));
                    crop_Survey_Head.setExtGunta(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Ext_Gunta")));
                    crop_Survey_Head.setExtFGunta(rawQuery2.getDouble(rawQuery2.getColumnIndexOrThrow("Ext_FGunta")));
                    crop_Survey_Head.setLatitude(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Latitude")));
                    // The column name is spelled "Longtitude" in the schema. getColumnIndexOrThrow
                    // throws on a mismatch, which makes the whole call return null.
                    crop_Survey_Head.setLongitude(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Longtitude")));
                    crop_Survey_Head.setIsCentroidAvailable(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("isCentroidAvailable")));
                    crop_Survey_Head.setIsCentroidOverriden(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("isCentroidOverridden")));
                    crop_Survey_Head.setDistance(rawQuery2.getDouble(rawQuery2.getColumnIndexOrThrow("DistanceFromCentroid")));
                    crop_Survey_Head.setCreatedDate(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedDate")));
                    crop_Survey_Head.setCreatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedUser")));
                    crop_Survey_Head.setUpdatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("UpdatedUser")));
                    crop_Survey_Head.setUpdatedDate(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("UpdatedDate")));
                    arrayList.add(crop_Survey_Head);
                    rawQuery2.moveToNext();
                }
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            resourceHolder.close();
        }
    }

    /**
     * The name is the district, taluk, hobli and village names joined by '-'. This returns null
     * when no rows match. On SQLException it returns whatever list was built so far, which may be
     * partial or null. The holder is neither opened nor closed here.
     */
    public ArrayList<Village_Master> getDownloadableVillages() {
        // distinct applies to the whole selected row, not just Name. A UserType containing either
        // B or C qualifies.
        String sql = "select distinct (Dm.District_Name_kn ||'-'|| tm.Taluk_Name_kn ||'-'|| hm.Hobli_Name_kn ||'-'|| vm.Village_name_kn) as Name,  vm.District_code,vm.Taluk_code,vm.Hobli_code,vm.Village_code,vm.isSpatialDataDownloaded  from Village_Master vm inner join  District_Master dm on dm.District_Code=vm.District_code  inner join Taluk_Master tm on tm.District_Code=vm.District_code and tm.Taluk_Code=vm.Taluk_code  inner join Hobli_Master hm on hm.District_Code=vm.District_code and hm.Taluk_Code=vm.Taluk_code and hm.Hobli_Code=vm.Hobli_code  where vm.isSurveyNoDetailsDownloaded = 'Y' and  (vm.isOwnerDetailsDownloaded = 'Y' or vm.isOwnerDetailsDownloaded = 'NA') and  (vm.isSpatialDataDownloaded = 'NA' or vm.isSpatialDataDownloaded = 'Y' ) and (vm.UserType like '%B%' or vm.UserType like '%C%') ";
        ArrayList<Village_Master> arrayList = null;
        try {
            Cursor rawQuery2 = ((ResourceHolder) this.database).rawQuery2(sql, null);
            if (rawQuery2.getCount() > 0) {
                arrayList = new ArrayList<>();
                while (!rawQuery2.isAfterLast()) {
                    Village_Master village_Master = new Village_Master();
                    village_Master.setDistrictCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("District_code")));
                    village_Master.setTalukCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Taluk_code")));
                    village_Master.setHobliCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Hobli_code")));
                    village_Master.setVillageCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Village_code")));
                    village_Master.setIsSpatialDataDownloaded(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("isSpatialDataDownloaded")));
                    village_Master.setNames(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Name")));
                    arrayList.add(village_Master);
                    rawQuery2.moveToNext();
                }
                return arrayList;
            }
            return null;
        } catch (SQLException e) {
            e.printStackTrace();
            return arrayList;
        }
    }

    /**
     * This returns 1 if any row matches all eleven fields, and 0 otherwise. A failed query also
     * returns 0, so 0 does not separate "absent" from "error".
     */
    public long existsLandDetails(CropFarmerLandDetails cropFarmerLandDetails) {
        // Single quotes are doubled so text values stay inside their literals. String.valueOf
        // turns a null into the text "null", which only matches a stored "null".
        String sql = "Select * from CropFarmerLandDetails where AadharHash='" + String.valueOf(cropFarmerLandDetails.getAadharHash()).replace("'", "''") + "' and FarmerRegNo='" + String.valueOf(cropFarmerLandDetails.getFarmerRegNo()).replace("'", "''") + "' and Name='" + String.valueOf(cropFarmerLandDetails.getName()).replace("'", "''") + "'  and DIST_BH_code=" + cropFarmerLandDetails.getDIST_BH_code() + " and TALUK_BH_code=" + cropFarmerLandDetails.getTALUK_BH_code() + "  and Hobli_BH_code=" + cropFarmerLandDetails.getHobli_BH_code() + "  and VILLAGE_BH_code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + "  and LandCode=" + cropFarmerLandDetails.getLandCode() + " and OwnerNo=" + cropFarmerLandDetails.getOwnerNo() + " and MainOwnerNo=" + cropFarmerLandDetails.getMainOwnerNo();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        // Opening sits outside the try, so a failure to open propagates instead of returning 0.
        // Nothing is closed here.
        resourceHolder.openDatabase();
        int count;
        try {
            count = resourceHolder.rawQuery2(sql, null).getCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
        if (count > 0) {
            return 1L;
        }
        return 0L;
    }

    public void updateReason(Master_Reason_Foraadhar_Change master_Reason_Foraadhar_Change) {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        // Id is set to its own value, so only the two reason texts change. Exceptions are printed
        // and swallowed.
        String sql = "update Master_Reason_Foraadhar_Change set Id=" + master_Reason_Foraadhar_Change.getId() + ", Reason_Eng='" + String.valueOf(master_Reason_Foraadhar_Change.getReason_Eng()).replace("'", "''") + "', Reason_Kan='" + String.valueOf(master_Reason_Foraadhar_Change.getReason_Kan()).replace("'", "''") + "'  where Id=" + master_Reason_Foraadhar_Change.getId();
        try {
            resourceHolder.openDatabase();
            resourceHolder.rawQuery2(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This only updates matching rows and never inserts, so it writes nothing when no row has
     * these nine key values. govt_restrict and owner_sex are reset to "0" on every update.
     */
    public void saveOwnerDownload2(CropFarmerLandDetails cropFarmerLandDetails, int yearCode, int seasonCode) {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        ContentValues contentValues = new ContentValues();
        contentValues.put("District_Code", cropFarmerLandDetails.getDIST_BH_code());
        contentValues.put("Taluk_Code", cropFarmerLandDetails.getTALUK_BH_code());
        contentValues.put("Hobli_code", cropFarmerLandDetails.getHobli_BH_code());
        contentValues.put("Village_Code", cropFarmerLandDetails.getVILLAGE_BH_code());
        contentValues.put("Land_Code", cropFarmerLandDetails.getLandCode());
        contentValues.put("owner_no", cropFarmerLandDetails.getOwnerNo());
        contentValues.put("Owner_Name", cropFarmerLandDetails.getOwnerName());
        contentValues.put("father", cropFarmerLandDetails.getFatherName());
        contentValues.put("main_owner_no", cropFarmerLandDetails.getMainOwnerNo());
        contentValues.put("ext_acre", cropFarmerLandDetails.getExt_acre());
        contentValues.put("ext_gunta", cropFarmerLandDetails.getExt_gunta());
        contentValues.put("ext_fgunta", Double.valueOf(cropFarmerLandDetails.getExt_fgunta()));
        contentValues.put("owner_cat", cropFarmerLandDetails.getOwner_Category());
        contentValues.put("govt_restrict", "0");
        contentValues.put("owner_sex", "0");
        contentValues.put("Year_Code", Integer.valueOf(yearCode));
        contentValues.put("Season_Code", Integer.valueOf(seasonCode));
        contentValues.put("CreatedDate", cropFarmerLandDetails.getCreatedDate());
        contentValues.put("CreatedUser", cropFarmerLandDetails.getCreatedBy());
        try {
            resourceHolder.openDatabase();
            // Year and season come from the parameters, not from the land details object.
            resourceHolder.updateRows("Crop_Owner_Download_Main", contentValues, "District_Code=" + cropFarmerLandDetails.getDIST_BH_code() + "  and  Taluk_Code=" + cropFarmerLandDetails.getTALUK_BH_code() + " and Hobli_code=" + cropFarmerLandDetails.getHobli_BH_code() + "  and Village_Code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + " and Land_Code=" + cropFarmerLandDetails.getLandCode() + "  and Year_Code=" + yearCode + " and Season_Code=" + seasonCode + " and owner_no=" + cropFarmerLandDetails.getOwnerNo() + "  and  main_owner_no=" + cropFarmerLandDetails.getMainOwnerNo() + " ", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one row is read into the result, and any further matches are ignored. This returns null
     * when nothing matches or on any error.
     */
    public CropSurveryOwners getSurveyOwners(Crop_Survey_Head crop_Survey_Head) {
        String sql = "select * from Crop_Survey_Owners  where MobileSurveyId=" + crop_Survey_Head.getMobileSurveyId() + " and MobileSurveyNo=" + crop_Survey_Head.getMobileSurveyNo();
        try {
            Cursor rawQuery2 = ((ResourceHolder) this.database).rawQuery2(sql, null);
            if (rawQuery2.getCount() <= 0) {
                return null;
            }
            CropSurveryOwners cropSurveryOwners = new CropSurveryOwners();
            cropSurveryOwners.setMobileSurveyId(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyId")));
            cropSurveryOwners.setMobileSurveyNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MobileSurveyNo")));
            cropSurveryOwners.setDistrictCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("District_Code")));
            cropSurveryOwners.setTalukCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Taluk_Code")));
            cropSurveryOwners.setHobliCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Hobli_code")));
            cropSurveryOwners.setVillageCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Village_Code")));
            cropSurveryOwners.setLandCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Land_Code")));
            cropSurveryOwners.setYearCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Year_Code")));
            cropSurveryOwners.setSeasonCode(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Season_Code")));
            cropSurveryOwners.setOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("OwnerNo")));
            cropSurveryOwners.setOwner(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Owner_Name")));
            cropSurveryOwners.setBinCom(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("BinCom")));
            cropSurveryOwners.setRelativeName(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("RelativeName")));
            cropSurveryOwners.setMainOwnerNo(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("MainOwnerNo")));
            cropSurveryOwners.setExtAcre(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Owner_Ext_Acre")));
            cropSurveryOwners.setExtGunta(rawQuery2.getInt(rawQuery2.getColumnIndexOrThrow("Owner_Ext_Gunta")));
            cropSurveryOwners.setExtFGunta(rawQuery2.getDouble(rawQuery2.getColumnIndexOrThrow("Owner_Ext_FGunta")));
            cropSurveryOwners.setCreatedDate(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedDate")));
            cropSurveryOwners.setCreatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("CreatedUser")));
            // The UpdatedBy column feeds the updated user, and ServerMobileSurveyId feeds
            // setSurveyMobileServeyId.
            cropSurveryOwners.setUpdatedUser(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("UpdatedBy")));
            cropSurveryOwners.setSurveyMobileServeyId(rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("ServerMobileSurveyId")));
            return cropSurveryOwners;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This returns the Village_name_kn column of the matching village, or null when none matches
     * or the query fails.
     */
    public String getVillageName(Integer districtCode, Integer talukCode, Integer hobliCode, Integer villageCode) {
        String sql = "Select * from Village_Master where District_code=" + districtCode + " and Taluk_code=" + talukCode + "  and Hobli_code=" + hobliCode + " and Village_code=" + villageCode;
        try {
            Cursor rawQuery2 = ((ResourceHolder) this.database).rawQuery2(sql, null);
            if (rawQuery2.getCount() > 0) {
                return rawQuery2.getString(rawQuery2.getColumnIndexOrThrow("Village_name_kn"));
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is identical to existsLandDetails, with the same query and the same 1 or 0 result.
     */
    public long landDetailsExists(CropFarmerLandDetails cropFarmerLandDetails) {
        String sql = "Select * from CropFarmerLandDetails where AadharHash='" + String.valueOf(cropFarmerLandDetails.getAadharHash()).replace("'", "''") + "' and FarmerRegNo='" + String.valueOf(cropFarmerLandDetails.getFarmerRegNo()).replace("'", "''") + "' and Name='" + String.valueOf(cropFarmerLandDetails.getName()).replace("'", "''") + "'  and DIST_BH_code=" + cropFarmerLandDetails.getDIST_BH_code() + " and TALUK_BH_code=" + cropFarmerLandDetails.getTALUK_BH_code() + "  and Hobli_BH_code=" + cropFarmerLandDetails.getHobli_BH_code() + "  and VILLAGE_BH_code=" + cropFarmerLandDetails.getVILLAGE_BH_code() + "  and LandCode=" + cropFarmerLandDetails.getLandCode() + " and OwnerNo=" + cropFarmerLandDetails.getOwnerNo() + " and MainOwnerNo=" + cropFarmerLandDetails.getMainOwnerNo();
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        resourceHolder.openDatabase();
        int count;
        try {
            count = resourceHolder.rawQuery2(sql, null).getCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
        if (count > 0) {
            return 1L;
        }
        return 0L;
    }

    public void updateRelationship(Master_Relationship master_Relationship) {
        ResourceHolder resourceHolder = (ResourceHolder) this.database;
        // RelationshipId is set to its own value, so only Relationshp changes. Exceptions are
        // printed and swallowed.
        String sql = "update Master_Relationship set RelationshipId=" + master_Relationship.getRelationshipId() + ", Relationshp='" + String.valueOf(master_Relationship.getRelationshp()).replace("'", "''") + "'  where RelationshipId=" + master_Relationship.getRelationshipId();
        try {
            resourceHolder.openDatabase();
            resourceHolder.rawQuery2(sql, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Serializes the envelope, posts it over HTTP and parses the SOAP response back into the envelope.
    public void sendSoapRequest(String soapAction, n6.h_2 soapEnvelope) throws IOException, XmlPullParserException {
        // The whole envelope is buffered first so Content-Length is known before the request
        // starts.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write("".getBytes());
        p6.b_2 xmlWriter = new p6.b_2();
        xmlWriter.e = new String[12];
        xmlWriter.f = new int[4];
        xmlWriter.g = new String[8];
        xmlWriter.h = new boolean[4];
        xmlWriter.setOutput(byteArrayOutputStream, null);
        String instanceNamespace = soapEnvelope.g;
        int soapVersion = soapEnvelope.d;
        String envelopeNamespace = soapEnvelope.e_3;
        // Prefixes are bound before the first startTag so their declarations land on the Envelope
        // element.
        xmlWriter.setPrefix("i", instanceNamespace);
        xmlWriter.setPrefix("d", soapEnvelope.h);
        String encodingNamespace = soapEnvelope.f;
        xmlWriter.setPrefix("c", encodingNamespace);
        xmlWriter.setPrefix("v", envelopeNamespace);
        xmlWriter.startTag(envelopeNamespace, "Envelope");
        // An empty Header element is always written, even with no header entries.
        xmlWriter.startTag(envelopeNamespace, "Header");
        xmlWriter.endTag(envelopeNamespace, "Header");
        xmlWriter.startTag(envelopeNamespace, "Body");
        if (soapEnvelope.b != null) {
            Vector vector = new Vector();
            soapEnvelope.j = vector;
            vector.addElement(soapEnvelope.b);
            Object[] elementInfo = soapEnvelope.c(null, soapEnvelope.b);
            // When l is set, the body element gets no prefix and its namespace is written as a
            // plain xmlns attribute instead.
            xmlWriter.startTag(soapEnvelope.l ? "" : (String) elementInfo[0], (String) elementInfo[1]);
            if (soapEnvelope.l) {
                xmlWriter.attribute(null, "xmlns", (String) elementInfo[0]);
            }
            if (soapEnvelope.o) {
                // The id falls back to "o0" when no id is supplied. root="1" marks this element,
                // and the response side uses the same marker to pick its result.
                xmlWriter.attribute(null, "id", elementInfo[2] == null ? "o0" : (String) elementInfo[2]);
                xmlWriter.attribute(encodingNamespace, "root", "1");
            }
            soapEnvelope.f(xmlWriter, soapEnvelope.b, null, elementInfo[3]);
            xmlWriter.endTag(soapEnvelope.l ? "" : (String) elementInfo[0], (String) elementInfo[1]);
        }
        xmlWriter.endTag(envelopeNamespace, "Body");
        xmlWriter.endTag(envelopeNamespace, "Envelope");
        xmlWriter.flush();
        // A CR LF pair follows the document and counts toward Content-Length.
        byteArrayOutputStream.write(13);
        byteArrayOutputStream.write(10);
        byteArrayOutputStream.flush();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // The transport instance is built with kind 6, and its database field holds the
        // HttpURLConnection. All later header and stream calls go through this.database to reach
        // it.
        DordeTorDao dordeTorDao = new DordeTorDao(6, false);
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL("").openConnection();
        dordeTorDao.database = httpURLConnection;
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        // Integer.MAX_VALUE milliseconds is 2147483647 / 86400000, about 24.8 days, so connect and
        // read effectively wait without limit.
        httpURLConnection.setConnectTimeout(Integer.MAX_VALUE);
        httpURLConnection.setReadTimeout(Integer.MAX_VALUE);
        // This replaces the ResourceHolder with the transport instance. After this call the query
        // methods on this object would fail their ResourceHolder cast with ClassCastException, so
        // keep a separate instance for database work.
        this.database = dordeTorDao;
        dordeTorDao.setHeader("User-Agent", "ksoap2-android/2.6.0+");
        // Version 120 sends the application/soap+xml media type without SOAPAction. Every other
        // value sends text/xml plus a SOAPAction header.
        if (soapVersion != 120) {
            ((DordeTorDao) this.database).setHeader("SOAPAction", soapAction);
        }
        if (soapVersion == 120) {
            ((DordeTorDao) this.database).setHeader("Content-Type", "application/soap+xml;charset=utf-8");
        } else {
            ((DordeTorDao) this.database).setHeader("Content-Type", "text/xml;charset=utf-8");
        }
        ((DordeTorDao) this.database).setHeader("Connection", "close");
        ((DordeTorDao) this.database).setHeader("Accept-Encoding", "gzip");
        DordeTorDao dordeTorDao2 = (DordeTorDao) this.database;
        // The length is the buffered byte count including the trailing CR LF, so a 500-byte
        // envelope is sent as "502".
        dordeTorDao2.setHeader("Content-Length", new StringBuffer("").append(byteArray.length).toString());
        ((HttpURLConnection) dordeTorDao2.database).setRequestMethod("POST");
        // getOutputStream opens the connection, so the request method and every header must be set
        // before this line.
        OutputStream outputStream = ((HttpURLConnection) ((DordeTorDao) this.database).database).getOutputStream();
        outputStream.write(byteArray, 0, byteArray.length);
        outputStream.flush();
        outputStream.close();
        InputStream inputStream = null;
        try {
            // Reading headers or the body can throw IOException on an HTTP error status. The error
            // stream is then parsed instead so a fault body still reaches the envelope. With no
            // error stream the connection is dropped and the exception is rethrown.
            LinkedList responseHeaders = ((DordeTorDao) this.database).getResponseHeaders();
            int i2 = 0;
            while (true) {
                if (i2 >= responseHeaders.size()) {
                    inputStream = ((HttpURLConnection) ((DordeTorDao) this.database).database).getInputStream();
                    break;
                }
                m6.a_2 headerField = (m6.a_2) responseHeaders.get(i2);
                // The name and value are matched exactly and case-sensitively. A response without
                // this exact header is read uncompressed.
                if (headerField.a != null && headerField.a.equals("Content-Encoding") && headerField.b.equals("gzip")) {
                    inputStream = new GZIPInputStream(((HttpURLConnection) ((DordeTorDao) this.database).database).getInputStream());
                    break;
                }
                i2++;
            }
        } catch (IOException e) {
            InputStream errorStream = ((HttpURLConnection) ((DordeTorDao) this.database).database).getErrorStream();
            if (errorStream == null) {
                ((HttpURLConnection) ((DordeTorDao) this.database).database).disconnect();
                throw e;
            }
            inputStream = errorStream;
        }
        p6.a_2 xmlReader = new p6.a_2();
        xmlReader.h = new String[16];
        xmlReader.i = new String[8];
        xmlReader.j = new int[4];
        xmlReader.r = new char[128];
        xmlReader.A = new String[16];
        xmlReader.C = new int[2];
        // The buffer is 8192 chars when at least 1048576 bytes (1 MiB) of heap are free, and 128
        // chars otherwise.
        xmlReader.m = new char[Runtime.getRuntime().freeMemory() >= 1048576L ? 8192 : 128];
        // Namespace processing must be on for the require checks against envelopeNamespace to
        // match.
        xmlReader.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
        xmlReader.setInput(inputStream, null);
        xmlReader.nextTag();
        // 2 and 3 are the XmlPull START_TAG and END_TAG event types. Any other first element
        // throws XmlPullParserException.
        xmlReader.require(2, envelopeNamespace, "Envelope");
        // The encodingStyle attribute is read and its value discarded.
        xmlReader.getAttributeValue(envelopeNamespace, "encodingStyle");
        xmlReader.nextTag();
        // Header is optional in the response and is parsed only when it is the next start tag.
        if (xmlReader.t == 2 && xmlReader.v.equals(envelopeNamespace) && xmlReader.x.equals("Header")) {
            xmlReader.nextTag();
            ResourceHolder resourceHolder = new ResourceHolder(2, false);
            resourceHolder.parseTokens(xmlReader);
            int i3 = 0;
            // The first pass counts non-null entries so the header array is sized exactly. For
            // example, three entries with one null give an array of length 2, filled in order by
            // the second pass.
            for (int i4 = 0; i4 < (resourceHolder.secondary == null ? 0 : ((Vector) resourceHolder.secondary).size()); i4++) {
                if (resourceHolder.getElementAt(i4) != null) {
                    i3++;
                }
            }
            soapEnvelope.c = new q6.a_2[i3];
            int i5 = 0;
            for (int i6 = 0; i6 < (resourceHolder.secondary == null ? 0 : ((Vector) resourceHolder.secondary).size()); i6++) {
                q6.a_2 soapHeaderEntry = resourceHolder.getElementAt(i6);
                if (soapHeaderEntry != null) {
                    soapEnvelope.c[i5] = soapHeaderEntry;
                    i5++;
                }
            }
            xmlReader.require(3, envelopeNamespace, "Header");
            xmlReader.nextTag();
        }
        xmlReader.require(2, envelopeNamespace, "Body");
        xmlReader.getAttributeValue(envelopeNamespace, "encodingStyle");
        // The result is cleared first so a value from an earlier call on the same envelope cannot
        // survive a fault or an empty Body.
        soapEnvelope.a = null;
        xmlReader.nextTag();
        if (xmlReader.t == 2 && xmlReader.v.equals(envelopeNamespace) && xmlReader.x.equals("Fault")) {
            // Versions below 120 build an m6.c_2 fault and the rest an m6.b_2. The fault is stored
            // where a result would go.
            m6.c_2 soapFault = soapVersion < 120 ? new m6.c_2() : new m6.b_2();
            soapFault.a(xmlReader);
            soapEnvelope.a = soapFault;
        } else {
            // Every element in Body is parsed. The first becomes the result, and any later one
            // carrying root="1" replaces it. With several root="1" elements the last one wins.
            while (xmlReader.t == 2) {
                String attributeValue = xmlReader.getAttributeValue(encodingNamespace, "root");
                Object result = soapEnvelope.d(xmlReader, null, -1, xmlReader.v, xmlReader.x, n6.e.k);
                if ("1".equals(attributeValue) || soapEnvelope.a == null) {
                    soapEnvelope.a = result;
                }
                xmlReader.nextTag();
            }
        }
        xmlReader.require(3, envelopeNamespace, "Body");
        xmlReader.nextTag();
        xmlReader.require(3, envelopeNamespace, "Envelope");
    }
}

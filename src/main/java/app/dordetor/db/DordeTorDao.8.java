package app.dordetor.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import app.db.ResourceHolder;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Hobli_Master;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.survey.parser.b1_2;

import w.h0_2;
import w.n0_2;

import y.c0_2;
import y.w0_2;

// Database reads and writes for the crop survey tables; also serves as a
// callback that handles a failed camera session.
public class DordeTorDao implements b3.h_2, b0.c_2, w0_2 {
    public final int kind;
    public Object database;

    public void insertAppUserWithoutImei(App_User_Details details) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("UserID", details.getUserID());
        values.put("Password", details.getPassword());
        values.put("IMEI", "");
        values.put("LastLoginDate", details.getLastLoginDate());
        values.put("LastLoginId", details.getLastLoginId());
        values.put("User_Contact", details.getUser_Contact());
        values.put("Designation_ID", details.getDesignationId());
        values.put("District_code", details.getDistrictCode());
        values.put("AadhaarHash", "4b2f6b26ecd59b87ef960981a2dfa8f31f5c332ff97a2dc0cb608e840987cfa3");
        try {
            response.openDatabase();
            response.insertRow("App_User_Details", values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
    }

    public void insertAppUser(App_User_Details details, String imei) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("UserID", details.getUserID());
        values.put("Password", details.getPassword());
        values.put("IMEI", imei);
        values.put("LastLoginDate", details.getLastLoginDate());
        values.put("LastLoginId", details.getLastLoginId());
        values.put("User_Contact", details.getUser_Contact());
        values.put("Designation_ID", details.getDesignationId());
        values.put("District_code", details.getDistrictCode());
        try {
            response.openDatabase();
            response.insertRow("App_User_Details", values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
    }

    public Configure_Files_Details getConfigurationDetails() {
        ResourceHolder response = (ResourceHolder) this.database;
        Configure_Files_Details configure_files_details = null;
        try {
            response.openDatabase();
            Cursor c = response.rawQuery2("select * from Configuration_File_Details", null);
            if (c.getCount() > 0) {
                configure_files_details = new Configure_Files_Details();
                configure_files_details.setConfigurationId(c.getInt(c.getColumnIndexOrThrow("ConfigurationId")));
                configure_files_details.setConfigurationUpdatedBy(c.getString(c.getColumnIndexOrThrow("ConfigurationUpdatedBy")));
                configure_files_details.setConfigurationUpdatedDate(c.getString(c.getColumnIndexOrThrow("ConfigurationUpdatedDate")));
                configure_files_details.setApplicableTo(c.getString(c.getColumnIndexOrThrow("ApplicableTo")));
                configure_files_details.setVersionNo(c.getString(c.getColumnIndexOrThrow("VersionNo")));
                configure_files_details.setVersionType(c.getString(c.getColumnIndexOrThrow("versionType")));
                configure_files_details.setDateofExpairy(c.getString(c.getColumnIndexOrThrow("DateofExpairy")));
                configure_files_details.setWebServiceURL(c.getString(c.getColumnIndexOrThrow("WebServiceURL")));
                configure_files_details.setNotification(c.getString(c.getColumnIndexOrThrow("Notification")));
                configure_files_details.setSMSreceiverMobNo(c.getString(c.getColumnIndexOrThrow("SMSreceiverMobNo")));
                configure_files_details.setApplicationURL(c.getString(c.getColumnIndexOrThrow("ApplicationURL")));
                configure_files_details.setIsFunctional(c.getString(c.getColumnIndexOrThrow("IsFunctionable")));
                configure_files_details.setMinimum_Radius(c.getInt(c.getColumnIndexOrThrow("Minimum_Radius")));
                configure_files_details.setMaximum_Radius(c.getInt(c.getColumnIndexOrThrow("Maximum_Radius")));
                configure_files_details.setThresholdBlur(c.getInt(c.getColumnIndexOrThrow("thresholdBlur")));
                configure_files_details.setThresholdConfidence(c.getInt(c.getColumnIndexOrThrow("thresholdConfidence")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return configure_files_details;
    }

    public void saveConfiguration(Configure_Files_Details details) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("ConfigurationId", details.getConfigurationId());
        values.put("ConfigurationUpdatedDate", details.getConfigurationUpdatedDate());
        values.put("ConfigurationUpdatedBy", details.getConfigurationUpdatedBy());
        values.put("ApplicableTo", details.getApplicableTo());
        values.put("VersionNo", details.getVersionNo());
        values.put("DateofExpairy", details.getDateofExpairy());
        values.put("SMSreceiverMobNo", details.getSMSreceiverMobNo());
        values.put("WebServiceURL", details.getWebServiceURL());
        values.put("Notification", details.getNotification());
        values.put("versionType", details.getVersionType());
        values.put("ApplicationURL", details.getApplicationURL());
        values.put("IsFunctionable", details.getIsFunctional());
        values.put("UpdatedDate", details.getUpdatedDate());
        values.put("Minimum_Radius", details.getMinimum_Radius());
        values.put("Maximum_Radius", details.getMaximum_Radius());
        values.put("thresholdBlur", Double.valueOf(details.getThresholdBlur()));
        values.put("thresholdConfidence", Double.valueOf(details.getThresholdConfidence()));
        try {
            response.openDatabase();
            response.deleteRows("Configuration_File_Details", null);
            response.insertRow("Configuration_File_Details", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public c0_2 k() {
        return (c0_2) this.database;
    }

    public ArrayList getUnuploadedPhotos() {
        ResourceHolder response = (ResourceHolder) this.database;
        DordeTorMainCropPhoto photo;
        response.openDatabase();
        ArrayList<DordeTorMainCropPhoto> photos_list = null;
        Cursor cursor = response.rawQuery2("SELECT * FROM fake_photo_validation_details  where IsDataUploaded='N' and ServerMobileSurveyId!=0", null);
        try {
            if (cursor.getCount() > 0) {
                photos_list = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    photo = new DordeTorMainCropPhoto();
                    photo.setMobileSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")));
                    photo.setServerMobileSurveyId(cursor.getString(cursor.getColumnIndexOrThrow("ServerMobileSurveyId")));
                    photo.setDistrict_Code(cursor.getInt(cursor.getColumnIndexOrThrow("District_Code")));

                    photo.setTaluk_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Taluk_Code")));
                    photo.setHobli_code(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_Code")));
                    photo.setVillage_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Village_Code")));
                    photo.setLand_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Land_Code")));
                    photo.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                    photo.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
                    photo.setYear_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Year_Code")));
                    photo.setSeason_Code(cursor.getInt(cursor.getColumnIndexOrThrow("Season_Code")));
                    photo.setSurveyCropId(cursor.getInt(cursor.getColumnIndexOrThrow("SurveyCropId")));
                    photo.setPhotoID(cursor.getInt(cursor.getColumnIndexOrThrow("PhotoId")));
                    photo.setMobilePercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Mobile_Percentage")));
                    photo.setPhotographPercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Photograph_Percentage")));
                    photo.setRealPercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Real_Percentage")));
                    photo.setFinalPrediction(cursor.getString(cursor.getColumnIndexOrThrow("Final_Prediction")));
                    photo.setFinalPredictionPercentage(cursor.getDouble(cursor.getColumnIndexOrThrow("Final_Prediction_Percentage")));
                    photo.setCreatedDate(cursor.getString(cursor.getColumnIndexOrThrow("CreatedDate")));
                    photo.setCreatedUser(cursor.getString(cursor.getColumnIndexOrThrow("CreatedBy")));
                    photos_list.add(photo);
                    cursor.moveToNext();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        response.close();
        return photos_list;
    }

    public void insertHobliMaster(Hobli_Master hobliMaster) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("District_Code", hobliMaster.getDistrictCode());
        values.put("Taluk_Code", hobliMaster.getTalukCode());
        values.put("Hobli_Code", hobliMaster.getHobliCode());
        values.put("Hobli_Name_kn", hobliMaster.getHobliNameKn());
        values.put("Hobli_Name_en", hobliMaster.getHobliNameEn());
        values.put("Status", hobliMaster.getStatus());
        values.put("CreatedDate", hobliMaster.getCreatedDate());
        values.put("CreatedUser", hobliMaster.getCreatedUser());
        try {
            response.insertRow("Hobli_Master", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertGpsMockHistory(Gps_Mock_History history) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("user_id", history.getUser_id());

        values.put("created_date", history.getCreated_date());
        try {
            response.insertRow("Gps_Mock_History", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList getCropList(String strInput, Integer val, int cropTypeCode) {
        String qry;
        String[] args = null;
        if (val.intValue() == 1) {
            qry = "select * from Crop_Master where Crop_code like ?";
            args = new String[]{strInput + "%"};
        } else if (val.intValue() == 2) {
            qry = "select * from Crop_Master where Crop_name_kn like ?";
            args = new String[]{strInput + "%"};
        } else if (val.intValue() != 3) {
            qry = "select * from Crop_Master";
        } else {
            qry = "select * from Crop_Master where Crop_name_en like ?";
            args = new String[]{strInput + "%"};
        }
        if (cropTypeCode == 1) {
            qry += " and Crop_type in('P','S')";
        } else if (cropTypeCode == 2 || cropTypeCode == 3 || cropTypeCode == 4 || cropTypeCode == 5) {
            // these crop types use the query without a type filter
        } else if (cropTypeCode == 6) {
            qry += " and Crop_type in('S')";
        } else {
            return null;
        }
        ResourceHolder response = (ResourceHolder) this.database;
        try {
            Cursor cursor = response.rawQuery2(qry, args);
            if (cursor.getCount() > 0) {
                ArrayList crop_list = new ArrayList();
                while (!cursor.isAfterLast()) {
                    String listItem;
                    if (val == 1) {
                        listItem = cursor.getString(cursor.getColumnIndexOrThrow("Crop_code")) + "-" + cursor.getString(cursor.getColumnIndexOrThrow("Crop_name_kn"));
                        crop_list.add(listItem);
                    } else if (val == 2) {
                        listItem = cursor.getString(cursor.getColumnIndexOrThrow("Crop_name_kn")) + "-" + cursor.getString(cursor.getColumnIndexOrThrow("Crop_code"));
                        crop_list.add(listItem);
                    } else if (val == 3) {
                        listItem = cursor.getString(cursor.getColumnIndexOrThrow("Crop_name_en")) + "-" + cursor.getString(cursor.getColumnIndexOrThrow("Crop_code"));
                        crop_list.add(listItem);
                    }
                    cursor.moveToNext();
                }
                return crop_list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getHobliCode(int txthobli, int districtCode) {
        String qry = "Select * from Hobli_Master where District_Code=" + districtCode + " and Taluk_Code=" + txthobli;
        ResourceHolder response = (ResourceHolder) this.database;
        Integer hobliCode = 0;
        try {
            Cursor cursor = response.rawQuery2(qry, null);
            if (cursor.getCount() > 0) {
                hobliCode = cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_Code"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hobliCode;
    }

    public CropFarmerLandDetails getLandDetailsByName(String name) {
        CropFarmerLandDetails farmer_land_details = null;
        String qry = "select * from CropFarmerLandDetails where Name=?";
        try {
            Cursor cursor = ((ResourceHolder) this.database).rawQuery2(qry, new String[]{name});
            if (cursor.getCount() > 0) {
                farmer_land_details = new CropFarmerLandDetails();
                farmer_land_details.setAadharHash(cursor.getString(cursor.getColumnIndexOrThrow("AadharHash")));
                farmer_land_details.setName(cursor.getString(cursor.getColumnIndexOrThrow("Name")));
                farmer_land_details.setFarmerRegNo(cursor.getString(cursor.getColumnIndexOrThrow("FarmerRegNo")));
                farmer_land_details.setFatherName(cursor.getString(cursor.getColumnIndexOrThrow("FatherName")));
                farmer_land_details.setRelatioonshipType(cursor.getString(cursor.getColumnIndexOrThrow("RelatioonshipType")));
                farmer_land_details.setOwner_Category(cursor.getString(cursor.getColumnIndexOrThrow("Owner_Category")));
                farmer_land_details.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("Mobile")));
                farmer_land_details.setDIST_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("DIST_BH_code")));
                farmer_land_details.setTALUK_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("TALUK_BH_code")));
                farmer_land_details.setHobli_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("Hobli_BH_code")));
                farmer_land_details.setVILLAGE_BH_code(cursor.getInt(cursor.getColumnIndexOrThrow("VILLAGE_BH_code")));
                farmer_land_details.setLandCode(cursor.getInt(cursor.getColumnIndexOrThrow("LandCode")));
                farmer_land_details.setSurveyno(cursor.getInt(cursor.getColumnIndexOrThrow("surveyno")));
                farmer_land_details.setSurnoc(cursor.getString(cursor.getColumnIndexOrThrow("surnoc")));
                farmer_land_details.setHissano(cursor.getString(cursor.getColumnIndexOrThrow("hissano")));
                farmer_land_details.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("OwnerName")));
                farmer_land_details.setOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("OwnerNo")));
                farmer_land_details.setMainOwnerNo(cursor.getInt(cursor.getColumnIndexOrThrow("MainOwnerNo")));
                farmer_land_details.setExt_acre(cursor.getInt(cursor.getColumnIndexOrThrow("ext_acre")));
                farmer_land_details.setExt_gunta(cursor.getInt(cursor.getColumnIndexOrThrow("ext_gunta")));
                farmer_land_details.setExt_fgunta(cursor.getDouble(cursor.getColumnIndexOrThrow("ext_fgunta")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return farmer_land_details;
    }

    public long insertLandDetails(CropFarmerLandDetails landDetails_rec) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        values.put("AadharHash", landDetails_rec.getAadharHash());
        values.put("FarmerRegNo", landDetails_rec.getFarmerRegNo());
        values.put("Name", landDetails_rec.getName());
        values.put("FatherName", landDetails_rec.getFatherName());
        values.put("Mobile", landDetails_rec.getMobile());
        values.put("RelatioonshipType", landDetails_rec.getRelatioonshipType());
        values.put("DIST_BH_code", landDetails_rec.getDIST_BH_code());
        values.put("TALUK_BH_code", landDetails_rec.getTALUK_BH_code());
        values.put("Hobli_BH_code", landDetails_rec.getHobli_BH_code());
        values.put("VILLAGE_BH_code", landDetails_rec.getVILLAGE_BH_code());
        values.put("surveyno", landDetails_rec.getSurveyno());
        values.put("surnoc", landDetails_rec.getSurnoc());
        values.put("hissano", landDetails_rec.getHissano());
        values.put("LandCode", landDetails_rec.getLandCode());
        values.put("OwnerNo", landDetails_rec.getOwnerNo());
        values.put("MainOwnerNo", landDetails_rec.getMainOwnerNo());
        values.put("OwnerName", landDetails_rec.getOwnerName());
        values.put("ext_acre", landDetails_rec.getExt_acre());
        values.put("ext_gunta", landDetails_rec.getExt_gunta());
        values.put("ext_fgunta", Double.valueOf(landDetails_rec.getExt_fgunta()));
        values.put("Owner_Category", landDetails_rec.getOwner_Category());
        values.put("CreatedBy", landDetails_rec.getCreatedBy());
        values.put("CreatedDate", landDetails_rec.getCreatedDate());
        long id = 0;
        try {
            response.openDatabase();
            id = response.insertRow("CropFarmerLandDetails", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public long insertSurveyHead(Crop_Survey_Head surveyhead, String is_alert,
                                 int currentCropSeasonYear, int seasonCode, App_User_Details app_user_details_rec) {
        ResourceHolder response = (ResourceHolder) this.database;
        ContentValues values = new ContentValues();
        if (is_alert.equalsIgnoreCase("Y")) {
            values.put("DistanceFromCentroid", surveyhead.getDistance());
            values.put("isCentroidOverridden", surveyhead.getIsCentroidOverriden());
        }
        values.put("District_code", surveyhead.getDistrictCode());
        values.put("isCentroidAvailable", surveyhead.getIsCentroidAvailable());
        values.put("Taluk_code", surveyhead.getTalukCode());
        values.put("Hobli_code", surveyhead.getHobliCode());
        values.put("Hissa_No", surveyhead.getHissaNo());
        values.put("SurveyNo", surveyhead.getSurveyNo());
        values.put("Ext_Acre", surveyhead.getExtAcre());
        values.put("Ext_Gunta", surveyhead.getExtGunta());
        values.put("Ext_FGunta", surveyhead.getExtFGunta());
        values.put("Land_Code", surveyhead.getLandCode());
        values.put("Latitude", surveyhead.getLatitude());
        values.put("Longtitude", surveyhead.getLongitude());
        values.put("MainOwnerNo", surveyhead.getMainOwnerNo());
        values.put("MobileSurveyId", surveyhead.getMobileSurveyId());
        values.put("MobileSurveyNo", surveyhead.getMobileSurveyNo());
        values.put("OwnerNo", surveyhead.getOwnerNo());
        values.put("Owner_Name", surveyhead.getOwner_Name());
        values.put("Season_Code", seasonCode);
        values.put("Surnoc", surveyhead.getSurnoc());
        values.put("UpdatedUser", surveyhead.getUpdatedUser());
        values.put("Village_code", surveyhead.getVillageCode());
        values.put("CreatedDate", surveyhead.getCreatedDate());
        values.put("CreatedUser", app_user_details_rec.getUserID());
        values.put("Year_Code", currentCropSeasonYear);
        values.put("isDataCollected", "Y");
        long id = 0;
        try {
            response.openDatabase();
            id = response.insertRow("Crop_Survey_Head", values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
        return id;
    }

    @Override
    public void m(Throwable e) {
        try {
            switch (this.kind) {
                case 7:
                    synchronized (((b1_2) this.database).a) {
                        ((b1_2) this.database).e_3.a.q();
                        int infoMode = p.v_2.h(((b1_2) this.database).l);
                        if ((infoMode == 3 || infoMode == 5 || infoMode == 6) && !(e instanceof CancellationException)) {
                            j0.e.F("CaptureSession", "Opening session with fail ".concat(p.v_2.j(((b1_2) this.database).l)), e);
                            ((b1_2) this.database).b();
                        }
                    }
                    return;
                case 24:
                    ((n0_2) this.database).close();
                    return;
                case 25:
                    ((h0_2) this.database).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}

package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.util.Xml;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.google.android.gms.maps.model.LatLng;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dordetor.db.DordeTorDao;
import app.dordetor.listeners.CollectCropInfoDialogListener;
import app.dordetor.listeners.CollectOrientationListener;
import app.dordetor.listeners.CropInfoDialogListener2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlSerializer;

import base.BaseActivity;

/**
 * Activity for entering crop details that also listens for clicks and sensor events. The static
 * helpers take the activity as their first argument and read or write its public fields.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {

    public final DordeTorDao cropDao;
    public App_User_Details userDetails;
    public int mobileSurveyId;
    public int cropCount;
    public int photoCount;
    public String userId;
    public boolean insidePolygon;
    public final ArrayList cropNameList;
    public String serverId;
    public String cropName2;
    public double minimumRadius;
    public String selectedCropLabel;
    public Spinner cropCategorySpinner;
    public AlertDialog.Builder alertBuilder;
    public EditText inputField;
    public LinearLayout contentLayout;
    public Location currentLocation;

    public final String createdDate;
    public CollectOrientationListener mediaUploadStatus;
    /**
     * Each executor runs its tasks one at a time in submission order; the two executors run
     * independently of each other.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * SimpleDateFormat keeps mutable state, so use it from only one thread at a time.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public final Integer cropLimit;


    public static String buildPhotoValidationXml(CollectCropInfo collectCropInfo, DordeTorMainCropPhoto dordeTorMainCropPhoto) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            // There is no startDocument call, so the output begins at <NewDataSet> with no XML
            // declaration; endDocument flushes the writer before it is read.
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Photo_Validation");

            serializer.startTag("", "MobileSurveyId");
            // toString() throws on a null id; like any exception here, it is caught, a Toast is
            // shown and "" is returned.
            serializer.text(dordeTorMainCropPhoto.getMobileSurveyId().toString());
            serializer.endTag("", "MobileSurveyId");

            serializer.startTag("", "SurveyCropId");
            // Concatenating with "" writes a null wrapper value as the text "null" instead of
            // failing.
            serializer.text(dordeTorMainCropPhoto.getSurveyCropId() + "");
            serializer.endTag("", "SurveyCropId");

            serializer.startTag("", "OwnerNo");
            serializer.text(dordeTorMainCropPhoto.getOwnerNo() + "");
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text(dordeTorMainCropPhoto.getMainOwnerNo() + "");
            serializer.endTag("", "MainOwnerNo");

            serializer.startTag("", "DistrictCode");
            serializer.text(dordeTorMainCropPhoto.getDistrict_Code() + "");
            serializer.endTag("", "DistrictCode");

            serializer.startTag("", "TalukCode");
            serializer.text(dordeTorMainCropPhoto.getTaluk_Code() + "");
            serializer.endTag("", "TalukCode");

            serializer.startTag("", "HobliCode");
            serializer.text(dordeTorMainCropPhoto.getHobli_code() + "");
            serializer.endTag("", "HobliCode");

            serializer.startTag("", "VillageCode");
            serializer.text(dordeTorMainCropPhoto.getVillage_Code() + "");
            serializer.endTag("", "VillageCode");

            serializer.startTag("", "LandCode");
            serializer.text(dordeTorMainCropPhoto.getLand_Code() + "");
            serializer.endTag("", "LandCode");

            serializer.startTag("", "YearCode");
            serializer.text(dordeTorMainCropPhoto.getYear_Code() + "");
            serializer.endTag("", "YearCode");

            serializer.startTag("", "SeasonCode");
            serializer.text(dordeTorMainCropPhoto.getSeason_Code() + "");
            serializer.endTag("", "SeasonCode");

            serializer.startTag("", "PhotoId");
            serializer.text(dordeTorMainCropPhoto.getPhotoID() + "");
            serializer.endTag("", "PhotoId");

            serializer.startTag("", "Mobile_Percentage");
            serializer.text(dordeTorMainCropPhoto.getMobilePercentage() + "");
            serializer.endTag("", "Mobile_Percentage");

            serializer.startTag("", "Photograph_Percentage");
            serializer.text(dordeTorMainCropPhoto.getPhotographPercentage() + "");
            serializer.endTag("", "Photograph_Percentage");

            serializer.startTag("", "Real_Percentage");
            serializer.text(dordeTorMainCropPhoto.getRealPercentage() + "");
            serializer.endTag("", "Real_Percentage");

            serializer.startTag("", "Final_Prediction");
            serializer.text(dordeTorMainCropPhoto.getFinalPrediction());
            serializer.endTag("", "Final_Prediction");

            serializer.startTag("", "Final_Prediction_Percentage");
            serializer.text(dordeTorMainCropPhoto.getFinalPredictionPercentage() + "");
            serializer.endTag("", "Final_Prediction_Percentage");

            serializer.startTag("", "ServerMobileSurveyId");
            serializer.text(dordeTorMainCropPhoto.getServerMobileSurveyId());
            serializer.endTag("", "ServerMobileSurveyId");

            serializer.startTag("", "CreatedDate");
            serializer.text(dordeTorMainCropPhoto.getCreatedDate());
            serializer.endTag("", "CreatedDate");

            // XML tag names are case-sensitive: this element is "createdby", while
            // buildPhotoDetailXml writes "CreatedBy".
            serializer.startTag("", "createdby");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "createdby");

            serializer.startTag("", "UpdatedBy");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "UpdatedBy");

            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(collectCropInfo.getApplicationContext(), "Xml File not created"
                    , Toast.LENGTH_LONG).show();

        }
        return "";
    }

    public static String buildOwnerContactXml(CollectCropInfo collectCropInfo, OwnerContact ownerContact) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Owner_Contact");

            // District Code
            serializer.startTag("", "DistrictCode");
            // toString() throws on a null district code; this is caught and turns the whole result
            // into "".
            serializer.text(ownerContact.getDistrictCode().toString());
            serializer.endTag("", "DistrictCode");

            // Taluk Code
            serializer.startTag("", "TalukCode");
            serializer.text(ownerContact.getTalukCode() + "");
            serializer.endTag("", "TalukCode");

            // Hobli Code
            serializer.startTag("", "HobliCode");
            serializer.text(ownerContact.getHobliCode() + "");
            serializer.endTag("", "HobliCode");

            // Village Code
            serializer.startTag("", "VillageCode");
            serializer.text(ownerContact.getVillageCode() + "");
            serializer.endTag("", "VillageCode");

            // Year Code
            serializer.startTag("", "YearCode");
            serializer.text(ownerContact.getYearCode() + "");
            serializer.endTag("", "YearCode");

            // Season Code
            serializer.startTag("", "SeasonCode");
            serializer.text(ownerContact.getSeasonCode() + "");
            serializer.endTag("", "SeasonCode");

            // Owner No
            serializer.startTag("", "OwnerNo");
            serializer.text(ownerContact.getOwnerNo() + "");
            serializer.endTag("", "OwnerNo");

            // Owner Name (left empty)
            serializer.startTag("", "OwnerName");
            serializer.endTag("", "OwnerName");

            // Main Owner No
            serializer.startTag("", "MainOwnerNo");
            serializer.text(ownerContact.getMainOwnerNo() + "");
            serializer.endTag("", "MainOwnerNo");

            // Mobile No
            serializer.startTag("", "MobileNo");
            serializer.text(ownerContact.getContactNumber());
            serializer.endTag("", "MobileNo");

            // Land Code
            serializer.startTag("", "LandCode");
            serializer.text(ownerContact.getLandCode() + "");
            serializer.endTag("", "LandCode");

            // Relative ID
            serializer.startTag("", "relativeid");
            serializer.text(ownerContact.getRelationShipTypeID() + "");
            serializer.endTag("", "relativeid");

            serializer.endTag("", "Owner_Contact");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(collectCropInfo.getApplicationContext(), "Xml File not created"
                    , Toast.LENGTH_LONG).show();
        }
        return "";
    }

    public static String buildPhotoDetailXml(CollectCropInfo collectCropInfo, DordeTorMainCropPhoto dordeTorMainCropPhoto) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            // Uses the same Photo_Validation row name as buildPhotoValidationXml but a different
            // set of fields, keyed by the server survey id.
            serializer.startTag("", "Photo_Validation");

            serializer.startTag("", "SurveyId");
            serializer.text("" + dordeTorMainCropPhoto.getServerMobileSurveyId());
            serializer.endTag("", "SurveyId");

            serializer.startTag("", "DistrictCode");
            serializer.text(dordeTorMainCropPhoto.getDistrict_Code() + "");
            serializer.endTag("", "DistrictCode");

            serializer.startTag("", "TalukCode");
            serializer.text(dordeTorMainCropPhoto.getTaluk_Code() + "");
            serializer.endTag("", "TalukCode");

            serializer.startTag("", "HobliCode");
            serializer.text(dordeTorMainCropPhoto.getHobli_code() + "");
            serializer.endTag("", "HobliCode");

            serializer.startTag("", "VillageCode");
            serializer.text(dordeTorMainCropPhoto.getVillage_Code() + "");
            serializer.endTag("", "VillageCode");

            serializer.startTag("", "LandCode");
            serializer.text(dordeTorMainCropPhoto.getLand_Code() + "");
            serializer.endTag("", "LandCode");

            serializer.startTag("", "YearCode");
            serializer.text(dordeTorMainCropPhoto.getYear_Code() + "");
            serializer.endTag("", "YearCode");

            serializer.startTag("", "SeasonCode");
            serializer.text(dordeTorMainCropPhoto.getSeason_Code() + "");
            serializer.endTag("", "SeasonCode");

            serializer.startTag("", "OwnerNo");
            serializer.text(dordeTorMainCropPhoto.getOwnerNo() + "");
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text(dordeTorMainCropPhoto.getMainOwnerNo() + "");
            serializer.endTag("", "MainOwnerNo");

            serializer.startTag("", "SurveyCropId");
            serializer.text(dordeTorMainCropPhoto.getSurveyCropId() + "");
            serializer.endTag("", "SurveyCropId");

            serializer.startTag("", "PhotoId");
            serializer.text(dordeTorMainCropPhoto.getPhotoID() + "");
            serializer.endTag("", "PhotoId");

            serializer.startTag("", "MobileDirection");
            // A null direction is sent as "0".
            serializer.text(dordeTorMainCropPhoto.getMobileDirection() != null
                    ? dordeTorMainCropPhoto.getMobileDirection().toString() : "0");
            serializer.endTag("", "MobileDirection");

            serializer.startTag("", "MobileAngle");
            serializer.text(dordeTorMainCropPhoto.getMobileAngle() + "");
            serializer.endTag("", "MobileAngle");

            serializer.startTag("", "PhotoAngle");
            serializer.text(dordeTorMainCropPhoto.getPhotoAngle() + "");
            serializer.endTag("", "PhotoAngle");

            serializer.startTag("", "CreatedBy");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "CreatedBy");

            serializer.startTag("", "UpdatedBy");
            serializer.text(collectCropInfo.userDetails.getUserID());
            serializer.endTag("", "UpdatedBy");

            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();

            return writer.toString();
        } catch (Exception e) {
            // Unlike the other builders, a failure here shows no Toast; callers only see the empty
            // string.
            e.printStackTrace();
        }
        return "";
    }

    public static String buildGpsMockHistoryXml(CollectCropInfo collectCropInfo, ArrayList gpsMockArrayList) {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");

            // The raw list must hold only Gps_Mock_History. Any other element throws
            // ClassCastException, which is caught below, and the method returns "". An empty list
            // yields a NewDataSet element with no rows.
            for (Object obj : gpsMockArrayList) {
                Gps_Mock_History history = (Gps_Mock_History) obj;

                serializer.startTag("", "Gps_Mock_History");

                serializer.startTag("", "mockId");
                serializer.text("" + history.getMockId());
                serializer.endTag("", "mockId");

                serializer.startTag("", "user_id");
                // Every row gets the activity's userId and createdDate, not values taken from the
                // history entry.
                serializer.text(collectCropInfo.userId);
                serializer.endTag("", "user_id");

                serializer.startTag("", "created_date");
                serializer.text(collectCropInfo.createdDate);
                serializer.endTag("", "created_date");

                serializer.endTag("", "Gps_Mock_History");
            }

            serializer.endTag("", "NewDataSet");
            serializer.endDocument();

            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(collectCropInfo.getApplicationContext(), "Xml File not created"
                    , Toast.LENGTH_LONG).show();
        }

        return "";
    }

    public static void applyServerIds(CollectCropInfo collectCropInfo, String responseJson) {
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            JSONArray itemList = jsonObject.getJSONArray("data");
            // Each item overwrites mobileSurveyId and serverId on the activity, so after the loop
            // they hold the last item's values; an empty "data" array leaves them unchanged.
            for (int i = 0; i < itemList.length(); i++) {
                jsonObject = itemList.getJSONObject(i);
                collectCropInfo.mobileSurveyId = jsonObject.getInt("MobileSurveyId");
                collectCropInfo.serverId = jsonObject.getInt("ServerId") + "";
                // These values are not kept, but getInt throws JSONException if either key is
                // missing or not numeric. That aborts the loop as a RuntimeException after earlier
                // items have already been written through the DAO.
                jsonObject.getInt("year_Code");
                jsonObject.getInt("season_Code");
                collectCropInfo.cropDao.updateServerSurveyId(collectCropInfo.mobileSurveyId, collectCropInfo.serverId);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static void showMessageDialog(CollectCropInfo collectCropInfo, String message) {
        AlertDialog dialog = new AlertDialog.Builder(collectCropInfo).create();
        dialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
        dialog.setMessage(message);

        DialogInterface.OnClickListener okClickListener = new CollectCropInfoDialogListener(collectCropInfo, 14);
        dialog.setButton("\u0cb8\u0cb0\u0cbf", okClickListener);
        // Only outside touches are blocked; the back key can still cancel this dialog because
        // setCancelable is not set to false.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showConfirmDialog(CollectCropInfo collectCropInfo, String crop) {
        // Replaces any builder stored earlier on the activity. setCancelable(false) below leaves
        // the two buttons as the only way to close the dialog.
        collectCropInfo.alertBuilder = new AlertDialog.Builder(collectCropInfo);
        collectCropInfo.alertBuilder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
        collectCropInfo.alertBuilder.setMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0cac\u0cbf\u0ca4\u0ccd\u0ca4\u0ca8\u0cc6 \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95\u0ca6\u0c82\u0ca4\u0cc6 \u0c88 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0cc1 \u0cb9\u0cbf\u0c82\u0ca6\u0cbf\u0ca8 "
                + crop
                + " \u0cb9\u0c82\u0c97\u0cbe\u0cae\u0cbf\u0ca8 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0cb0\u0cc1\u0ca4\u0ccd\u0ca4\u0ca6\u0cc6. \u0cac\u0cbf\u0ca4\u0ccd\u0ca4\u0ca8\u0cc6 \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95 \u0cac\u0ca6\u0cb2\u0cbe\u0caf\u0cbf\u0cb8\u0cb2\u0cc1 \u0c87\u0c9a\u0ccd\u0c9b\u0cbf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe ?");
        collectCropInfo.alertBuilder.setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new CollectCropInfoDialogListener(collectCropInfo, 0));
        collectCropInfo.alertBuilder.setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new CropInfoDialogListener2(collectCropInfo, crop, 0));
        collectCropInfo.alertBuilder.setCancelable(false);
        collectCropInfo.alertBuilder.show();
    }

    public static void updateAccuracyTitle(CollectCropInfo collectCropInfo) {
        if (collectCropInfo.currentLocation != null) {
            // The accuracy is truncated, not rounded: 12.9 m shows as 12 m.
            collectCropInfo.setTitle("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca6\u0cbe\u0c96\u0cb2\u0cbf\u0cb8\u0cbf GPS Acc: "
                    + (int) collectCropInfo.currentLocation.getAccuracy() + " m ");
        } else {
            // Without a location the title is not changed; this branch only asks for location
            // access and starts updates.
            collectCropInfo.requestLocationAccess();
            collectCropInfo.startLocationUpdates();
        }
    }

    public static DordeTorMainCropPhoto copyPhoto(DordeTorMainCropPhoto photo) {

        // Field-by-field copy: a field added to DordeTorMainCropPhoto is left out of the copy
        // unless a line is added here. A null photo throws.
        DordeTorMainCropPhoto copyPhoto = new DordeTorMainCropPhoto();

        copyPhoto.setMobileSurveyId(photo.getMobileSurveyId());
        copyPhoto.setSurveyCropId(photo.getSurveyCropId());
        copyPhoto.setOwnerNo(photo.getOwnerNo());
        copyPhoto.setMainOwnerNo(photo.getMainOwnerNo());
        copyPhoto.setPhotoID(photo.getPhotoID());
        copyPhoto.setDistrict_Code(photo.getDistrict_Code());
        copyPhoto.setTaluk_Code(photo.getTaluk_Code());
        copyPhoto.setHobli_code(photo.getHobli_code());
        copyPhoto.setVillage_Code(photo.getVillage_Code());
        copyPhoto.setLand_Code(photo.getLand_Code());
        copyPhoto.setYear_Code(photo.getYear_Code());
        copyPhoto.setSeason_Code(photo.getSeason_Code());
        copyPhoto.setPhotoPath(photo.getPhotoPath());
        copyPhoto.setLatitude(photo.getLatitude());
        copyPhoto.setLongtitude(photo.getLongtitude());
        copyPhoto.setIsCropPresentEarlier(photo.getIsCropPresentEarlier());
        copyPhoto.setFallowReasonId(photo.getFallowReasonId());
        copyPhoto.setCreatedDate(photo.getCreatedDate());
        copyPhoto.setCreatedUser(photo.getCreatedUser());
        copyPhoto.setUpdatedDate(photo.getUpdatedDate());
        copyPhoto.setUpdatedUser(photo.getUpdatedUser());
        copyPhoto.setServerMobileSurveyId(photo.getServerMobileSurveyId());
        copyPhoto.setIsUploaded(photo.getIsUploaded());
        copyPhoto.setDistanceFromCentroid(photo.getDistanceFromCentroid());
        copyPhoto.setIsDataCollected(photo.getIsDataCollected());
        copyPhoto.setPhotoAngle(photo.getPhotoAngle());
        copyPhoto.setMobileDirection(photo.getMobileDirection());
        copyPhoto.setMobileAngle(photo.getMobileAngle());
        copyPhoto.setPhotoPitch(photo.getPhotoPitch());
        copyPhoto.setPhotoRoll(photo.getPhotoRoll());
        copyPhoto.setMobilePercentage(photo.getMobilePercentage());
        copyPhoto.setPhotographPercentage(photo.getPhotographPercentage());
        copyPhoto.setRealPercentage(photo.getRealPercentage());
        copyPhoto.setFinalPrediction(photo.getFinalPrediction());
        copyPhoto.setFinalPredictionPercentage(photo.getFinalPredictionPercentage());

        return copyPhoto;
    }

    // Draws the current date and time in red at the bottom centre of a mutable copy
    public static Bitmap stampDateOnBitmap(Bitmap original) {
        // Formatted in the device's default locale and time zone at the moment of the call.
        String dateTimeStr = DateFormat.getDateTimeInstance().format(new Date());
        // Canvas needs a mutable bitmap, so the drawing goes onto an ARGB_8888 copy and the
        // original is left untouched.
        Bitmap temp = original.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(temp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.RED);
        // Sizes scale with the height: for a 1000 px tall image the text is 40 px, its baseline
        // sits 30 px above the bottom edge and the shadow radius is 4 px.
        float textSize = temp.getHeight() * 0.04f;
        paint.setTextSize(textSize);
        float margin = temp.getHeight() * 0.03f;
        float x = temp.getWidth() / 2f;
        float y = temp.getHeight() - margin;
        paint.setShadowLayer(textSize * 0.1f, 1, 1, Color.BLACK);
        canvas.drawText(dateTimeStr, x, y, paint);
        return temp;
    }


    public static double calculateArea(Double acre, Double gunta, Double anke, Integer landCode, String language) {
        double area;
        if (language.equalsIgnoreCase("G")) {
            // Any language other than "G" (case-insensitive) uses the divisors 100 and 10000.
            // Example with "G": acre 1, gunta 20, anke 0 and landCode 2 give 2 + 1 + 0 = 3. A null
            // argument throws on unboxing.
            area = (acre * landCode) + ((gunta / 40 * landCode) + (anke / 640 * landCode));
        } else {
            area = (acre * landCode) + ((gunta / 100 * landCode) + (anke / 10000 * landCode));
        }
        return area;
    }

    // Haversine distance in metres; only the latitude difference is taken into account
    public static double distanceBetweenLatLng(LatLng latLng1, LatLng latLng2) {
        // 3958.75 is the earth's radius in miles, turned into metres by the 1609.344 factor below.
        // One degree of latitude gives about 0.01745 rad × 3958.75 ≈ 69.09 miles ≈ 111,190 m.
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(latLng2.latitude - latLng1.latitude);
        double lngDiff = Math.toRadians(0 - 0);
        double a = Math.cos(Math.toRadians(latLng2.latitude)) * (Math.cos(Math.toRadians(latLng1.latitude)) * Math.pow(Math.sin(lngDiff / 2), 2))
                + Math.pow(Math.sin(latDiff / 2), 2);
        double distance = Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * earthRadius;
        return distance * 1609.344;
    }

    // Haversine distance in metres
    public static double distanceBetweenCoords(Double lat1, Double lon1, Double lat2, Double lon2) {
        // Same miles-based formula as distanceBetweenLatLng, but using both coordinate
        // differences. A null argument throws on unboxing.
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(lat2 - lat1);
        double lngDiff = Math.toRadians(lon2 - lon1);
        double a = Math.cos(Math.toRadians(lat2)) * (Math.cos(Math.toRadians(lat1)) * Math.pow(Math.sin(lngDiff / 2), 2))
                + Math.pow(Math.sin(latDiff / 2), 2);
        double distance = Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 2 * earthRadius;
        return distance * 1609.344;
    }

    public static Double roundedArea(Integer acres, Integer gunta, double anke, String language) {
        Double areaInGunta;
        if (language.equalsIgnoreCase("G")) {
            // The multiplication is done in int before widening, so more than 3,355,443 acres (G)
            // or 214,748 acres (other) overflows. Example with "G": 1 acre, 2 gunta and 3 anke
            // give 640 + 32 + 3 = 675.
            areaInGunta = (double) ((acres * 640) + (gunta * 16) + anke);
        } else {
            areaInGunta = (double) ((acres * 10000) + (gunta * 100) + anke);
        }

        // Rounds to five decimals, so 675.1234567 becomes 675.12346; this only matters because
        // anke may be fractional.
        double roundedValue = Math.round(areaInGunta * 100000) / 100000.0;
        return roundedValue;
    }

    public static String getCompassDirection(float azimuth) {
        String[] directions = new String[]{"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        // Java's % keeps the sign, so an azimuth below -22.5 gives a negative index and throws;
        // values from -22.5 upward are expected. Each label covers 45 degrees centred on it: 22.4
        // rounds to 0 (N), 22.5 to 1 (NE), and 350 rounds to 8, which wraps to N.
        return directions[Math.round(azimuth / 45) % 8];
    }

    // Writes a date-stamped JPEG to the file and returns the unstamped JPEG-compressed bitmap
    public static Bitmap saveStampedJpeg(Bitmap originalBitmap, File file) {
        Bitmap bitmap = null;
        try {
            ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, compressedStream);
            byte[] byteArray = compressedStream.toByteArray();
            // The returned bitmap is decoded from the compressed bytes, so it has the same
            // quality-85 JPEG artefacts as the file but no date stamp.
            bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

            Bitmap finalBitmap = stampDateOnBitmap(originalBitmap);

            // If opening or writing the file throws IOException, the exception is dropped and the
            // unstamped bitmap decoded above is still returned; the file may then be missing or
            // partial.
            try (FileOutputStream fileStream = new FileOutputStream(file)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileStream);
                fileStream.flush();
            }
            compressedStream.close();
        } catch (IOException e) {
            e.toString();
        }
        return bitmap;
    }
}

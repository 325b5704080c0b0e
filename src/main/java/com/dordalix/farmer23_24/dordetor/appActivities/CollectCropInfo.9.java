package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.t0_2;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.AllAreaDO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.dordetor.db.DordeTorDao;
import dordetor.landsurvey.DialogButtonListener;
import app.dordetor.listeners.CollectCropInfoDialogListener;
import app.dordetor.listeners.CropInfoClickListener2;
import app.dordetor.listeners.DialogDismissListener2;
import v2.BaseActivity;

/**
 * Screen that collects the crops of one land parcel under dordeTorHead, with geotagged photos.
 * Each crop is checked against the available extent and appended to savedCropList before saving.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    /**
     * Static, so it is shared by every instance of this activity. The multiple-photo capture sets
     * it just before launching the camera.
     */
    public static Uri captureUri;
    public String spacingDetails;
    public String perinialCropType;
    public Crop_Survey_Head dordeTorHead;
    public boolean hasFallowFlag;
    public String selectedPerinialInterCrop;
    public Dialog detailsDialog;
    public int cropState;
    public int cropCode;
    public Integer perennialTypeCode;
    public int cropType;
    public boolean isCropListChanged;
    public App_User_Details appUserDetails;
    public int irrigationType;
    public Spinner lossPercentageSpinner;
    public int irrigationSourceCode;
    public LinearLayout cropTypeLayout;
    public AutoCompleteTextView cropNameInput;
    public Spinner lossReasonSpinner;
    public int irrigationTypeTwo;
    public LinearLayout irrigationLayout;
    public AutoCompleteTextView harvestCropNameInput;
    public LatLng currentLatLng;
    public int mainSurveyCropId;
    public double minimumRadius;
    public int perinalType;
    public int cropLossReasonId;
    public Village_Master villageMaster;
    public String cropName2;
    public String photoPath;
    public String photoName;
    public int mixedCropCode;
    public EditText acreEntry;
    public EditText guntaEntry;
    public TextView labelView;
    public EditText annaEntry;
    public TextView harvestNoteView;
    public TextView fallowLabelView;
    public LinearLayout formLayout;
    public RelativeLayout cameraLayout;
    public TextView fallowNoteView;
    /**
     * Used as the year code: it travels as the Year_Code extra and is written with setYear_Code
     * when a crop is added.
     */
    public int photoCount;
    public TextView headNameText;
    /**
     * Used as the season code: it travels as the Season_Code extra and is written with
     * setSeason_Code when a crop is added.
     */
    public int cropCount;
    public ImageView closeCameraImage;
    public TextView capturePhotoText;
    public String userId;
    public String districtTalukCode;
    public Spinner cropCategorySpinner;
    public EditText grossAcreEntry;
    public EditText acreEdit;
    public EditText grossAnnaEntry;
    public EditText centsEdit;
    public CountDownTimer cTimer;
    public Button getLocationButton;
    public LinearLayout contentLayout;
    public LinearLayout cropLayout;
    public EditText areaInput;
    public LinearLayout formLayout2;
    public LinearLayout guntaLayout;
    public LinearLayout normalCropLayout;
    public String currentDate;
    public TableLayout cropTable;
    public LinearLayout simpleLayout;
    public int imageCount;
    public int districtCode;
    public Integer fallowReasonId;
    public RadioGroup intercropGroup;
    public Integer selectedCropCode;
    public Button nextButton2;
    public Integer dordeTorId;
    public Location currentLocation;
    public Double distanceValue;
    public Button saveButton;
    public Button addDetailsButton;
    public Button backButton;
    public int perennialCropCode;
    public Button submitCropButton;
    public TextView chooseCropText;
    public int photoCount2;
    public LocationManager locationManager;
    public ArrayList crops = new ArrayList<>();
    public final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public final Integer cropLimit;
    public final DordeTorDao dordeTorDao;
    public final ArrayList categoryList;
    public final ArrayList cropNameList;
    public String intercropFlag;
    public boolean isProcessing;
    public boolean captureEnabled;
    public boolean savedFlag;
    public boolean photoOneTaken;
    public boolean photoTwoTaken;
    public boolean cameraCaptureCode;
    public String mobileSurveyId2;
    public DordeTorMainCropPhoto cropsurveyphoto;
    public DordeTorMainCropPhoto cropsurveyphoto2;
    public DordeTorMainCropPhoto cropsurveyphoto3;
    /**
     * Working record for the crop being entered, reused for every crop added on this screen.
     */
    public final DordeTorMainCrop mainCrop;
    public final DordeTorMainCrop extentCrop;
    public Double extentTotal;
    public Double allocatedExtent;
    public Double remainingAllotted;
    public Double intercropAreaSum;
    public Double totalAvailable;
    public Double remainingExtent;
    public Double referenceArea;
    public Double totalNewArea;
    public final Handler timerHandler;
    public Double latitude1;
    public Double longitude1;
    public Double latitude2;
    public Double longitude2;
    public Double latitude3;
    public Double longitude3;
    public String isCropLoss;
    public ArrayList dordeTorCrops;
    public ArrayList savedCropList;
    public ArrayList photoList;
    public Integer maxSurveyCropId;
    public Integer monthCode;
    public Integer weekCode;
    public Integer yieldCode;
    public Integer cropLossId;
    public final String accuracyErrorMessage;
    public int sameTypeCount;
    public String isCropPresentEarlier;

    @Override
    public void onClick(View view) {
        // Runs for every click, whichever view was tapped, so the folders exist before any capture
        // path builds a file inside them. The app's own external files directory needs no storage
        // permission.
        File externalFilesDir = new ContextWrapper(this).getExternalFilesDir(Environment.DIRECTORY_DCIM);
        File uploadDir = new File(externalFilesDir + "/FARMER_CROP_IMAGES_25_26");
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }
        File uploadDir2 = new File(uploadDir, "/Images");
        if (!uploadDir2.exists()) {
            uploadDir2.mkdirs();
        }
        // dordeTorMainCrop is the same object as mainCrop, not a copy. Every crop added on this
        // screen is assembled in this one record, and the lists receive whatever copyCrop returns
        // for it. Fields left from the previous crop stay set unless a step below overwrites them.
        DordeTorMainCrop dordeTorMainCrop = mainCrop;
        // Example: year 3, season 1, district 20, taluk 4, hobli 2, village 115, land 9 and owner
        // 1 give "YC_3/SC_1/DC_20/TC_4/HC_2/VC_115/LC_9/ON_1". The codes are read from mainCrop at
        // the moment of the tap. The add-details path is what copies them from dordeTorHead.
        String cropFolder = "YC_" + dordeTorMainCrop.getYear_Code() + "/SC_" +
                dordeTorMainCrop.getSeason_Code() + "/DC_" +
                dordeTorMainCrop.getDistrict_Code() + "/TC_" +
                dordeTorMainCrop.getTaluk_Code() + "/HC_" +
                dordeTorMainCrop.getHobli_Code() + "/VC_" +
                dordeTorMainCrop.getVillage_Code() + "/LC_" +
                dordeTorMainCrop.getLand_Code() + "/ON_" + dordeTorMainCrop.getOwnerNo();
        // Same directory as uploadDir2 plus cropFolder, which is where the photo files below are
        // placed. It must exist before a capture writes into it. mkdirs also creates any missing
        // parents, and its boolean result is not checked.
        File uploadDir4 = new File(uploadDir + "/Images/" + cropFolder);
        if (!uploadDir4.exists()) {
            uploadDir4.mkdirs();
        }

        int id = view.getId();
        String accuracyMessage = accuracyErrorMessage;
        switch (id) {
            case R.id.btn_Multiple_Photos: {
                if (currentLocation != null) {
                    // getAccuracy is a radius in metres. This path accepts up to 100 m, looser
                    // than the 30 m required by the other capture and save paths.
                    if (currentLocation.getAccuracy() <= 100.0F) {
                        new Date().getTime();
                        currentLocation.getLatitude();
                        currentLocation.getLongitude();
                        mobileSurveyId2 = "Multiple_Pic";
                        // The name depends only on cropLimit, which is final, so every tap targets
                        // the same file in this folder. For example, cropLimit 4 gives
                        // "PhotoId_5.jpg".
                        File file = new File(uploadDir2, cropFolder + "/PhotoId_" + (cropLimit.intValue() + 1) + ".jpg");
                        Uri.fromFile(file);
                        // A camera app must be given a content URI from the FileProvider, because
                        // handing a file URI to another app throws FileUriExposedException on
                        // newer API levels. getUriForFile throws IllegalArgumentException if the
                        // file lies outside the paths configured for that authority.
                        captureUri = FileProvider.getUriForFile(CollectCropInfo.this, getString(R.string.file_provider_authority), file);
                        file.toString();
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // "output" is the value of MediaStore.EXTRA_OUTPUT. With it set, the
                        // camera writes the full image to captureUri instead of returning a
                        // thumbnail. The result comes back with request code 1.
                        intent.putExtra("output", captureUri);
                        startActivityForResult(intent, 1);
                        return;
                    }
                    showAccuracyError(accuracyMessage);
                    return;
                }
                // With no fix yet, location updates are restarted after the message so a fix can
                // arrive before the next tap.
                showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                stopLocationUpdates();
                startLocationUpdates();
                return;
            }

            case R.id.btn_Next: {
                // hasDordeTorMainCrop returns a count; the reset runs only when at least one row
                // exists.
                if (dordeTorDao.hasDordeTorMainCrop() > 0L) {
                    dordeTorDao.resetNextSeasonCrop();
                }
                Intent intent = new Intent(this, NextSeasonActivity.class);
                intent.putExtra("Year_Code", photoCount);
                intent.putExtra("Season_Code", cropCount);
                intent.putExtra("User_Name", userId);
                intent.putExtra("dordeTorHead", dordeTorHead);
                intent.putExtra("cropSurveycrop", dordeTorMainCrop);
                intent.putExtra("districtcode", districtCode);
                intent.putExtra("appUserDetail", appUserDetails);
                // With CLEAR_TOP, if NextSeasonActivity is already in the task, the activities
                // above it are finished instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return;
            }

            case R.id.btn_add_Details: {
                // Adding a crop needs, in this order: a fix, the network provider enabled,
                // accuracy within 30 m and a passing checkLocationValidity. With the provider off,
                // the form is reset instead.
                if (currentLocation != null) {
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                            && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        if (currentLocation.getAccuracy() > 30.0F) {
                            showAccuracyError(accuracyMessage);
                            return;
                        }
                        // A false result leaves the switch through break, so nothing is saved and
                        // no further message is shown here.
                        if (!checkLocationValidity("\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cae\u0cc1\u0c82\u0c9a\u0cc6 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c8e\u0cb0\u0ca1\u0ca8\u0cc7 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf",
                                Boolean.TRUE,
                                "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb0\u0cc7\u0ca1\u0cbf\u0caf\u0cb8\u0ccd \u0c92\u0cb3\u0c97\u0ca1\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                            break;
                        }
                        // Location and owner codes come from the survey head on every add, so each
                        // stored crop carries that head's parcel codes.
                        dordeTorMainCrop.setDistrict_Code(dordeTorHead.getDistrictCode());
                        dordeTorMainCrop.setTaluk_Code(dordeTorHead.getTalukCode());
                        dordeTorMainCrop.setHobli_Code(dordeTorHead.getHobliCode());
                        dordeTorMainCrop.setVillage_Code(dordeTorHead.getVillageCode());
                        dordeTorMainCrop.setLand_Code(dordeTorHead.getLandCode());
                        dordeTorMainCrop.setYear_Code(dordeTorHead.getYearCode());
                        dordeTorMainCrop.setSeason_Code(dordeTorHead.getSeasonCode());
                        dordeTorMainCrop.setMainOwnerNo(dordeTorHead.getMainOwnerNo());
                        dordeTorMainCrop.setIsCropPresentEarlier(isCropPresentEarlier);
                        Log.d("TAG", "isCropPresentEarlier:" + isCropPresentEarlier);
                        // Cleared for every crop; only a category 4 crop with hasFallowFlag sets a
                        // reason again further down.
                        dordeTorMainCrop.setFallowReasonId(0);
                        dordeTorMainCrop.setIsCropLoss(isCropLoss);
                        // These overwrite the year and season codes taken from dordeTorHead just
                        // above, so the stored crop carries photoCount and cropCount instead.
                        dordeTorMainCrop.setYear_Code(photoCount);
                        dordeTorMainCrop.setSeason_Code(cropCount);
                        dordeTorMainCrop.setCropLossId(cropLossId);
                        dordeTorMainCrop.setMonthCode(monthCode);
                        dordeTorMainCrop.setWeekCode(weekCode);
                        dordeTorMainCrop.setYieldCode(yieldCode);
                        dordeTorMainCrop.setPerinal_Type(perinalType);
                        dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                        dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                        dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                        dordeTorMainCrop.setmPerinialCropType(this.perinialCropType);
                        dordeTorMainCrop.setSelectedPerinialInterCropType(this.selectedPerinialInterCrop);
                        dordeTorMainCrop.setCropLossReasonId(this.cropLossReasonId);
                        // When this guard fails, nothing is computed and the alert at the end of
                        // this block is shown instead.
                        if (!t0_2.q(this.grossAcreEntry, "") && !t0_2.q(this.acreEdit, "") && !t0_2.q(this.grossAnnaEntry, "")) {
                            ArrayList arrayList = this.savedCropList;
                            if (arrayList != null && arrayList.size() > 0) {
                                // Only in category 1 does a crop code already present in
                                // savedCropList block the add; other categories may repeat a code.
                                // A null or empty list skips the check.
                                for (Object item : this.savedCropList) {
                                    DordeTorMainCrop savedCrop = (DordeTorMainCrop) item;
                                    if (this.cropState != 4 && this.cropState != 5 && this.cropState != 6 && this.cropState == 1
                                            && savedCrop.getCrop_Code().intValue() == this.cropCode) {
                                        showDialog("\u0c88 \u0cac\u0cc6\u0cb3\u0cc6 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0ca6\u0cbe\u0c96\u0cb2\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                                        return;
                                    }
                                }
                            }
                            DordeTorMainCrop extentCropCopy = this.extentCrop;
                            Double newAreaAlloted;
                            // cropType 1 keeps two extents: the gross extent from the first row of
                            // fields, and the entered acre, gunta and anna of the crop itself.
                            if (this.cropType == 1) {
                                // The absolute value is taken, so a negative result from
                                // roundedArea counts as positive.
                                double consumedArea = Math.abs(roundedArea(Integer.valueOf(Integer.parseInt(this.grossAcreEntry.getText().toString())),
                                        Integer.valueOf(Integer.parseInt(this.acreEdit.getText().toString())),
                                        Double.parseDouble(this.grossAnnaEntry.getText().toString()), this.districtTalukCode).doubleValue());
                                Double consumedAreaTemp = consumedArea;
                                if (this.acreEntry.getText().toString().isEmpty() || this.acreEntry.getText().toString() == ""
                                        || this.guntaEntry.getText().toString().isEmpty() || this.guntaEntry.getText().toString() == ""
                                        || this.annaEntry.getText().toString().isEmpty() || this.annaEntry.getText().toString() == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                String acreText = t0_2.h(this.acreEntry);
                                if (acreText == null || acreText == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                // selectedCropCode, dordeTorId and distanceValue carry the
                                // entered acre, gunta and anna values here and feed roundedArea
                                // for the new area. Integer.parseInt throws NumberFormatException
                                // for text that is not a whole number, and nothing here catches
                                // it.
                                this.selectedCropCode = Integer.valueOf(Integer.parseInt(acreText));
                                dordeTorMainCrop.setCrop_Ext_Ent_Acre(this.selectedCropCode);
                                String guntaText = t0_2.h(this.guntaEntry);
                                if (guntaText == null || guntaText == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                this.dordeTorId = Integer.valueOf(Integer.parseInt(guntaText));
                                dordeTorMainCrop.setCrop_Ext_Ent_Gunta(this.dordeTorId);
                                String annaText = t0_2.h(this.annaEntry);
                                if (annaText == null || annaText == "") {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf  \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                double annaValue = Double.parseDouble(annaText);
                                this.distanceValue = annaValue;
                                dordeTorMainCrop.setCrop_Ext_Ent_FGunta(annaValue);
                                this.totalNewArea = roundedArea(this.selectedCropCode, this.dordeTorId, this.distanceValue, this.districtTalukCode);
                                Log.d("TAG", "onClick: consumedAreaTemp >> " + consumedAreaTemp + ", totalNewAreaEntered >> " + this.totalNewArea
                                        + ", isConsumedAreaBig >> " + (consumedArea > this.totalNewArea.doubleValue()));
                                // The stored extent is the smaller of the two areas. When the
                                // gross area is larger, the entered acre, gunta and anna are
                                // stored; otherwise, including when they are equal, the gross
                                // values are stored. Example: gross rounding to 2.25 and entered
                                // to 1.5 stores the entered values, while gross 1.5 and entered
                                // 2.25 stores the gross ones. extentCrop receives the same values
                                // as mainCrop.
                                if (consumedArea > this.totalNewArea) {
                                    dordeTorMainCrop.setCrop_Ext_Acre(Integer.parseInt(this.acreEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.acreEntry.getText().toString()));
                                    if (!t0_2.q(this.acreEdit, "")) {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(Integer.parseInt(this.guntaEntry.getText().toString()));
                                        extentCropCopy.setCrop_Ext_Gunta(Integer.parseInt(this.guntaEntry.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(0);
                                        extentCropCopy.setCrop_Ext_Gunta(0);
                                    }
                                    if (!t0_2.q(this.grossAnnaEntry, "")) {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(Double.parseDouble(this.annaEntry.getText().toString()));
                                        extentCropCopy.setCrop_Ext_FGunta(Double.parseDouble(this.annaEntry.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(0.0d);
                                        extentCropCopy.setCrop_Ext_FGunta(0.0d);
                                    }
                                } else {
                                    dordeTorMainCrop.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                    if (!t0_2.q(this.acreEdit, "")) {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                        extentCropCopy.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_Gunta(0);
                                        extentCropCopy.setCrop_Ext_Gunta(0);
                                    }
                                    if (!t0_2.q(this.grossAnnaEntry, "")) {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                        extentCropCopy.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                    } else {
                                        dordeTorMainCrop.setCrop_Ext_FGunta(0.0d);
                                        extentCropCopy.setCrop_Ext_FGunta(0.0d);
                                    }
                                }
                                // The consumed-extent fields always take the gross values,
                                // whichever extent was stored above.
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                // Recomputed from the stored extent; zero here means the chosen
                                // extent rounds to nothing, and the add is refused.
                                newAreaAlloted = roundedArea(dordeTorMainCrop.getCrop_Ext_Acre(), dordeTorMainCrop.getCrop_Ext_Gunta(), dordeTorMainCrop.getCrop_Ext_FGunta(), this.districtTalukCode);
                                if (newAreaAlloted.doubleValue() == 0.0d) {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                            } else {
                                // For other crop types the gross fields are the crop's extent
                                // directly, and the entered fields play no part.
                                newAreaAlloted = roundedArea(Integer.parseInt(this.grossAcreEntry.getText().toString()),
                                        Integer.parseInt(this.acreEdit.getText().toString()),
                                        Double.parseDouble(this.grossAnnaEntry.getText().toString()), this.districtTalukCode);
                                Log.d("TAG", "onClick: newAreaAlloted-  " + newAreaAlloted);
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                dordeTorMainCrop.setPerinialTotalExtentConsumed_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                dordeTorMainCrop.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                extentCropCopy.setCrop_Ext_Acre(Integer.parseInt(this.grossAcreEntry.getText().toString()));
                                if (!t0_2.q(this.acreEdit, "")) {
                                    dordeTorMainCrop.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                    extentCropCopy.setCrop_Ext_Gunta(Integer.parseInt(this.acreEdit.getText().toString()));
                                } else {
                                    dordeTorMainCrop.setCrop_Ext_Gunta(0);
                                    extentCropCopy.setCrop_Ext_Gunta(0);
                                }
                                if (!t0_2.q(this.grossAnnaEntry, "")) {
                                    dordeTorMainCrop.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                    extentCropCopy.setCrop_Ext_FGunta(Double.parseDouble(this.grossAnnaEntry.getText().toString()));
                                } else {
                                    dordeTorMainCrop.setCrop_Ext_FGunta(0.0d);
                                    extentCropCopy.setCrop_Ext_FGunta(0.0d);
                                }
                                // sameTypeCount is raised at save time, once for each saved crop
                                // with cropType 2 and category 2. With exactly one such crop, a
                                // cropType 2 crop in category 1 covering the whole allocatedExtent
                                // is refused. With none, a cropType 2 crop in category 2 covering
                                // it is refused.
                                if (this.sameTypeCount >= 1) {
                                    // Comparing the text forms compares the double values rather
                                    // than the boxed Double references: 1.5 and 1.5 both give
                                    // "1.5". A value that differs only in its last digits does not
                                    // match.
                                    if (this.sameTypeCount == 1 && this.cropType == 2 && this.cropState == 1 && String.valueOf(this.allocatedExtent).equals(String.valueOf(newAreaAlloted))) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cb5\u0c82\u0ca6\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3 , \u0c87\u0ca8\u0ccd\u0ca8\u0cca\u0c82\u0ca6\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cac\u0cc7\u0c95\u0cc1");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(24));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                } else if (this.cropType == 2 && this.cropState == 2 && String.valueOf(this.allocatedExtent).equals(String.valueOf(newAreaAlloted))) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb0\u0cc1\u0cb5 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(23));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                            }
                            if (this.cropType == 1) {
                                // While isProcessing is set, no cropType 1 crop can be added.
                                if (this.isProcessing) {
                                    showDialog("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cae\u0cbe\u0caa\u0ca8\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3, \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2 \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb0\u0ca6\u0ccd\u0ca6\u0cc1\u0caa\u0ca1\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                                    return;
                                }
                                if (this.yieldCode.intValue() == 0) {
                                    showDialog("\u0c87\u0cb3\u0cc1\u0cb5\u0cb0\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf");
                                    return;
                                }
                                // A nonzero remainingExtent is stored as the three parts from
                                // toExtentParts joined with "-"; parts "1", "20" and "0" give
                                // "1-20-0".
                                if (this.remainingExtent.doubleValue() != 0.0d) {
                                    String[] extentParts = toExtentParts(this.remainingExtent);
                                    dordeTorMainCrop.setPerinialTotalExtent(extentParts[0] + "-" + extentParts[1] + "-" + extentParts[2]);
                                }
                                // Both sides are unboxed. The new area may not exceed
                                // remainingExtent, but an equal area is accepted.
                                if (this.remainingExtent < newAreaAlloted) {
                                    showDialog("\u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0cb5\u0cc1, \u0cb9\u0cca\u0cb2\u0ca6 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cbf\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    return;
                                }
                                if (this.areaInput.getText().toString() == null || this.areaInput.getText().toString().length() <= 0) {
                                    showDialog("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0cb0\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                                    return;
                                }
                                // Long.parseLong throws NumberFormatException on text that is not
                                // a whole number. The count must then be greater than 0.
                                long parseLong = Long.parseLong(this.areaInput.getText().toString());
                                if (parseLong <= 0L) {
                                    showDialog("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0cb0\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                                    return;
                                }
                                dordeTorMainCrop.setNoOftrees(parseLong);
                                dordeTorMainCrop.setPerinal_Type(perinalType);
                                // Month and week are stored as 0 for this crop type.
                                dordeTorMainCrop.setMonthCode(0);
                                dordeTorMainCrop.setWeekCode(0);
                                int selectedPerinalType = this.perinalType;
                                if (selectedPerinalType == 0) {
                                    showDialog("\u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0ca7 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    return;
                                }
                                // Any perinalType from 1 to 5 sets cropState to 1, so the crop
                                // takes the category 1 branch below whatever category was chosen.
                                // Other nonzero values leave cropState as it was.
                                if (selectedPerinalType == 2 || selectedPerinalType == 4) {
                                    this.cropState = 1;
                                } else if (selectedPerinalType == 1 || selectedPerinalType == 3 || selectedPerinalType == 5) {
                                    this.cropState = 1;
                                }
                                if (this.perennialTypeCode.intValue() == 0) {
                                    showDialog("\u0cac\u0cb9\u0cc1\u0cb5\u0cbe\u0cb0\u0ccd\u0cb7\u0cbf\u0c95 \u0cac\u0cc6\u0cb3\u0cc6 \u0c85\u0c82\u0ca4\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6\u0cae\u0cbe\u0ca1\u0cbf");
                                    return;
                                }
                            } else {
                                // mainCrop is reused from crop to crop, so the entered extent,
                                // tree count and spacing are zeroed here. This keeps values from
                                // an earlier cropType 1 crop from being stored with this one.
                                dordeTorMainCrop.setCrop_Ext_Ent_Gunta(0);
                                dordeTorMainCrop.setCrop_Ext_Ent_Acre(0);
                                dordeTorMainCrop.setCrop_Ext_Ent_FGunta(0.0d);
                                dordeTorMainCrop.setNoOftrees(0L);
                                dordeTorMainCrop.setTree_Row_X_Row_Inmeters(0.0d);
                                dordeTorMainCrop.setTree_Row_X_Row_InFeet(0.0d);
                                dordeTorMainCrop.setTree_Plant_X_Plant_Inmeters(0.0d);
                                dordeTorMainCrop.setTree_Plant_X_Plant_InFeet(0.0d);
                                // For cropType 2, these codes are checked in this order and only
                                // the first missing one is reported: cropLossId, weekCode,
                                // monthCode, mixedCropCode.
                                if (this.cropType == 2) {
                                    if (this.cropLossId.intValue() == 0) {
                                        showDialog("\u0cb5\u0cb0\u0ccd\u0cb7 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        return;
                                    } else if (this.weekCode.intValue() == 0) {
                                        showDialog("\u0cb5\u0cbe\u0cb0 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        return;
                                    } else if (this.monthCode.intValue() == 0) {
                                        showDialog("\u0ca4\u0cbf\u0c82\u0c97\u0cb3\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        return;
                                    } else if (this.mixedCropCode == 0) {
                                        showDialog("\u0cb6\u0cc1\u0ca6\u0ccd\u0ca7/\u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf ");
                                        return;
                                    }
                                }
                            }
                            // The first photo is required for every crop; the second only for
                            // cropType 1.
                            if (!this.photoOneTaken) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0cae\u0cca\u0ca6\u0cb2\u0ca8\u0cc6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(25));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            if (this.cropType == 1 && !this.photoTwoTaken) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cac\u0cb9\u0cc1\u0cb5\u0cbe\u0cb0\u0ccd\u0cb7\u0cbf\u0c95 \u0cac\u0cc6\u0cb3\u0cc6 \u0c87\u0ca6\u0ccd\u0ca6\u0cb0\u0cc6 \u0cac\u0cb9\u0cc1\u0cb5\u0cbe\u0cb0\u0ccd\u0cb7\u0cbf\u0c95 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \n \u0ca8\u0cc6\u0cb2\u0cb9\u0c82\u0ca4\u0ca6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c95\u0ca1\u0ccd\u0ca1\u0cbe\u0caf\u0cb5\u0cbe\u0c97\u0cbf  \u0cb8\u0cc6\u0cb0\u0cc6\u0caf\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf.");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(26));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            // Category 3 is left out here because its area is checked against
                            // remainingAllotted plus the intercrops already added. An area equal
                            // to allocatedExtent passes.
                            if (this.cropState != 3 && this.cropType != 1 && this.allocatedExtent < newAreaAlloted) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(27));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            // cropState decides how ids and codes are filled. Categories 1 and 2
                            // are recorded as their own main crop, and 3 is linked to
                            // mainSurveyCropId. Category 6 takes its code and type from the
                            // perennial fields, and 4 and 5 take the fallow handling. Any other
                            // value is refused.
                            int category = this.cropState;
                            if (category == 1 || category == 2) {
                                if (this.allocatedExtent < newAreaAlloted) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(28));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.cropCode != 0 && this.cropType != 0 && this.irrigationType != 0) {
                                    if (this.irrigationType == 1 && this.irrigationSourceCode == 0) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(29));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                    // A crop in this branch is its own main crop: both ids are
                                    // maxSurveyCropId + 1, so 3 gives 4. maxSurveyCropId is raised
                                    // only once the crop has been put into the lists, so a refused
                                    // add leaves the next id unchanged.
                                    dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setIsThisMainCrop("Y");
                                    dordeTorMainCrop.setCropCategory(this.cropState);
                                    dordeTorMainCrop.setCrop_Code(this.cropCode);
                                    dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                                    dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                                    dordeTorMainCrop.setCropType(this.cropType);
                                    dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                    dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                    dordeTorMainCrop.setIrrig_Source(this.irrigationSourceCode);
                                    dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                                } else {
                                    if (this.cropCode == 0 || this.cropType == 0 || this.irrigationType == 0) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(1));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                    if (this.irrigationType == 1 && this.irrigationSourceCode == 0) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(0));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                    dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                    dordeTorMainCrop.setIsThisMainCrop("Y");
                                    dordeTorMainCrop.setCropCategory(this.cropState);
                                    dordeTorMainCrop.setCrop_Code(this.cropCode);
                                    dordeTorMainCrop.setCropType(this.cropType);
                                    dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                    dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                    dordeTorMainCrop.setIrrig_Source(this.irrigationSourceCode);
                                    dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                                    dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                                }
                            } else if (category == 2 || category == 3) {
                                dordeTorMainCrop.setIsThisMainCrop("N");
                                // Category 3 also needs irrigationTypeTwo, which may not equal
                                // cropCode.
                                if (this.cropCode == 0 || this.cropType == 0 || this.irrigationType == 0 || this.irrigationTypeTwo == 0) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(5));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.irrigationType == 1 && this.irrigationSourceCode == 0) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(2));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.irrigationTypeTwo == this.cropCode) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c89\u0caa \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0cbe\u0c97\u0cbf \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(4));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.cropState != 2 && this.cropState == 3) {
                                    // Sum the extents of the intercrops already added
                                    ArrayList intercropAreas = new ArrayList<>();
                                    for (Object item : this.savedCropList) {
                                        DordeTorMainCrop savedCrop = (DordeTorMainCrop) item;
                                        if (savedCrop.getCropCategory().intValue() == 3) {
                                            AllAreaDO allAreaDO = new AllAreaDO();
                                            allAreaDO.setExtAcre(savedCrop.getCrop_Ext_Acre());
                                            allAreaDO.setExtFgunta(savedCrop.getCrop_Ext_FGunta());
                                            allAreaDO.setExtGunta(savedCrop.getCrop_Ext_Gunta());
                                            intercropAreas.add(allAreaDO);
                                        }
                                    }
                                    // Reset before summing, so a sum from an earlier tap is not
                                    // carried into this one.
                                    this.intercropAreaSum = 0.0d;
                                    for (Object item : intercropAreas) {
                                        AllAreaDO allAreaDO = (AllAreaDO) item;
                                        double previousSum = this.intercropAreaSum;
                                        this.intercropAreaSum = roundedArea(allAreaDO.getExtAcre(), allAreaDO.getExtGunta(), allAreaDO.getExtFgunta(), this.districtTalukCode)
                                                + previousSum;
                                    }
                                    double allotted = this.remainingAllotted;
                                    double intercropSum = this.intercropAreaSum;
                                    // Example: remainingAllotted 2.0, with intercrops of 0.5 and
                                    // 0.75 already added, gives a sum of 1.25. A new area of 1.0
                                    // totals 2.25 and is refused, while 0.75 totals exactly 2.0
                                    // and passes.
                                    if (allotted < newAreaAlloted + intercropSum) {
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0c85\u0c82\u0ca4\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6 \u0cae\u0cc1\u0c96\u0ccd\u0caf \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c85\u0c82\u0ca4\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(3));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        return;
                                    }
                                }
                                dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                // Links this crop to its main crop through mainSurveyCropId, while
                                // its own id is the next free one.
                                dordeTorMainCrop.setMainSurveyCropId(this.mainSurveyCropId);
                                dordeTorMainCrop.setCropCategory(this.cropState);
                                dordeTorMainCrop.setCrop_Code(this.cropCode);
                                dordeTorMainCrop.setCropType(this.cropType);
                                dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                dordeTorMainCrop.setSpacingDetails(this.spacingDetails);
                                dordeTorMainCrop.setIsPerennial_crop_InterCrop(this.intercropFlag);
                                dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                dordeTorMainCrop.setMainSurveyCropId(this.mainSurveyCropId);
                                dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                            } else if (category == 6) {
                                if (this.allocatedExtent < newAreaAlloted) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(6));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                // Category 6 takes its crop code from perennialCropCode and its
                                // crop type from photoCount2, so both must be nonzero.
                                if (this.perennialCropCode == 0 || this.photoCount2 == 0) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(7));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setCropType(this.photoCount2);
                                dordeTorMainCrop.setCrop_Code(this.perennialCropCode);
                                dordeTorMainCrop.setCropType(this.photoCount2);
                                dordeTorMainCrop.setCropCategory(this.cropState);
                                dordeTorMainCrop.setIsThisMainCrop("N");
                            } else {
                                // Any category other than 1 to 6 is refused here.
                                if (category != 4 && category != 5) {
                                    dordeTorMainCrop.setIsThisMainCrop("N");
                                    AlertDialog create = new AlertDialog.Builder(this).create();
                                    create.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                                    create.setMessage("\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    create.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(10));
                                    create.show();
                                    create.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                if (this.allocatedExtent < newAreaAlloted) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(8));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                                dordeTorMainCrop.setIsThisMainCrop("N");
                                dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                dordeTorMainCrop.setCropCategory(this.cropState);
                                if (this.cropState == 4) {
                                    if (this.hasFallowFlag) {
                                        dordeTorMainCrop.setCropType(this.cropType);
                                        dordeTorMainCrop.setSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                        dordeTorMainCrop.setMainSurveyCropId(this.maxSurveyCropId.intValue() + 1);
                                        dordeTorMainCrop.setIsCropPresentEarlier(this.isCropPresentEarlier);
                                        // fallowReasonId is unboxed, and a category 4 crop with
                                        // hasFallowFlag must have a reason. The next check refuses
                                        // only when both irrigationType and cropCode are 0.
                                        if (this.fallowReasonId.intValue() == 0) {
                                            showDialog("\u0caa\u0cbe\u0cb3\u0cc1 \u0c95\u0cbe\u0cb0\u0ca3 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf.");
                                            return;
                                        }
                                        int selectedIrrigationType = this.irrigationType;
                                        if (selectedIrrigationType == 0 && this.cropCode == 0) {
                                            showDialog("\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                            return;
                                        }
                                        if (selectedIrrigationType == 1 && this.irrigationSourceCode == 0) {
                                            AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                    "\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                            dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(9));
                                            dialog.show();
                                            dialog.setCanceledOnTouchOutside(false);
                                            return;
                                        }
                                        dordeTorMainCrop.setFallowReasonId(this.fallowReasonId);
                                        dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                                        dordeTorMainCrop.setPerinal_Type(this.perinalType);
                                        dordeTorMainCrop.setCrop_Code(this.cropCode);
                                        dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                                    } else {
                                        // Without hasFallowFlag, and for category 5, crop code,
                                        // crop type, irrigation type and main id are zeroed.
                                        dordeTorMainCrop.setCrop_Code(0);
                                        dordeTorMainCrop.setCropType(0);
                                        dordeTorMainCrop.setIrrig_Type(0);
                                        dordeTorMainCrop.setMainSurveyCropId(0);
                                    }
                                } else {
                                    dordeTorMainCrop.setCrop_Code(0);
                                    dordeTorMainCrop.setCropType(0);
                                    dordeTorMainCrop.setIrrig_Type(0);
                                    dordeTorMainCrop.setMainSurveyCropId(0);
                                }
                            }
                            // Runs after every category branch, so Irrig_Type ends up as
                            // irrigationType for all categories. Perinal_Type and the user fields
                            // also come out the same for every category.
                            dordeTorMainCrop.setIrrig_Type(this.irrigationType);
                            dordeTorMainCrop.setPerinal_Type(this.perinalType);
                            dordeTorMainCrop.setCreatedUser(dordeTorHead.getCreatedUser());
                            dordeTorMainCrop.setUpdatedUser(dordeTorHead.getUpdatedUser());
                            dordeTorMainCrop.setIsNext_Season_Cropgrown(null);
                            // Each taken photo adds one entry to photoList. It carries the
                            // coordinates recorded when its capture began, not the ones at this
                            // tap.
                            if (this.photoOneTaken) {
                                this.cropsurveyphoto = createCropPhoto(this.mainCrop, this.latitude1, this.longitude1, this.cropName2, this.cropsurveyphoto);
                                this.photoList.add(copyPhoto(this.cropsurveyphoto));
                            }
                            if (this.photoTwoTaken) {
                                this.cropsurveyphoto2 = createCropPhoto(this.mainCrop, this.latitude2, this.longitude2, this.photoPath, this.cropsurveyphoto2);
                                this.photoList.add(copyPhoto(this.cropsurveyphoto2));
                            }
                            if (this.cameraCaptureCode) {
                                this.cropsurveyphoto3 = createCropPhoto(this.mainCrop, this.latitude3, this.longitude3, this.photoName, this.cropsurveyphoto3);
                                this.photoList.add(copyPhoto(this.cropsurveyphoto3));
                            }
                            this.submitCropButton.setEnabled(false);
                            // A null token removes every pending callback and message on
                            // timerHandler.
                            this.timerHandler.removeCallbacksAndMessages(null);
                            dordeTorMainCrop.setCreatedUser(dordeTorHead.getCreatedUser());
                            Date date = new Date();
                            // Formatted with millisecond precision in the device's default time
                            // zone.
                            dordeTorMainCrop.setCreatedDate(this.SIMPLE_DATE_FORMAT.format(date));
                            // The comparison is exact on doubles, so the confirmation appears only
                            // when the stored extent rounds to precisely extentTotal. The method
                            // returns here before the crop is put into the lists.
                            if (this.cropState == 5 && roundedArea(extentCropCopy.getCrop_Ext_Acre(), extentCropCopy.getCrop_Ext_Gunta(),
                                    extentCropCopy.getCrop_Ext_FGunta(), this.districtTalukCode).doubleValue() == this.extentTotal.doubleValue()) {
                                // Whole extent marked as non-agricultural use: ask for confirmation
                                Dialog dialog = new Dialog(this, R.style.df_dialog);
                                this.detailsDialog = dialog;
                                dialog.setContentView(R.layout.dialog_layout);
                                this.detailsDialog.setCancelable(false);
                                this.detailsDialog.setCanceledOnTouchOutside(false);
                                TextView textView = (TextView) this.detailsDialog.findViewById(R.id.dg_body);
                                Button button = (Button) this.detailsDialog.findViewById(R.id.dgbtn_close);
                                Button button2 = (Button) this.detailsDialog.findViewById(R.id.dgbtn_cancle);
                                textView.setText("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf\u0cb0\u0cc1\u0cb5 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8 \u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb5\u0ccd\u0caf\u0cb5\u0cb8\u0cbe\u0caf\u0c95\u0ccd\u0c95\u0cc6 \u0cac\u0cb3\u0c95\u0cc6\u0caf\u0cbe\u0c97\u0ca6 \u0caa\u0ccd\u0cb0\u0ca6\u0cc7\u0cb6 (\u0c95\u0cc3\u0cb7\u0cbf\u0caf\u0cc7\u0ca4\u0cb0 \u0cac\u0cb3\u0c95\u0cc6\u0c97\u0cbe\u0c97\u0cbf) \u0c8e\u0c82\u0ca6\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0cb0\u0cc1\u0ca4\u0ccd\u0ca4\u0cc0\u0cb0\u0cbf. \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6\u0caf\u0cc6\u0c82\u0ca6\u0cc1 \u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f \u0caa\u0ca1\u0cbf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0?");
                                button.setText("\u0cb9\u0ccc\u0ca6\u0cc1 - \u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0caa\u0ccd\u0cb0\u0ca6\u0cc7\u0cb6 \n \u0c95\u0cc3\u0cb7\u0cbf\u0caf\u0cc7\u0ca4\u0cb0 \u0cac\u0cb3\u0c95\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cbf\u0ca6\u0cc6 \n \u0c8e\u0c82\u0ca6\u0cc1 \u0cb8\u0ccd\u0caa\u0cb7\u0ccd\u0c9f \u0caa\u0ca1\u0cbf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cc7\u0ca8\u0cc6.");
                                button2.setText("\u0c87\u0cb2\u0ccd\u0cb2 - \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf.");
                                button.setOnClickListener(new CropInfoClickListener2(this, 3));
                                button2.setOnClickListener(new CropInfoClickListener2(this, 4));
                                this.detailsDialog.show();
                                return;
                            }
                            if (this.villageMaster != null && this.isCropLoss.equalsIgnoreCase("Y")) {
                                if (this.villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("Y")
                                        || this.villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("R")) {
                                    // A loss-percentage selection equal to this fixed text is
                                    // refused with a message, and nothing is added.
                                    if (this.lossPercentageSpinner.getSelectedItem()
                                            .equals("\u0cb6\u0cc7\u0c95\u0ca1\u0cbe\u0cb5\u0cbe\u0cb0\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb9\u0cbe\u0ca8\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf")) {
                                        showDialog("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cac\u0cc6\u0cb3\u0cc6 \u0cb9\u0cbe\u0ca8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb9\u0cbe\u0ca8\u0cbf\u0caf \u0c95\u0cbe\u0cb0\u0ca3 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf");
                                    } else {
                                        this.savedCropList.add(copyCrop(dordeTorMainCrop));
                                        this.dordeTorCrops.add(copyCrop(dordeTorMainCrop));
                                        // Raised after the crop is added, so the next crop gets
                                        // the next id. Example: with maxSurveyCropId at 3, this
                                        // crop was saved as 4, the field becomes 4, and the next
                                        // crop is saved as 5.
                                        this.maxSurveyCropId = Integer.valueOf(this.maxSurveyCropId.intValue() + 1);
                                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                                "\u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new CollectCropInfoDialogListener(this, 11));
                                        dialog.show();
                                        dialog.setCanceledOnTouchOutside(false);
                                        // The loss spinners and isCropLoss return to their
                                        // starting state so the next crop begins without loss
                                        // details.
                                        this.lossPercentageSpinner.setSelection(0);
                                        this.lossReasonSpinner.setSelection(0);
                                        this.lossPercentageSpinner.setVisibility(View.GONE);
                                        this.lossReasonSpinner.setVisibility(View.GONE);
                                        this.isCropLoss = "N";
                                        clearFormFields();
                                        this.isCropListChanged = true;
                                        int savedCategory = this.cropState;
                                        // After a category 4 crop the form returns to category 1
                                        // with the crop entry layouts visible. After category 5
                                        // the crop entry parts are hidden.
                                        if (savedCategory == 4) {
                                            this.cropState = 1;
                                            this.contentLayout.setVisibility(View.GONE);
                                            this.cropLayout.setVisibility(View.GONE);
                                            this.normalCropLayout.setVisibility(View.VISIBLE);
                                            this.cropTypeLayout.setVisibility(View.VISIBLE);
                                            this.irrigationLayout.setVisibility(View.VISIBLE);
                                            this.addDetailsButton.setVisibility(View.VISIBLE);
                                            this.headNameText.setVisibility(View.VISIBLE);
                                            this.capturePhotoText.setVisibility(View.VISIBLE);
                                            this.normalCropLayout.setVisibility(View.VISIBLE);
                                            this.saveButton.setVisibility(View.VISIBLE);
                                            this.harvestCropNameInput.setText("");
                                            this.cropNameInput.requestFocus();
                                            this.harvestCropNameInput.setVisibility(View.GONE);
                                        } else if (savedCategory == 5) {
                                            this.cropLayout.setVisibility(View.GONE);
                                            this.contentLayout.setVisibility(View.VISIBLE);
                                            this.formLayout2.setVisibility(View.GONE);
                                            this.harvestCropNameInput.setVisibility(View.GONE);
                                            this.cropTypeLayout.setVisibility(View.GONE);
                                            this.irrigationLayout.setVisibility(View.GONE);
                                            this.addDetailsButton.setVisibility(View.GONE);
                                            this.fallowNoteView.setVisibility(View.GONE);
                                            this.headNameText.setVisibility(View.GONE);
                                            this.capturePhotoText.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                this.savedCropList.add(copyCrop(dordeTorMainCrop));
                                this.dordeTorCrops.add(copyCrop(dordeTorMainCrop));
                                this.maxSurveyCropId = Integer.valueOf(this.maxSurveyCropId.intValue() + 1);
                                int savedCategory = this.cropState;
                                if (savedCategory == 4) {
                                    this.cropState = 1;
                                    this.contentLayout.setVisibility(View.GONE);
                                    this.cropLayout.setVisibility(View.GONE);
                                    this.normalCropLayout.setVisibility(View.VISIBLE);
                                    this.cropTypeLayout.setVisibility(View.VISIBLE);
                                    this.irrigationLayout.setVisibility(View.VISIBLE);
                                    this.addDetailsButton.setVisibility(View.VISIBLE);
                                    this.headNameText.setVisibility(View.VISIBLE);
                                    this.capturePhotoText.setVisibility(View.VISIBLE);
                                    this.normalCropLayout.setVisibility(View.VISIBLE);
                                    this.saveButton.setVisibility(View.VISIBLE);
                                    this.harvestCropNameInput.setText("");
                                    this.cropNameInput.requestFocus();
                                    this.harvestCropNameInput.setVisibility(View.GONE);
                                } else if (savedCategory == 5) {
                                    this.cropLayout.setVisibility(View.GONE);
                                    this.contentLayout.setVisibility(View.VISIBLE);
                                    this.formLayout2.setVisibility(View.GONE);
                                    this.harvestCropNameInput.setVisibility(View.GONE);
                                    this.cropTypeLayout.setVisibility(View.GONE);
                                    this.irrigationLayout.setVisibility(View.GONE);
                                    this.addDetailsButton.setVisibility(View.GONE);
                                    this.fallowNoteView.setVisibility(View.GONE);
                                    this.headNameText.setVisibility(View.GONE);
                                    this.capturePhotoText.setVisibility(View.GONE);
                                }
                                this.lossPercentageSpinner.setSelection(0);
                                this.lossReasonSpinner.setSelection(0);
                                this.lossPercentageSpinner.setVisibility(View.GONE);
                                this.lossReasonSpinner.setVisibility(View.GONE);
                                this.isCropLoss = "N";
                                clearFormFields();
                                this.isCropListChanged = true;
                                this.intercropGroup.clearCheck();
                                AlertDialog create = new AlertDialog.Builder(this).create();
                                create.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                                create.setMessage("\u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0c89\u0cb3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                                create.setButton("\u0cb8\u0cb0\u0cbf", new CollectCropInfoDialogListener(this, 12));
                                create.show();
                                create.setCanceledOnTouchOutside(false);
                            }
                            // With allocatedExtent exactly 0, the save and back buttons are shown
                            // again.
                            if (this.cropState == 4) {
                                this.cropState = 1;
                                if (this.allocatedExtent.doubleValue() == 0.0d) {
                                    this.saveButton.setVisibility(View.VISIBLE);
                                    this.backButton.setVisibility(View.VISIBLE);
                                    this.formLayout2.setVisibility(View.GONE);
                                    this.normalCropLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // Category 6 with allocatedExtent exactly 0 hides the entry form and
                            // leaves only save and back.
                            if (this.cropState == 6 && this.allocatedExtent.doubleValue() == 0.0d) {
                                this.saveButton.setVisibility(View.VISIBLE);
                                this.backButton.setVisibility(View.VISIBLE);
                                this.addDetailsButton.setVisibility(View.GONE);
                                this.formLayout2.setVisibility(View.GONE);
                                this.nextButton2.setVisibility(View.GONE);
                                this.harvestCropNameInput.setVisibility(View.GONE);
                                this.guntaLayout.setVisibility(View.GONE);
                                this.headNameText.setVisibility(View.GONE);
                                this.labelView.setVisibility(View.GONE);
                                this.capturePhotoText.setVisibility(View.GONE);
                                this.irrigationLayout.setVisibility(View.GONE);
                                this.fallowNoteView.setVisibility(View.GONE);
                                this.fallowLabelView.setVisibility(View.GONE);
                                this.harvestNoteView.setVisibility(View.GONE);
                                this.normalCropLayout.setVisibility(View.GONE);
                            }
                            if (this.allocatedExtent.doubleValue() == 0.0d) {
                                this.saveButton.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(22));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        return;
                    }
                    // Reached when a fix exists but the network provider is off: the form fields
                    // are reset and nothing is added.
                    resetFormFields();
                    return;
                }
                showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                stopLocationUpdates();
                startLocationUpdates();
                return;
            }

            case R.id.btn_back: {
                Intent intent = new Intent(this, FarmerLandSurveyNosActivity.class);
                intent.putExtra("Year_Code", photoCount);
                intent.putExtra("Season_Code", cropCount);
                intent.putExtra("User_Name", userId);
                intent.putExtra("dordeTorHead", dordeTorHead);
                intent.putExtra("cropSurveycrop", dordeTorMainCrop);
                intent.putExtra("districtcode", districtCode);
                intent.putExtra("appUserDetail", appUserDetails);
                startActivity(intent);
                return;
            }

            case R.id.btn_calculateExtent: {
                // Goes on only when the gross acre field is empty; otherwise a message is shown.
                if (!this.grossAcreEntry.getText().toString().equalsIgnoreCase("")) {
                    showDialog("\u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                    return;
                }
                // When isProcessing is false, a yes/no dialog asks before going on. The yes answer
                // is handled by CollectCropInfoDialogListener.
                if (!this.isProcessing) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                    builder.setMessage("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf\u0ca6\u0ccd\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf, \u0cae\u0cc1\u0c82\u0ca6\u0cc1\u0cb5\u0cb0\u0cc6\u0caf\u0cb2\u0cc1 \u0cac\u0caf\u0cb8\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe ?");
                    builder.setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new CollectCropInfoDialogListener(this, 8));
                    builder.setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new DialogButtonListener(21));
                    builder.show();
                    return;
                }
                showDialog("\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cae\u0cbe\u0caa\u0ca8\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf , \u0cae\u0cbe\u0caa\u0ca8 \u0cae\u0cbe\u0ca1\u0cb2\u0cc1  \u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb0\u0ca6\u0ccd\u0ca6\u0cc1\u0caa\u0ca1\u0cbf\u0cb8\u0cbf, \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                return;
            }

            case R.id.btn_save_details: {
                if (currentLocation != null) {
                    if (currentLocation.getAccuracy() > 30.0F) {
                        showAccuracyError(accuracyMessage);
                        return;
                    }
                    // Example: with referenceArea 1.0, a totalAvailable of 3.5 exceeds three times
                    // the reference. A save with captureEnabled set and savedFlag false is then
                    // refused. A totalAvailable of exactly 3.0 does not trigger the check.
                    if (this.totalAvailable > this.referenceArea * 3.0) {
                        if (this.captureEnabled && !this.savedFlag) {
                            showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cae\u0cbe\u0caa\u0ca8 \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 '\u0cb2\u0cc6\u0c95\u0ccd\u0c95 \u0cb9\u0cbe\u0c95\u0cbf' \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf ");
                            return;
                        }
                    } else {
                        ArrayList arrayList = this.savedCropList;
                        if (arrayList != null && arrayList.size() > 0) {
                            for (int i = 0; i < this.savedCropList.size(); i++) {
                            }
                        }
                    }
                    // Before saving, the entered extents are aligned with the stored ones. Every
                    // saved crop whose mPerinialCropType is not "P" (case ignored) gets its
                    // Crop_Ext values copied into its Ent fields. A crop with no type also gets
                    // them copied into its consumed fields. Crops of type "P" keep what was
                    // entered. The list elements are changed in place.
                    ArrayList arrayList2 = this.savedCropList;
                    if (arrayList2 != null && arrayList2.size() > 0) {
                        for (int i3 = 0; i3 < this.savedCropList.size(); i3++) {
                            if (((DordeTorMainCrop) this.savedCropList.get(i3)).getmPerinialCropType() != null) {
                                if (!((DordeTorMainCrop) this.savedCropList.get(i3)).getmPerinialCropType().equalsIgnoreCase("P")) {
                                    ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Acre(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Acre());
                                    ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Gunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Gunta());
                                    ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_FGunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_FGunta());
                                }
                            } else {
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setPerinialTotalExtentConsumed_Acre(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Acre());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setPerinialTotalExtentConsumed_Gunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Gunta());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setPerinialTotalExtentConsumed_FGunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_FGunta());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Acre(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Acre());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_Gunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_Gunta());
                                ((DordeTorMainCrop) this.savedCropList.get(i3)).setCrop_Ext_Ent_FGunta(((DordeTorMainCrop) this.savedCropList.get(i3)).getCrop_Ext_FGunta());
                            }
                        }
                    }
                    ArrayList arrayList3 = this.savedCropList;
                    if (arrayList3 != null && arrayList3.size() > 0) {
                        for (int i4 = 0; i4 < this.savedCropList.size(); i4++) {
                            if (((DordeTorMainCrop) this.savedCropList.get(i4)).getCropType().intValue() == 2
                                    && ((DordeTorMainCrop) this.savedCropList.get(i4)).getCropCategory().intValue() == 2) {
                                this.sameTypeCount++;
                            }
                        }
                    }
                    // Exactly one saved crop with cropType 2 in category 2 blocks the save.
                    if (this.sameTypeCount == 1) {
                        showDialog("\u0ca8\u0cc0\u0cb5\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc6\u0cb2\u0cc6\u0c95\u0ccd\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf \u0c86\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3 \u0cb5\u0c82\u0ca6\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cc7\u0cb0\u0cbf\u0cb8\u0cbf");
                        return;
                    }
                    // A positive allocatedExtent above totalAvailable blocks the save. A zero or
                    // negative one goes straight to checkPhotoFlag.
                    if (this.allocatedExtent > 0.0d) {
                        if (this.allocatedExtent > this.totalAvailable) {
                            AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                    "\u0cb8\u0c82\u0caa\u0cc2\u0cb0\u0ccd\u0ca3 \u0cb9\u0cca\u0cb2\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cbf\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf, \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf ");
                            dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(20));
                            dialog.show();
                            dialog.setCanceledOnTouchOutside(false);
                            return;
                        }
                        checkPhotoFlag();
                        return;
                    }
                    checkPhotoFlag();
                    return;
                }
                showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                stopLocationUpdates();
                startLocationUpdates();
                return;
            }

            case R.id.image_view_farmer: {
                // Permission is checked before location, so a missing permission is reported even
                // when there is no fix.
                if (hasPermissions()) {
                    if (currentLocation != null) {
                        if (checkLocationValidity("\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cae\u0cc1\u0c82\u0c9a\u0cc6 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0cca\u0ca6\u0cb2\u0ca8\u0cc6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf",
                                this.photoOneTaken,
                                "\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca8 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cca\u0cb3\u0c97\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                            if (currentLocation.getAccuracy() <= 30.0F) {
                                // Decimal epoch milliseconds give each tap a new name, such as
                                // "Two_<millis>.jpg", unlike the fixed multiple-photo name.
                                String createdDate = "" + new Date().getTime();
                                // Taken when the capture starts; these become the second photo's
                                // coordinates when the crop is added.
                                this.latitude2 = currentLocation.getLatitude();
                                this.longitude2 = currentLocation.getLongitude();
                                mobileSurveyId2 = "second_photo";
                                File file = new File(uploadDir2, cropFolder + "/Two_" + createdDate + ".jpg");
                                Uri.fromFile(file);
                                // This photo uses the in-app camera view rather than an external
                                // app, and the form stays hidden while the view is open.
                                cameraLayout.setVisibility(View.VISIBLE);
                                closeCameraImage.setVisibility(View.VISIBLE);
                                formLayout.setVisibility(View.GONE);
                                startCameraCapture(file, mobileSurveyId2);
                                return;
                            }
                            showAccuracyError(accuracyMessage);
                            return;
                        }
                        break;
                    }
                    showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2.\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                    stopLocationUpdates();
                    startLocationUpdates();
                    return;
                }
                showDialog("Please Allow the Camera permission");
                requestCameraPermission();
                return;
            }

            case R.id.image_view_full_field: {
                if (hasPermissions()) {
                    if (currentLocation != null) {
                        // The first photo needs the gross extent already entered and a nonzero
                        // area. For cropType 2 the area must also lie within allocatedExtent, and
                        // the mixed-crop rules match the add path.
                        if (!t0_2.q(this.grossAcreEntry, "") && !t0_2.q(this.acreEdit, "") && !t0_2.q(this.grossAnnaEntry, "")) {
                            Double enteredArea = roundedArea(Integer.parseInt(this.grossAcreEntry.getText().toString()),
                                    Integer.parseInt(this.acreEdit.getText().toString()),
                                    Double.parseDouble(this.grossAnnaEntry.getText().toString()), this.districtTalukCode);
                            if (enteredArea.doubleValue() == 0.0d) {
                                showDialog("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                return;
                            }
                            if (this.cropType == 2 && this.allocatedExtent < enteredArea) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c9c\u0cbe\u0cb8\u0ccd\u0ca4\u0cbf \u0c87\u0cb0\u0cac\u0cbe\u0cb0\u0ca6\u0cc1");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(17));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            if (this.sameTypeCount < 1) {
                                if (this.cropType == 2 && this.cropState == 2 && String.valueOf(this.allocatedExtent).equals(String.valueOf(enteredArea))) {
                                    AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                            "\u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb0\u0cc1\u0cb5 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0c95\u0ca1\u0cbf\u0cae\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1");
                                    dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(18));
                                    dialog.show();
                                    dialog.setCanceledOnTouchOutside(false);
                                    return;
                                }
                            } else if (this.sameTypeCount == 1 && this.cropType == 2 && this.cropState == 1 && String.valueOf(this.allocatedExtent).equals(String.valueOf(enteredArea))) {
                                AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                        "\u0ca8\u0cc0\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3 , \u0c87\u0ca8\u0ccd\u0ca8\u0cca\u0c82\u0ca6\u0cc1 \u0cae\u0cbf\u0cb6\u0ccd\u0cb0 \u0cac\u0cc6\u0cb3\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cac\u0cc7\u0c95\u0cc1");
                                dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(19));
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            // Unlike the second and third photo, this check receives TRUE rather
                            // than a photo flag.
                            if (checkLocationValidity("Please capture atleast one fencing photo", Boolean.TRUE,
                                    "\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca8 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cca\u0cb3\u0c97\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                                if (currentLocation != null && currentLocation.getAccuracy() <= 30.0F) {
                                    String createdDate = "" + new Date().getTime();
                                    // These become the first photo's coordinates when the crop is
                                    // added.
                                    this.latitude1 = currentLocation.getLatitude();
                                    this.longitude1 = currentLocation.getLongitude();
                                    mobileSurveyId2 = "first_photo";
                                    File file = new File(uploadDir2, cropFolder + "/One_" + createdDate + ".jpg");
                                    Uri.fromFile(file);
                                    cameraLayout.setVisibility(View.VISIBLE);
                                    closeCameraImage.setVisibility(View.VISIBLE);
                                    formLayout.setVisibility(View.GONE);
                                    startCameraCapture(file, mobileSurveyId2);
                                    return;
                                }
                                showAccuracyError(accuracyMessage);
                                return;
                            }
                            break;
                        }
                        AlertDialog dialog = t0_2.f(this, "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :",
                                "\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogButtonListener(16));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        return;
                    }
                    showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf ");
                    stopLocationUpdates();
                    startLocationUpdates();
                    return;
                }
                showDialog("Please Allow the permission");
                requestCameraPermission();
                return;
            }

            case R.id.image_view_generic: {
                if (hasPermissions()) {
                    if (currentLocation != null) {
                        if (checkLocationValidity("\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c95\u0ccd\u0c95\u0cbf\u0c82\u0ca4 \u0cae\u0cc1\u0c82\u0c9a\u0cc6 \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c8e\u0cb0\u0ca1\u0ca8\u0cc7 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf",
                                this.photoTwoTaken,
                                "\u0c88 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0ca8 \u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6\u0caf\u0cca\u0cb3\u0c97\u0cc6 \u0c87\u0cb0\u0cac\u0cc7\u0c95\u0cc1.")) {
                            if (currentLocation.getAccuracy() <= 30.0F) {
                                String createdDate = "" + new Date().getTime();
                                // These become the third photo's coordinates when the crop is
                                // added; the entry is built only while cameraCaptureCode is set.
                                this.latitude3 = currentLocation.getLatitude();
                                this.longitude3 = currentLocation.getLongitude();
                                mobileSurveyId2 = "third_photo";
                                File file = new File(uploadDir2, cropFolder + "/Three_" + createdDate + ".jpg");
                                Uri.fromFile(file);
                                cameraLayout.setVisibility(View.VISIBLE);
                                closeCameraImage.setVisibility(View.VISIBLE);
                                formLayout.setVisibility(View.GONE);
                                startCameraCapture(file, mobileSurveyId2);
                                return;
                            }
                            showAccuracyError(accuracyMessage);
                            return;
                        }
                        break;
                    }
                    showDialog("\u0c9c\u0cbf.\u0caa\u0cbf.\u0c8e\u0cb8\u0ccd. \u0ca8\u0cbf\u0c96\u0cb0\u0ca4\u0cc6 \u0cb8\u0cbf\u0c97\u0cc1\u0ca4\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf. ");
                    stopLocationUpdates();
                    startLocationUpdates();
                    return;
                }
                showDialog("Please Allow the Camera permission");
                requestCameraPermission();
                return;
            }

            default:
                break;
        }
    }
}

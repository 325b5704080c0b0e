package com.dordalix.farmer23_24.dordetor.appActivities;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.t0_2;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.BaseActivity;
import builders.UseCaseBuilder;
import callbacks.AnalyzerCallback;
import cameraconfig.AnalysisConfig;
import cameraconfig.ConfigOption;
import cameraconfig.LensFacingFilter;
import cameraconfig.MutableConfig;
import cameraconfig.OptionsBundle;
import cameraconfig.OutputConfig;
import cameraconfig.PreviewConfig;
import cameraconfig.ZoomControl;
import cameracore.AnalysisUseCase;
import cameracore.AnalyzerHolder;
import cameracore.CaptureUseCase;
import cameracore.LensSelector;
import cameracore.PreviewUseCase;
import compat.PermissionCompat;
import app.dordetor.db.DordeTorDao;
import imaging.DoubleMat;
import app.dordetor.listeners.CaptureCountdownTimer;
import app.dordetor.listeners.CollectOrientationListener;
import app.dordetor.listeners.CropInfoAlertTask;
import app.dordetor.listeners.CropInfoClickListener;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import sqlite.SurveyDatabase;

/**
 * Activity that captures a crop photo with CameraX, checks the photo's brightness and sharpness,
 * converts crop extents, and lists the perennial crops already collected.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {

    public Crop_Survey_Head surveyHead;
    public CollectOrientationListener orientationListener;
    public LatLng currentLatLng;
    public String photoName;
    public String photoPath;
    public AnalysisUseCase imageAnalysis;
    public TextView remainingLabel;
    public ImageView captureButton;
    public PreviewView cameraPreview;
    public String extentUnit;
    public CaptureUseCase imageCapture;
    public PreviewUseCase preview;
    public ZoomControl cameraControl;
    public CountDownTimer captureTimer;
    public EditText inputField;
    public TableLayout bearingPeriodTable;
    public TableLayout cropTable2;
    public DecimalFormat decimalFormat;
    /**
     * A single-thread executor runs the tasks submitted to it one at a time, in submission order.
     */
    public final ExecutorService mediaUploadStatus = Executors.newSingleThreadExecutor();
    public ArrayList crops = new ArrayList<>();
    public final Integer cropLimit;
    public final DordeTorDao cropDao;
    public final ArrayList cropNameList;
    public boolean captureLocked;
    public String districtTalukCode;
    public final DordeTorMainCrop mainCrop;
    public Double totalExtent;
    public Integer rowCount;
    public double minSharpness;
    public final double minBrightness;
    public String cropPresentEarlier;

    // Builds the preview, capture and analysis use cases and binds them to the activity
    public static void startCamera(ProcessCameraProvider cameraProvider, CollectCropInfo activity, File photoFile) {
        UseCaseBuilder previewBuilder = new UseCaseBuilder(6);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        MutableConfig previewOptions = previewBuilder.config;
        ConfigOption targetRotation = OutputConfig.OPTION_TARGET_ROTATION;
        previewOptions.insertOption(targetRotation, rotation);
        previewOptions.insertOption(OutputConfig.OPTION_DISPLAY_ROTATION, rotation);
        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.config));
        OutputConfig.validate(previewConfig);
        PreviewUseCase previewUseCase = new PreviewUseCase(previewConfig);
        previewUseCase.surfaceProviderExecutor = PreviewUseCase.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
        activity.preview = previewUseCase;
        LinkedHashSet filters = new LinkedHashSet<>();
        filters.add(new LensFacingFilter(1));
        LensSelector selector = new LensSelector();
        selector.filters = filters;
        UseCaseBuilder captureBuilder = new UseCaseBuilder(5);
        int captureRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        captureBuilder.config.insertOption(targetRotation, captureRotation);
        // Requested output is 612 wide by 816 high, a 3:4 portrait size.
        Size size = new Size(612, 816);
        captureBuilder.config.insertOption(OutputConfig.OPTION_TARGET_RESOLUTION, size);
        activity.imageCapture = captureBuilder.build();
        UseCaseBuilder analysisBuilder = new UseCaseBuilder(4);
        Integer zero = 0;
        analysisBuilder.config.insertOption(OutputConfig.OPTION_TARGET_ASPECT_RATIO, zero);
        analysisBuilder.config.insertOption(AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, zero);
        analysisBuilder.config.insertOption(AnalysisConfig.OPTION_OUTPUT_FORMAT, 2);
        AnalysisConfig analysisConfig = new AnalysisConfig(OptionsBundle.from(analysisBuilder.config));
        OutputConfig.validate(analysisConfig);
        AnalysisUseCase analysisUseCase = new AnalysisUseCase(analysisConfig);
        activity.imageAnalysis = analysisUseCase;
        // Sets the activity's analyzer on the analysis use case
        AnalyzerCallback analyzer = new AnalyzerCallback(14, activity);
        synchronized (analysisUseCase.analysisLock) {
            AnalyzerHolder holder = analysisUseCase.analyzerHolder;
            new AnalyzerCallback(22, analyzer);
            synchronized (holder.lock) {}
            // notifyActive runs only on the change from no analyzer to one. Replacing an existing
            // analyzer does not notify again.
            if (analysisUseCase.subscribedAnalyzer == null) {
                analysisUseCase.notifyActive();
            }
            analysisUseCase.subscribedAnalyzer = analyzer;
        }
        // Clears every use case this provider bound earlier, so only the preview, capture and
        // analysis built here are bound below.
        cameraProvider.unbindAll();
        // The surface provider is attached before binding, so the preview has a target as soon as
        // the camera starts.
        activity.preview.setSurfaceProvider(activity.cameraPreview.getSurfaceProvider());
        (activity.cameraControl = cameraProvider.bindToLifecycle(activity, selector, activity.preview,
                activity.imageCapture, activity.imageAnalysis).getCameraControl()).setZoomRatio(1.8F);
        CollectOrientationListener listener = new CollectOrientationListener(activity, activity);
        listener.enable();
        activity.orientationListener = listener;
        activity.cameraPreview.setVisibility(View.VISIBLE);
        // Capture is enabled only after the camera is bound. The click listener and the countdown
        // timer both receive the same provider and photo file.
        activity.captureButton.setEnabled(true);
        activity.captureButton.setOnClickListener(new CropInfoClickListener(cameraProvider, activity, photoFile));
        // The timer is started last and kept in captureTimer, so it begins only once the camera
        // and capture button are ready.
        activity.captureTimer = new CaptureCountdownTimer(activity, cameraProvider).start();
    }

    // Copies the server survey id of uploaded survey heads to their pending photo angle rows
    public static void syncPhotoAngleServerIds(CollectCropInfo activity) {
        DordeTorDao cropDao = activity.cropDao;
        // The tables must exist before the join query runs against them.
        cropDao.ensureSurveyHeadTable();
        cropDao.ensureMainCropTable();
        cropDao.ensureMainCropPhotoTable();
        cropDao.ensurePhotoAngleTable();
        SurveyDatabase database = (SurveyDatabase) cropDao.database;
        try {
            database.open();
            // Selects survey heads that are uploaded and have a server id, joined to photo angle
            // rows that are still pending with server id 0. The group by yields each head once, so
            // each head's angle rows are updated in a single statement.
            Cursor cursor = database.rawQuery("select csh.ServerMobileSurveyId, csh.MobileSurveyId  from Crop_Survey_Head as csh inner join Crop_Survey_MainCrop_Photo_Angle as csmpa on csh.MobileSurveyId=csmpa.MobileSurveyId where csh.ServerMobileSurveyId!=0 and csmpa.ServerMobileSurveyId=0 and csh.isUploaded='Y' and csmpa.isUploaded='N' group by csh.ServerMobileSurveyId, csh.MobileSurveyId",
                    null);
            // Rows are read in query order, and each one updates every angle row of its
            // MobileSurveyId.
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    ContentValues values = new ContentValues();
                    values.put("ServerMobileSurveyId",
                            Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("ServerMobileSurveyId"))));
                    // A failed update is logged and the loop moves on to the next survey head.
                    try {
                        database.update("Crop_Survey_MainCrop_Photo_Angle", values,
                                "MobileSurveyId = " + cursor.getInt(cursor.getColumnIndexOrThrow("MobileSurveyId")),
                                null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The database is closed even when the query or an update throws.
            database.close();
        }
    }

    /**
     * Splits a raw extent into {acre, gunta, fraction} strings, assuming extentUnit is not null.
     * With unit "G" (any case), 16 input units make a gunta and 640 make an acre (40 guntas). With
     * any other unit, 100 units make a gunta and 10000 make an acre.
     */
    public final String[] toExtentParts(double extentInGuntas) {
        Integer acre, gunta;
        Double fgunta;
        // Both branches assign all three values, so these defaults are always replaced.
        String[] parts = {"0", "0", "0.0"};
        if (extentUnit.equalsIgnoreCase("G")) {
            double result = Double.parseDouble(String.valueOf(extentInGuntas / 640.0));
            // toPlainString keeps the value out of exponent form. A quotient like 1.0E-4 then
            // splits on "." into "0", not "1".
            String Value1 = BigDecimal.valueOf(result).toPlainString();
            System.out.println(result);
            acre = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            System.out.println(acre);

            // Worked example for 1000 units: 1000 / 640 = 1.5625 gives acre 1, and 1000 % 640 =
            // 360. Then 360 / 16 = 22.5 gives gunta 22, and 360 % 16 = 8 goes to toFraction.
            result = Double.parseDouble(BigDecimal.valueOf(Double.parseDouble(String.valueOf(extentInGuntas % 640.0)))
                    .toPlainString());

            Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(result / 16.0))).toPlainString();
            int wholeGuntas = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            gunta = wholeGuntas;
            System.out.println(gunta);

            Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(result % 16.0))).toPlainString();
            fgunta = toFraction(Double.parseDouble(Value1));

            System.out.println(fgunta);

            // A fraction that reaches a full 16 is carried into one more whole gunta.
            if (fgunta.doubleValue() == 16D) {
                gunta = wholeGuntas + 1;
                fgunta = 0D;
            }
            if (gunta.intValue() == 40) {
                fgunta = fgunta + 1.0;
                gunta = 0;
            }

        } else {
            String Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(extentInGuntas / 10000.0)))
                    .toPlainString();
            acre = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            System.out.println(acre);

            // Worked example for 12345 units: acre is 1 and the remainder is 2345. Then 2345 / 100
            // gives gunta 23, and 2345 % 100 = 45 goes to toFraction.
            double result = Double.parseDouble(BigDecimal.valueOf(Double.parseDouble(String.valueOf(extentInGuntas % 10000.0)))
                    .toPlainString());

            Value1 = BigDecimal.valueOf(Double.parseDouble(String.valueOf(result / 100.0))).toPlainString();
            gunta = Integer.parseInt(String.valueOf(Value1).split("\\.")[0]);
            System.out.println(gunta);

            Value1 = BigDecimal.valueOf(result % 100.0).toPlainString();
            fgunta = toFraction(Double.parseDouble(Value1));

            System.out.println(fgunta);
        }
        parts[0] = "" + acre;
        parts[1] = "" + gunta;
        parts[2] = "" + fgunta;
        return parts;
    }

    public final DordeTorMainCrop copyCrop(DordeTorMainCrop dordeTorMainCrop) {
        DordeTorMainCrop dordeTorMainCrop2 = new DordeTorMainCrop();
        dordeTorMainCrop2.setMobileSurveyId(dordeTorMainCrop.getMobileSurveyId());
        dordeTorMainCrop2.setSurveyCropId(dordeTorMainCrop.getSurveyCropId());
        dordeTorMainCrop2.setMobileSurveyNo(dordeTorMainCrop.getMobileSurveyNo());
        dordeTorMainCrop2.setDistrict_Code(dordeTorMainCrop.getDistrict_Code());
        dordeTorMainCrop2.setTaluk_Code(dordeTorMainCrop.getTaluk_Code());
        dordeTorMainCrop2.setHobli_Code(dordeTorMainCrop.getHobli_Code());
        dordeTorMainCrop2.setVillage_Code(dordeTorMainCrop.getVillage_Code());
        dordeTorMainCrop2.setLand_Code(dordeTorMainCrop.getLand_Code());
        dordeTorMainCrop2.setYear_Code(dordeTorMainCrop.getYear_Code());
        dordeTorMainCrop2.setSeason_Code(dordeTorMainCrop.getSeason_Code());
        dordeTorMainCrop2.setOwnerNo(dordeTorMainCrop.getOwnerNo());
        dordeTorMainCrop2.setMainOwnerNo(dordeTorMainCrop.getMainOwnerNo());
        dordeTorMainCrop2.setIsThisMainCrop(dordeTorMainCrop.getIsThisMainCrop());
        dordeTorMainCrop2.setMainSurveyCropId(dordeTorMainCrop.getMainSurveyCropId());
        dordeTorMainCrop2.setCropCategory(dordeTorMainCrop.getCropCategory());
        dordeTorMainCrop2.setCropType(dordeTorMainCrop.getCropType());
        dordeTorMainCrop2.setCrop_Code(dordeTorMainCrop.getCrop_Code());
        dordeTorMainCrop2.setIrrig_Type(dordeTorMainCrop.getIrrig_Type());
        dordeTorMainCrop2.setIrrig_Source(dordeTorMainCrop.getIrrig_Source());
        dordeTorMainCrop2.setCrop_Ext_Acre(dordeTorMainCrop.getCrop_Ext_Acre());
        dordeTorMainCrop2.setCrop_Ext_Gunta(dordeTorMainCrop.getCrop_Ext_Gunta());
        dordeTorMainCrop2.setCrop_Ext_FGunta(dordeTorMainCrop.getCrop_Ext_FGunta());
        dordeTorMainCrop2.setCreatedDate(dordeTorMainCrop.getCreatedDate());
        dordeTorMainCrop2.setCreatedUser(dordeTorMainCrop.getCreatedUser());
        dordeTorMainCrop2.setUpdatedDate(dordeTorMainCrop.getUpdatedDate());
        dordeTorMainCrop2.setUpdatedUser(dordeTorMainCrop.getUpdatedUser());
        dordeTorMainCrop2.setServerMobileSurveyId(dordeTorMainCrop.getServerMobileSurveyId());
        dordeTorMainCrop2.setIsUploaded(dordeTorMainCrop.getIsUploaded());
        dordeTorMainCrop2.setIsDataCollected(dordeTorMainCrop.getIsDataCollected());
        // Taken from the activity field, not from the passed crop, so every copy carries the
        // current screen's answer.
        dordeTorMainCrop2.setIsCropPresentEarlier(cropPresentEarlier);
        dordeTorMainCrop2.setFallowReasonId(dordeTorMainCrop.getFallowReasonId());
        dordeTorMainCrop2.setIsCropLoss(dordeTorMainCrop.getIsCropLoss());
        dordeTorMainCrop2.setCropLossId(dordeTorMainCrop.getCropLossId());
        dordeTorMainCrop2.setCropLossReasonId(dordeTorMainCrop.getCropLossReasonId());
        dordeTorMainCrop2.setIrrig_Source(dordeTorMainCrop.getIrrig_Source());
        dordeTorMainCrop2.setNoOftrees(dordeTorMainCrop.getNoOftrees());
        dordeTorMainCrop2.setMonthCode(dordeTorMainCrop.getMonthCode());
        dordeTorMainCrop2.setWeekCode(dordeTorMainCrop.getWeekCode());
        dordeTorMainCrop2.setYieldCode(dordeTorMainCrop.getYieldCode());
        dordeTorMainCrop2.setPerinal_Type(dordeTorMainCrop.getPerinal_Type());
        dordeTorMainCrop2.setSpacingDetails(dordeTorMainCrop.getSpacingDetails());
        dordeTorMainCrop2.setIsPerennial_crop_InterCrop(dordeTorMainCrop.getIsPerennial_crop_InterCrop());
        dordeTorMainCrop2.setmPerinialCropType(dordeTorMainCrop.getmPerinialCropType());
        dordeTorMainCrop2.setPerinialTotalExtent(dordeTorMainCrop.getPerinialTotalExtent());
        dordeTorMainCrop2.setSelectedPerinialInterCropType(dordeTorMainCrop.getSelectedPerinialInterCropType());
        // These entered extents, the consumed perennial extents and the tree spacing come from the
        // activity's mainCrop, not from the argument. The copy therefore mixes the passed crop
        // with mainCrop.
        dordeTorMainCrop2.setCrop_Ext_Ent_Acre(mainCrop.getCrop_Ext_Ent_Acre());
        dordeTorMainCrop2.setCrop_Ext_Ent_Gunta(mainCrop.getCrop_Ext_Ent_Gunta());
        dordeTorMainCrop2.setCrop_Ext_Ent_FGunta(mainCrop.getCrop_Ext_Ent_FGunta());
        dordeTorMainCrop2.setPerinialTotalExtentConsumed_Acre(mainCrop.getPerinialTotalExtentConsumed_Acre());
        dordeTorMainCrop2.setPerinialTotalExtentConsumed_Gunta(mainCrop.getPerinialTotalExtentConsumed_Gunta());
        dordeTorMainCrop2.setPerinialTotalExtentConsumed_FGunta(mainCrop.getPerinialTotalExtentConsumed_FGunta());
        dordeTorMainCrop2.setTree_Row_X_Row_Inmeters(mainCrop.getTree_Row_X_Row_Inmeters());
        dordeTorMainCrop2.setTree_Row_X_Row_InFeet(mainCrop.getTree_Row_X_Row_InFeet());
        dordeTorMainCrop2.setTree_Plant_X_Plant_Inmeters(mainCrop.getTree_Plant_X_Plant_Inmeters());
        dordeTorMainCrop2.setTree_Plant_X_Plant_InFeet(mainCrop.getTree_Plant_X_Plant_InFeet());
        return dordeTorMainCrop2;
    }

    public final boolean checkBrightness(Bitmap bitmap, File photoFile) {
        double parseDouble;
        Mat mat = new Mat();
        Mat mat2 = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Imgproc.b(mat, mat2);
        DoubleMat mean = new DoubleMat();
        Core.b(mat2, mean, new DoubleMat());
        double[] means = mean.toArray();
        double d = means[0];
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The first mean value is rounded to two decimals before the comparison, so 79.996 is
        // compared as 80.0. A value below minBrightness raises alert 1 on the UI thread and
        // rejects the photo.
        parseDouble = Double.parseDouble(decimalFormat.format(d));
        Log.d("TAG", "CollectCropInfo: Brightness Score: " + parseDouble);
        if (parseDouble < minBrightness) {
            runOnUiThread(new CropInfoAlertTask(CollectCropInfo.this, photoFile, 1));
            return false;
        }
        return true;
    }

    public final boolean hasPermissions() {
        int checkSelfPermission = PermissionCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
        int checkSelfPermission2 = PermissionCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.CAMERA");
        int checkSelfPermission3 = PermissionCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");
        int checkSelfPermission4 = PermissionCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        // From API 30 on, only location and camera are required. Below 30, both storage
        // permissions must also be granted. A result of 0 counts as granted.
        if (Build.VERSION.SDK_INT >= 30) {
            return checkSelfPermission == 0 && checkSelfPermission2 == 0;
        }
        return checkSelfPermission == 0 && checkSelfPermission2 == 0 && checkSelfPermission3 == 0 && checkSelfPermission4 == 0;
    }

    public final boolean checkBlurriness(Bitmap bitmap, File photoFile) {
        double pow;
        Mat mat = new Mat();
        Mat mat2 = new Mat();
        Mat mat3 = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Imgproc.b(mat, mat2);
        Imgproc.a(mat2, mat3);
        DoubleMat mean = new DoubleMat();
        DoubleMat stdDev = new DoubleMat();
        Core.b(mat3, mean, stdDev);
        double[] deviations = stdDev.toArray();
        double d = deviations[0];
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The score is the square of the first standard deviation value, rounded to two decimals.
        // For example, 12.5 gives 156.25. A score below minSharpness raises alert 9 on the UI
        // thread and rejects the photo.
        pow = Double.parseDouble(decimalFormat.format(Math.pow(d, 2.0d)));
        Log.d("TAG", "CollectCropInfo: CheckBlurriness Sharpness: " + pow);
        if (pow < minSharpness) {
            runOnUiThread(new CropInfoAlertTask(CollectCropInfo.this, photoFile, 9));
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the perennial crop table. A null or empty list hides the table and clears its rows.
     */
    public final void showPerennialRows(ArrayList arrayList) {
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                new ArrayList<>();
                new ArrayList<>();
                // rowCount starts at 1 so the header row is always added first. It is 2 once the
                // header is in place.
                this.rowCount = 1;
                this.bearingPeriodTable.setVisibility(View.VISIBLE);
                this.cropTable2.removeAllViews();
                if (this.rowCount == 1) {
                    View inflate = (TableRow) getLayoutInflater().inflate(com.dordalix.farmer23_24.dordetor.R.layout.table_row_perinial_collected, null, false);
                    TextView findViewById = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView1);
                    TextView findViewById2 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView2);
                    TextView findViewById3 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView3);
                    TextView findViewById4 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView4);
                    TextView findViewById5 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView5);
                    TextView findViewById6 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView6);
                    TextView findViewById7 = inflate.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView7);
                    findViewById.setSingleLine(false);
                    findViewById2.setSingleLine(true);
                    findViewById3.setSingleLine(false);
                    findViewById4.setSingleLine(false);
                    findViewById5.setSingleLine(false);
                    findViewById6.setSingleLine(false);
                    findViewById7.setSingleLine(false);
                    findViewById7.setBackgroundColor(t0_2.e(findViewById5, t0_2.e(findViewById3, t0_2.e(findViewById, Color.parseColor("#8BC34A"), "#8BC34A", findViewById2, "#8BC34A"), "#8BC34A", findViewById4, "#8BC34A"), "#8BC34A", findViewById6, "#8BC34A"));
                    findViewById.setText("\u0c95\u0ccd\u0cb0.\u0cb8\u0c82.\n");
                    findViewById2.setText("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1\n");
                    findViewById3.setText("\u0c97\u0cbf\u0ca1\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\n");
                    findViewById4.setText("\u0caa\u0ccd\u0cb0\u0cae\u0cbe\u0ca3\u0cbf\u0ca4 \u0c97\u0cbf\u0ca1\u0c97\u0cb3 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf \u0c86\u0ca7\u0cbe\u0cb0\u0ca6 \n \u0cae\u0cc7\u0cb2\u0cc6 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cbf\u0cb5\u0ccd\u0cb5\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3");

                    findViewById5.setText("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0cb0\u0cc1\u0cb5 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\n");
                    findViewById6.setText("\u0ca4\u0cbe\u0c95\u0cbf\u0ca8 \u0c92\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\n");
                    findViewById7.setText("\u0caa\u0cb0\u0cbf\u0c97\u0ca3\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0cb5 \u0ca8\u0cbf\u0cb5\u0ccd\u0cb5\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\n");
                    findViewById.setTextColor(Color.BLACK);
                    findViewById2.setTextColor(Color.BLACK);
                    findViewById3.setTextColor(Color.BLACK);
                    findViewById4.setTextColor(Color.BLACK);
                    findViewById5.setTextColor(Color.BLACK);
                    findViewById6.setTextColor(Color.BLACK);
                    findViewById7.setTextColor(Color.BLACK);
                    this.cropTable2.addView(inflate);
                    this.rowCount++;
                }
                // One row is added per crop, numbered from 1. Each element must be a
                // DordeTorMainCrop.
                for (int i = 0; i < arrayList.size(); i++) {
                    new DordeTorMainCrop();
                    int i2 = i + 1;
                    DordeTorMainCrop dordeTorMainCrop2 = (DordeTorMainCrop) arrayList.get(i);
                    View inflate43 = (TableRow) getLayoutInflater().inflate(com.dordalix.farmer23_24.dordetor.R.layout.table_row_perinial_collected, null, false);
                    TextView findViewById11 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView1);
                    TextView findViewById21 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView2);
                    TextView findViewById31 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView3);
                    TextView findViewById41 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView4);
                    TextView findViewById51 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView5);
                    TextView findViewById61 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView6);
                    TextView findViewById71 = inflate43.findViewById(com.dordalix.farmer23_24.dordetor.R.id.textView7);
                    // Data rows are single-line with white text. The header lets most of its cells
                    // wrap.
                    findViewById11.setSingleLine(true);
                    findViewById21.setSingleLine(true);
                    findViewById31.setSingleLine(true);
                    findViewById41.setSingleLine(true);
                    findViewById51.setSingleLine(true);
                    findViewById61.setSingleLine(true);
                    findViewById71.setSingleLine(true);
                    findViewById11.setTextColor(-1);
                    findViewById21.setTextColor(-1);
                    findViewById31.setTextColor(-1);
                    findViewById41.setTextColor(-1);
                    findViewById51.setTextColor(-1);
                    findViewById61.setTextColor(-1);
                    findViewById71.setTextColor(-1);

                    findViewById71.setBackgroundColor(t0_2.e(findViewById51, t0_2.e(findViewById31, t0_2.e(findViewById11, Color.parseColor("#673ab7"), "#673ab7", findViewById21, "#673ab7"), "#673ab7", findViewById41, "#673ab7"), "#673ab7", findViewById61, "#673ab7"));
                    findViewById11.setText("" + i2);
                    // The crop name is looked up by crop code through cropDao.
                    findViewById21.setText(this.cropDao.getCropNameKnForCode(dordeTorMainCrop2.getCrop_Code()));

                    findViewById31.setText("" + dordeTorMainCrop2.getNoOftrees());
                    // Extents are shown as acre-gunta-fraction, for example "1-22-0.5".
                    String cropExtAcre = dordeTorMainCrop2.getCrop_Ext_Acre() + "-" + dordeTorMainCrop2.getCrop_Ext_Gunta() + "-" + dordeTorMainCrop2.getCrop_Ext_FGunta();
                    String cropExtEntAcre = dordeTorMainCrop2.getCrop_Ext_Ent_Acre() + "-" + dordeTorMainCrop2.getCrop_Ext_Ent_Gunta() + "-" + dordeTorMainCrop2.getCrop_Ext_Ent_FGunta();
                    String perinialTotalExtent = dordeTorMainCrop2.getPerinialTotalExtent();
                    String perinialTotalExtentTemp = dordeTorMainCrop2.getPerinialTotalExtentTemp();

                    findViewById41.setText(cropExtAcre);
                    findViewById51.setText(cropExtEntAcre);
                    findViewById61.setText(perinialTotalExtent);
                    findViewById71.setText(perinialTotalExtentTemp);
                    this.cropTable2.addView(inflate43);
                }
                return;
            }
            this.bearingPeriodTable.setVisibility(View.GONE);
            this.cropTable2.removeAllViews();
            return;
        }
        this.bearingPeriodTable.setVisibility(View.GONE);
        this.cropTable2.removeAllViews();
    }
}

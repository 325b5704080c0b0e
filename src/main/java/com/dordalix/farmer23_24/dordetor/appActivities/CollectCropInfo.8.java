package com.dordalix.farmer23_24.dordetor.appActivities;

import a1.e;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.t0_2;
import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.google.android.gms.location.LocationRequest;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.dordetor.db.CameraProviderHolder;
import app.dordetor.db.DordeTorDao;

import app.dordetor.listeners.ClickTarget;
import app.dordetor.listeners.CollectCropInfoDialogListener;
import app.dordetor.listeners.ConfirmClickListener;
import app.dordetor.listeners.CropTextWatcher;

import base.BaseActivity;

/**
 * This screen collects crop details for a survey entry. It tracks the photo state and location
 * updates and keeps a running balance of the land extent not yet assigned to crops.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    public String typeOfIrrigation;
    public boolean extentValidated;
    public Spinner lossPercentageSpinner;
    public AutoCompleteTextView cropNameInput;
    public Spinner lossReasonSpinner;
    public AutoCompleteTextView harvestCropNameInput;
    public Spinner irrigationTypeSpinner;
    public int perinalType;
    public Spinner fallowReasonSpinner;
    public Spinner cropLossSpinner;
    public LinearLayout intercropLayout;
    public Spinner fallowSpinner;
    public LinearLayout treeAgeLayout;
    public Spinner perennialSpacingSpinner;
    public EditText acreEntry;
    public EditText guntaEntry;
    public Spinner intercropSpinner;
    public EditText annaEntry;
    public LinearLayout formLayout;
    public LocationRequest locationRequest;
    public TextView remainingExtentText;
    public RelativeLayout cameraLayout2;
    public ImageView cameraImage;
    public String districtTalukCode;
    public TextView remainingExtentValueText;
    public TextView consumedExtNoteText;
    public Spinner cropCategorySpinner;
    public EditText grossAcreEntry;
    public EditText acreEdit;
    public TextView netHeadText;
    public EditText grossAnnaEntry;
    public EditText cropNameInput2;
    public TableLayout tableLayoutDownloaded;
    public EditText centsEdit1;
    public CountDownTimer captureTimer;
    public TableLayout cropTable;
    public EditText inputField;
    public EditText areaInput;
    public LinearLayout monthWeekLayout;
    public String cropCode;
    public LinearLayout cameraLayout;
    public CameraProviderHolder locationTracker;
    public ClickTarget locationCallback;
    public Boolean isActive;
    public ArrayAdapter cropNameAdapter;
    public TextView imageOneText;
    public TextView imageTwoText;
    public TextView imageThreeText;
    public Spinner bearingAgeSpinner;
    public Spinner landTypeSpinner;
    public Spinner standardSpacingSpinner;
    public Spinner plantingSeasonSpinner;
    public ArrayAdapter intercropAdapter;
    public ArrayList crops = new ArrayList<>();
    public final DordeTorDao cropDao;
    public final ArrayList cropNameList;
    public final ArrayList intercropList;
    public String cropName2;
    public boolean tableVisible;
    public boolean tableHasRows;
    public boolean isProcessing;
    public boolean captureEnabled;
    public boolean photoOneSet;
    public boolean photoTwoSet;
    public boolean captureLocked;
    public final ArrayList firstTypeCrops;
    public final ArrayList secondTypeCrops;
    public ArrayList categoryNames;
    public ArrayList intercropCategoryNames;
    public Double remainingRaw;
    public Double otherCropsExtent;
    public Double extentTotal;
    public Double roundedRemaining;
    public Double mainCropEntExtent;
    public Double remainingExtent;
    public Double totalExtent;
    public Double fishPondExtent;
    public Double category6Extent;
    public Double category4Extent;
    public Integer rowCount;
    public ArrayList dordeTorCrops;
    public ArrayList savedCropList;
    public final HashMap cropRowMap;
    public Integer yieldCode;
    public int intercropMode;
    public String intercropFlag;

    /**
     * This clears the photo flags and highlights and empties the six extent fields. The crop
     * selection and the table are left as they are.
     */
    public final void resetFormInputs() {
        photoOneSet = false;
        photoTwoSet = false;
        captureLocked = false;
        imageOneText.setBackgroundColor(Color.WHITE);
        imageTwoText.setBackgroundColor(Color.WHITE);
        imageThreeText.setBackgroundColor(Color.WHITE);
        extentValidated = false;
        inputField.setText("");
        cropNameInput2.setText("");
        centsEdit1.setText("");
        grossAcreEntry.setText("");
        acreEdit.setText("");
        grossAnnaEntry.setText("");
        // A districtTalukCode of "G" (any case) selects one set of three unit hints, and any other
        // code selects the second set. The code must not be null.
        if (districtTalukCode.equalsIgnoreCase("G")) {
            grossAcreEntry.setHint("ಎಕರೆ");
            acreEdit.setHint("ಗುಂಟ");
            grossAnnaEntry.setHint("ಅಣಾ");
        } else {
            grossAcreEntry.setHint("ಎಕರೆ");
            acreEdit.setHint("ಸೆಂಟ್ಸ್ ");
            grossAnnaEntry.setHint("ಸೆಂಟ್ ನ ಭಾಗ");
        }
    }

    public final void loadIntercropOptions() {
        intercropFlag = "N";
        intercropList.clear();
        intercropCategoryNames.clear();
        intercropCategoryNames = cropDao.getCropCategories();
        if (intercropMode == 1) {
            // Mode 1 offers only the category at index 1; any other mode offers indices 0 and 1.
            // getCropCategories must return at least two entries.
            intercropList.add((String) intercropCategoryNames.get(1));
        } else {
            intercropList.add((String) intercropCategoryNames.get(0));
            intercropList.add((String) intercropCategoryNames.get(1));
        }
        intercropAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, intercropList);
        intercropAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        intercropSpinner.setAdapter(intercropAdapter);
    }

    public final void requestLocationIfPermitted() {
        // isActive guards against registering the callback twice. It is set only after the
        // request, and it must not be null here, because unboxing would throw.
        if (e.a(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && !this.isActive) {
            locationTracker.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
            this.isActive = Boolean.TRUE;
        }
    }

    public final void requestAppPermissions() {
        // On SDK 30 and above, the external storage permissions are left out of the request. Both
        // branches use request code 200, so the result is handled under one code.
        if (Build.VERSION.SDK_INT >= 30) {
            e.h(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.READ_PHONE_STATE"}, 200);
        } else {
            e.h(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}, 200);
        }
    }

    /**
     * This returns the whole form to its starting state. It rebuilds the category choices from the
     * saved crops and redraws the crop table. Finally it recomputes the remaining extent shown to
     * the user.
     */
    public final void resetCropForm() {
        this.cropNameInput.setEnabled(true);
        this.acreEntry.setText("");
        this.guntaEntry.setText("");
        this.annaEntry.setText("");
        this.cropName2 = "";
        this.firstTypeCrops.clear();
        this.secondTypeCrops.clear();
        // Saved crops of category 1 or 6 are split by type: type 1 goes into firstTypeCrops and
        // type 2 into secondTypeCrops. All other saved crops are ignored here.
        if (this.savedCropList != null && this.savedCropList.size() > 0) {
            Iterator it = this.savedCropList.iterator();
            while (it.hasNext()) {
                DordeTorMainCrop crop = (DordeTorMainCrop) it.next();
                if (crop.getCropCategory().intValue() == 1 && crop.getCropType().intValue() == 1) {
                    this.firstTypeCrops.add(crop);
                }
                if (crop.getCropCategory().intValue() == 1 && crop.getCropType().intValue() == 2) {
                    this.secondTypeCrops.add(crop);
                }
                if (crop.getCropCategory().intValue() == 6 && crop.getCropType().intValue() == 1) {
                    this.firstTypeCrops.add(crop);
                }
                if (crop.getCropCategory().intValue() == 6 && crop.getCropType().intValue() == 2) {
                    this.secondTypeCrops.add(crop);
                }
            }
        }
        // The category names are read fresh from the database on every reset.
        this.categoryNames = this.cropDao.getCropCategories();
        // The category choices depend on what is already saved. Any first-type crop offers every
        // category. With no first- or second-type crops, indices 0, 3, 4 and 5 are offered. With
        // only second-type crops, index 1 is added as well. These branches need at least six
        // category names.
        if (this.firstTypeCrops != null && this.firstTypeCrops.size() > 0) {
            this.cropNameList.clear();
            this.cropNameList.addAll(this.categoryNames);
        } else if (this.secondTypeCrops == null || this.secondTypeCrops.size() <= 0) {
            this.cropNameList.clear();
            this.cropNameList.add((String) this.categoryNames.get(0));
            this.cropNameList.add((String) this.categoryNames.get(3));
            this.cropNameList.add((String) this.categoryNames.get(4));
            this.cropNameList.add((String) this.categoryNames.get(5));
        } else {
            this.cropNameList.clear();
            this.cropNameList.add((String) this.categoryNames.get(0));
            this.cropNameList.add((String) this.categoryNames.get(1));
            this.cropNameList.add((String) this.categoryNames.get(3));
            this.cropNameList.add((String) this.categoryNames.get(4));
            this.cropNameList.add((String) this.categoryNames.get(5));
        }
        this.cropNameAdapter.notifyDataSetChanged();
        this.cropCategorySpinner.setSelection(0);
        this.cropNameInput.setText("");
        this.cropNameInput.addTextChangedListener(new CropTextWatcher(this, 11));
        this.irrigationTypeSpinner.setSelection(0);
        this.typeOfIrrigation = "";
        this.fallowSpinner.setSelection(0);
        this.perinalType = 0;
        this.resetFormInputs();
        this.lossPercentageSpinner.setVisibility(View.GONE);
        this.lossReasonSpinner.setVisibility(View.GONE);
        this.fallowSpinner.setVisibility(View.GONE);
        this.consumedExtNoteText.setVisibility(View.GONE);
        this.fallowSpinner.setSelection(0);
        this.perennialSpacingSpinner.setVisibility(View.GONE);
        this.intercropLayout.setVisibility(View.GONE);
        this.netHeadText.setVisibility(View.GONE);
        this.fallowSpinner.setSelection(0);
        this.areaInput.setVisibility(View.GONE);
        this.photoOneSet = false;
        this.photoTwoSet = false;
        this.captureLocked = false;
        this.imageOneText.setBackgroundColor(Color.WHITE);
        this.imageTwoText.setBackgroundColor(Color.WHITE);
        this.imageThreeText.setBackgroundColor(Color.WHITE);
        this.extentValidated = false;
        this.areaInput.setText("");
        this.cropLossSpinner.setSelection(0);
        this.fallowReasonSpinner.setVisibility(View.GONE);
        // Both accumulators must be zeroed before the saved-crop loop below adds to them. Without
        // this reset, each call would add the same crops again.
        this.otherCropsExtent = 0.0;
        this.mainCropEntExtent = 0.0;
        this.cameraLayout.setVisibility(View.GONE);
        this.monthWeekLayout.setVisibility(View.GONE);
        this.remainingExtentText.setVisibility(View.GONE);
        this.treeAgeLayout.setVisibility(View.GONE);
        this.plantingSeasonSpinner.setSelection(0);
        this.bearingAgeSpinner.setSelection(0);
        this.landTypeSpinner.setSelection(0);
        this.standardSpacingSpinner.setSelection(0);
        this.yieldCode = Integer.valueOf(0);
        this.cropLossSpinner.setSelection(0);
        this.areaInput.setText("");
        this.harvestCropNameInput.setText("");
        // A null list and an empty list both hide the table and clear the capture and table flags.
        if (this.dordeTorCrops != null) {
            if (this.dordeTorCrops.size() > 0) {
                DordeTorMainCrop fish = null;
                DordeTorMainCrop nursory = null;
                DordeTorMainCrop nonBearing = null;
                ArrayList<DordeTorMainCrop> firstType = new ArrayList<>();
                ArrayList<DordeTorMainCrop> secondType = new ArrayList<>();
                firstType.clear();
                secondType.clear();
                // Categories 4, 5 and 6 are listed first, then type 1 and type 2 crops.
                Iterator it = this.dordeTorCrops.iterator();
                while (it.hasNext()) {
                    DordeTorMainCrop crop = (DordeTorMainCrop) it.next();
                    if (crop.getCropCategory().intValue() == 4) {
                        fish = crop;
                    } else if (crop.getCropCategory().intValue() == 5) {
                        nursory = crop;
                    } else if (crop.getCropCategory().intValue() == 6) {
                        nonBearing = crop;
                    } else {
                        if (crop.getCropType().intValue() == 1) {
                            firstType.add(crop);
                        } else {
                            if (crop.getCropType().intValue() == 2) {
                                secondType.add(crop);
                            }
                        }
                    }
                }
                // The list is cleared and rebuilt in place. If several crops share category 4, 5
                // or 6, only the last one seen survives. A crop of any other category whose type
                // is neither 1 nor 2 is dropped.
                this.dordeTorCrops.clear();
                if (fish != null) {
                    this.dordeTorCrops.add(fish);
                    // Each extent field is updated only when a crop of that category exists;
                    // otherwise it keeps its earlier value.
                    this.category4Extent = roundedArea(fish.getCrop_Ext_Acre(), fish.getCrop_Ext_Gunta(), fish.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                if (nursory != null) {
                    this.dordeTorCrops.add(nursory);
                    this.fishPondExtent = roundedArea(nursory.getCrop_Ext_Acre(), nursory.getCrop_Ext_Gunta(), nursory.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                if (nonBearing != null) {
                    this.dordeTorCrops.add(nonBearing);
                    this.category6Extent = roundedArea(nonBearing.getCrop_Ext_Acre(), nonBearing.getCrop_Ext_Gunta(), nonBearing.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                if (firstType.size() > 0) {
                    this.dordeTorCrops.addAll(firstType);
                }
                if (secondType.size() > 0) {
                    this.dordeTorCrops.addAll(secondType);
                }
                // The header row takes the first table slot, so data rows are numbered from 1.
                this.rowCount = 1;
                this.tableLayoutDownloaded.setVisibility(View.VISIBLE);
                this.cropTable.removeAllViews();
                if (this.rowCount.intValue() == 1) {
                    TableRow tableRow = (TableRow) getLayoutInflater().inflate(R.layout.table_row_crop_collection_details2, null, false);
                    TextView srNo_TextView = (TextView) tableRow.findViewById(R.id.textView1);
                    TextView cropName_TextView = (TextView) tableRow.findViewById(R.id.textView2);
                    TextView area_TextView = (TextView) tableRow.findViewById(R.id.textView3);
                    TextView catOfCrop_TextView = (TextView) tableRow.findViewById(R.id.textView4);
                    TextView typeOfCrop_TextView = (TextView) tableRow.findViewById(R.id.textView5);
                    TextView cancel_TextView = (TextView) tableRow.findViewById(R.id.textView6);
                    TextView noOfTrees_TextView = (TextView) tableRow.findViewById(R.id.textView7);
                    TextView netArea_TextView = (TextView) tableRow.findViewById(R.id.textView8);
                    srNo_TextView.setSingleLine(false);
                    cropName_TextView.setSingleLine(true);
                    area_TextView.setSingleLine(false);
                    catOfCrop_TextView.setSingleLine(false);
                    typeOfCrop_TextView.setSingleLine(false);
                    cancel_TextView.setSingleLine(false);
                    noOfTrees_TextView.setSingleLine(false);
                    netArea_TextView.setSingleLine(false);
                    noOfTrees_TextView.setBackgroundColor(t0_2.e(typeOfCrop_TextView,
                            t0_2.e(area_TextView, t0_2.e(srNo_TextView, Color.parseColor("#8BC34A"), "#8BC34A", cropName_TextView, "#8BC34A"),
                                    "#8BC34A", catOfCrop_TextView, "#8BC34A"), "#8BC34A", cancel_TextView, "#8BC34A"));
                    netArea_TextView.setBackgroundColor(Color.parseColor("#8BC34A"));
                    srNo_TextView.setText("ಕ್ರ.ಸo.");
                    cropName_TextView.setText("ಬೆಳೆ");
                    area_TextView.setText("ನಮೂದಿಸಿದ ವಿಸ್ತೀರ್ಣ ");
                    catOfCrop_TextView.setText("ಬೆಳೆ ವರ್ಗ");
                    typeOfCrop_TextView.setText(" ಬೆಳೆ ವಿಧ ");
                    cancel_TextView.setText("ರದ್ದುಪಡಿಸಿ");
                    noOfTrees_TextView.setText("ಮರ/ಗಿಡಗಳ ಸಂಖ್ಯೆ");
                    netArea_TextView.setText("ನಿವ್ವಳ ವಿಸ್ತೀರ್ಣ");
                    srNo_TextView.setTextColor(Color.BLACK);
                    cropName_TextView.setTextColor(Color.BLACK);
                    area_TextView.setTextColor(Color.BLACK);
                    catOfCrop_TextView.setTextColor(Color.BLACK);
                    typeOfCrop_TextView.setTextColor(Color.BLACK);
                    cancel_TextView.setTextColor(Color.BLACK);
                    noOfTrees_TextView.setTextColor(Color.BLACK);
                    netArea_TextView.setTextColor(Color.BLACK);
                    this.cropTable.addView(tableRow);
                    this.rowCount = Integer.valueOf(this.rowCount.intValue() + 1);
                }
                this.cropRowMap.clear();
                for (int i = 0; i < this.dordeTorCrops.size(); i++) {
                    new DordeTorMainCrop();
                    DordeTorMainCrop crop1 = (DordeTorMainCrop) this.dordeTorCrops.get(i);
                    // Map keys start at 1 so they match the serial number shown in the row's first
                    // cell.
                    this.cropRowMap.put(Integer.valueOf(i + 1), crop1);
                    TableRow tableRow1 = (TableRow) getLayoutInflater().inflate(R.layout.table_row_crop_collection_details2, null, false);
                    TextView srNo_TextView = (TextView) tableRow1.findViewById(R.id.textView1);
                    TextView cropName_TextView = (TextView) tableRow1.findViewById(R.id.textView2);
                    TextView area_TextView = (TextView) tableRow1.findViewById(R.id.textView3);
                    TextView catOfCrop_TextView = (TextView) tableRow1.findViewById(R.id.textView4);
                    TextView typeOfCrop_TextView = (TextView) tableRow1.findViewById(R.id.textView5);
                    TextView cancel_TextView = (TextView) tableRow1.findViewById(R.id.textView6);
                    TextView noOfTrees_TextView = (TextView) tableRow1.findViewById(R.id.textView7);
                    TextView netArea_TextView = (TextView) tableRow1.findViewById(R.id.textView8);
                    srNo_TextView.setSingleLine(true);
                    cropName_TextView.setSingleLine(true);
                    area_TextView.setSingleLine(true);
                    catOfCrop_TextView.setSingleLine(true);
                    typeOfCrop_TextView.setSingleLine(true);
                    cancel_TextView.setSingleLine(true);
                    noOfTrees_TextView.setSingleLine(true);
                    netArea_TextView.setSingleLine(true);
                    srNo_TextView.setTextColor(Color.WHITE);
                    cropName_TextView.setTextColor(Color.WHITE);
                    area_TextView.setTextColor(Color.WHITE);
                    catOfCrop_TextView.setTextColor(Color.WHITE);
                    typeOfCrop_TextView.setTextColor(Color.WHITE);
                    cancel_TextView.setTextColor(Color.WHITE);
                    noOfTrees_TextView.setTextColor(Color.WHITE);
                    netArea_TextView.setTextColor(Color.WHITE);
                    // Categories 4, 5 and 6 share one row colour whatever their type. Other crops
                    // are coloured by type 1 or type 2, and any other type keeps the layout's
                    // default background. The negative numbers are packed ARGB colour ints.
                    if (crop1.getCropCategory().intValue() == 4 || crop1.getCropCategory().intValue() == 5 || crop1.getCropCategory().intValue() == 6) {
                        srNo_TextView.setBackgroundColor(-6017998);
                        cropName_TextView.setBackgroundColor(-6017998);
                        area_TextView.setBackgroundColor(-6017998);
                        catOfCrop_TextView.setBackgroundColor(-6017998);
                        typeOfCrop_TextView.setBackgroundColor(-6017998);
                        cancel_TextView.setBackgroundColor(Color.parseColor("#ff1744"));
                        noOfTrees_TextView.setBackgroundColor(-6017998);
                        netArea_TextView.setBackgroundColor(-6017998);
                    } else if (crop1.getCropType().intValue() == 1) {
                        srNo_TextView.setBackgroundColor(-13927816);
                        cropName_TextView.setBackgroundColor(-13927816);
                        area_TextView.setBackgroundColor(-13927816);
                        catOfCrop_TextView.setBackgroundColor(-13927816);
                        typeOfCrop_TextView.setBackgroundColor(-13927816);
                        cancel_TextView.setBackgroundColor(Color.parseColor("#ff1744"));
                        noOfTrees_TextView.setBackgroundColor(-13927816);
                        netArea_TextView.setBackgroundColor(-13927816);
                    } else if (crop1.getCropType().intValue() == 2) {
                        srNo_TextView.setBackgroundColor(Color.parseColor("#673ab7"));
                        cropName_TextView.setBackgroundColor(Color.parseColor("#673ab7"));
                        noOfTrees_TextView.setBackgroundColor(t0_2.e(typeOfCrop_TextView,
                                t0_2.e(area_TextView, Color.parseColor("#673ab7"), "#673ab7", catOfCrop_TextView, "#673ab7"), "#ff1744",
                                cancel_TextView, "#673ab7"));
                        netArea_TextView.setBackgroundColor(Color.parseColor("#673ab7"));
                    }
                    srNo_TextView.setText(i + 1 + "");
                    cropName_TextView.setText(this.cropDao.getCropNameKnForCode(crop1.getCrop_Code()));

                    if (crop1.getmPerinialCropType() != null) {
                        if (crop1.getmPerinialCropType() == "P") {
                            area_TextView.setText(crop1.getCrop_Ext_Ent_Acre() + "-" + crop1.getCrop_Ext_Ent_Gunta()
                                    + "-" + crop1.getCrop_Ext_Ent_FGunta());
                            netArea_TextView.setText(crop1.getCrop_Ext_Acre() + "-" + crop1.getCrop_Ext_Gunta()
                                    + "-" + crop1.getCrop_Ext_FGunta());
                        } else if (crop1.getmPerinialCropType() == "S") {
                            area_TextView.setText(crop1.getCrop_Ext_Acre() + "-" + crop1.getCrop_Ext_Gunta()
                                    + "-" + crop1.getCrop_Ext_FGunta());
                            netArea_TextView.setText("0");
                        }
                    } else {
                        area_TextView.setText(crop1.getCrop_Ext_Acre() + "-" + crop1.getCrop_Ext_Gunta()
                                + "-" + crop1.getCrop_Ext_FGunta());
                        netArea_TextView.setText("0");
                    }
                    catOfCrop_TextView.setText(this.cropDao.getCropCategoryKn(crop1.getCropCategory()));
                    typeOfCrop_TextView.setText(this.cropDao.getCropTypeKn(crop1.getCropType()));
                    cancel_TextView.setText("ರದ್ದುಪಡಿಸಿ");
                    noOfTrees_TextView.setText(crop1.getNoOftrees() + "");

                    // The serial-number view goes to the cancel listener, which ties each cancel
                    // cell to its row number.
                    cancel_TextView.setOnClickListener(new ConfirmClickListener(this, srNo_TextView, 1));
                    this.cropTable.addView(tableRow1);
                }
            } else {
                this.tableLayoutDownloaded.setVisibility(View.GONE);
                this.cropTable.removeAllViews();
                this.tableVisible = false;
                this.tableHasRows = false;
                this.captureEnabled = false;
            }
        } else {
            this.tableLayoutDownloaded.setVisibility(View.GONE);
            this.cropTable.removeAllViews();
            this.tableVisible = false;
            this.tableHasRows = false;
            this.captureEnabled = false;
        }
        if (this.savedCropList != null && this.savedCropList.size() > 0) {
            Iterator it2 = this.savedCropList.iterator();
            while (it2.hasNext()) {
                DordeTorMainCrop crop = (DordeTorMainCrop) it2.next();
                // Only saved crops that are neither category 3 nor type 1 count toward
                // otherCropsExtent. Their net extent is used.
                if (!(crop.getCropCategory().intValue() == 3 || crop.getCropType().intValue() == 1)) {
                    this.otherCropsExtent = this.otherCropsExtent + roundedArea(crop.getCrop_Ext_Acre(),
                            crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), this.districtTalukCode);
                }
                // Type 1 crops add their entered (Ent) extent, not their net extent.
                if (crop.getCropType().intValue() == 1) {
                    this.mainCropEntExtent = this.mainCropEntExtent + roundedArea(crop.getCrop_Ext_Ent_Acre(), crop.getCrop_Ext_Ent_Gunta(), crop.getCrop_Ext_Ent_FGunta(), this.districtTalukCode);
                }
            }
        }
        // Remaining extent is the total minus the other-crop extent and totalExtent. For example,
        // 2.50 - 0.40 - 1.00 = 1.10. mainCropEntExtent is accumulated above but does not enter
        // this figure.
        this.remainingRaw = this.extentTotal - this.otherCropsExtent - this.totalExtent;
        Format format = new DecimalFormat("#.00");
        // The value is formatted with "#.00" and parsed back, which cuts it to two decimals.
        // DecimalFormat rounds half-even by default, so 0.125 becomes 0.12. A value below one
        // formats without a leading zero, such as ".50", and still parses back to 0.5.
        this.roundedRemaining = Double.valueOf(format.format(this.remainingRaw));
        // This is a second remaining figure that subtracts the category 6, category 4 and
        // fishPondExtent values and totalExtent from extentTotal. For example, 3.00 - (0.25 + 0.50
        // + 0.10 + 1.00) = 1.15. All four Double fields must be non-null here, because unboxing a
        // null Double throws.
        this.remainingExtent = Double.valueOf(format.format(Double.valueOf(this.extentTotal - (this.category6Extent.doubleValue() + (this.category4Extent + (this.fishPondExtent + this.totalExtent))))));
        // The text shows roundedRemaining, not remainingExtent, split into three parts joined by
        // "-".
        String[] toCppExt3Arr = toExtentParts(this.roundedRemaining);
        this.remainingExtentValueText.setText(toCppExt3Arr[0] + "-" + toCppExt3Arr[1] + "-" + toCppExt3Arr[2]);
    }

    public final void hideCameraAndShowForm() {
        // The timer is cancelled first so that no later tick or finish callback acts on the camera
        // views being hidden.
        this.captureTimer.cancel();
        this.cameraLayout2.setVisibility(View.GONE);
        this.cameraImage.setVisibility(View.GONE);
        this.formLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The value is scaled by 100, rounded and scaled back. For example, 1.236 gives 123.6, which
     * rounds to 124, so the result is 1.24. Math.round sends halves toward positive infinity. The
     * argument must not be null.
     */
    public final Double roundToTwoDecimals(Double d) {
        double p = Math.pow(10.0d, (double) 2);
        return Double.valueOf(((double) Math.round(d.doubleValue() * p)) / p);
    }

    public final void showErrorDialog(String message) {
        AlertDialog dialog = t0_2.f(this, "ಸೂಚನೆ  :", message);
        dialog.setButton("ಸರಿ", new CollectCropInfoDialogListener(this, 13));
        // The dialog closes only through its button; touching outside has no effect.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 0 (RESULT_CANCELED) clears isActive, so the next
        // requestLocationIfPermitted call registers updates again. Any other result leaves it
        // unchanged.
        if (requestCode != 100 || resultCode != 0) {
            return;
        }
        isActive = Boolean.FALSE;
    }
}

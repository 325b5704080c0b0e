/*
 * Handles clicks on the next-season crop screen, with the action code given to the constructor
 * choosing one of three branches: returning to the owner details screen, adding one crop row, or
 * marking the collected rows as done. The add branch reads the typed extent values from the
 * activity's edit fields and builds a Crop_Survey_Farmer_NextSeaon_Crop whose id is one above the
 * table's current maximum. It then checks that crop against the land's spare extent and inserts it
 * through DordeTorDao. The save branch walks the activity's crops list and updates each matching
 * row. All state lives on the shared NextSeasonActivity, which this listener reads and writes
 * directly.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.view.View;

import androidx.fragment.app.t0_2;
import com.dordalix.farmer23_24.dordetor.appActivities.NextSeasonActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import app.db.ResourceHolder;
import app.dordetor.db.DordeTorDao;

import java.text.DateFormat;
import java.util.Date;

public final class NextSeasonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 opens the owner screen, 1 adds a crop, and any other value runs the
     * save branch.
     */
    public final int action;
    /**
     * The screen whose fields, lists and database helper every branch reads and updates; the
     * listener holds no other state.
     */
    public final NextSeasonActivity activity;

    public NextSeasonClickListener(NextSeasonActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DordeTorDao dNext;
        switch (this.action) {
            case 0:
                NextSeasonActivity current = this.activity;
                // Carries the year, season, user name, district code and user detail from the
                // current screen, so the owner details screen starts with the same context.
                Intent intent2 = new Intent(current, OwnerDetails.class);
                intent2.putExtra("Year_Code", current.yearCode);
                intent2.putExtra("Season_Code", current.seasonCode);
                intent2.putExtra("User_Name", current.userName);
                intent2.putExtra("districtcode", current.districtCode);
                intent2.putExtra("appUserDetail", current.userDetails);
                intent2.addFlags(67108864);
                current.startActivity(intent2);
                break;

            case 1:
                double spareExtentAA;
                NextSeasonActivity activity = this.activity;
                DateFormat df = activity.dateFormat;
                int SurveyCropMax = 0;
                dNext = activity.dataHelper;
                // The whole add branch runs only when t0_2.r returns false for the season spinner
                // and the placeholder label; otherwise a message is shown and nothing is built.
                if (!t0_2.r(activity.seasonSpinner, "-Select Season-")) {
                    // Each of the three extent fields must pass the t0_2.q check before anything
                    // is parsed; if any fails, the alert in the matching else branch is shown
                    // instead.
                    if (!t0_2.q(activity.acreEdit, "") && !t0_2.q(activity.guntaEdit, "") && !t0_2.q(activity.fragmentEdit, "")) {
                        activity.nextSeasonCrop = new Crop_Survey_Farmer_NextSeaon_Crop();
                        DordeTorDao dao = dNext;
                        try {
                            dao.openDatabase();
                            // Reads the largest existing SurveyCropId so the new row can take the
                            // next number; if the query throws, SurveyCropMax keeps its starting
                            // value of 0 and the new id becomes 1.
                            Cursor DataCursor1 = ((ResourceHolder) dao.database).rawQuery2("Select max(SurveyCropId) as Mobile from Crop_Survey_Farmer_NextSeaon_Crop", null);
                            try {
                                if (DataCursor1.getCount() > 0)
                                    SurveyCropMax = DataCursor1.getInt(DataCursor1.getColumnIndexOrThrow("Mobile"));
                            } finally {
                                // Closing in finally releases the cursor even when the column
                                // lookup throws.
                                DataCursor1.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.mainCropCode = SurveyCropMax;
                        // These parses throw NumberFormatException on non-numeric text, and this
                        // method does not catch it; acre and gunta must be whole numbers, while
                        // the fraction field may hold decimals.
                        activity.spareCountA = Integer.parseInt(activity.acreEdit.getText().toString().trim());
                        activity.spareCountB = Integer.parseInt(activity.guntaEdit.getText().toString().trim());
                        activity.spareExtent = Double.parseDouble(activity.fragmentEdit.getText().toString().trim());
                        activity.nextSeasonCrop.setMobileSurveyId(activity.surveyHead.getMobileSurveyId());
                        activity.nextSeasonCrop.setMobileSurveyNo(activity.surveyHead.getMobileSurveyNo());
                        // Both ids get the same value, one above the maximum read earlier; for
                        // example, a maximum of 7 gives 8 for both SurveyCropId and
                        // MainSurveyCropId.
                        activity.nextSeasonCrop.setMainSurveyCropId(activity.mainCropCode + 1);
                        activity.nextSeasonCrop.setSurveyCropId(activity.mainCropCode + 1);
                        activity.nextSeasonCrop.setCrop_Ext_Acre(activity.spareCountA);
                        activity.nextSeasonCrop.setCrop_Ext_Gunta(activity.spareCountB);
                        activity.nextSeasonCrop.setCrop_Ext_FGunta(activity.spareExtent);
                        activity.nextSeasonCrop.setNewSeasonCode(activity.pendingCode);
                        activity.nextSeasonCrop.setCrop_Code(activity.spareNumber);
                        activity.nextSeasonCrop.setSeason_Code(activity.seasonCode);
                        activity.nextSeasonCrop.setCreatedUser(activity.userName);
                        activity.nextSeasonCrop.setYear_Code(activity.yearCode);
                        // The created and updated dates are both formatted with the activity's
                        // DateFormat at the moment of the click.
                        activity.nextSeasonCrop.setCreatedDate(df.format(new Date()));
                        activity.nextSeasonCrop.setUpdatedUser(activity.userName);
                        activity.nextSeasonCrop.setUpdatedDate(df.format(new Date()));
                        activity.nextSeasonCrop.setCrop_Name(activity.selectedText);
                        activity.nextSeasonCrop.setSeasonname(activity.labelText);

                        if (activity.seasonSpinner.equals("")) {
                            if (!t0_2.q(activity.acreEdit, "") && !t0_2.q(activity.guntaEdit, "") && !t0_2.q(activity.fragmentEdit, "")) {
                                NextSeasonActivity.showMessage(activity, "ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣದ ಮಾಹಿತಿ ನಮೂದಿಸಿ");
                            } else
                                activity.crops.add(activity.nextSeasonCrop);
                        }

                        // The activity computes the combined extent from the three parts and its
                        // extentUnit; a result of exactly 0 stops the add with a message, and
                        // nothing is saved.
                        double ext = NextSeasonActivity.computeExtent(activity.nextSeasonCrop.getCrop_Ext_Acre(), activity.nextSeasonCrop.getCrop_Ext_Gunta(), activity.nextSeasonCrop.getCrop_Ext_FGunta(), activity.extentUnit);
                        if (ext == 0) {
                            NextSeasonActivity.showMessage(activity, "ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ನಮೂದಿಸಿ");
                        } else {
                            // The spare extent is the total minus the zero and used amounts; for
                            // example, a total of 1000 with 100 zero and 300 used leaves 600, and
                            // the new crop's extent must not exceed it.
                            activity.spareExtentA = activity.totalExtent - activity.zero - activity.usedExtent;
                            // Subtracts three separate zero figures plus the used extent from the
                            // total and stores the result on the activity; nothing later in this
                            // method reads it.
                            activity.remainingExtent = activity.totalExtent - (activity.zeroExtentCopy + (activity.zeroExtentAlt + (activity.zeroExtent + activity.usedExtent)));

                            // Splits the spare extent into its unit parts and logs them
                            spareExtentAA = activity.spareExtentA;
                            // With unit G the spare extent is split by 640 and then 16: 1000 gives
                            // 1 from the integer part of 1.5625, the remainder 360 gives 22 from
                            // 22.5, and 360 modulo 16 leaves 8.0 after rounding. The parts are
                            // only printed.
                            if (activity.extentUnit.equalsIgnoreCase("G")) {
                                Integer Ac1 = Integer.parseInt(String.valueOf(spareExtentAA / 640.000).split("\\.")[0]);
                                System.out.println(Ac1);
                                Double Re1 = (spareExtentAA % 640);
                                Integer Gu1 = Integer.parseInt(String.valueOf(Re1 / 16.000).split("\\.")[0]);
                                System.out.println(Gu1);
                                Re1 = activity.roundToTwoDecimals(Re1 % 16.00);
                                System.out.println(Re1);
                            } else {
                                // Any other unit splits by 10000 and then 100: 25050 gives 2, the
                                // remainder 5050 gives 50, and 5050 modulo 100 leaves 50.0.
                                Integer Ac1 = Integer.parseInt(String.valueOf(spareExtentAA / 10000.000).split("\\.")[0]);
                                System.out.println(Ac1);
                                Double Re1 = (spareExtentAA % 10000);
                                Integer Gu1 = Integer.parseInt(String.valueOf(Re1 / 100.000).split("\\.")[0]);
                                System.out.println(Gu1);
                                Re1 = activity.roundToTwoDecimals(Re1 % 100.00);
                                System.out.println(Re1);
                            }

                            // When spareFlag is 3 or spareIndex is 1, the crop is neither checked
                            // against the spare extent nor inserted.
                            if (activity.spareFlag == 3 || activity.spareIndex == 1) {

                            } else {
                                // An extent larger than the spare extent shows an alert that an
                                // outside touch cannot dismiss, and the insert is skipped; with
                                // 600 spare, entering 700 lands here.
                                if (activity.spareExtentA < ext) {
                                    final AlertDialog builder = new AlertDialog.Builder(activity).create();
                                    builder.setTitle("ಸೂಚನೆ  :");
                                    builder.setMessage("ನಮೂದಿಸಿದ ವಿಸ್ತೀರ್ಣ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣಕ್ಕಿಂತ ಜಾಸ್ತಿ ಇರಬಾರದು");
                                    builder.setButton("ಸರಿ", new DialogCodeClick(18));
                                    builder.show();
                                    builder.setCanceledOnTouchOutside(false);
                                } else {
                                    Crop_Survey_Farmer_NextSeaon_Crop crop = activity.nextSeasonCrop;
                                    Crop_Survey_Head head = activity.surveyHead;
                                    int seasonCode = activity.seasonCode;
                                    int cropCode = activity.spareNumber;
                                    DordeTorDao insertDao = dNext;
                                    // Builds the row from the crop object plus the location and
                                    // owner codes taken from the survey head; the season and crop
                                    // codes are read from the activity fields rather than from the
                                    // crop.
                                    ContentValues values = new ContentValues();
                                    values.put("MobileSurveyId", crop.getMobileSurveyId());
                                    values.put("MobileSurveyNo", crop.getMobileSurveyNo());
                                    values.put("SurveyCropId", crop.getSurveyCropId());
                                    values.put("MainSurveyCropId", crop.getMainSurveyCropId());
                                    values.put("District_Code", head.getDistrictCode());
                                    values.put("Taluk_Code", head.getTalukCode());
                                    values.put("Hobli_Code", head.getHobliCode());
                                    values.put("Village_Code", head.getVillageCode());
                                    values.put("Land_Code", head.getLandCode());
                                    values.put("Year_Code", crop.getYear_Code());
                                    values.put("Season_Code", seasonCode);
                                    values.put("OwnerNo", head.getOwnerNo());
                                    values.put("MainOwnerNo", head.getMainOwnerNo());
                                    values.put("NewSeasonCode", crop.getNewSeasonCode());
                                    values.put("Crop_Code", cropCode);
                                    values.put("Crop_Ext_Acre", crop.getCrop_Ext_Acre());
                                    values.put("Crop_Ext_Gunta", crop.getCrop_Ext_Gunta());
                                    values.put("Crop_Ext_FGunta", crop.getCrop_Ext_FGunta());
                                    values.put("CreatedDate", crop.getCreatedDate());
                                    values.put("CreatedUser", crop.getCreatedUser());
                                    values.put("UpdatedDate", crop.getUpdatedDate());
                                    values.put("UpdatedUser", crop.getUpdatedUser());
                                    // New rows start with both isDataCollected and isUploaded set
                                    // to N; the save branch later flips isDataCollected to Y.
                                    values.put("isDataCollected", "N");
                                    values.put("isUploaded", "N");
                                    values.put("ServerMobileSurveyId", crop.getServerMobileSurveyId());
                                    long inserted;
                                    try {
                                        insertDao.openDatabase();
                                        // A thrown exception is treated like a failed insert by
                                        // setting inserted to 0, so the list and form are left
                                        // untouched and no message is shown.
                                        inserted = ((ResourceHolder) insertDao.database).insertRow("Crop_Survey_Farmer_NextSeaon_Crop", values);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        inserted = 0L;
                                    }
                                    // Only a positive row id adds the crop to the in-memory list,
                                    // redraws the table, and clears the three extent fields and
                                    // the crop name.
                                    if (inserted > 0L) {
                                        activity.crops.add(activity.nextSeasonCrop);
                                        NextSeasonActivity.populateTable(activity, activity.crops);
                                        activity.acreEdit.setText("");
                                        activity.guntaEdit.setText("");
                                        activity.fragmentEdit.setText("");
                                        activity.cropNameView.setText("");
                                    }
                                }
                            }
                        }

                    } else {
                        final AlertDialog builder = new AlertDialog.Builder(activity).create();
                        builder.setTitle("ಸೂಚನೆ  :");
                        builder.setMessage("ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣದ ಮಾಹಿತಿ ನಮೂದಿಸಿ");
                        builder.setButton("ಸರಿ", new DialogCodeClick(17));
                        builder.show();
                        builder.setCanceledOnTouchOutside(false);
                    }
                } else {

                    NextSeasonActivity.showMessage(activity, "ಎಲ್ಲಾ ಅಂಕಣಗಳನ್ನು ಆಯ್ಕೆ ಮಾಡಿ");
                }
                break;

            default:
                NextSeasonActivity activity2 = this.activity;
                // The save branch first repeats the spinner and extent-field checks from the add
                // branch, showing a message or an alert and updating nothing when a check fails.
                if (t0_2.r(activity2.seasonSpinner, "-Select Season-")) {
                    NextSeasonActivity.showMessage(activity2, "ಡೇಟಾವನ್ನು ಯಶಸ್ವಿಯಾಗಿ ಉಳಿಸಲಾಗಿದೆ");
                } else if (!t0_2.q(activity2.acreEdit, "") && !t0_2.q(activity2.guntaEdit, "") && !t0_2.q(activity2.fragmentEdit, "")) {
                    final AlertDialog builder = new AlertDialog.Builder(activity2).create();
                    builder.setTitle("ಸೂಚನೆ  :");
                    builder.setMessage("ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣದ ಮಾಹಿತಿ ನಮೂದಿಸಿ");
                    builder.setButton("ಸರಿ", new DialogCodeClick(19));
                    builder.show();
                    builder.setCanceledOnTouchOutside(false);
                } else {
                    String failure = null;
                    // Every crop in the activity's list gets its own update; a failure on one row
                    // does not stop the loop, and failure ends up holding the text of the last
                    // SQLException.
                    for (int i12 = 0; i12 < activity2.crops.size(); i12++) {
                        DordeTorDao dNext1 = activity2.dataHelper;
                        Crop_Survey_Farmer_NextSeaon_Crop collected = (Crop_Survey_Farmer_NextSeaon_Crop) activity2.crops.get(i12);
                        DordeTorDao updateDao = dNext1;
                        // Rows are matched by MobileSurveyNo and MobileSurveyId written straight
                        // into the statement, while the date and user are bound as parameters; the
                        // user value comes from the crop's CreatedUser.
                        String sql = "update Crop_Survey_Farmer_NextSeaon_Crop set isDataCollected='Y', UpdatedDate=?, UpdatedUser=?"
                                + "  where MobileSurveyNo=" + collected.getMobileSurveyNo() + " and MobileSurveyId="
                                + collected.getMobileSurveyId();
                        try {
                            updateDao.openDatabase();
                            ((ResourceHolder) updateDao.database).rawQuery2(sql, new String[]{collected.getUpdatedDate(), collected.getCreatedUser()}).close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                            failure = e.toString();
                        }
                    }
                    // Any recorded failure shows its text and leaves the switch before the success
                    // dialog, even if other rows were updated.
                    if (failure != null) {
                        NextSeasonActivity.showMessage(activity2, failure);
                        break;
                    }

                    final AlertDialog builder = new AlertDialog.Builder(activity2).create();
                    builder.setTitle("ಸೂಚನೆ  :");
                    builder.setMessage("ಬೆಳೆಯ ವಿವರಗಳ ಮಾಹಿತಿ ಉಳಿಸಲಾಗಿದೆ");
                    // The success dialog's button is handled by DialogClickListener with code 13
                    // and a reference back to this listener.
                    DialogClickListener dialogClickListener = new DialogClickListener(13, this);
                    builder.setButton("ಸರಿ", dialogClickListener);
                    builder.show();
                    builder.setCanceledOnTouchOutside(false);
                }
                break;

        }
    }
}

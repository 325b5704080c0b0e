/*
 * Serves several buttons of the crop collection screen through one click handler, whose action is
 * chosen by the code fixed at construction. Codes 0 and 1 open full-screen reference dialogs that
 * list standard spacing or minimum bearing age rows from lists held on the activity. Code 2 leaves
 * the camera view, and code 3 records the current main crop and moves the form to its next state.
 * Any other code clears the extent entries. All state that is read or written lives on the
 * CollectCropInfo instance, including the table views, the shared row counter, the crop lists and
 * the survey crop id.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_StanderdSpacing_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PerennialCrop_BearingPeriod_Pojo;

public final class CropInfoClickListener2 implements View.OnClickListener {

    /**
     * Action code: 0 opens the spacing dialog, 1 the bearing age dialog, 2 closes the camera, 3
     * saves the crop, and anything else resets the entries.
     */
    public final int i;
    /**
     * Activity whose views and fields every branch reads and writes.
     */
    public final CollectCropInfo MyCollectCropInfo;

    public CropInfoClickListener2(CollectCropInfo collectCropInfo, int i3) {
        this.i = i3;
        this.MyCollectCropInfo = collectCropInfo;
    }

    @Override 
    public final void onClick(View view) {
        int i3 = this.i;
        final CollectCropInfo MyCollectCropInfo = this.MyCollectCropInfo;
        // Each case ends in break, so a click runs exactly one action.
        switch (i3) {
            case 0:
                Uri uri2 = CollectCropInfo.captureUri;

                // The dialog fills the screen. Because back-press cancel and outside-touch cancel
                // are both turned off, only the close button wired below can close it.
                final Dialog dialog = new Dialog(MyCollectCropInfo,
                        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                dialog.setContentView(R.layout.dialog_standard_spacing);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The table views are stored on the activity, so these fields are replaced by the
                // views of the most recently opened spacing dialog.
                MyCollectCropInfo.standardSpacingLayout = (TableLayout) dialog
                        .findViewById(R.id.TableLayoutstandardSpacing);
                MyCollectCropInfo.standardSpacingTable = (TableLayout) dialog
                        .findViewById(R.id.TableStandardSpacing);
                Button button = (Button) dialog.findViewById(R.id.close);
                // A null list and an empty list are handled alike: the table layout is hidden and
                // cleared, but the dialog still opens with only its close button.
                if (MyCollectCropInfo.spacingList != null) {
                    if (MyCollectCropInfo.spacingList.size() > 0) {
                        // The shared counter is reset to 1 so the header row is added once, before
                        // the data rows; it ends at 2 after the header.
                        MyCollectCropInfo.rowCount = 1;
                        MyCollectCropInfo.standardSpacingLayout
                                .setVisibility(View.VISIBLE);
                        // Clears any rows the table already holds before the header and data rows
                        // are added.
                        MyCollectCropInfo.standardSpacingTable.removeAllViews();
                        if (MyCollectCropInfo.rowCount == 1) {
                            // The header row is inflated from the same row layout as the data rows
                            // so the five columns line up. It uses black text on a green fill,
                            // while data rows use white text on purple.
                            TableRow inflate = (TableRow) MyCollectCropInfo
                                    .getLayoutInflater().inflate(
                                            R.layout.table_row_standard_spacing, null, false);
                            TextView textView2 = (TextView) inflate
                                    .findViewById(R.id.textView1);
                            TextView textView22 = (TextView) inflate
                                    .findViewById(R.id.textView2);
                            TextView textView23 = (TextView) inflate
                                    .findViewById(R.id.textView3);
                            TextView textView24 = (TextView) inflate
                                    .findViewById(R.id.textView4);
                            TextView textView25 = (TextView) inflate
                                    .findViewById(R.id.textView5);
                            textView2.setSingleLine(false);
                            // Only the second header cell is held to one line; the other header
                            // cells may wrap.
                            textView22.setSingleLine(true);
                            textView23.setSingleLine(false);
                            textView24.setSingleLine(false);
                            textView25.setSingleLine(false);
                            textView25
                                    .setBackgroundColor(Color.parseColor("#8BC34A"));
                            textView2.setBackgroundColor(Color.parseColor("#8BC34A"));
                            textView22.setBackgroundColor(Color.parseColor("#8BC34A"));
                            textView23.setBackgroundColor(Color.parseColor("#8BC34A"));
                            textView24.setBackgroundColor(Color.parseColor("#8BC34A"));
                            textView2.setText("Sl.No");
                            textView22.setText("Spacing in feet");
                            textView23.setText("Spacing in meters");
                            textView24.setText("No of plants Acre");
                            textView25.setText("No of plants hectare");
                            textView2.setTextColor(Color.BLACK);
                            textView22.setTextColor(Color.BLACK);
                            textView23.setTextColor(Color.BLACK);
                            textView24.setTextColor(Color.BLACK);
                            textView25.setTextColor(Color.BLACK);
                            // The header goes into the table first, so it sits above every data
                            // row.
                            MyCollectCropInfo.standardSpacingTable.addView(inflate);
                            MyCollectCropInfo.rowCount++;
                        }

                        // Adds one row per list entry, in list order. Each element must be a
                        // Master_PerennialCrop_StanderdSpacing_Pojo or the cast throws
                        // ClassCastException.
                        for (int i5 = 0; i5 < MyCollectCropInfo.spacingList.size(); i5++) {
                            new Master_PerennialCrop_StanderdSpacing_Pojo();
                            Master_PerennialCrop_StanderdSpacing_Pojo master_PerennialCrop_StanderdSpacing_Pojo = (Master_PerennialCrop_StanderdSpacing_Pojo) MyCollectCropInfo.spacingList
                                    .get(i5);
                            TableRow inflate2 = (TableRow) MyCollectCropInfo
                                    .getLayoutInflater().inflate(
                                            R.layout.table_row_standard_spacing, null, false);
                            TextView textView26 = (TextView) inflate2
                                    .findViewById(R.id.textView1);
                            TextView textView27 = (TextView) inflate2
                                    .findViewById(R.id.textView2);
                            TextView textView28 = (TextView) inflate2
                                    .findViewById(R.id.textView3);
                            TextView textView3 = (TextView) inflate2
                                    .findViewById(R.id.textView4);
                            TextView textView4 = (TextView) inflate2
                                    .findViewById(R.id.textView5);
                            // Data cells are each held to one line, unlike the header cells.
                            textView26.setSingleLine(true);
                            textView27.setSingleLine(true);
                            textView28.setSingleLine(true);
                            textView3.setSingleLine(true);
                            textView4.setSingleLine(true);
                            textView26.setTextColor(Color.WHITE);
                            textView27.setTextColor(Color.WHITE);
                            textView28.setTextColor(Color.WHITE);
                            textView3.setTextColor(Color.WHITE);
                            textView4.setTextColor(Color.WHITE);
                            textView4.setBackgroundColor(Color.parseColor("#673ab7"));
                            textView27.setBackgroundColor(Color.parseColor("#673ab7"));
                            textView26.setBackgroundColor(Color.parseColor("#673ab7"));
                            textView28.setBackgroundColor(Color.parseColor("#673ab7"));
                            textView3.setBackgroundColor(Color.parseColor("#673ab7"));
                            // The serial number is one-based: the entry at index 0 shows "1" and
                            // index 4 shows "5".
                            textView26.setText("" + (i5 + 1));
                            textView27.setText(
                                    master_PerennialCrop_StanderdSpacing_Pojo.getSpacing_InFeet());
                            textView28.setText(
                                    master_PerennialCrop_StanderdSpacing_Pojo.getSpacing_InMeters());
                            // The plant counts are joined to an empty string so they always reach
                            // setText as text. A bare int passed to setText would instead be taken
                            // as a string resource id.
                            textView3.setText("" + master_PerennialCrop_StanderdSpacing_Pojo
                                    .getNo_OF_Plants_Acre());
                            textView4.setText("" + master_PerennialCrop_StanderdSpacing_Pojo
                                    .getNo_OF_Plants_Heacters());
                            MyCollectCropInfo.standardSpacingTable.addView(inflate2);
                        }
                    } else {
                        MyCollectCropInfo.standardSpacingLayout
                                .setVisibility(View.GONE);
                        MyCollectCropInfo.standardSpacingTable
                                .removeAllViews();
                    }
                } else {
                    MyCollectCropInfo.standardSpacingLayout
                            .setVisibility(View.GONE);
                    MyCollectCropInfo.standardSpacingTable.removeAllViews();
                }
                // The close button only dismisses the dialog; the table views stay referenced from
                // the activity fields after it closes.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override 
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
            case 1:
                Uri uri3 = CollectCropInfo.captureUri;

                // Built the same way as the spacing dialog, but over the bearing-age layout and
                // the activity's bearingPeriodList.
                final Dialog dialog2 = new Dialog(MyCollectCropInfo,
                        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
                dialog2.setContentView(R.layout.dialog_standard_bearing_age);
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                // These activity fields are overwritten each time the dialog opens, just as the
                // spacing table fields are.
                MyCollectCropInfo.standardBearingLayout = (TableLayout) dialog2
                        .findViewById(R.id.TableLayoutstandardBearingAge);
                MyCollectCropInfo.standardBearingTable = (TableLayout) dialog2
                        .findViewById(R.id.TableStandardBearingAge);
                Button button2 = (Button) dialog2.findViewById(R.id.close);
                // With a null or empty list, the layout is hidden and cleared and the dialog shows
                // only its close button.
                if (MyCollectCropInfo.bearingPeriodList != null) {
                    if (MyCollectCropInfo.bearingPeriodList.size() > 0) {
                        // rowCount is shared with the spacing dialog, so it is reset here to make
                        // sure the three-column header is added before the data rows.
                        MyCollectCropInfo.rowCount = 1;
                        MyCollectCropInfo.standardBearingLayout
                                .setVisibility(View.VISIBLE);
                        MyCollectCropInfo.standardBearingTable.removeAllViews();
                        if (MyCollectCropInfo.rowCount == 1) {
                            TableRow inflate3 = (TableRow) MyCollectCropInfo
                                    .getLayoutInflater().inflate(
                                            R.layout.table_row_standard_bearing_age, null,
                                            false);
                            TextView textView5 = (TextView) inflate3
                                    .findViewById(R.id.textView1);
                            TextView textView6 = (TextView) inflate3
                                    .findViewById(R.id.textView2);
                            TextView textView7 = (TextView) inflate3
                                    .findViewById(R.id.textView3);
                            textView5.setSingleLine(false);
                            textView6.setSingleLine(true);
                            textView7.setSingleLine(false);
                            textView7.setBackgroundColor(
                                    Color.parseColor("#8BC34A"));
                            textView5.setBackgroundColor(
                                    Color.parseColor("#8BC34A"));
                            textView6.setBackgroundColor(
                                    Color.parseColor("#8BC34A"));
                            textView5.setText("Sl.No");
                            textView6.setText("Crop Name");
                            textView7.setText("Minimum Bearing Age(In Years)");
                            textView5.setTextColor(Color.BLACK);
                            textView6.setTextColor(Color.BLACK);
                            textView7.setTextColor(Color.BLACK);
                            MyCollectCropInfo.standardBearingTable.addView(inflate3);
                            MyCollectCropInfo.rowCount++;
                        }

                        // Each element is cast to PerennialCrop_BearingPeriod_Pojo. Its row shows
                        // a one-based serial number, the crop name and the pre-bearing period
                        // text.
                        for (int i7 = 0; i7 < MyCollectCropInfo.bearingPeriodList.size(); i7++) {
                            new PerennialCrop_BearingPeriod_Pojo();
                            PerennialCrop_BearingPeriod_Pojo perennialCrop_BearingPeriod_Pojo = (PerennialCrop_BearingPeriod_Pojo) MyCollectCropInfo.bearingPeriodList
                                    .get(i7);
                            TableRow inflate4 = (TableRow) MyCollectCropInfo
                                    .getLayoutInflater()
                                    .inflate(R.layout.table_row_standard_bearing_age,
                                            null, false);
                            TextView textView8 = (TextView) inflate4
                                    .findViewById(R.id.textView1);
                            TextView textView9 = (TextView) inflate4
                                    .findViewById(R.id.textView2);
                            TextView textView10 = (TextView) inflate4
                                    .findViewById(R.id.textView3);
                            textView8.setSingleLine(true);
                            textView9.setSingleLine(true);
                            textView10.setSingleLine(true);
                            textView8.setTextColor(Color.WHITE);
                            textView9.setTextColor(Color.WHITE);
                            textView10.setTextColor(Color.WHITE);
                            textView10.setBackgroundColor(
                                    Color.parseColor("#673ab7"));
                            textView9.setBackgroundColor(
                                    Color.parseColor("#673ab7"));
                            textView8.setBackgroundColor(
                                    Color.parseColor("#673ab7"));
                            textView8.setText("" + (i7 + 1));
                            textView9.setText(
                                    perennialCrop_BearingPeriod_Pojo.getCrop_Name_Kan());
                            textView10.setText(
                                    perennialCrop_BearingPeriod_Pojo.getPreBearing_Periods());
                            MyCollectCropInfo.standardBearingTable.addView(inflate4);
                        }
                    } else {
                        MyCollectCropInfo.standardBearingLayout
                                .setVisibility(View.GONE);
                        MyCollectCropInfo.standardBearingTable
                                .removeAllViews();
                    }
                } else {
                    MyCollectCropInfo.standardBearingLayout
                            .setVisibility(View.GONE);
                    MyCollectCropInfo.standardBearingTable.removeAllViews();
                }
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override 
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
                dialog2.show();

                break;
            case 2:
                // Leaving the camera view brings the form back into sight.
                MyCollectCropInfo.cameraLayout.setVisibility(View.GONE);
                MyCollectCropInfo.formLayout.setVisibility(View.VISIBLE);
                MyCollectCropInfo.closeCameraImage.setVisibility(View.GONE);
                // The capture timer, camera bindings and orientation listener are stopped so they
                // do not keep running after the preview is hidden. All three must be non-null
                // here, or this throws NullPointerException.
                MyCollectCropInfo.captureTimer.cancel();
                MyCollectCropInfo.cameraProvider.unbindAll();
                MyCollectCropInfo.orientationListener.disable();
                break;
            case 3:
                // Saves the crop being edited. The crop-loss path runs only when a village record
                // exists and isCropLoss equals "Y" in any case; otherwise the plain save path
                // below runs. isCropLoss must be non-null whenever villageMaster is set.
                DordeTorMainCrop dordeTorMainCrop = MyCollectCropInfo.mainCrop;
                if (MyCollectCropInfo.villageMaster != null && MyCollectCropInfo.isCropLoss.equalsIgnoreCase("Y")) {
                    // On this path only villages whose crop-loss survey flag is "Y" or "R" get a
                    // save. For any other flag nothing is saved, yet the extent check and the
                    // dismissal of the details dialog at the end of this case still run.
                    if (MyCollectCropInfo.villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("Y")
                            || MyCollectCropInfo.villageMaster.getCropLossSurveyVillage().equalsIgnoreCase("R")) {
                        // If the loss spinner's selected item equals the fixed text compared here,
                        // a message dialog is shown instead of saving; the details dialog is still
                        // dismissed below.
                        if (MyCollectCropInfo.lossPercentageSpinner.
                                getSelectedItem().equals("ಶೇಕಡಾವಾರು ಬೆಳೆ ಹಾನಿ ಆಯ್ಕೆ ಮಾಡಿ")) {
                            MyCollectCropInfo.showDialog("ದಯಮಾಡಿ ಬೆಳೆ ಹಾನಿ ಮತ್ತು ಬೆಳೆ ಹಾನಿಯ ಕಾರಣ ಆಯ್ಕೆ ಮಾಡಿ");
                        } else {
                            // The results of two separate copyCrop calls go to savedCropList and
                            // dordeTorCrops. maxSurveyCropId then grows by one per saved crop, for
                            // example from 7 to 8.
                            MyCollectCropInfo.savedCropList.add(MyCollectCropInfo.copyCrop(dordeTorMainCrop));
                            MyCollectCropInfo.dordeTorCrops.add(MyCollectCropInfo.copyCrop(dordeTorMainCrop));
                            MyCollectCropInfo.maxSurveyCropId = MyCollectCropInfo.maxSurveyCropId + 1;
                            AlertDialog create = androidx.fragment.app.t0_2.f(MyCollectCropInfo,
                                    "ಸೂಚನೆ  :", "ಮಾಹಿತಿ ಉಳಿಸಲಾಗಿದೆ");
                            // The confirmation button uses code 9 on this path and code 10 on the
                            // plain save path.
                            create.setButton("ಸರಿ", new CollectCropInfoDialogListener(MyCollectCropInfo, 9));
                            create.show();
                            create.setCanceledOnTouchOutside(false);
                            // The loss inputs go back to item 0 and are hidden, and the flag
                            // returns to "N". The next crop therefore starts on the plain save
                            // path unless loss is chosen again.
                            MyCollectCropInfo.lossPercentageSpinner.setSelection(0);
                            MyCollectCropInfo.lossReasonSpinner.setSelection(0);
                            MyCollectCropInfo.lossPercentageSpinner.setVisibility(View.GONE);
                            MyCollectCropInfo.lossReasonSpinner.setVisibility(View.GONE);
                            MyCollectCropInfo.isCropLoss = "N";
                            MyCollectCropInfo.resetCropForm();
                            // The layout after a save depends on cropState. States 4 and 6 return
                            // to state 1 and show normal crop entry. State 5 keeps its value and
                            // shows the content layout with the extra entry fields hidden. Any
                            // other value leaves the layout unchanged.
                            if (MyCollectCropInfo.cropState != 4) {
                                if (MyCollectCropInfo.cropState != 5) {
                                    if (MyCollectCropInfo.cropState == 6) {
                                        // Leaving state 6 also hides the harvest crop name input
                                        // and the second form and empties that input, then focuses
                                        // the crop name field for the next entry.
                                        MyCollectCropInfo.cropState = 1;
                                        MyCollectCropInfo.contentLayout.setVisibility(View.GONE);
                                        MyCollectCropInfo.cropLayout.setVisibility(View.GONE);
                                        MyCollectCropInfo.harvestCropNameInput.setVisibility(View.GONE);
                                        MyCollectCropInfo.formLayout2.setVisibility(View.GONE);
                                        MyCollectCropInfo.normalCropLayout.setVisibility(View.VISIBLE);
                                        MyCollectCropInfo.saveButton.setVisibility(View.VISIBLE);
                                        MyCollectCropInfo.cropNameInput.requestFocus();
                                        MyCollectCropInfo.harvestCropNameInput.setText("");
                                    }
                                } else {
                                    // State 5 stays 5: the content layout is shown, and the type,
                                    // irrigation, details button, fallow note, heading and photo
                                    // prompt views are hidden.
                                    MyCollectCropInfo.cropLayout.setVisibility(View.GONE);
                                    MyCollectCropInfo.contentLayout.setVisibility(View.VISIBLE);
                                    MyCollectCropInfo.formLayout2.setVisibility(View.GONE);
                                    MyCollectCropInfo.harvestCropNameInput.setVisibility(View.GONE);
                                    MyCollectCropInfo.cropTypeLayout.setVisibility(View.GONE);
                                    MyCollectCropInfo.irrigationLayout.setVisibility(View.GONE);
                                    MyCollectCropInfo.addDetailsButton.setVisibility(View.GONE);
                                    MyCollectCropInfo.fallowNoteView.setVisibility(View.GONE);
                                    MyCollectCropInfo.headNameText.setVisibility(View.GONE);
                                    MyCollectCropInfo.capturePhotoText.setVisibility(View.GONE);
                                }
                            } else {
                                // Leaving state 4 shows the crop type, irrigation, details button
                                // and heading views again, along with the normal crop layout.
                                MyCollectCropInfo.cropState = 1;
                                MyCollectCropInfo.contentLayout.setVisibility(View.GONE);
                                MyCollectCropInfo.cropLayout.setVisibility(View.GONE);
                                MyCollectCropInfo.normalCropLayout.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.cropTypeLayout.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.irrigationLayout.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.addDetailsButton.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.headNameText.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.capturePhotoText.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.normalCropLayout.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.saveButton.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.harvestCropNameInput.setText("");
                                MyCollectCropInfo.cropNameInput.requestFocus();
                                MyCollectCropInfo.harvestCropNameInput.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // The plain save makes the same list additions and id increment as the loss
                    // path. It also sets isCropListChanged and clears the intercrop choice, which
                    // the loss path does not do.
                    MyCollectCropInfo.savedCropList.add(MyCollectCropInfo.copyCrop(dordeTorMainCrop));
                    MyCollectCropInfo.dordeTorCrops.add(MyCollectCropInfo.copyCrop(dordeTorMainCrop));
                    MyCollectCropInfo.maxSurveyCropId = MyCollectCropInfo.maxSurveyCropId + 1;
                    MyCollectCropInfo.lossPercentageSpinner.setSelection(0);
                    MyCollectCropInfo.lossReasonSpinner.setSelection(0);
                    MyCollectCropInfo.lossPercentageSpinner.setVisibility(View.GONE);
                    MyCollectCropInfo.lossReasonSpinner.setVisibility(View.GONE);
                    MyCollectCropInfo.isCropLoss = "N";
                    MyCollectCropInfo.resetCropForm();
                    MyCollectCropInfo.isCropListChanged = true;
                    MyCollectCropInfo.intercropGroup.clearCheck();
                    // Applies the same state 4, 5 and 6 rules as the loss path, but here the
                    // confirmation dialog is shown after the layout changes.
                    if (MyCollectCropInfo.cropState != 4) {
                        if (MyCollectCropInfo.cropState != 5) {
                            if (MyCollectCropInfo.cropState == 6) {
                                MyCollectCropInfo.cropState = 1;
                                MyCollectCropInfo.contentLayout.setVisibility(View.GONE);
                                MyCollectCropInfo.cropLayout.setVisibility(View.GONE);
                                MyCollectCropInfo.formLayout2.setVisibility(View.GONE);
                                MyCollectCropInfo.harvestCropNameInput.setVisibility(View.GONE);
                                MyCollectCropInfo.normalCropLayout.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.saveButton.setVisibility(View.VISIBLE);
                                MyCollectCropInfo.harvestCropNameInput.setText("");
                                MyCollectCropInfo.cropNameInput.requestFocus();
                            }
                        } else {
                            MyCollectCropInfo.cropLayout.setVisibility(View.GONE);
                            MyCollectCropInfo.contentLayout.setVisibility(View.VISIBLE);
                            MyCollectCropInfo.formLayout2.setVisibility(View.GONE);
                            MyCollectCropInfo.harvestCropNameInput.setVisibility(View.GONE);
                            MyCollectCropInfo.cropTypeLayout.setVisibility(View.GONE);
                            MyCollectCropInfo.irrigationLayout.setVisibility(View.GONE);
                            MyCollectCropInfo.addDetailsButton.setVisibility(View.GONE);
                            MyCollectCropInfo.fallowNoteView.setVisibility(View.GONE);
                            MyCollectCropInfo.headNameText.setVisibility(View.GONE);
                            MyCollectCropInfo.capturePhotoText.setVisibility(View.GONE);
                        }
                    } else {
                        MyCollectCropInfo.cropState = 1;
                        MyCollectCropInfo.contentLayout.setVisibility(View.GONE);
                        MyCollectCropInfo.cropLayout.setVisibility(View.GONE);
                        MyCollectCropInfo.normalCropLayout.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.harvestCropNameInput.setVisibility(View.GONE);
                        MyCollectCropInfo.cropTypeLayout.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.irrigationLayout.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.addDetailsButton.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.headNameText.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.capturePhotoText.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.normalCropLayout.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.saveButton.setVisibility(View.VISIBLE);
                        MyCollectCropInfo.harvestCropNameInput.setText("");
                        MyCollectCropInfo.cropNameInput.requestFocus();
                        MyCollectCropInfo.harvestCropNameInput.setVisibility(View.GONE);
                    }
                    AlertDialog create2 = androidx.fragment.app.t0_2.f(MyCollectCropInfo,
                            "ಸೂಚನೆ  :", "ಮಾಹಿತಿ ಉಳಿಸಲಾಗಿದೆ");
                    create2.setButton("ಸರಿ", new CollectCropInfoDialogListener(MyCollectCropInfo, 10));
                    create2.show();
                    create2.setCanceledOnTouchOutside(false);
                }
                // Once no extent remains, crop entry is closed: only the save and back buttons
                // stay visible, overriding whatever the state branch showed. The test is exact, so
                // a remainder of 0.5 keeps the state branch's layout while 0.0 hides it.
                if (MyCollectCropInfo.remainingExtent == 0.0d) {
                    MyCollectCropInfo.saveButton.setVisibility(View.VISIBLE);
                    MyCollectCropInfo.backButton.setVisibility(View.VISIBLE);
                    MyCollectCropInfo.cropLayout.setVisibility(View.GONE);
                    MyCollectCropInfo.contentLayout.setVisibility(View.GONE);
                    MyCollectCropInfo.formLayout2.setVisibility(View.GONE);
                    MyCollectCropInfo.normalCropLayout.setVisibility(View.GONE);
                }
                // Runs on every outcome of this case, including when nothing was saved.
                MyCollectCropInfo.detailsDialog.dismiss();
                break;
            default:
                // Any other code discards the entries: the three extent fields are emptied, the
                // three image labels go back to a white background, and the details dialog closes.
                MyCollectCropInfo.grossAcreEntry.setText("");
                MyCollectCropInfo.acreEdit.setText("");
                MyCollectCropInfo.grossAnnaEntry.setText("");
                MyCollectCropInfo.imageOneText.setBackgroundColor(Color.WHITE);
                MyCollectCropInfo.imageTwoText.setBackgroundColor(Color.WHITE);
                MyCollectCropInfo.imageThreeText.setBackgroundColor(Color.WHITE);
                MyCollectCropInfo.detailsDialog.dismiss();
                break;
        }
    }
}

/*
 * Handles a dialog button click by running one of fifteen numbered actions, or a default, chosen
 * by the kind fixed at construction, with target cast to the type that action expects. The actions
 * start background sync, upload or download tasks, or move to another screen through an intent
 * with CLEAR_TOP. Others reset form widgets, open the phone dialer, or remove crop records from an
 * activity's in-memory lists and from local database tables through ResourceHolder.rawQuery2. Most
 * branches read public fields of the target or of the activity it holds, so those fields must be
 * filled before the dialog is clicked. The dialog is dismissed explicitly only in kinds 2, 3 and
 * 13.
 */
package app.dordetor.listeners;

import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.view.View;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import util.NetworkUtils;
import com.dordalix.farmer23_24.dordetor.appActivities.AdditionalSurveyNoActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.BehalfEKYC;
import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.DownloadSurveyNo;
import com.dordalix.farmer23_24.dordetor.appActivities.EKYCActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.Home;
import com.dordalix.farmer23_24.dordetor.appActivities.NextSeasonActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.PhotosNotAvailableReport;
import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 14 have their own case, and every other value,
     * including negatives, falls through to the default dial branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to: for example, kind 0 needs an
     * AdditionalSurveyNoActivity and kind 4 a CalculateClickListener. A mismatch throws
     * ClassCastException only when the button is clicked, not here.
     */
    public final Object target;

    /**
     * Both values are stored unchecked, so a null target only fails when onClick first
     * dereferences it.
     */
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The which argument is never read, so the same action runs whichever dialog button this
     * listener is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Returns to the land survey number screen with CLEAR_TOP, so an instance already
                // in the back stack is reused and the activities above it are finished. User,
                // year, season, user detail and crop head values travel along as extras.
                AdditionalSurveyNoActivity a = (AdditionalSurveyNoActivity) target;
                Intent i = new Intent(a.getApplicationContext(),
                        FarmerLandSurveyNosActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("User_Name", a.userName);
                i.putExtra("Year_Code", a.yearCode);
                i.putExtra("Season_Code", a.seasonCode);
                i.putExtra("appUserDetail", a.userDetails);
                i.putExtra("cropHeadfar", a.dordeTorHead);
                a.startActivity(i);
                break;
            }
            case 1: {
                // The target is a SyncTask whose activity must be a BehalfEKYC. Its web view is
                // pointed at the eKYC URL with device id, transaction number, transaction
                // timestamp and farmer type appended as query parameters, in the form
                // URL?deviceID=…&transactionNo=…&transactionTimeStamp=…&farmerType=….
                SyncTask task = (SyncTask) target;
                ((BehalfEKYC) task.activity).webView.loadUrl(WebServiceConstants.getEkycUrl() +
                        "?deviceID=" + ((BehalfEKYC) task.activity).deviceId + "&transactionNo=" + ((BehalfEKYC) task.activity).transaction.getTransactionNo() + "" +
                        "&transactionTimeStamp=" + ((BehalfEKYC) task.activity).transaction.getTransactiontimestamp() + "&farmerType=" + ((BehalfEKYC) task.activity).farmerType);
                break;
            }
            case 2: {
                CollectCropInfo ci = ((CollectCropInfoDialogListener) target).cropInfo;
                // The mixed-crop warning shows only when exactly one mixed crop is counted; a
                // count of zero, two or more hides it.
                if (ci.mixedCropCount == 1)
                    ci.alertMixedCropText.setVisibility(View.VISIBLE);
                else
                    ci.alertMixedCropText.setVisibility(View.GONE);
                DordeTorDao dao = ci.cropDao;
                // Without a network no upload starts; a notice dialog appears instead, and its OK
                // button is wired to CollectCropInfoDialogListener kind 7.
                if (NetworkUtils.isNetworkAvailable(ci)) {
                    // Pending owner contacts are loaded before the checks so that the
                    // owner-contact branch below can test the list; the result is kept on the
                    // activity rather than in a local.
                    ci.mainCropList = dao.getUnuploadedOwnerContacts();
                    // Exactly one SyncTask starts per click, picked in a fixed priority order:
                    // mock history, crop details, photos, photo angles, photo validation details,
                    // owner contacts, then land link data. For example, if only photos and owner
                    // contacts are pending, this click runs only UploadDordeTorPhotos.
                    if (dao.getUnuploadedMockHistory(ci.userId) != null) {
                        new SyncTask(ci, "UploadMockDetails").execute();
                    } else if (dao.hasPendingUploads()) {
                        new SyncTask(ci, "UploadDordeTorDetails").execute();
                    } else if (dao.hasUnuploadedMainCropPhoto()) {
                        new SyncTask(ci, "UploadDordeTorPhotos").execute();
                    } else if (dao.hasUnuploadedMainCropAngle()) {
                        new SyncTask(ci, "UploadPhotoAngleDetails").execute();
                    } else if (dao.hasPendingPhotoUploads()) {
                        new SyncTask(ci, "UploadFakePhotoValidationDetails").execute();
                    } else if (ci.mainCropList != null && ci.mainCropList.size() > 0) {
                        new SyncTask(ci, "uploadOwnerContact").execute();
                    } else if (dao.hasDownloadedFarmerLandLinks()) {
                        new SyncTask(ci, "UploadDLinkData").execute();
                    } else {
                        // Reached only when none of the seven checks finds pending data; the
                        // notice dialog's OK button uses CollectCropInfoDialogListener kind 6.
                        AlertDialog alertDialog = new AlertDialog.Builder(ci).create();
                        alertDialog.setTitle("ಸೂಚನೆ  :");
                        alertDialog.setMessage("ಅಪ್ಲೋಡ್ ಮಾಡಲು ಮಾಹಿತಿ ಲಭ್ಯವಿಲ್ಲ.");
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                                "ಸರಿ", new CollectCropInfoDialogListener(ci, 6));
                        alertDialog.show();
                        // Set after show, so a tap outside the dialog does not close it and the
                        // user must press its button.
                        alertDialog.setCanceledOnTouchOutside(false);
                    }
                } else {
                    AlertDialog alertDialog = new AlertDialog.Builder(
                            ci).create();
                    alertDialog.setTitle("ಸೂಚನೆ  :");
                    alertDialog.setMessage("ಇಂಟರನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                            "ಸರಿ", new CollectCropInfoDialogListener(ci, 7));
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(false);
                }
                // The originating dialog is dismissed in every path of this case, after any new
                // dialog or task has been started.
                dialog.dismiss();
                break;
            }
            case 3:
                // Records "N" for crop present earlier; case 4 later copies this value onto each
                // crop it keeps.
                dialog.dismiss();
                ((CollectCropInfoDialogListener) target).cropInfo.cropPresentEarlier = "N";
                break;
            case 4: {
                CalculateClickListener l = (CalculateClickListener) target;
                CollectCropInfo ci2 = l.activity;
                // The crop to remove is found by parsing the clicked row's text as an integer key
                // into cropTypeMap. Non-numeric text throws NumberFormatException, and a key
                // absent from the map yields null, so the next line throws NullPointerException.
                DordeTorMainCrop dordeTorMainCrop = (DordeTorMainCrop) ci2.cropTypeMap.get(Integer.parseInt(l.textView.getText().toString()));
                // A crop already uploaded (IsUploaded "Y", any case) cannot be removed: only a
                // notice dialog is shown and no list or table is changed.
                if (dordeTorMainCrop.getIsUploaded() != null && dordeTorMainCrop.getIsUploaded().equalsIgnoreCase("Y")) {
                    AlertDialog a2 = new AlertDialog.Builder(ci2).create();
                    a2.setTitle("ಸೂಚನೆ  :");
                    a2.setMessage("ಈ ಮಾಹಿತಿ ಅಪ್ಲೋಡ್ ಆದ ಕಾರಣ, ನೀವು ಈ ಮಾಹಿತಿಯನ್ನು " +
                            "ರದ್ದುಪಡಿಸಲು ಸಾಧ್ಯವಾಗುವುದಿಲ್ಲ.");
                    a2.setButton(DialogInterface.BUTTON_POSITIVE, "ಸರಿ",
                            new DialogDismissListener2(15));
                    a2.show();
                    a2.setCanceledOnTouchOutside(false);
                } else {
                    // The first list collects crops that stay, photoList collects photos that
                    // stay, and dordeTorIdsList collects the SurveyCropIds being removed.
                    List<DordeTorMainCrop> list = new ArrayList<DordeTorMainCrop>();
                    List<DordeTorMainCropPhoto> photoList = new ArrayList<DordeTorMainCropPhoto>();
                    List<Integer> dordeTorIdsList = new ArrayList<Integer>();
                    // For a main crop, every saved crop sharing its MainSurveyCropId is removed,
                    // so the main crop and the crops grouped under it go together. Otherwise only
                    // the crop with the same SurveyCropId is removed.
                    if (dordeTorMainCrop.getIsThisMainCrop().equalsIgnoreCase("Y")) {
                        for (DordeTorMainCrop crop : (List<DordeTorMainCrop>) ci2.savedCropList) {
                            // Kept crops are reset to not collected and take the current
                            // cropPresentEarlier answer.
                            if (crop.getMainSurveyCropId() != dordeTorMainCrop.getMainSurveyCropId()) {
                                crop.setIsDataCollected("N");
                                crop.setIsCropPresentEarlier(ci2.cropPresentEarlier);
                                list.add(crop);
                            } else {
                                dordeTorIdsList.add(crop.getSurveyCropId());
                                // Each removed crop with type 2 and category 2 lowers
                                // mixedCropCount by one, and the warning is re-evaluated after
                                // every removed crop. For example, removing a group holding two
                                // such crops takes a count of 3 to 2 (hidden) and then to 1
                                // (shown).
                                if (crop.getCropType() == 2 && crop.getCropCategory() == 2)
                                    ci2.mixedCropCount--;
                                if (ci2.mixedCropCount == 1)
                                    ci2.alertMixedCropText.setVisibility(View.VISIBLE);
                                else
                                    ci2.alertMixedCropText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Same filtering as above, but matched on SurveyCropId, so only that one
                        // crop leaves the lists.
                        for (DordeTorMainCrop crop : (List<DordeTorMainCrop>) ci2.savedCropList) {
                            if (crop.getSurveyCropId() != dordeTorMainCrop.getSurveyCropId()) {
                                crop.setIsDataCollected("N");
                                crop.setIsCropPresentEarlier(ci2.cropPresentEarlier);
                                list.add(crop);
                            } else {
                                dordeTorIdsList.add(crop.getSurveyCropId());
                                if (crop.getCropType() == 2 && crop.getCropCategory() == 2)
                                    ci2.mixedCropCount--;
                                if (ci2.mixedCropCount == 1)
                                    ci2.alertMixedCropText.setVisibility(View.VISIBLE);
                                else
                                    ci2.alertMixedCropText.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Photos are kept only if their SurveyCropId is not among the removed ids;
                    // kept photos are marked not collected.
                    for (DordeTorMainCropPhoto photos : (List<DordeTorMainCropPhoto>) ci2.photoList) {
                        if (!dordeTorIdsList.contains(photos.getSurveyCropId())) {
                            photos.setIsDataCollected("N");
                            photoList.add(photos);
                        }
                    }

                    // Cleared and refilled in place, not reassigned, so other holders of these
                    // list references see the new contents. dordeTorCrops and savedCropList end
                    // up with the same crops.
                    ci2.dordeTorCrops.clear();
                    ci2.savedCropList.clear();
                    ci2.photoList.clear();
                    ci2.dordeTorCrops.addAll(list);
                    ci2.savedCropList.addAll(list);
                    ci2.photoList.addAll(photoList);
                    // The DAO's database object is cast to ResourceHolder; the SurveyCropIds whose
                    // photos must be deleted are gathered next.
                    ResourceHolder resourceHolder = (ResourceHolder) ci2.cropDao.database;
                    List<Integer> phots = new ArrayList<Integer>();
                    // For a main crop, at most one SurveyCropId is read from the rows matching its
                    // MainSurveyCropId, year and season. Any exception is printed and leaves phots
                    // empty, which skips the photo delete.
                    if (dordeTorMainCrop.getIsThisMainCrop().equalsIgnoreCase("Y")) {
                        String qry = "SELECT * FROM " + "Crop_Survey_MainCrop "
                                + " where MainSurveyCropId="
                                + dordeTorMainCrop.getMainSurveyCropId() + " and Year_Code="
                                + dordeTorMainCrop.getYear_Code() + " and Season_Code=" + dordeTorMainCrop.getSeason_Code();
                        Cursor c3 = null;
                        try {
                            resourceHolder.openDatabase();
                            c3 = resourceHolder.rawQuery2(qry, null);
                            if (c3.getCount() > 0) {
                                phots.add(c3.getInt(
                                        c3.getColumnIndexOrThrow(
                                                "SurveyCropId")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (c3 != null)
                                c3.close();
                        }

                    } else {
                        // For a crop that is not a main crop, its own SurveyCropId is the only
                        // photo id.
                        phots.add(dordeTorMainCrop.getSurveyCropId());
                    }
                    // The crop delete starts scoped to the crop's year and season; the id
                    // condition is appended further down, after the photo delete has run.
                    String qry = "delete from Crop_Survey_MainCrop where Year_Code="
                            + dordeTorMainCrop.getYear_Code() + " and  Season_Code="
                            + dordeTorMainCrop.getSeason_Code();
                    if (phots.size() > 0) {
                        // For example, ids 12 and 15 build "...in (12,15," here, and the steps
                        // below turn that into "...in (12,15)".
                        String photoIdsList = "delete from Crop_Survey_MainCrop_Photo where SurveyCropId in (";
                        for (int i1 = 0; i1 < phots.size(); i1++) {
                            photoIdsList += phots.get(i1) + ",";
                        }
                        // Strip the trailing comma before closing the id list.
                        photoIdsList = photoIdsList.substring(0, photoIdsList.length() - 1);
                        photoIdsList = photoIdsList + ")";
                        try {
                            // Any exception is only printed, so a failed photo delete does not
                            // stop the crop delete that follows.
                            resourceHolder.rawQuery2(photoIdsList, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Appends the same id rule used for the in-memory filter (MainSurveyCropId for
                    // a main crop, SurveyCropId otherwise), so the deleted rows match what left
                    // the lists.
                    if (dordeTorMainCrop.getIsThisMainCrop().equalsIgnoreCase("Y")) {
                        qry += " and MainSurveyCropId="
                                + dordeTorMainCrop.getMainSurveyCropId();
                    } else {
                        qry += " and SurveyCropId=" + dordeTorMainCrop.getSurveyCropId();
                    }
                    try {
                        // Only SQLException is caught here; any other runtime exception propagates
                        // out of onClick and the steps below do not run.
                        resourceHolder.rawQuery2(qry, null);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // When the survey head has a mobile survey id, it is copied onto the removed
                    // crop as both MobileSurveyId and MobileSurveyNo before the status update.
                    if (ci2.surveyHead.getMobileSurveyId() != null) {
                        dordeTorMainCrop.setMobileSurveyId(ci2.surveyHead.getMobileSurveyId());
                        dordeTorMainCrop.setMobileSurveyNo(ci2.surveyHead.getMobileSurveyId());
                    }

                    // Both branches end with the same updateDataCollected call marking the crop
                    // "N", "N". The centroid branch also parses the stored centroid coordinates,
                    // so a non-numeric centroid latitude or longitude throws NumberFormatException
                    // before that update.
                    if (ci2.centroidFlag.equalsIgnoreCase("Y")) {
                        DordeTorDao dao = ci2.cropDao;
                        double d1 = ci2.currentLocation.getLatitude();
                        double d2 = ci2.currentLocation.getLongitude();
                        double d = CollectCropInfo.distanceBetweenCoords(ci2.currentLocation.getLatitude(), ci2.currentLocation.getLongitude(), Double.parseDouble(ci2.centroidDetails.getLatitude()),
                                Double.parseDouble(ci2.centroidDetails.getLongitude()));
                        dao.updateDataCollected(dordeTorMainCrop, "N", "N");
                    } else {
                        DordeTorDao dao = ci2.cropDao;
                        double d = ci2.currentLocation.getLatitude();
                        double d1 = ci2.currentLocation.getLongitude();
                        dao.updateDataCollected(dordeTorMainCrop, "N", "N");
                    }
                    // The crop entry form is cleared only after the lists and the database reflect
                    // the removal.
                    ci2.resetCropForm();
                }
                break;
            }
            case 5: {
                // Each click executes a fresh DownloadTask in mode 0 on the listener's activity.
                DownloadClickListener l2 = (DownloadClickListener) target;
                new DownloadTask(l2.activity, 0).execute();
                break;
            }
            case 6: {
                // Returns the survey number download screen to its starting state. Spinners go
                // back to position 0 and the selection indexes to zero, the Aadhaar and consent
                // inputs are emptied, previews and capture or download buttons are hidden, consent
                // is unchecked and both status views turn white.
                DownloadSurveyNo ds = (DownloadSurveyNo) target;
                ds.aadhaarScanLayout.setVisibility(View.GONE);
                ds.reasonSpinner.setSelection(0);
                ds.exceptionSpinner.setSelection(0);
                ds.ownerNameSpinner.setSelection(0);
                ds.selectedIndex = 0;
                ds.selectedPosition = 0;
                ds.exceptionSpinner.setVisibility(View.GONE);
                ds.reasonSpinner.setVisibility(View.GONE);
                ds.aadhaarNoField.setText("");
                ds.aadhaarNameField.setText("");
                ds.fatherNameField.setText("");
                ds.addressField.setText("");
                ds.dobField.setText("");
                ds.genderField.setText("");
                ds.mobileField.setText("");
                ds.aadhaarPreview.setVisibility(View.GONE);
                ds.consentPreview.setVisibility(View.GONE);
                ds.imageView.setVisibility(View.GONE);
                ds.captureAadhaarButton.setVisibility(View.GONE);
                ds.captureConsentButton.setVisibility(View.GONE);
                ds.downloadButton.setVisibility(View.GONE);
                ds.consentCheckBox.setChecked(false);
                ds.aadhaarStatusView.setBackgroundColor(android.graphics.Color.WHITE);
                ds.consentStatusView.setBackgroundColor(android.graphics.Color.WHITE);
                // pendingImageUri is static, so clearing it applies across every DownloadSurveyNo
                // instance, not just this one.
                DownloadSurveyNo.pendingImageUri = null;
                break;
            }
            case 7: {
                // Goes back to the year and season screen with CLEAR_TOP, carrying the
                // EKYCActivity's year and season codes.
                Intent intent = new Intent(((EKYCActivity) target),
                        YearSeason.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Year_Code", ((EKYCActivity) target).yearCode);
                intent.putExtra("Season_Code",
                        ((EKYCActivity) target).seasonCode);
                ((EKYCActivity) target).startActivity(intent);
                break;
            }
            case 8: {
                // Same navigation as kind 7, but the activity is reached through the UploadTask's
                // target, which must be an EKYCActivity.
                UploadTask task = (UploadTask) target;
                Intent intent = new Intent(
                        (EKYCActivity) task.target, YearSeason.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Year_Code",
                        ((EKYCActivity) task.target).yearCode);
                intent.putExtra("Season_Code",
                        ((EKYCActivity) task.target).seasonCode);
                ((EKYCActivity) task.target).startActivity(intent);
                break;
            }
            case 9: {
                // ACTION_DIAL only opens the dialer with the trimmed telephone text filled in and
                // does not place the call. The target's b field must be a
                // FarmerLandSurveyNosActivity.
                Intent callIntent = new Intent(
                        Intent.ACTION_DIAL);
                callIntent.setData(Uri
                        .parse("tel:"
                                + ((FarmerLandSurveyNosActivity) ((com.google.android.material.datepicker.l_2) target).b).telephoneText
                                .getText().toString().trim()));
                ((FarmerLandSurveyNosActivity) ((com.google.android.material.datepicker.l_2) target).b).startActivity(callIntent);
                break;
            }
            case 10: {
                // Target must be the Home activity; a new UploadTask is executed for it on every
                // click.
                new UploadTask((Home) target).execute();
                break;
            }
            case 11: {
                // Starts DownloadTask2 in mode 1 on the activity held by the LoginTask2 target.
                LoginTask2 task2 = (LoginTask2) target;
                DownloadTask2 task5 = new DownloadTask2(task2.activity, 1);
                task5.execute();
                break;
            }
            case 12: {
                DeleteCropConfirmListener listener3 = (DeleteCropConfirmListener) target;
                NextSeasonActivity a3 = listener3.NextSeasonActivity22;
                // The next-season crop is looked up by parsing the row's text as an integer key
                // into cropMap; as in case 4, non-numeric text or an absent key throws.
                Crop_Survey_Farmer_NextSeaon_Crop crop2 = (Crop_Survey_Farmer_NextSeaon_Crop) a3.cropMap.get(Integer.parseInt(listener3.cropNameteleg.getText().toString()));
                // Uploaded crops (IsUploaded "Y") are left untouched and no dialog is shown; a
                // null flag counts as not uploaded.
                if (crop2.getIsUploaded() == null || !crop2.getIsUploaded().equalsIgnoreCase("Y")) {
                    List<Crop_Survey_Farmer_NextSeaon_Crop> temp = new ArrayList<Crop_Survey_Farmer_NextSeaon_Crop>();
                    List<Integer> dordeTorIdsList = new ArrayList<Integer>();
                    // Every crop in the listener's list sharing the selected MainSurveyCropId is
                    // dropped; kept crops are marked not collected and replace the activity's
                    // crops contents in place.
                    for (Crop_Survey_Farmer_NextSeaon_Crop crop : (List<Crop_Survey_Farmer_NextSeaon_Crop>) listener3.cropList) {
                        if (crop.getMainSurveyCropId() != crop2.getMainSurveyCropId()) {
                            crop.setIsDataCollected("N");
                            temp.add(crop);
                        } else {
                            dordeTorIdsList.add(crop.getSurveyCropId());
                        }
                    }
                    a3.crops.clear();
                    a3.crops.addAll(temp);
                    ResourceHolder resourceHolder = (ResourceHolder) a3.dataHelper.database;
                    List<Integer> phots = new ArrayList<Integer>();
                    String qry = "SELECT * FROM Crop_Survey_Farmer_NextSeaon_Crop where MainSurveyCropId="
                            + crop2.getMainSurveyCropId();
                    Cursor c3 = null;
                    try {
                        resourceHolder.openDatabase();
                        c3 = resourceHolder.rawQuery2(qry, null);
                        if (c3.getCount() > 0) {
                            phots.add(c3.getInt(
                                    c3.getColumnIndexOrThrow(
                                            "SurveyCropId")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (c3 != null)
                            c3.close();
                    }

                    // Deletes every stored next-season row with the selected MainSurveyCropId,
                    // matching the in-memory filter above.
                    qry = "delete from Crop_Survey_Farmer_NextSeaon_Crop where MainSurveyCropId="
                            + crop2.getMainSurveyCropId();

                    try {
                        resourceHolder.rawQuery2(qry, null);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    // The table is redrawn from the updated crops list only after the database
                    // delete has been attempted.
                    NextSeasonActivity.populateTable(a3, a3.crops);
                    if (a3.surveyHead.getMobileSurveyId() != null) {
                        crop2.setMobileSurveyId(a3.surveyHead.getMobileSurveyId());
                        crop2.setMobileSurveyNo(a3.surveyHead.getMobileSurveyId());
                    }
                }
                break;
            }
            case 13: {
                // Clears the crops list and hides the report, the table and the add and save
                // buttons, leaving the back button visible; nothing is deleted from the database
                // here.
                NextSeasonActivity activity = ((NextSeasonClickListener) target).activity;
                activity.backButton.setVisibility(View.VISIBLE);
                activity.crops.clear();
                activity.reportLayout.setVisibility(View.GONE);
                activity.reportTable.setVisibility(View.GONE);
                activity.addButton.setVisibility(View.GONE);
                activity.saveButton.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            }
            case 14: {
                PhotosNotAvailableReport step = (PhotosNotAvailableReport) target;
                DordeTorDao dao = step.databaseHelper;
                List<Crop_Survey_Head> list = step.currentStatusArrayList;
                ResourceHolder wmbrDb = (ResourceHolder) dao.database;
                // For each listed survey head, rows with the same district, taluk, hobli, village,
                // land, owner and main owner numbers are deleted from the head, owner, main crop,
                // photo, photo validation and photo angle tables.
                for (int a = 0; a < list.size(); a++) {
                    String qry = " delete from Crop_Survey_Head"
                            + " where District_Code="
                            + list.get(a).getDistrictCode() + " and Taluk_Code="
                            + list.get(a).getTalukCode() + "  and Hobli_Code="
                            + list.get(a).getHobliCode() + " and Village_Code="
                            + list.get(a).getVillageCode() + " and Land_Code="
                            + list.get(a).getLandCode()
                            + " and OwnerNo="
                            + list.get(a).getOwnerNo()
                            + " and  MainOwnerNo="
                            + list.get(a).getMainOwnerNo()
                            + " ";
                    String qry1 = "delete from Crop_Survey_Owners"
                            + " where District_Code="
                            + list.get(a).getDistrictCode() + " and Taluk_Code="
                            + list.get(a).getTalukCode() + " and Hobli_Code="
                            + list.get(a).getHobliCode()
                            + " and Village_Code="
                            + list.get(a).getVillageCode() + " and Land_Code="
                            + list.get(a).getLandCode()
                            + " and OwnerNo="
                            + list.get(a).getOwnerNo()
                            + " and MainOwnerNo=" + list.get(a).getMainOwnerNo();

                    String qry2 = "delete from Crop_Survey_MainCrop"
                            + " where District_Code="
                            + list.get(a).getDistrictCode() + " and Taluk_Code="
                            + list.get(a).getTalukCode()
                            + " and Hobli_Code="
                            + list.get(a).getHobliCode()
                            + " and Village_Code="
                            + list.get(a).getVillageCode()
                            + "  and Land_Code="
                            + list.get(a).getLandCode()
                            + " and OwnerNo="
                            + list.get(a).getOwnerNo()
                            + " and MainOwnerNo="
                            + list.get(a).getMainOwnerNo();

                    String qry3 = " delete from Crop_Survey_MainCrop_Photo"
                            + " where District_Code="
                            + list.get(a).getDistrictCode() + " and Taluk_Code="
                            + list.get(a).getTalukCode() + "  and Hobli_Code="
                            + list.get(a).getHobliCode()
                            + " and Village_Code="
                            + list.get(a).getVillageCode() + "  and Land_Code="
                            + list.get(a).getLandCode()
                            + " and OwnerNo="
                            + list.get(a).getOwnerNo()
                            + " and  MainOwnerNo="
                            + list.get(a).getMainOwnerNo();

                    String qry4 = " delete from fake_photo_validation_details"
                            + " where District_Code="
                            + list.get(a).getDistrictCode() + " and Taluk_Code="
                            + list.get(a).getTalukCode() + "  and Hobli_Code="
                            + list.get(a).getHobliCode()
                            + " and Village_Code="
                            + list.get(a).getVillageCode() + "  and Land_Code="
                            + list.get(a).getLandCode()
                            + " and OwnerNo="
                            + list.get(a).getOwnerNo()
                            + " and  MainOwnerNo="
                            + list.get(a).getMainOwnerNo();

                    String qry5 = " delete from Crop_Survey_MainCrop_Photo_Angle"
                            + " where District_Code="
                            + list.get(a).getDistrictCode() + " and Taluk_Code="
                            + list.get(a).getTalukCode() + "  and Hobli_code="
                            + list.get(a).getHobliCode()
                            + " and Village_Code="
                            + list.get(a).getVillageCode() + "  and Land_Code="
                            + list.get(a).getLandCode()
                            + " and OwnerNo="
                            + list.get(a).getOwnerNo()
                            + " and  MainOwnerNo="
                            + list.get(a).getMainOwnerNo();
                    // The six deletes for one head share a single try, so an SQLException skips
                    // the remaining deletes for that head only; the loop then moves on to the next
                    // head.
                    try {
                        wmbrDb.rawQuery2(qry, null);
                        wmbrDb.rawQuery2(qry1, null);
                        wmbrDb.rawQuery2(qry2, null);
                        wmbrDb.rawQuery2(qry3, null);
                        wmbrDb.rawQuery2(qry4, null);
                        wmbrDb.rawQuery2(qry5, null);

                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after the loop; with an empty list the loop is skipped and only the list
                // clearing and hiding happen.
                step.currentStatusArrayList.clear();
                step.activity_report.setVisibility(View.GONE);
                step.resetButton.setVisibility(View.GONE);
                break;
            }
            default: {
                // Any kind not listed above treats target as a YearSeasonClickListener2 and opens
                // the dialer with the telephone text of its year and season screen.
                Intent callIntent1 = new Intent(
                        Intent.ACTION_DIAL);
                callIntent1.setData(Uri
                        .parse("tel:"
                                + ((YearSeasonClickListener2) target).yearSeason.telephoneText
                                .getText().toString().trim()));
                ((YearSeasonClickListener2) target).yearSeason.startActivity(callIntent1);
                break;
            }
        }
    }
}

/*
 * Handles a tap on a survey card. It marks the row as selected and checks that survey master data
 * has been downloaded. It then checks whether crop data is already recorded for this exact owner
 * and plot in the current year and season, and only if not does it fill the activity's survey head
 * and open OwnerDetails. The activity is reached by casting the adapter's activityHolder database
 * object, and its dataStore supplies the ResourceHolder used for both queries. Every path ends
 * with notifyDataSetChanged, so the highlight in SurveyNoAdapter.onBindViewHolder moves to the
 * tapped row.
 */
package dordetor.landsurvey;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;

// Card click: opens the owner details for the selected survey number
public final class OwnerDetailsClickListener implements View.OnClickListener {
    public final SurveyNoAdapter adapter;
    public final int position;

    public OwnerDetailsClickListener(SurveyNoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SurveyNoAdapter adapter = this.adapter;
        // Written before any check, so the tapped card is highlighted even when an alert stops
        // navigation.
        adapter.selectedPosition = position;
        DordeTorDao holder = adapter.activityHolder;
        CropFarmerLandDetails listItem = (CropFarmerLandDetails) adapter.surveyList.get(position);
        FarmerLandSurveyNosActivity activity = (FarmerLandSurveyNosActivity) holder.database;
        String dataCollectedString = null;
        long checkSurveyNoDownload = 0L;

        // just checking if download has happened or not
        DordeTorDao dordeTorDao = activity.dataStore;
        ResourceHolder databaseHolder = (ResourceHolder) dordeTorDao.database;
        databaseHolder.openDatabase();
        Cursor surveyDownloadCursor = databaseHolder.rawQuery2("Select * from Crop_SurveyNo_Download_Main", null);
        String selectHeadQuery;
        try {
            // Any row at all in the download table counts as downloaded; an exception while
            // counting leaves the flag at 0, which leads to the alert branch.
            checkSurveyNoDownload = surveyDownloadCursor.getCount() > 0 ? 1L : 0L;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (surveyDownloadCursor != null) {
                surveyDownloadCursor.close();
            }
        }

        // checking if the survey number is downloaded
        if (checkSurveyNoDownload == 0L) {
            // No navigation happens on this branch; only an alert is shown.
            activity.showAlert(" ಮತ್ತೊಮ್ಮೆ ಮಾಸ್ಟರ್ ವಿವರ ಡೌನ್ಲೋಡ್ ಮಾಡಿ.");
        } else {
            // yearCode and seasonCode come from the activity here, while the adapter uses its own
            // fields of the same names for the identical query at bind time.
            int seasonCode = activity.yearCode;
            int subSeasonCode = activity.seasonCode;

            // will have to check survey head data, has to be empty
            DordeTorDao dordeTorDao1 = activity.dataStore;
            CropFarmerLandDetails item = listItem;
            dordeTorDao1.getClass();
            StringBuilder queryBuilder = new StringBuilder();
            // Numeric codes are appended into the SQL text, while survey number, surnoc and hissa
            // go in as bound arguments in that order, matching headArgs below. The isDataCollected
            // = 'Y' filter means any row found carries Y.
            queryBuilder.append("select * from Crop_Survey_Head where District_code=")
                    .append(item.getDIST_BH_code())
                    .append("  and Taluk_code = ")
                    .append(item.getTALUK_BH_code())
                    .append(" and Hobli_code= ")
                    .append(item.getHobli_BH_code())
                    .append("  and Village_code = ")
                    .append(item.getVILLAGE_BH_code())
                    .append(" and Year_Code= ")
                    .append(seasonCode)
                    .append(" and  Season_Code = ")
                    .append(subSeasonCode)
                    .append(" and OwnerNo = ")
                    .append(item.getOwnerNo())
                    .append("  and Land_Code = ")
                    .append(item.getLandCode())
                    .append(" and SurveyNo = ?")
                    .append("  and Surnoc= ?")
                    .append(" and Hissa_No= ?")
                    .append("  and isDataCollected = 'Y' ");

            selectHeadQuery = queryBuilder.toString();
            String[] headArgs = new String[]{
                    String.valueOf(item.getSurveyno()),
                    String.valueOf(item.getSurnoc()),
                    String.valueOf(item.getHissano())
            };

            Cursor headCursor = null;
            try {
                headCursor = ((ResourceHolder) dordeTorDao1.database).rawQuery2(selectHeadQuery, headArgs);
                int count = headCursor.getCount();
                if (count > 0) {
                    // Reads the flag from the cursor's current row; if this throws, the catch
                    // leaves dataCollectedString null, the same result as finding no row.
                    dataCollectedString = headCursor.getString(headCursor.getColumnIndexOrThrow("isDataCollected"));

                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                if (headCursor != null) {
                    headCursor.close();
                }
            }
            // The flag is stored on the activity in selectedFarmerId and then read back from there
            // in the checks below.
            activity.selectedFarmerId = dataCollectedString;

            // Because the query only matches Y rows, the flag is either null, which leads to
            // navigation, or Y, which shows an alert and stops. For example, a plot already
            // recorded this season gives Y, and the OwnerDetails screen is not opened.
            if (dataCollectedString != null && !dataCollectedString.isEmpty() && !activity.selectedFarmerId.equalsIgnoreCase("null")) {
                if (activity.selectedFarmerId.equalsIgnoreCase("Y")) {
                    activity.showAlert("ಈ ಮಾಲೀಕರಿಗೆ ಈಗಾಗಲೇ ಬೆಳೆ ವಿವರ ದಾಖಲಿಸಲಾಗಿದೆ.");
                }
            } else {
                //setting the headers values, before the next activity
                activity.surveyHead.setDistrictCode(listItem.getDIST_BH_code());
                activity.surveyHead.setTalukCode(listItem.getTALUK_BH_code());
                activity.surveyHead.setHobliCode(listItem.getHobli_BH_code());
                activity.surveyHead.setVillageCode(listItem.getVILLAGE_BH_code());
                activity.surveyHead.setLandCode(listItem.getLandCode());
                activity.surveyHead.setOwnerNo(listItem.getOwnerNo());
                activity.surveyHead.setMainOwnerNo(listItem.getMainOwnerNo());
                activity.surveyHead.setSurveyNo(listItem.getSurveyno());
                activity.surveyHead.setSurnoc(listItem.getSurnoc());
                activity.surveyHead.setHissaNo(listItem.getHissano());
                activity.surveyHead.setExtAcre(listItem.getExt_acre());
                activity.surveyHead.setExtGunta(listItem.getExt_gunta());
                activity.surveyHead.setExtFGunta(listItem.getExt_fgunta());
                activity.surveyHead.setOwner_Name(listItem.getOwnerName());
                activity.surveyHead.setAadhHash(listItem.getAadharHash());
                activity.surveyHead.setFarmobile(listItem.getMobile());
                activity.surveyHead.setFID(listItem.getFarmerRegNo());
                activity.surveyHead.setFarmName(listItem.getName());

                // Every head field has just been copied from the list item, so this branch turns
                // on whether the item's survey number is non-null.
                if (activity.surveyHead != null && activity.surveyHead.getSurveyNo() != null) {
                    // OwnerDetails receives the user, year, season, app user and the filled survey
                    // head as extras.
                    Intent intent = new Intent(activity.getApplicationContext(), OwnerDetails.class);
                    intent.putExtra("User_Name", activity.loggedUserId);
                    intent.putExtra("Year_Code", activity.yearCode);
                    intent.putExtra("Season_Code", activity.seasonCode);
                    intent.putExtra("appUserDetail", activity.appUser);
                    intent.putExtra("cropHeadfar", activity.surveyHead);
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                } else {
                    activity.showAlert("ಬೆಳೆ ಸಮೀಕ್ಷೆ ಆರಂಭಿಸಲು ಸರ್ವೆ ನಂಬರನ್ನು ಆಯ್ಕೆ ಮಾಡಿ");
                }
            }
        }
        // Rebinds the visible rows so the highlight follows selectedPosition; each rebind reruns
        // the adapter's queries for that card.
        adapter.notifyDataSetChanged();
    }

}

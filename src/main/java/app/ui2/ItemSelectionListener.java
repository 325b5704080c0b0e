/*
 * Handles spinner selections for several screens and decides from `kind` which screen `target` is,
 * casting it to that type. Kind 0 re-enables list-selection display on a popup. Kind 1 loads the
 * chosen farmer's lands and registration number and shows or hides that screen's layouts. Kind 2
 * maps a season name to a numeric code. Kinds 3, 4 and the default case share one flow: they split
 * a "district-taluk-hobli-village" selection, resolve each code through the DAO in that order,
 * look up the village row, store the codes on the screen and call `getUserType`.
 */
package app.ui2;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.NextSeasonActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.PhotosNotAvailableReport;
import com.dordalix.farmer23_24.dordetor.appActivities.ReportDataNotCollected;
import com.dordalix.farmer23_24.dordetor.appActivities.ReportPendingForUpload;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;

import java.util.ArrayList;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    // Selects which screen's spinner this listener serves
    public final int kind;
    /**
     * Cast to a concrete screen type chosen by `kind`, so the pair passed to the constructor must
     * match or `onItemSelected` throws `ClassCastException`.
     */
    public final Object target;

    public ItemSelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Reads the spinner's current selected item rather than `position` in every case except 0, so
     * the text shown in the spinner drives the result.
     */
    @Override
    public void onItemSelected(AdapterView adapterView, View selectedItemView, int position, long id) {
        switch (this.kind) {
            case 0:
                // -1 is `AdapterView.INVALID_POSITION`, for which nothing is changed.
                if (position != -1) {
                    PopupListWindow popup = (PopupListWindow) this.target;
                    // `dropDownList` can be null, and the check avoids a `NullPointerException` in
                    // that state.
                    if (popup.dropDownList !=null){
                        popup.dropDownList.setListSelectionHidden(false);
                    }
                }
                break;
            case 1:
                FarmerLandSurveyNosActivity activity = (FarmerLandSurveyNosActivity) this.target;
                DordeTorDao cropDao = activity.dataStore;
                String farmerName = activity.farmerSpinner.getSelectedItem().toString();
                // Selecting this fixed string hides all five farmer sections and clears the ID
                // text, so nothing from a previously chosen farmer stays visible.
                if (farmerName.equals("ರೈತರ ಹೆಸರನ್ನು ಆಯ್ಕೆ ಮಾಡಿ")) {
                    activity.farmLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.mapLayout.setVisibility(View.GONE);
                    activity.nextBackLayout.setVisibility(View.GONE);
                    activity.farmerIdLayout.setVisibility(View.GONE);
                    activity.farmerIdText.setText("");
                } else {
                    // Starts from a fresh empty list, and the size check below reads whatever
                    // `loadFarmerLands` leaves in it.
                    activity.farmerLands = new ArrayList<>();
                    activity.farmerLands.clear();
                    activity.loadFarmerLands();
                    String farmerRegNo = null;
                    try {
                        // The farmer name is bound as a query argument, and only the `FarmerRegNo`
                        // column is read when at least one row matches.
                        try (Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2("select FarmerRegNo from CropFarmerLandDetails where Name=? ", new String[]{farmerName})) {
                            if (cursor.getCount() > 0) {
                                farmerRegNo = cursor.getString(cursor.getColumnIndexOrThrow("FarmerRegNo"));
                            }
                        }
                    } catch (Exception exception) {
                        // Query failures are printed and swallowed, leaving `farmerRegNo` null so
                        // the ID row is not shown.
                        exception.printStackTrace();
                    }
                    activity.selectedFarmer = cropDao.getLandDetailsByName(farmerName);
                    // The literal text "null" stored in the column is treated the same as a
                    // missing value.
                    if (farmerRegNo != null && !farmerRegNo.isEmpty() && !farmerRegNo.equals("null")) {
                        activity.farmerIdLayout.setVisibility(View.VISIBLE);
                        activity.farmerIdText.setText(farmerRegNo);
                    }
                    // With at least one land, the map and next/back layouts become visible while
                    // the farm layout and recycler stay hidden.
                    if (activity.farmerLands != null && activity.farmerLands.size() > 0) {
                        for (int i = 0; i < activity.farmerLands.size(); i++) {
                            activity.farmLayout.setVisibility(View.GONE);
                            activity.recyclerView.setVisibility(View.GONE);
                            activity.mapLayout.setVisibility(View.VISIBLE);
                            activity.nextBackLayout.setVisibility(View.VISIBLE);
                            activity.setupFarmerList(activity.farmerLands);
                        }
                    } else {
                        // With no lands, all four sections are hidden and the adapter is refreshed
                        // so its list redraws.
                        activity.farmLayout.setVisibility(View.GONE);
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.mapLayout.setVisibility(View.GONE);
                        activity.nextBackLayout.setVisibility(View.GONE);
                        activity.farmerAdapter.notifyDataSetChanged();
                    }
                }
                return;
            case 2:
                NextSeasonActivity seasonActivity = (NextSeasonActivity) this.target;
                String str = seasonActivity.seasonSpinner.getSelectedItem().toString();
                // Matching this string resets the spinner to index 0 and clears `labelText`, while
                // `pendingCode` keeps its previous value.
                if (str.equals("-ಋತು ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    seasonActivity.seasonSpinner.setSelection(0);
                    seasonActivity.labelText = "";
                } else {
                    // The three season strings map to codes 1, 2 and 3 in the order tested, and
                    // any other text leaves `pendingCode` and `labelText` unchanged.
                    if (str.equals("ಮುಂಗಾರು")) {
                        seasonActivity.pendingCode = 1;
                        seasonActivity.labelText = str;
                        return;
                    } else if (str.equals("ಹಿಂಗಾರು")) {
                        seasonActivity.pendingCode = 2;
                        seasonActivity.labelText = str;
                        return;
                    } else if (str.equals("ಬೇಸಿಗೆ")) {
                        seasonActivity.pendingCode = 3;
                        seasonActivity.labelText = str;
                    }
                }
                return;
                case 3:
                    PhotosNotAvailableReport report = (PhotosNotAvailableReport) this.target;
                    String villagenamespinner = report.spinnervillagename.getSelectedItem().toString();
                    if (!villagenamespinner.equals("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        // The text must hold at least four '-'-separated parts, or indexing throws
                        // `ArrayIndexOutOfBoundsException`. For example, "A-B-C-D" gives district
                        // A, taluk B, hobli C and village D, and a name that itself contains '-'
                        // shifts the later parts.
                        String[] splitresult = villagenamespinner.split("-");
                        String dis = splitresult[0];
                        String tal = splitresult[1];
                        String hobli = splitresult[2];
                        String vill = splitresult[3];
                        // The order matters: the taluk lookup needs the district code, and the
                        // hobli lookup needs both of them.
                        report.reservedCounterU = report.databaseHelper.getDistrictCodeByName(dis);

                        report.reservedCounterV = report.databaseHelper.findTalukCode(report.reservedCounterU, tal);

                        report.reservedCounterW = report.databaseHelper.getHobliCode(hobli, report.reservedCounterV, report.reservedCounterU);

                        DordeTorDao dao = report.databaseHelper;
                        int District = report.reservedCounterU;
                        int Taluk = report.reservedCounterV;
                        int Hobli = report.reservedCounterW;
                        Village_Master village = new Village_Master();
                            try {
                                // The village name is bound as a parameter while the three integer
                                // codes are concatenated into the SQL text.
                                String villageQuery = "select * from Village_Master where Village_name_kn = ?" + " and  District_code=" + District + " and Taluk_code=" + Taluk + " and Hobli_code=" + Hobli;
                                try (android.database.Cursor query = ((ResourceHolder) dao.database).rawQuery2(villageQuery, new String[]{vill})) {
                                    if (query.getCount() > 0) {
                                        village.setDistrictCode(query.getInt(query.getColumnIndexOrThrow("District_code")));
                                        village.setTalukCode(query.getInt(query.getColumnIndexOrThrow("Taluk_code")));
                                        village.setHobliCode(query.getInt(query.getColumnIndexOrThrow("Hobli_code")));
                                        village.setVillageCode(query.getInt(query.getColumnIndexOrThrow("Village_code")));
                                        village.setIsSpatialDataDownloaded(query.getString(query.getColumnIndexOrThrow("isSpatialDataDownloaded")));
                                    }
                                }
                            } catch (Exception e2) {
                                // On failure, or when no row matches, `village` keeps the values
                                // of a freshly constructed `Village_Master`.
                                e2.printStackTrace();
                            }
                        report.villagePosition = village.getVillageCode();

                        // The arguments go in the order village, district, hobli, taluk, which
                        // differs from the order the codes were resolved in.
                        report.databaseHelper.getUserType(report.villagePosition, report.reservedCounterU, report.reservedCounterW, report.reservedCounterV);

                    } else {
                        // Picking this fixed string hides the report layout and the reset button
                        // instead of querying.
                        report.activity_report.setVisibility(View.GONE);
                        report.resetButton.setVisibility(View.GONE);
                    }

                    break;
                case 4:
                    ReportDataNotCollected dataReport = (ReportDataNotCollected) this.target;
                    // The raw spinner text is kept in `surveyFilter` as well as being parsed
                    // below.
                    dataReport.surveyFilter = dataReport.villageSpinner.getSelectedItem().toString();
                    if (!dataReport.surveyFilter.equals("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        String[] splitresult = dataReport.surveyFilter.split("-");
                        String dis = splitresult[0];
                        String tal = splitresult[1];
                        String hobli = splitresult[2];
                        String vill = splitresult[3];

                        // Same district, taluk, hobli resolution order as kind 3, where each code
                        // depends on the earlier ones.
                        dataReport.districtPosition = dataReport.dbHelper.getDistrictCodeByName(dis);

                        dataReport.talukPosition = dataReport.dbHelper.findTalukCode(dataReport.districtPosition, tal);

                        dataReport.hobliPosition = dataReport.dbHelper.getHobliCode(hobli, dataReport.talukPosition, dataReport.districtPosition);


                            DordeTorDao dao = dataReport.dbHelper;
                            int District = dataReport.districtPosition;
                            int Taluk = dataReport.talukPosition;
                            int Hobli = dataReport.hobliPosition;
                            Village_Master village2 = new Village_Master();
                            try {
                                // Same village lookup as kind 3, again with the codes concatenated
                                // and the name bound.
                                String villageQuery = "select * from Village_Master where Village_name_kn = ?" + "  and District_code=" + District + " and Taluk_code=" + Taluk + "  and Hobli_code=" + Hobli;
                                try (android.database.Cursor query2 = ((ResourceHolder) dao.database).rawQuery2(villageQuery, new String[]{vill})) {
                                    if (query2.getCount() > 0) {
                                        village2.setDistrictCode(query2.getInt(query2.getColumnIndexOrThrow("District_code")));
                                        village2.setTalukCode(query2.getInt(query2.getColumnIndexOrThrow("Taluk_code")));
                                        village2.setHobliCode(query2.getInt(query2.getColumnIndexOrThrow("Hobli_code")));
                                        village2.setVillageCode(query2.getInt(query2.getColumnIndexOrThrow("Village_code")));
                                        village2.setIsSpatialDataDownloaded(query2.getString(query2.getColumnIndexOrThrow("isSpatialDataDownloaded")));
                                    }
                                }
                            } catch (Exception e3) {
                                // A swallowed failure leaves `village2` at its constructed state,
                                // and that state's village code is what gets stored.
                                e3.printStackTrace();
                            }

                            // The resolved village code is stored in `selectedIndex` before it is
                            // passed on.
                            dataReport.selectedIndex = village2.getVillageCode();

                            // Passes village, district, hobli, taluk, matching the argument order
                            // used in kind 3.
                            dataReport.dbHelper.getUserType(dataReport.selectedIndex, dataReport.districtPosition, dataReport.hobliPosition, dataReport.talukPosition);

                        } else {
                            // This screen only hides its report list for the fixed string, unlike
                            // kind 3, which also hides a button.
                            dataReport.reportListLayout.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        // Runs for every `kind` other than 0 to 4, so `target` must then be a
                        // `ReportPendingForUpload`.
                        ReportPendingForUpload activity1 = (ReportPendingForUpload) this.target;

                        DordeTorDao dao = activity1.dordeTorDao;
                        String vlage = activity1.spinnerVillageName.getSelectedItem().toString();
                        // An empty selection skips the lookups and calls `populateTable(null)`.
                        if (!vlage.equals("")) {
                            String[] parts = vlage.split("-");
                            String distict = parts[0];
                            String talk = parts[1];
                            String hob = parts[2];
                            String villges = parts[3];
                            // The local named `taluk` holds the district code, which is then
                            // passed as the district argument to the taluk and hobli lookups.
                            int taluk = dao.getDistrictCodeByName(distict);
                            activity1.districtCode = taluk;
                            int han = dao.findTalukCode(taluk, talk);
                            int hb = dao.getHobliCode(hob, han, taluk);
                            activity1.talukCode = han;
                            activity1.hobliCode = hb;
                            int dst = activity1.districtCode;
                            int Taluk = activity1.talukCode;
                            int Hobli = activity1.hobliCode;
                            Village_Master village1 = new Village_Master();



                                    try {
                                        // Same village query as the other report cases, with the
                                        // village name bound as the only argument.
                                        String villageQuery = "select * from Village_Master where Village_name_kn = ?" + "  and District_code=" + dst + " and Taluk_code=" + Taluk + " and Hobli_code=" + Hobli + " ";
                                        try (Cursor query1 = ((ResourceHolder) dao.database).rawQuery2(villageQuery, new String[]{villges})) {
                                            if (query1.getCount() > 0) {
                                                village1.setDistrictCode(query1.getInt(query1.getColumnIndexOrThrow("District_code")));
                                                village1.setTalukCode(query1.getInt(query1.getColumnIndexOrThrow("Taluk_code")));
                                                village1.setHobliCode(query1.getInt(query1.getColumnIndexOrThrow("Hobli_code")));
                                                village1.setVillageCode(query1.getInt(query1.getColumnIndexOrThrow("Village_code")));
                                                village1.setIsSpatialDataDownloaded(query1.getString(query1.getColumnIndexOrThrow("isSpatialDataDownloaded")));
                                            }
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }


                            int villagecode = village1.getVillageCode();


                            // The village code passed here comes from `village1`, which is left at
                            // its constructed state when the query fails or matches no row.
                            dao.getUserType(villagecode, activity1.districtCode, activity1.hobliCode, activity1.talukCode);

                        }else {
                            activity1.populateTable(null);
                        }

                        break;
                }

    }

    /**
     * Every case, including 5 and any unlisted `kind`, returns without acting, so clearing the
     * selection leaves screen state untouched.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
        }
    }
}

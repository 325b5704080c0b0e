/*
 * Drives a cascading area picker on DownloadActivity. Selecting a district fills the taluk
 * spinner, a taluk fills the hobli spinner, a hobli fills the village spinner, and a village only
 * resolves its code. Each level turns the chosen name into a code through DordeTorDao and stores
 * it on the activity for the next level's query. It then lists the distinct child names that have
 * rows in Crop_SurveyNo_Download_Main. Choosing the placeholder entry instead empties the child
 * spinner. The kind given at construction selects the level: 0 district, 1 taluk, 2 hobli,
 * anything else village.
 */
package app.dordetor.listeners;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.db.ResourceHolder;
import app.dordetor.db.DordeTorDao;

import com.dordalix.farmer23_24.dordetor.appActivities.DownloadActivity;

import java.util.ArrayList;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final DownloadActivity activity;

    public SpinnerSelectionListener(DownloadActivity dh, int to) {
        this.kind = to;
        this.activity = dh;
    }


    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (kind) {
            case 0: {
                DownloadActivity result = activity;
                DordeTorDao morestuff = result.database;

                String selectedDistrict = result.districtSpinner.getSelectedItem().toString();
                // The placeholder text is the district prompt; any other item is taken as a real
                // district name.
                if (!selectedDistrict.equals("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    // districtCode must be set before the query below and before the taluk, hobli
                    // and village steps, which all read it from the activity.
                    result.districtCode = morestuff.getDistrictCodeByNameKn(selectedDistrict);
                    // The code is concatenated into the SQL: for a code of 5 the query ends with
                    // tm.District_Code=5. The inner join keeps only taluks that have rows in
                    // Crop_SurveyNo_Download_Main, and distinct removes the repeats that several
                    // such rows would give.
                    String query = "select distinct tm.Taluk_Name_kn as Taluk_Name_kn from Taluk_Master as tm  inner join Crop_SurveyNo_Download_Main as cmd on tm.District_Code=cmd.District_Code  and tm.Taluk_Code=cmd.Taluk_Code where tm.District_Code="
                            + result.districtCode;
                    ArrayList<String> talukNames = null;
                    try {
                        // rawQuery2 is reached by casting the DAO's database to ResourceHolder. A
                        // failure anywhere in the read is printed and leaves talukNames null.
                        Cursor cursor = ((ResourceHolder) morestuff.database).rawQuery2(query, null);
                        // With zero rows talukNames stays null, so the taluk spinner keeps its
                        // previous list and adapter.
                        if (cursor.getCount() > 0) {
                            ArrayList<String> names = new ArrayList<>();
                            while (!cursor.isAfterLast()) {
                                names.add(cursor.getString(cursor.getColumnIndexOrThrow("Taluk_Name_kn")));
                                cursor.moveToNext();
                            }
                            // The list is published only after the whole cursor has been read, so
                            // an exception partway through never yields a partial list.
                            talukNames = names;
                        }
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (talukNames != null) {
                        // The existing list object is refilled rather than replaced, then wrapped
                        // in a new adapter that is set on the spinner.
                        result.talukNames.clear();
                        result.talukNames.addAll(talukNames);
                        result.talukAdapter = new ArrayAdapter<String>(result, android.R.layout.simple_spinner_item, result.talukNames);
                        result.talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        result.talukSpinner.setAdapter(result.talukAdapter);
                    }

                } else {
                    // The taluk spinner is then handed a new empty list and adapter, so no taluk
                    // can be chosen until a district is picked again.
                    int spinnerPosition1 = result.talukAdapter.getPosition("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-");
                    result.talukSpinner.setSelection(spinnerPosition1);
                    result.talukNames = new ArrayList<>();
                    result.talukAdapter = new ArrayAdapter<String>(result, android.R.layout.simple_spinner_item, result.talukNames);
                    result.talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    result.talukSpinner.setAdapter(result.talukAdapter);

                }

                break;
            }
            case 1: {
                DownloadActivity res = activity;
                DordeTorDao callFunction = res.database;

                String selectedTaluk = res.talukSpinner.getSelectedItem().toString();
                if (!selectedTaluk.equals("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    // The taluk code is looked up by name alone, while the query reuses the
                    // districtCode from the district step.
                    res.talukCode = callFunction.getTalukCodeByName(selectedTaluk);
                    // For a district code of 5 and a taluk code of 3, the filter reads
                    // tm.District_Code=5 and tm.Taluk_Code=3. The join also matches hobli codes,
                    // so only hoblis with download rows are listed.
                    String query = "select distinct tm.Hobli_Name_kn as Hobli_Name_kn from Hobli_Master as tm  inner join Crop_SurveyNo_Download_Main as cmd on cmd.District_Code=tm.District_Code  and cmd.Taluk_Code=tm.Taluk_Code and cmd.Hobli_code=tm.Hobli_Code  where tm.District_Code="
                            + res.districtCode + " and tm.Taluk_Code=" + res.talukCode + " ";
                    ArrayList<String> hobliNames = null;
                    try {
                        Cursor cursor = ((ResourceHolder) callFunction.database).rawQuery2(query, null);
                        if (cursor.getCount() > 0) {
                            ArrayList<String> names = new ArrayList<>();
                            while (!cursor.isAfterLast()) {
                                names.add(cursor.getString(cursor.getColumnIndexOrThrow("Hobli_Name_kn")));
                                cursor.moveToNext();
                            }
                            hobliNames = names;
                        }
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The same rule as the taluk level applies: no rows or a failed read leaves
                    // the hobli spinner unchanged.
                    if (hobliNames != null) {
                        res.hobliNames.clear();
                        res.hobliNames.addAll(hobliNames);
                        res.hobliAdapter = new ArrayAdapter<String>(res, android.R.layout.simple_spinner_item, res.hobliNames);
                        res.hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        res.hobliSpinner.setAdapter(res.hobliAdapter);
                    }

                } else {

                    // Choosing the taluk placeholder empties the hobli spinner the same way.
                    int stripeNumber1 = res.hobliAdapter.getPosition("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-");
                    res.hobliSpinner.setSelection(stripeNumber1);
                    res.hobliNames = new ArrayList<>();
                    res.hobliAdapter = new ArrayAdapter<String>(res, android.R.layout.simple_spinner_item, res.hobliNames);
                    res.hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    res.hobliSpinner.setAdapter(res.hobliAdapter);

                }

                break;
            }
            case 2: {
                DownloadActivity compile = activity;
                DordeTorDao dao = compile.database;

                String selectedHobli = compile.hobliSpinner.getSelectedItem().toString();
                if (!selectedHobli.equals("-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    // getHobliCode resolves the name together with the current taluk and district
                    // codes.
                    compile.hobliCode = dao.getHobliCode(selectedHobli, compile.talukCode, compile.districtCode);
                    // The join matches all four codes and filters on district, taluk and hobli, so
                    // only villages with download rows in that hobli are listed.
                    String query = "select distinct tm.Village_name_kn as Village_name_kn from Village_Master as tm inner join Crop_SurveyNo_Download_Main as cmd on tm.District_code=cmd.District_Code and tm.Taluk_code=cmd.Taluk_Code and tm.Hobli_code=cmd.Hobli_code and tm.Village_code=cmd.Village_Code where tm.District_code="
                            + compile.districtCode + " and tm.Taluk_code=" + compile.talukCode + "  and tm.Hobli_code=" + compile.hobliCode;
                    ArrayList<String> villageNames = null;
                    try {
                        Cursor cursor = ((ResourceHolder) dao.database).rawQuery2(query, null);
                        if (cursor.getCount() > 0) {
                            ArrayList<String> names = new ArrayList<>();
                            while (!cursor.isAfterLast()) {
                                names.add(cursor.getString(cursor.getColumnIndexOrThrow("Village_name_kn")));
                                cursor.moveToNext();
                            }
                            villageNames = names;
                        }
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (villageNames != null) {
                        compile.villageNames.clear();
                        compile.villageNames.addAll(villageNames);
                        compile.villageAdapter = new ArrayAdapter<String>(compile, android.R.layout.simple_spinner_item, compile.villageNames);
                        compile.villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        compile.villageSpinner.setAdapter(compile.villageAdapter);
                    }

                } else {

                    // Choosing the hobli placeholder empties the village spinner the same way.
                    int stripeNumber = compile.villageAdapter.getPosition("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-");
                    compile.villageSpinner.setSelection(stripeNumber);
                    compile.villageNames = new ArrayList<>();
                    compile.villageAdapter = new ArrayAdapter<String>(compile, android.R.layout.simple_spinner_item, compile.villageNames);
                    compile.villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    compile.villageSpinner.setAdapter(compile.villageAdapter);

                }

                break;
            }
            default: {
                DownloadActivity downloadActivity = activity;
                String input = downloadActivity.villageSpinner.getSelectedItem().toString();
                // The village level fills no further spinner; picking the placeholder leaves
                // villageCode at its earlier value.
                if (!input.equals("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    // findVillageCode takes the hobli, taluk and district codes before the name.
                    // All three come from the activity, so the earlier steps must have stored them
                    // for a matching code.
                    downloadActivity.villageCode = downloadActivity.database.findVillageCode(downloadActivity.hobliCode,
                            downloadActivity.talukCode, downloadActivity.districtCode, input);
                }
                break;
            }
        }
    }


    /**
     * Nothing happens when the selection disappears; the activity's codes keep their last values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

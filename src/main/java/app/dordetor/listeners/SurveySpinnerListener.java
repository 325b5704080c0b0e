/*
 * Drives a cascading picker of location, survey number and land owner on the DownloadSurveyNo
 * screen. Instances differ only by caseIndex, which routes each selection to one branch: district
 * (3), taluk (4), hobli (5), village (6), survey number (7), owner name (any other value) and
 * owner relationship (0), while 1 and 2 turn exception and reason labels into ids. Each branch
 * reads the chosen label, looks up codes or lists through screen.repository and writes the results
 * into screen fields. Lower levels query with codes stored by earlier selections, so district,
 * taluk, hobli and village must be picked in that order. Picking a prompt label, or changing a
 * higher level, hides and clears the widgets below it.
 */
package app.dordetor.listeners;

import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dordalix.farmer23_24.dordetor.appActivities.DownloadSurveyNo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.GetOwnerSurveyNO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.db.ResourceHolder;

/**
 * Selection listener shared by the spinners of {@link DownloadSurveyNo}; caseIndex tells which spinner it serves.
 */
public final class SurveySpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Selects the switch branch in onItemSelected. Only 0 to 7 have their own branches, and every
     * other value takes the owner-name branch.
     */
    public final int caseIndex;
    /**
     * Screen whose public widgets, codes and lists every branch reads and overwrites. The listener
     * holds no state of its own besides this reference and caseIndex.
     */
    public final DownloadSurveyNo screen;

    /**
     * Only stores the two arguments. Spinners, adapters and the repository are read from the
     * screen at selection time, so they may be replaced after construction.
     */
    public SurveySpinnerListener(DownloadSurveyNo activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = activity;
    }

    /**
     * Ignores the position and id arguments and reads the label through the spinner that matches
     * caseIndex, so the listener only works on the spinner that its caseIndex names. Every branch
     * ends with return, so no case falls through into the next one.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Later levels depend on codes set by earlier ones. For example, case 4 passes
        // screen.districtCode, stored by case 3, to getHobliNames. Case 5 in turn passes the
        // hobliCode it stores, along with both earlier codes, to getVillageNames.
        switch (caseIndex) {
            case 0: {
                    // Owner relationship branch. It maps the chosen label to a RelationshipId and
                    // switches the consent and Aadhaar widgets by that id.
                    String selectedOwnerRelation = screen.ownerRelationSpinner.getSelectedItem().toString();
                    // The prompt entry hides the consent box and owner contact block and returns
                    // early, so downloadMode, pendingCount and the reason and exception ids keep
                    // their previous values.
                    if (selectedOwnerRelation.equals("-Select Owner Relationship-")) {
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.consentCheckBox.setChecked(false);
                        screen.ownerContactLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                        return;
                    }
                    // A new relationship clears the reason id (selectedPosition) and the exception
                    // id (selectedIndex), which cases 2 and 1 set.
                    screen.selectedPosition = 0;
                    screen.selectedIndex = 0;
                    // Single quotes in the label are doubled so the label stays inside the SQL
                    // string literal. For example, A'B becomes A''B and the query ends with
                    // Relationshp='A''B'.
                    String relationQuery = "select RelationshipId from Master_Relationship where Relationshp='"
                            + selectedOwnerRelation.replace("'", "''") + "'";
                    int ownerRel;
                    try {
                        // rawQuery2 comes from the ResourceHolder type that the screen's database
                        // is cast to. When the query finds no row, or any step throws, ownerRel
                        // falls back to 0.
                        Cursor cursor = ((ResourceHolder) screen.repository.database).rawQuery2(relationQuery, null);
                        if (cursor.getCount() > 0) {
                            ownerRel = cursor.getInt(cursor.getColumnIndexOrThrow("RelationshipId"));
                        } else {
                            ownerRel = 0;
                        }
                        // The cursor is closed on the normal path only. When getInt or
                        // getColumnIndexOrThrow throws, control jumps to the catch and ownerRel
                        // becomes 0.
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ownerRel = 0;
                    }
                    // The looked-up relation id is kept on the screen as downloadMode. It is 0
                    // when the label has no match.
                    screen.downloadMode = ownerRel;

                    // Relation id 0 (no match or a failed lookup) hides the download button and
                    // contact fields. Nothing in this listener ever makes downloadButton visible.
                    if (ownerRel == 0) {
                        screen.downloadButton.setVisibility(View.GONE);
                        screen.ownerContactField.setVisibility(View.GONE);
                        screen.ownerContactLayout.setVisibility(View.GONE);
                    } else if (ownerRel == 1) {
                        screen.ownerContactLayout.setVisibility(View.GONE);
                        // pendingCount is 1 for relation id 1 and 2 for every other non-zero id.
                        // The relation-0 and prompt paths leave it unchanged.
                        screen.pendingCount = 1;
                        // A fresh object is filled from the first row the cursor reports. With no
                        // rows, or when the query fails, it stays unfilled and still replaces
                        // screen.userDetails.
                        App_User_Details userDetails = new App_User_Details();
                        try {
                            Cursor cursor = ((ResourceHolder) screen.repository.database)
                                    .rawQuery2("select * from App_User_Details ", null);
                            if (cursor.getCount() > 0) {
                                userDetails.setAadhaarNo(cursor.getString(cursor.getColumnIndexOrThrow("AadhaarHash")));
                                userDetails.setAadhaar_name(cursor.getString(cursor.getColumnIndexOrThrow("Aadhaar_name")));
                            }
                            cursor.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Replaces the screen's user details reference. The else branch below
                        // instead writes into whatever object screen.userDetails already holds.
                        screen.userDetails = userDetails;
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.exceptionSpinner.setVisibility(View.GONE);
                        screen.reasonSpinner.setVisibility(View.GONE);
                        // Resets the exception and reason spinners to position 0 as well as hiding
                        // them. Some of these calls repeat ones just above and have no further
                        // effect.
                        screen.exceptionSpinner.setSelection(0);
                        screen.reasonSpinner.setSelection(0);
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.reasonSpinner.setSelection(0);
                        screen.exceptionSpinner.setSelection(0);
                        screen.reasonSpinner.setVisibility(View.GONE);
                        // Clears every Aadhaar detail field so that no data from an earlier owner
                        // stays visible.
                        screen.aadhaarNoField.setText("");
                        screen.aadhaarNameField.setText("");
                        screen.fatherNameField.setText("");
                        screen.addressField.setText("");
                        screen.genderField.setText("");
                        screen.mobileField.setText("");
                        screen.dobField.setText("");
                        // pendingImageUri is static, so clearing it affects the class as a whole,
                        // not just this screen instance.
                        DownloadSurveyNo.pendingImageUri = null;
                        // The captured photo paths are emptied, not nulled, so later code on the
                        // screen sees an empty string.
                        screen.aadhaarPhotoPath = "";
                        screen.consentPhotoPath = "";
                        screen.consentCheckBox.setVisibility(View.VISIBLE);
                        screen.consentCheckBox.setChecked(false);
                        screen.imageView.setVisibility(View.GONE);
                        screen.reasonSpinner.setVisibility(View.GONE);
                        screen.captureAadhaarButton.setVisibility(View.GONE);
                        screen.captureConsentButton.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    } else {
                        screen.ownerContactField.setVisibility(View.VISIBLE);
                        screen.ownerContactLayout.setVisibility(View.VISIBLE);
                        screen.pendingCount = 2;
                        // Writes into the existing screen.userDetails object, so that field must
                        // already be non-null when such a relation is picked. Otherwise this line
                        // throws a NullPointerException.
                        screen.userDetails.setAadhaarNo("");
                        screen.userDetails.setAadhaar_name("");
                        screen.aadhaarScanLayout.setVisibility(View.VISIBLE);
                        screen.consentCheckBox.setVisibility(View.VISIBLE);
                        screen.consentCheckBox.setChecked(false);
                        screen.exceptionSpinner.setVisibility(View.GONE);
                        screen.exceptionSpinner.setSelection(0);
                    }
                    // Runs after any of the three relation paths, so both status views return to
                    // white whenever a real relationship is chosen.
                    screen.consentStatusView.setBackgroundColor(Color.WHITE);
                    screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    return;
                }

            case 7: {
                    // Survey number branch. It turns the chosen survey label into the owner list
                    // shown in ownerNameSpinner.
                    String selectedSurvey = screen.surveyNoSpinner.getSelectedItem().toString();
                    // Choosing the prompt resets the survey, owner and relation spinners to
                    // position 0. It also hides everything from the owner spinner down.
                    if (selectedSurvey.equals("ಸರ್ವೇ ನಂ ಆಯ್ಕೆ ಮಾಡಿ")) {
                        screen.surveyNoSpinner.setSelection(0);
                        screen.ownerNameSpinner.setSelection(0);
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.ownerNameSpinner.setVisibility(View.GONE);
                        screen.consentCheckBox.setChecked(false);
                        screen.downloadButton.setVisibility(View.GONE);
                        screen.fullExtentLayout.setVisibility(View.GONE);
                        screen.ownerRelationSpinner.setVisibility(View.GONE);
                        screen.ownerContactField.setVisibility(View.GONE);
                        screen.ownerContactLayout.setVisibility(View.GONE);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                        return;
                    }
                    // loadLandCode runs for every real survey label, before the label is split
                    // below.
                    screen.repository.loadLandCode(selectedSurvey);
                    // A label counts as usable only if splitting on "/" gives at least two parts
                    // with a non-empty first part. For example, "12/3" gives ["12","3"] and goes
                    // on to the lookup, "12" gives one part, "12/" also gives one because
                    // String.split drops trailing empty strings, and "/3" gives an empty first
                    // part.
                    String[] splitSurvey = selectedSurvey.split("/");
                    if (splitSurvey.length < 2) {
                        // Only the one-part case resets surveyCodeA to 0. The empty-first-part
                        // case below leaves it unchanged.
                        screen.surveyCodeA = 0;
                        int pos = screen.ownerNameAdapter.getPosition("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-");
                        screen.surveyNoList.clear();
                        screen.ownerNameSpinner.setSelection(pos);
                        // The owner spinner gets a new empty adapter, so no owners of an earlier
                        // survey stay selectable. The previous adapter is used only to find the
                        // prompt position just before.
                        screen.ownerNameAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, new String[0]);
                        screen.ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.ownerNameSpinner.setAdapter(screen.ownerNameAdapter);
                    } else if (splitSurvey[0].equalsIgnoreCase("")) {
                        int pos = screen.ownerNameAdapter.getPosition("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-");
                        screen.surveyNoList.clear();
                        screen.ownerNameSpinner.setSelection(pos);
                        screen.ownerNameAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, new String[0]);
                        screen.ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.ownerNameSpinner.setAdapter(screen.ownerNameAdapter);
                    } else {

                        // Land codes are looked up from the full survey label plus the four
                        // location codes stored by cases 3 to 6. If no village was chosen in this
                        // session, villageCode still holds whatever value the screen started with.
                        HashSet landCodes = screen.repository.getLandCodes(selectedSurvey, screen.districtCode, screen.talukCode, screen.hobliCode, screen.villageCode);
                        // When getLandCodes returns null, surveyNoList is emptied in place rather
                        // than reassigned, so no owners of an earlier survey are shown.
                        if (landCodes != null) {
                            screen.surveyNoList = screen.repository.getOwnersBySurveyNos(screen.districtCode, screen.talukCode, screen.hobliCode, screen.villageCode, landCodes);
                        } else if (screen.surveyNoList != null) {
                            screen.surveyNoList.clear();
                        }
                        if (screen.surveyNoList != null) {
                            // ownerNames and villageMap are rebuilt together from surveyNoList.
                            // Map keys are the owner spinner's positions, the list indexes.
                            // Owner names are trimmed before display.
                            screen.ownerNames = new String[screen.surveyNoList.size()];
                            screen.villageMap = new HashMap<>();
                            // For example, with two records whose owners are " Ram " and "Sita",
                            // villageMap becomes {0 to the first record, 1 to the second} and
                            // ownerNames becomes ["Ram","Sita"]. The default branch then uses the
                            // selected position to get the record back.
                            for (int i = 0; i < screen.surveyNoList.size(); i++) {
                                screen.villageMap.put(i, screen.surveyNoList.get(i));
                                screen.ownerNames[i] = screen.surveyNoList.get(i).getOwner().trim();
                            }
                            screen.ownerContactField.setVisibility(View.GONE);
                            screen.ownerContactLayout.setVisibility(View.GONE);
                            // A local adapter is built here instead of assigning
                            // screen.ownerNameAdapter, so that field keeps the empty adapter set
                            // by an earlier branch. Later getPosition calls on it then search the
                            // old list.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, screen.ownerNames);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            screen.ownerNameSpinner.setAdapter(adapter);
                            screen.ownerNameSpinner.setVisibility(View.VISIBLE);
                        } else {
                            // Reached when surveyNoList is still null, for example when
                            // getLandCodes returns null before any list was ever loaded. The owner
                            // spinner is then given an empty adapter.
                            screen.ownerNameAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, new String[0]);
                            screen.ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                            screen.ownerNameSpinner.setAdapter(screen.ownerNameAdapter);
                            screen.ownerContactField.setVisibility(View.GONE);
                            screen.ownerContactLayout.setVisibility(View.GONE);
                        }
                    }
                    // Runs for every real survey label. It clears the reason and exception ids and
                    // hides the extent, consent and Aadhaar widgets until an owner is picked.
                    screen.selectedPosition = 0;
                    screen.selectedIndex = 0;
                    screen.fullExtentLayout.setVisibility(View.GONE);
                    screen.consentCheckBox.setChecked(false);
                    screen.consentCheckBox.setVisibility(View.GONE);
                    screen.aadhaarScanLayout.setVisibility(View.GONE);
                    screen.consentStatusView.setBackgroundColor(Color.WHITE);
                    screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    return;
                }

            case 6: {
                    // Village branch. It resolves the village code and clears everything that
                    // depended on an earlier village.
                    String selectedVillage = screen.villageSpinner.getSelectedItem().toString();
                    // The prompt entry hides the survey, owner, relation and download widgets. It
                    // does not clear villageCode or surveyNoList.
                    if (selectedVillage.equals("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        screen.ownerNameSpinner.setSelection(0);
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.consentCheckBox.setChecked(false);
                        screen.fullExtentLayout.setVisibility(View.GONE);
                        screen.ownerRelationSpinner.setVisibility(View.GONE);
                        screen.downloadButton.setVisibility(View.GONE);
                        screen.surveyNoField.setText("");
                        screen.surveyNoSpinner.setVisibility(View.GONE);
                        screen.ownerNameSpinner.setVisibility(View.GONE);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                        return;
                    }
                    screen.villageSpinner.getSelectedItemPosition();
                    // The village label is stored in screen.ownerName, and findVillageCode reads
                    // it back from there below. Because of this, this assignment must stay before
                    // that call.
                    screen.ownerName = selectedVillage;
                    // Survey names and the owner records list are emptied in place, so adapters
                    // built on the same list objects now refer to empty data.
                    screen.surveyNoNames.clear();
                    if (screen.surveyNoList != null) {
                        screen.surveyNoList.clear();
                    }
                    // Clears the acre, gunta and fragment fields left by the owner branch, since
                    // they belonged to a survey in the old village.
                    screen.acreField.setText("");
                    screen.guntaField.setText("");
                    screen.fragmentField.setText("");
                    screen.surveyNoField.setText("");
                    screen.fullExtentLayout.setVisibility(View.GONE);
                    screen.ownerRelationSpinner.setVisibility(View.GONE);
                    screen.downloadButton.setVisibility(View.GONE);
                    screen.ownerContactLayout.setVisibility(View.GONE);
                    screen.ownerNameSpinner.setVisibility(View.GONE);
                    screen.surveyNoSpinner.setSelection(0);
                    screen.surveyNoSpinner.setVisibility(View.GONE);
                    screen.exceptionSpinner.setSelection(0);
                    screen.exceptionSpinner.setVisibility(View.GONE);
                    screen.reasonSpinner.setVisibility(View.GONE);
                    screen.reasonSpinner.setSelection(0);
                    // Uses the hobli, taluk and district codes set by cases 5, 4 and 3 together
                    // with the village label. This branch loads no survey list, and the survey
                    // spinner stays hidden here.
                    screen.villageCode = screen.repository.findVillageCode(screen.hobliCode, screen.talukCode, screen.districtCode, screen.ownerName);
                    // These resets repeat the prompt path above, so both paths leave the lower
                    // widgets in the same state.
                    screen.ownerNameSpinner.setSelection(0);
                    screen.ownerRelationSpinner.setSelection(0);
                    screen.consentCheckBox.setChecked(false);
                    screen.fullExtentLayout.setVisibility(View.GONE);
                    screen.ownerRelationSpinner.setVisibility(View.GONE);
                    screen.downloadButton.setVisibility(View.GONE);
                    screen.surveyNoField.setText("");
                    screen.surveyNoSpinner.setVisibility(View.GONE);
                    screen.ownerNameSpinner.setVisibility(View.GONE);
                    screen.consentCheckBox.setVisibility(View.GONE);
                    screen.aadhaarScanLayout.setVisibility(View.GONE);
                    screen.consentStatusView.setBackgroundColor(Color.WHITE);
                    screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    return;
                }

            case 5: {
                    // Hobli branch. It resolves the hobli code and reloads the village list for
                    // it.
                    String selectedHobali = screen.hobliSpinner.getSelectedItem().toString();
                    // The prompt entry gives the village spinner a new empty list and adapter, so
                    // no village of an earlier hobli can be chosen. It then hides everything
                    // below.
                    if (selectedHobali.equals("-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        int pos = screen.villageAdapter.getPosition("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-");
                        screen.villageSpinner.setSelection(pos);
                        screen.villageNames = new ArrayList<>();
                        screen.villageAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, screen.villageNames);
                        screen.villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.villageSpinner.setAdapter(screen.villageAdapter);
                        screen.villageSpinner.setSelection(0);
                        screen.ownerNameSpinner.setSelection(0);
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.consentCheckBox.setChecked(false);
                        screen.fullExtentLayout.setVisibility(View.GONE);
                        screen.ownerRelationSpinner.setVisibility(View.GONE);
                        screen.downloadButton.setVisibility(View.GONE);
                        screen.surveyNoField.setText("");
                        screen.surveyNoSpinner.setVisibility(View.GONE);
                        screen.ownerNameSpinner.setVisibility(View.GONE);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                        return;
                    }
                    screen.hobliSpinner.getSelectedItemPosition();
                    // The code comes from the hobli label plus the taluk and district codes stored
                    // by cases 4 and 3.
                    screen.hobliCode = screen.repository.getHobliCode(selectedHobali, screen.talukCode, screen.districtCode);
                    // The village list is emptied in place first. When getVillageNames returns
                    // null, no new adapter is set and the list stays empty.
                    screen.villageNames.clear();
                    ArrayList<String> villages = screen.repository.getVillageNames(screen.districtCode, screen.talukCode, screen.hobliCode);
                    if (villages != null) {
                        screen.villageNames.addAll(villages);
                        // A new adapter is built over the refilled list for each real hobli,
                        // instead of notifying the old adapter.
                        screen.villageAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, screen.villageNames);
                        screen.villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.villageSpinner.setAdapter(screen.villageAdapter);
                    }
                    screen.ownerNameSpinner.setSelection(0);
                    screen.ownerRelationSpinner.setSelection(0);
                    screen.consentCheckBox.setChecked(false);
                    screen.fullExtentLayout.setVisibility(View.GONE);
                    screen.ownerRelationSpinner.setVisibility(View.GONE);
                    screen.downloadButton.setVisibility(View.GONE);
                    screen.surveyNoField.setText("");
                    screen.surveyNoSpinner.setVisibility(View.GONE);
                    screen.ownerNameSpinner.setVisibility(View.GONE);
                    screen.consentCheckBox.setVisibility(View.GONE);
                    screen.aadhaarScanLayout.setVisibility(View.GONE);
                    screen.consentStatusView.setBackgroundColor(Color.WHITE);
                    screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    return;
                }

            case 4: {
                    // Taluk branch. It resolves the taluk code and reloads the hobli list for it.
                    String selectedTaluk = screen.talukSpinner.getSelectedItem().toString();
                    // The prompt entry replaces the hobli list and adapter with empty ones and
                    // hides the survey, owner and relation widgets.
                    if (selectedTaluk.equals("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        int pos = screen.hobliAdapter.getPosition("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-");
                        screen.hobliSpinner.setSelection(pos);
                        screen.hobliNames = new ArrayList<>();
                        screen.hobliAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, screen.hobliNames);
                        screen.hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.hobliSpinner.setAdapter(screen.hobliAdapter);
                        screen.hobliSpinner.setSelection(0);
                        screen.ownerNameSpinner.setSelection(0);
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.consentCheckBox.setChecked(false);
                        screen.fullExtentLayout.setVisibility(View.GONE);
                        screen.ownerRelationSpinner.setVisibility(View.GONE);
                        screen.downloadButton.setVisibility(View.GONE);
                        screen.surveyNoField.setText("");
                        screen.surveyNoSpinner.setVisibility(View.GONE);
                        screen.ownerNameSpinner.setVisibility(View.GONE);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                        return;
                    }
                    screen.talukSpinner.getSelectedItemPosition();
                    // Unlike the other levels, the taluk code is looked up by label alone, without
                    // the district code.
                    screen.talukCode = screen.repository.getTalukCodeByName(selectedTaluk);
                    // When getHobliNames returns null, hobliNames stays empty and the hobli
                    // spinner keeps its previous adapter.
                    screen.hobliNames.clear();
                    ArrayList<String> hobalis = screen.repository.getHobliNames(screen.districtCode, screen.talukCode);
                    if (hobalis != null) {
                        screen.hobliNames.addAll(hobalis);
                        screen.hobliAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, screen.hobliNames);
                        screen.hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.hobliSpinner.setAdapter(screen.hobliAdapter);
                    }
                    screen.ownerNameSpinner.setSelection(0);
                    screen.ownerRelationSpinner.setSelection(0);
                    screen.consentCheckBox.setChecked(false);
                    screen.fullExtentLayout.setVisibility(View.GONE);
                    screen.ownerRelationSpinner.setVisibility(View.GONE);
                    screen.downloadButton.setVisibility(View.GONE);
                    screen.surveyNoField.setText("");
                    screen.surveyNoSpinner.setVisibility(View.GONE);
                    screen.ownerNameSpinner.setVisibility(View.GONE);
                    screen.consentCheckBox.setVisibility(View.GONE);
                    screen.aadhaarScanLayout.setVisibility(View.GONE);
                    screen.consentStatusView.setBackgroundColor(Color.WHITE);
                    screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    return;
                }

            case 3: {
                    // District branch, the top of the chain. It resolves the district code, wipes
                    // all owner, Aadhaar and photo data, and reloads the taluk list.
                    String selectedDistrict = screen.districtSpinner.getSelectedItem().toString();
                    // The prompt entry empties the taluk list and resets the hobli, village,
                    // exception and reason spinners to position 0. It does not change
                    // districtCode.
                    if (selectedDistrict.equals("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        int pos = screen.talukAdapter.getPosition("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-");
                        screen.talukSpinner.setSelection(pos);
                        screen.talukNames = new ArrayList<>();
                        screen.talukAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, screen.talukNames);
                        screen.talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.talukSpinner.setAdapter(screen.talukAdapter);
                        screen.talukSpinner.setSelection(0);
                        screen.hobliSpinner.setSelection(0);
                        screen.villageSpinner.setSelection(0);
                        screen.exceptionSpinner.setSelection(0);
                        screen.exceptionSpinner.setVisibility(View.GONE);
                        screen.reasonSpinner.setVisibility(View.GONE);
                        screen.reasonSpinner.setSelection(0);
                        screen.ownerNameSpinner.setSelection(0);
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.consentCheckBox.setChecked(false);
                        screen.fullExtentLayout.setVisibility(View.GONE);
                        screen.ownerRelationSpinner.setVisibility(View.GONE);
                        screen.downloadButton.setVisibility(View.GONE);
                        screen.surveyNoField.setText("");
                        screen.surveyNoSpinner.setVisibility(View.GONE);
                        screen.ownerNameSpinner.setVisibility(View.GONE);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                        return;
                    }
                    screen.districtSpinner.getSelectedItemPosition();
                    // The district code is found from the label by getDistrictCodeByNameKn. Every
                    // later lookup in cases 4 to 7 and the owner branch passes this code on.
                    screen.districtCode = screen.repository.getDistrictCodeByNameKn(selectedDistrict);
                    // Survey data is cleared in place. surveyNoList is checked for null first
                    // because it stays null until the first survey lookup assigns it.
                    screen.surveyNoNames.clear();
                    if (screen.surveyNoList != null) {
                        screen.surveyNoList.clear();
                    }
                    screen.acreField.setText("");
                    screen.guntaField.setText("");
                    screen.fragmentField.setText("");
                    screen.surveyNoField.setText("");
                    screen.fullExtentLayout.setVisibility(View.GONE);
                    screen.ownerRelationSpinner.setVisibility(View.GONE);
                    screen.downloadButton.setVisibility(View.GONE);
                    screen.ownerContactLayout.setVisibility(View.GONE);
                    screen.ownerNameSpinner.setVisibility(View.GONE);
                    screen.surveyNoSpinner.setSelection(0);
                    screen.surveyNoSpinner.setVisibility(View.GONE);
                    // Clears the contact and Aadhaar text fields and both image views, since a new
                    // district invalidates any owner picked before.
                    screen.ownerContactField.setText("");
                    screen.aadhaarScanLayout.setVisibility(View.GONE);
                    screen.exceptionSpinner.setVisibility(View.GONE);
                    screen.reasonSpinner.setVisibility(View.GONE);
                    screen.reasonSpinner.setSelection(0);
                    screen.exceptionSpinner.setSelection(0);
                    screen.ownerRelationSpinner.setSelection(0);
                    screen.aadhaarNoField.setText("");
                    screen.aadhaarNameField.setText("");
                    screen.mobileField.setText("");
                    screen.dobField.setText("");
                    screen.addressField.setText("");
                    screen.fatherNameField.setText("");
                    screen.genderField.setText("");
                    screen.imageView.setImageBitmap(null);
                    screen.photoView.setImageBitmap(null);
                    screen.photoView.setVisibility(View.GONE);
                    screen.imageView.setVisibility(View.GONE);
                    screen.aadhaarScanLayout.setVisibility(View.GONE);
                    screen.consentStatusView.setBackgroundColor(Color.WHITE);
                    screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    // talukNames is cleared in place before the lookup. When getTalukNames returns
                    // null, no new adapter is built.
                    screen.talukNames.clear();
                    ArrayList<String> taluks = screen.repository.getTalukNames(screen.districtCode);
                    if (taluks != null) {
                        screen.talukNames.addAll(taluks);
                        screen.talukAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, screen.talukNames);
                        screen.talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        screen.talukSpinner.setAdapter(screen.talukAdapter);
                    }
                    screen.ownerNameSpinner.setSelection(0);
                    screen.ownerRelationSpinner.setSelection(0);
                    screen.consentCheckBox.setChecked(false);
                    screen.fullExtentLayout.setVisibility(View.GONE);
                    screen.ownerRelationSpinner.setVisibility(View.GONE);
                    screen.downloadButton.setVisibility(View.GONE);
                    screen.surveyNoField.setText("");
                    screen.surveyNoSpinner.setVisibility(View.GONE);
                    screen.ownerNameSpinner.setVisibility(View.GONE);
                    screen.consentCheckBox.setVisibility(View.GONE);
                    screen.consentStatusView.setBackgroundColor(Color.WHITE);
                    screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    return;
                }

            case 2: {
                    // Reason branch. It stores the reason id in screen.selectedPosition, which
                    // cases 0 and 7 and a real owner pick reset to 0.
                    String selectedReasonLabel = screen.reasonSpinner.getSelectedItem().toString();
                    // The "Reason" prompt maps to id 0. Any other label is turned into its id by
                    // getReasonId.
                    if (selectedReasonLabel.equals("Reason")) {
                        screen.reasonSpinner.setSelection(0);
                        screen.selectedPosition = 0;
                    } else {
                        screen.selectedPosition = screen.repository.getReasonId(selectedReasonLabel);
                    }
                    return;
                }

            case 1: {
                    // Exception branch. It stores the exception id in screen.selectedIndex,
                    // resetting it to 0 for the prompt label.
                    String selectedExceptionLabel = screen.exceptionSpinner.getSelectedItem().toString();
                    if (selectedExceptionLabel.equals("ಕಾರಣಗಳು")) {
                        screen.exceptionSpinner.setSelection(0);
                        screen.selectedIndex = 0;
                    } else {
                        screen.selectedIndex = screen.repository.getExceptionId(selectedExceptionLabel);
                    }
                    return;
                }

            default: {
                    // Owner name branch, used for any caseIndex outside 0 to 7. The label is saved
                    // in savedSelection even when it is the prompt.
                    String selected = screen.ownerNameSpinner.getSelectedItem().toString();
                    screen.savedSelection = selected;
                    if (!selected.equals("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        // Relies on villageMap having been built by case 7 from the same list
                        // shown in the owner spinner, so the spinner position is the map key.
                        GetOwnerSurveyNO survey = screen.villageMap.get(screen.ownerNameSpinner.getSelectedItemPosition());
                        // Fetches the extent record for the chosen land code and owner number
                        // within the four stored location codes. Its acre, gunta and fragment
                        // values fill the text fields below.
                        GetOwnerSurveyNO extent = screen.repository.getOwnerSurveyNo(
                                screen.hobliCode, screen.villageCode, screen.districtCode, screen.talukCode,
                                survey.getLand_Code(), survey.getOwner_no());

                        // surveyCodeA comes from the listed record, while surveyCodeB and
                        // surveyCodeC come from the fetched extent record.
                        screen.surveyCodeA = survey.getLand_Code();
                        screen.surveyCodeB = extent.getOwner_no();
                        screen.surveyCodeC = extent.getMain_owner_no();
                        // The extent values are objects turned into text with toString, so each
                        // one must be non-null.
                        screen.acreField.setText(extent.getExt_acre().toString());
                        screen.guntaField.setText(extent.getExt_gunta().toString());
                        screen.fragmentField.setText(extent.getExt_fgunta().toString());
                        screen.fullExtentLayout.setVisibility(View.VISIBLE);
                        screen.ownerRelationSpinner.setVisibility(View.VISIBLE);
                        // The relationship spinner is shown at position 0 and the consent and
                        // Aadhaar widgets are hidden, so a relationship has to be chosen again for
                        // each owner.
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.ownerContactLayout.setVisibility(View.GONE);
                        screen.ownerContactField.setVisibility(View.GONE);
                        screen.consentCheckBox.setChecked(false);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                        // A new owner clears the reason and exception ids set by cases 2 and 1.
                        screen.selectedPosition = 0;
                        screen.selectedIndex = 0;
                    } else {
                        // The prompt hides the relation, exception, contact, extent and Aadhaar
                        // widgets and clears the extent fields. It does not change surveyCodeA,
                        // surveyCodeB or surveyCodeC.
                        screen.ownerRelationSpinner.setSelection(0);
                        screen.ownerRelationSpinner.setVisibility(View.GONE);
                        screen.exceptionSpinner.setVisibility(View.GONE);
                        screen.exceptionSpinner.setSelection(0);
                        screen.ownerContactField.setVisibility(View.GONE);
                        screen.fullExtentLayout.setVisibility(View.GONE);
                        screen.consentCheckBox.setVisibility(View.GONE);
                        screen.consentCheckBox.setChecked(false);
                        screen.ownerContactLayout.setVisibility(View.GONE);
                        screen.acreField.setText("");
                        screen.guntaField.setText("");
                        screen.fragmentField.setText("");
                        screen.aadhaarScanLayout.setVisibility(View.GONE);
                        screen.consentStatusView.setBackgroundColor(Color.WHITE);
                        screen.aadhaarStatusView.setBackgroundColor(Color.WHITE);
                    }
                    return;
                }
        }
    }

    /**
     * No screen field changes here, so selectedPosition, selectedIndex, downloadMode and the
     * location codes keep the values set by the last onItemSelected call.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
        // Nothing to reset when the selection disappears.
    }
}

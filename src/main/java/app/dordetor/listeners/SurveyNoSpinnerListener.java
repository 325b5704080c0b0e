/*
 * Drives the chain of location spinners on AdditionalSurveyNoActivity, with caseIndex selecting
 * the spinner: 0 district, 1 taluk, 2 hobli, 3 village, 4 survey number, 5 owner name, 6
 * exception, any other value reason. Each level looks up its code in the activity's DordeTorDao
 * and stores it on the activity, because later levels pass those stored codes to the store. Most
 * levels also reload the next spinner's items and hide the widgets that depend on lower choices.
 * That makes the selections follow district, taluk, hobli, village, survey number and then owner.
 * Picking an owner fills the acre, gunta and fragment fields and shows the download button. Each
 * level's placeholder text resets the levels below it.
 */
package app.dordetor.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dordalix.farmer23_24.dordetor.appActivities.AdditionalSurveyNoActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.GetOwnerSurveyNO;

import app.dordetor.db.DordeTorDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SurveyNoSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction; each value from 0 to 6 is one spinner's branch and every other value
     * is the reason spinner.
     */
    public final int caseIndex;
    public final AdditionalSurveyNoActivity activity;

    public SurveyNoSpinnerListener(AdditionalSurveyNoActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int index, long j) {
        switch (this.caseIndex) {
            case 0: {
                AdditionalSurveyNoActivity activity = this.activity;
                DordeTorDao dataStore = activity.surveyDataStore;
                String str = activity.districtSpinner.getSelectedItem().toString();
                // The placeholder is spotted by exact text, so this literal must match the
                // district spinner's first item.
                if (!str.equals("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    activity.districtSpinner.getSelectedItemPosition();
                    // districtSelection is read by the taluk, hobli, village and survey-number
                    // branches, so each of those depends on this lookup having run first.
                    activity.districtSelection = dataStore.getDistrictCodeByNameKn(str);
                    // Survey numbers, owners and the extent fields are cleared because they
                    // belonged to the old district; notifyDataSetChanged lets the survey spinner
                    // redraw its emptied list.
                    activity.surveyNoItems.clear();
                    activity.surveyNoAdapter.notifyDataSetChanged();
                    activity.ownerList.clear();
                    activity.acreEditText.setText("");
                    activity.guntaEditText.setText("");
                    activity.fragmentInput.setText("");
                    activity.surveyNoEditText.setText("");
                    activity.fullExtentLayout.setVisibility(View.GONE);
                    activity.ownerNameSpinner.setVisibility(View.GONE);
                    activity.surveyNoSpinner.setSelection(0);
                    activity.surveyNoSpinner.setVisibility(View.GONE);
                    activity.downloadButton.setVisibility(View.GONE);
                    activity.exceptionSpinner.setVisibility(View.GONE);
                    activity.reasonSpinner.setVisibility(View.GONE);
                    activity.reasonSpinner.setSelection(0);
                    activity.exceptionSpinner.setSelection(0);
                    // talukItems is cleared before the refill; if getTalukNames returns null it
                    // stays empty and talukSpinner keeps the adapter it already had.
                    activity.talukItems.clear();
                    ArrayList talukNames = dataStore.getTalukNames(activity.districtSelection);
                    if (talukNames != null) {
                        activity.talukItems.addAll(talukNames);
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.talukItems);
                        activity.talukAdapter = arrayAdapter;
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        activity.talukSpinner.setAdapter(activity.talukAdapter);
                    }
                    // After the taluk list is rebuilt, the owner and survey widgets are reset and
                    // hidden once more, so none stays shown for the new district.
                    activity.ownerNameSpinner.setSelection(0);
                    activity.fullExtentLayout.setVisibility(View.GONE);
                    activity.surveyNoEditText.setText("");
                    activity.surveyNoSpinner.setVisibility(View.GONE);
                    activity.ownerNameSpinner.setVisibility(View.GONE);
                    return;
                }
                // The district placeholder empties the lower levels: talukItems gets a new empty
                // list with a new adapter, so the taluk spinner has no entries until a district is
                // chosen.
                int position = activity.talukAdapter.getPosition("-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-");
                activity.talukSpinner.setSelection(position);
                activity.talukItems = new ArrayList<>();
                activity.talukAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.talukItems);
                activity.talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity.talukSpinner.setAdapter(activity.talukAdapter);
                activity.talukSpinner.setSelection(0);
                // The hobli and village spinners go back to their first item, but their item lists
                // are kept.
                activity.hobliSpinner.setSelection(0);
                activity.villageSpinner.setSelection(0);
                activity.exceptionSpinner.setSelection(0);
                activity.exceptionSpinner.setVisibility(View.GONE);
                activity.reasonSpinner.setVisibility(View.GONE);
                activity.reasonSpinner.setSelection(0);
                activity.ownerNameSpinner.setSelection(0);
                activity.downloadButton.setVisibility(View.GONE);
                activity.fullExtentLayout.setVisibility(View.GONE);
                activity.surveyNoEditText.setText("");
                activity.surveyNoSpinner.setVisibility(View.GONE);
                activity.ownerNameSpinner.setVisibility(View.GONE);
                return;
            }
            case 1: {
                AdditionalSurveyNoActivity activity2 = this.activity;
                DordeTorDao surveyDataStore = activity2.surveyDataStore;
                String obj = activity2.talukSpinner.getSelectedItem().toString();
                if (!obj.equals("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    activity2.talukSpinner.getSelectedItemPosition();
                    // talukSelection comes from the name alone; getHobliNames below takes both the
                    // district and taluk codes.
                    activity2.talukSelection = surveyDataStore.getTalukCodeByName(obj);
                    activity2.hobliItems.clear();
                    ArrayList hobliNames2 = surveyDataStore.getHobliNames(activity2.districtSelection, activity2.talukSelection);
                    if (hobliNames2 != null) {
                        activity2.hobliItems.addAll(hobliNames2);
                        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(activity2, android.R.layout.simple_spinner_item, activity2.hobliItems);
                        activity2.hobliAdapter = arrayAdapter2;
                        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        activity2.hobliSpinner.setAdapter(activity2.hobliAdapter);
                    }
                    // Choosing a taluk hides the owner, extent, survey and download widgets, since
                    // they describe a place below this level.
                    activity2.ownerNameSpinner.setSelection(0);
                    activity2.fullExtentLayout.setVisibility(View.GONE);
                    activity2.surveyNoEditText.setText("");
                    activity2.surveyNoSpinner.setVisibility(View.GONE);
                    activity2.ownerNameSpinner.setVisibility(View.GONE);
                    activity2.downloadButton.setVisibility(View.GONE);
                    return;
                }
                // Same pattern as the district placeholder, one level down: the hobli spinner gets
                // a new empty list and adapter.
                int position2 = activity2.hobliAdapter.getPosition("-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-");
                activity2.hobliSpinner.setSelection(position2);
                activity2.hobliItems = new ArrayList<>();
                activity2.hobliAdapter = new ArrayAdapter<>(activity2, android.R.layout.simple_spinner_item, activity2.hobliItems);
                activity2.hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity2.hobliSpinner.setAdapter(activity2.hobliAdapter);
                activity2.hobliSpinner.setSelection(0);
                activity2.ownerNameSpinner.setSelection(0);
                activity2.fullExtentLayout.setVisibility(View.GONE);
                activity2.surveyNoEditText.setText("");
                activity2.surveyNoSpinner.setVisibility(View.GONE);
                activity2.ownerNameSpinner.setVisibility(View.GONE);
                activity2.downloadButton.setVisibility(View.GONE);
                return;
            }
            case 2: {
                AdditionalSurveyNoActivity activity3 = this.activity;
                DordeTorDao surveyDataStore2 = activity3.surveyDataStore;
                String obj2 = activity3.hobliSpinner.getSelectedItem().toString();
                if (!obj2.equals("-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    activity3.hobliSpinner.getSelectedItemPosition();
                    // getHobliCode takes the name first and then taluk and district, the reverse
                    // of getHobliNames' order; the village lookup below needs all three codes.
                    activity3.hobliSelection = surveyDataStore2.getHobliCode(obj2, activity3.talukSelection, activity3.districtSelection);
                    activity3.villageItems.clear();
                    ArrayList villageNames = surveyDataStore2.getVillageNames(activity3.districtSelection, activity3.talukSelection, activity3.hobliSelection);
                    if (villageNames != null) {
                        activity3.villageItems.addAll(villageNames);
                        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<String>(activity3, android.R.layout.simple_spinner_item, activity3.villageItems);
                        activity3.villageAdapter = arrayAdapter3;
                        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        activity3.villageSpinner.setAdapter(activity3.villageAdapter);
                    }
                    activity3.ownerNameSpinner.setSelection(0);
                    activity3.fullExtentLayout.setVisibility(View.GONE);
                    activity3.surveyNoEditText.setText("");
                    activity3.surveyNoSpinner.setVisibility(View.GONE);
                    activity3.ownerNameSpinner.setVisibility(View.GONE);
                    activity3.downloadButton.setVisibility(View.GONE);
                    return;
                }
                // The hobli placeholder leaves the village spinner with a new empty list and
                // adapter.
                int position3 = activity3.villageAdapter.getPosition("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-");
                activity3.villageSpinner.setSelection(position3);
                activity3.villageItems = new ArrayList<>();
                activity3.villageAdapter = new ArrayAdapter<>(activity3, android.R.layout.simple_spinner_item, activity3.villageItems);
                activity3.villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity3.villageSpinner.setAdapter(activity3.villageAdapter);
                activity3.villageSpinner.setSelection(0);
                activity3.ownerNameSpinner.setSelection(0);
                activity3.fullExtentLayout.setVisibility(View.GONE);
                activity3.surveyNoEditText.setText("");
                activity3.surveyNoSpinner.setVisibility(View.GONE);
                activity3.ownerNameSpinner.setVisibility(View.GONE);
                activity3.downloadButton.setVisibility(View.GONE);
                return;
            }
            case 3: {
                AdditionalSurveyNoActivity activity4 = this.activity;
                String obj3 = activity4.villageSpinner.getSelectedItem().toString();
                if (!obj3.equals("-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    activity4.villageSpinner.getSelectedItemPosition();
                    // The village name is kept on the activity because findVillageCode below takes
                    // it with the three higher codes.
                    activity4.selectedVillageName = obj3;
                    activity4.surveyNoItems.clear();
                    activity4.surveyNoAdapter.notifyDataSetChanged();
                    activity4.ownerList.clear();
                    activity4.acreEditText.setText("");
                    activity4.guntaEditText.setText("");
                    activity4.fragmentInput.setText("");
                    activity4.surveyNoEditText.setText("");
                    activity4.fullExtentLayout.setVisibility(View.GONE);
                    activity4.downloadButton.setVisibility(View.GONE);
                    activity4.ownerNameSpinner.setVisibility(View.GONE);
                    activity4.surveyNoSpinner.setSelection(0);
                    activity4.surveyNoSpinner.setVisibility(View.GONE);
                    activity4.exceptionSpinner.setSelection(0);
                    activity4.exceptionSpinner.setVisibility(View.GONE);
                    activity4.reasonSpinner.setVisibility(View.GONE);
                    activity4.reasonSpinner.setSelection(0);
                    // The code is resolved only after the resets; note the order of arguments:
                    // hobli, taluk, district, then the village name.
                    activity4.villageSelection = activity4.surveyDataStore.findVillageCode(activity4.hobliSelection, activity4.talukSelection, activity4.districtSelection, activity4.selectedVillageName);
                    activity4.ownerNameSpinner.setSelection(0);
                    activity4.fullExtentLayout.setVisibility(View.GONE);
                    activity4.surveyNoEditText.setText("");
                    activity4.surveyNoSpinner.setVisibility(View.GONE);
                    activity4.ownerNameSpinner.setVisibility(View.GONE);
                    return;
                }
                // The village placeholder hides the lower widgets, but villageSelection keeps
                // whatever code it had before.
                activity4.ownerNameSpinner.setSelection(0);
                activity4.fullExtentLayout.setVisibility(View.GONE);
                activity4.surveyNoEditText.setText("");
                activity4.surveyNoSpinner.setVisibility(View.GONE);
                activity4.ownerNameSpinner.setVisibility(View.GONE);
                activity4.downloadButton.setVisibility(View.GONE);
                return;
            }
            case 4: {
                AdditionalSurveyNoActivity activity5 = this.activity;
                String surveyno = activity5.surveyNoSpinner.getSelectedItem().toString();
                // Unlike the other placeholders, this literal has no dashes, so it must match the
                // survey spinner's first item exactly.
                if (!surveyno.equals("ಸರ್ವೇ ನಂ ಆಯ್ಕೆ ಮಾಡಿ")) {
                    activity5.surveyDataStore.loadLandCode(surveyno);
                    // The survey number needs a non-empty part before a slash. For example "12/3"
                    // gives ["12","3"] and loads owners, "/3" gives ["","3"] and resets the owner
                    // list, and "12" or "12/" give a single part (trailing empty parts are
                    // dropped) and also reset it.
                    String[] parts = surveyno.split("/");
                    if (parts.length >= 2) {
                        if (!parts[0].equalsIgnoreCase("")) {
                            // The land codes are limited to the four selected location codes, so
                            // this case depends on every higher spinner having been chosen.
                            HashSet landCodes = activity5.surveyDataStore.getLandCodes(surveyno, activity5.districtSelection, activity5.talukSelection, activity5.hobliSelection, activity5.villageSelection);
                            // When getLandCodes returns null, ownerList is replaced by an empty
                            // list.
                            if (landCodes != null) {
                                activity5.ownerList = activity5.surveyDataStore.getOwnersBySurveyNos(activity5.districtSelection, activity5.talukSelection, activity5.hobliSelection, activity5.villageSelection, landCodes);
                            } else {
                                activity5.ownerList = new ArrayList<>();
                            }
                            // If getOwnersBySurveyNos returns null, the owner spinner gets an
                            // empty adapter and its visibility is left as it was.
                            if (activity5.ownerList == null) {
                                String[] strArr = new String[0];
                                activity5.ownerNameAdapter = new ArrayAdapter<String>(activity5, android.R.layout.simple_spinner_item, strArr);
                                activity5.ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                                activity5.ownerNameSpinner.setAdapter(activity5.ownerNameAdapter);
                            } else {
                                // The name array and surveyCache are rebuilt from scratch, so
                                // entries from an earlier survey number don't stay behind.
                                activity5.ownerNameArray = new String[activity5.ownerList.size()];
                                activity5.surveyCache = new HashMap<>();
                                // Keys are the owner spinner's positions, which follow ownerList
                                for (int i = 0; i < activity5.ownerList.size(); i++) {
                                    activity5.surveyCache.put(i, (GetOwnerSurveyNO) activity5.ownerList.get(i));
                                    // Names are trimmed for display; case 5 finds the full record
                                    // again through surveyCache by position, not by name.
                                    activity5.ownerNameArray[i] = ((GetOwnerSurveyNO) activity5.ownerList.get(i)).getOwner().trim();
                                }
                                ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<String>(activity5, android.R.layout.simple_spinner_item, activity5.ownerNameArray);

                                arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                activity5.ownerNameSpinner.setAdapter(arrayAdapter4);
                                activity5.ownerNameSpinner.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The placeholder's position is looked up in the adapter the owner
                            // spinner already has, before it is replaced with an empty one.
                            int surveyno2 = activity5.ownerNameAdapter.getPosition("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-");
                            activity5.ownerList.clear();
                            activity5.ownerNameSpinner.setSelection(surveyno2);
                            String[] strArr2 = new String[0];
                            activity5.ownerNameAdapter = new ArrayAdapter<String>(activity5, android.R.layout.simple_spinner_item, strArr2);
                            activity5.ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                            activity5.ownerNameSpinner.setAdapter(activity5.ownerNameAdapter);
                        }
                    } else {
                        // surveyNoSelection goes back to 0 only in this single-part branch; an
                        // empty first part leaves it unchanged.
                        activity5.surveyNoSelection = 0;
                        int surveyno2 = activity5.ownerNameAdapter.getPosition("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-");
                        activity5.ownerList.clear();
                        activity5.ownerNameSpinner.setSelection(surveyno2);
                        String[] strArr3 = new String[0];
                        activity5.ownerNameAdapter = new ArrayAdapter<String>(activity5, android.R.layout.simple_spinner_item, strArr3);
                        activity5.ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                        activity5.ownerNameSpinner.setAdapter(activity5.ownerNameAdapter);
                    }
                    // Any real survey-number choice clears the exception id and hides the extent
                    // form and download button until an owner is picked in case 5.
                    activity5.initialCount = 0;
                    activity5.fullExtentLayout.setVisibility(View.GONE);
                    activity5.downloadButton.setVisibility(View.GONE);
                    return;
                }
                // The placeholder hides the owner spinner and the widgets that depend on an owner
                // choice.
                activity5.surveyNoSpinner.setSelection(0);
                activity5.ownerNameSpinner.setSelection(0);
                activity5.ownerNameSpinner.setVisibility(View.GONE);
                activity5.fullExtentLayout.setVisibility(View.GONE);
                activity5.downloadButton.setVisibility(View.GONE);
                return;
            }
            case 5: {
                AdditionalSurveyNoActivity activity6 = this.activity;
                // The selected owner name is stored in reasonText, and it is also what the
                // placeholder check compares against.
                activity6.reasonText = activity6.ownerNameSpinner.getSelectedItem().toString();
                if (!activity6.reasonText.equals("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    new GetOwnerSurveyNO();
                    // The cached entry is the one case 4 stored under this same spinner position.
                    GetOwnerSurveyNO getOwnerSurveyNO = (GetOwnerSurveyNO) activity6.surveyCache.get(activity6.ownerNameSpinner.getSelectedItemPosition());
                    // The full row is read again from the store using the cached land code and
                    // owner number; the argument order is hobli, village, district, taluk.
                    GetOwnerSurveyNO surveyRowNew = activity6.surveyDataStore.getOwnerSurveyNo(activity6.hobliSelection, activity6.villageSelection, activity6.districtSelection, activity6.talukSelection, getOwnerSurveyNO.getLand_Code(), getOwnerSurveyNO.getOwner_no());
                    activity6.surveyNoSelection = getOwnerSurveyNO.getLand_Code();
                    activity6.ownerSelection = surveyRowNew.getOwner_no();
                    activity6.exceptionSelection = surveyRowNew.getMain_owner_no();
                    // The extents are shown through toString, so whatever type the getters return
                    // is displayed as its string form.
                    activity6.acreEditText.setText(surveyRowNew.getExt_acre().toString());
                    activity6.guntaEditText.setText(surveyRowNew.getExt_gunta().toString());
                    activity6.fragmentInput.setText(surveyRowNew.getExt_fgunta().toString());
                    // The extent form and download button become visible only here, once an owner
                    // has been resolved.
                    activity6.fullExtentLayout.setVisibility(View.VISIBLE);
                    activity6.downloadButton.setVisibility(View.VISIBLE);
                    // A new owner choice drops any exception id chosen earlier, just as a new
                    // survey number does.
                    activity6.initialCount = 0;
                    return;
                }
                // The owner placeholder hides and resets the exception spinner, blanks the three
                // extent fields and hides the download button.
                activity6.exceptionSpinner.setVisibility(View.GONE);
                activity6.exceptionSpinner.setSelection(0);
                activity6.fullExtentLayout.setVisibility(View.GONE);
                activity6.acreEditText.setText("");
                activity6.guntaEditText.setText("");
                activity6.fragmentInput.setText("");
                activity6.downloadButton.setVisibility(View.GONE);
                return;
            }
            case 6: {
                AdditionalSurveyNoActivity activity7 = this.activity;
                // The selected item is cast to String, so the exception spinner's adapter must
                // hold strings.
                String item = (String) activity7.exceptionSpinner.getSelectedItem();
                if (!item.equals("ಕಾರಣಗಳು")) {
                    // The exception id is kept in initialCount; the placeholder branch below sets
                    // it back to 0.
                    activity7.initialCount = activity7.surveyDataStore.getExceptionId(item);
                    return;
                }
                activity7.exceptionSpinner.setSelection(0);
                activity7.initialCount = 0;
                return;
            }
            default: {
                AdditionalSurveyNoActivity activity8 = this.activity;
                String item2 = (String) activity8.reasonSpinner.getSelectedItem();
                // This placeholder is the English word "Reason", and the comparison is
                // case-sensitive.
                if (!item2.equals("Reason")) {
                    activity8.surveyDataStore.getReasonId(item2);
                    return;
                } else {
                    activity8.reasonSpinner.setSelection(0);
                    return;
                }
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Clearing any of these spinners triggers nothing.
        if (this.caseIndex == 0) {
        }
    }
}

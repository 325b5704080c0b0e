/*
 * Reacts to edits in the crop-details form of CollectCropInfo, with one class serving many inputs
 * and the integer mode choosing which field's logic runs in each TextWatcher callback. Area-entry
 * modes check two-digit values against a limit that depends on districtTalukCode, and reject a bad
 * value with a dialog that clears the field. Spacing modes convert the typed number by a factor of
 * 3.3 into a computed field. Crop-name modes offer database suggestions while typing; once the
 * text settles, they parse a crop code and rebuild the form for a perennial, seasonal or
 * unspecified crop. Android calls beforeTextChanged, onTextChanged and afterTextChanged in that
 * order for each edit, so a crop-name edit first resets the form, then refreshes suggestions, then
 * applies the crop. The watcher keeps no state beyond its two final fields, and all reads and
 * writes go through the screen's fields and its cropDao.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_YearCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.YearMonthPojo;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import dordetor.landsurvey.DialogButtonListener;
import app.survey.parser.StringUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

// One TextWatcher type shared by several inputs of CollectCropInfo; the mode selects the input it serves.
public final class CropTextWatcher implements TextWatcher {

    /** Selects which input of the screen this watcher serves. */
    public final int mode;
    /**
     * Activity whose public views, flags, lists and cropDao every method reads and writes; the
     * watcher holds only this reference and the mode.
     */
    public final CollectCropInfo screen;

    /**
     * Modes 0 to 12 are handled. Mode 0, and any number outside that range, does nothing before or
     * during an edit, and after it puts fallowSpinner back on its first item.
     */
    public CropTextWatcher(CollectCropInfo screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before the text changes, so these resets are in place before onTextChanged and
        // afterTextChanged look at the new text.
        switch (mode) {
            // Crop-name input. Any edit, even a single letter, hides every crop-dependent section,
            // clears the area entries and returns the spinners to their first item, so a layout
            // built for the previous crop is not left on screen. onCropChosen then shows only what
            // the new crop needs when afterTextChanged runs for the same edit.
            case 11:
                screen.areaInput.setText("");
                screen.areaInput.setVisibility(View.GONE);
                screen.fallowSpinner.setVisibility(View.GONE);
                screen.fallowSpinner.setSelection(0);
                screen.intercropSpinner.setSelection(0);
                screen.perennialSpacingSpinner.setVisibility(View.GONE);
                screen.intercropLayout.setVisibility(View.GONE);
                screen.netHeadText.setVisibility(View.GONE);
                screen.buttonLayout.setVisibility(View.GONE);
                screen.treeAgeLayout.setVisibility(View.GONE);
                screen.monthWeekLayout.setVisibility(View.GONE);
                screen.messageText.setVisibility(View.GONE);
                screen.intercropSpinner.setVisibility(View.GONE);
                screen.plantingSeasonSpinner.setSelection(0);
                screen.bearingAgeSpinner.setSelection(0);
                screen.landTypeSpinner.setSelection(0);
                screen.plantAgeSpinner.setSelection(0);
                screen.standardSpacingSpinner.setSelection(0);
                screen.perennialNoteText.setVisibility(View.GONE);
                screen.consumedExtNoteText.setVisibility(View.GONE);
                screen.irrigationTypeSpinner.setSelection(0);
                screen.entAgaLayout.setVisibility(View.GONE);
                screen.noteText.setVisibility(View.GONE);
                screen.acreEntry.setText("");
                screen.guntaEntry.setText("");
                screen.annaEntry.setText("");
                screen.rxrInMetreLayout.setVisibility(View.GONE);
                screen.pxpInMetreLayout.setVisibility(View.GONE);
                screen.captureButton2.setVisibility(View.GONE);
                screen.nextButton.setVisibility(View.GONE);
                // Photo state is reset together with the layout: both photo flags and the capture
                // lock return to false, so a newly typed crop starts from the same photo state as
                // an empty form.
                screen.photoOneSet = false;
                screen.photoTwoSet = false;
                screen.captureLocked = false;
                // -1 is the colour int 0xFFFFFFFF, opaque white, so the three image labels lose
                // any highlight colour set earlier.
                screen.imageOneText.setBackgroundColor(-1);
                screen.imageTwoText.setBackgroundColor(-1);
                screen.imageThreeText.setBackgroundColor(-1);
                return;
            // Each spacing mode puts its pair of fields back into entry state before the edit: the
            // typed field is enabled again and the computed field is hidden and emptied, so a
            // stale result never sits beside new input. afterTextChanged swaps the fields back
            // once the text is non-empty.
            case 8:
                screen.rxrInFeetEdit.setEnabled(true);
                screen.rxrInFeetEdit.setVisibility(View.VISIBLE);
                screen.calcRxrInFeetEdit.setVisibility(View.GONE);
                screen.calcRxrInFeetEdit.setText("");
                return;
            case 9:
                screen.rxrInMetreEdit.setEnabled(true);
                screen.rxrInMetreEdit.setVisibility(View.VISIBLE);
                screen.calcRxrInMetreEdit.setVisibility(View.GONE);
                screen.calcRxrInMetreEdit.setText("");
                return;
            // Unlike modes 8 and 9, modes 10 and 12 hide the typed field here as well as the
            // computed one.
            case 10:
                screen.pxpInFeetEdit.setEnabled(true);
                screen.pxpInFeetEdit.setVisibility(View.GONE);
                screen.calcPxpInFeetEdit.setVisibility(View.GONE);
                screen.calcPxpInFeetEdit.setText("");
                return;
            case 12:
                screen.pxpInMetreEdit.setEnabled(true);
                screen.pxpInMetreEdit.setVisibility(View.GONE);
                screen.calcPxpInMetreEdit.setVisibility(View.GONE);
                screen.calcPxpInMetreEdit.setText("");
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Modes 1 to 6 validate area fields as each character arrives, and modes 7 and 11 refresh
        // crop suggestions. The spacing modes act only after the edit, so they return here.
        switch (mode) {
            case 1:
                // Each validator reads the current text of its own field from screen, which
                // already holds the change at this point.
                validateGuntaEntry(start, before, count, s);
                return;
            case 2:
                validateAnnaEntry(start, before, count, s);
                return;
            case 3:
                validateAcreEdit(start, before, count, s);
                return;
            case 4:
                validateGrossAnnaEntry(start, before, count, s);
                return;
            case 5:
                validateCentEntry(start, before, count, s);
                return;
            case 6:
                validateCentsEdit(start, before, count, s);
                return;
            case 7:
                // Suggestions are refreshed on every keystroke, before afterTextChanged parses the
                // same text into a crop code.
                suggestHarvestCrops(start, before, count, s);
                return;
            case 8:
            case 9:
            case 10:
            case 12:
                return;
            case 11:
                // suggestCrops empties screen.spacingList. onCropChosen refills it later in this
                // same edit, from afterTextChanged, so spacings of the previous crop do not carry
                // over.
                suggestCrops(start, before, count, s);
                return;
            case 0:
            default:
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs once the new text is in place. The crop-name modes do their main work here, after
        // onTextChanged has refreshed the suggestions.
        switch (mode) {
            case 8:
                if (editable.length() != 0) {
                    // As soon as any text is present, the entry field is disabled and hidden and
                    // the computed field is shown in its place, even if the text does not yet
                    // parse as a number.
                    screen.rxrInFeetEdit.setEnabled(false);
                    screen.rxrInFeetEdit.setVisibility(View.GONE);
                    screen.calcRxrInFeetEdit.setVisibility(View.VISIBLE);
                    // The value is multiplied by 3.3, so an entry of 10 shows about 33. Text that
                    // is not yet a number, and empty text, keep the fields as beforeTextChanged
                    // left them.
                    try {
                        double val = Double.parseDouble(String.valueOf(editable)) * 3.3;
                        screen.calcRxrInFeetEdit.setText(String.valueOf(val));
                    } catch (NumberFormatException e) {
                        // a lone "." is not a number yet
                    }
                }
                return;
            case 9:
                if (editable.length() != 0) {
                    // Same swap as mode 8, for the metre pair: the entry field is locked and
                    // hidden and calcRxrInMetreEdit is shown.
                    screen.rxrInMetreEdit.setEnabled(false);
                    screen.rxrInMetreEdit.setVisibility(View.GONE);
                    screen.calcRxrInMetreEdit.setVisibility(View.VISIBLE);
                    // Divides by 3.3, so an entry of 33 shows about 10.
                    try {
                        double val = Double.parseDouble(String.valueOf(editable)) / 3.3;
                        screen.calcRxrInMetreEdit.setText(String.valueOf(val));
                    } catch (NumberFormatException e) {
                        // a lone "." is not a number yet
                    }
                }
                return;
            case 10:
                if (editable.length() != 0) {
                    // In this mode both fields end up hidden. The converted value is still written
                    // into calcPxpInFeetEdit; for example, an entry of 5 becomes about 16.5.
                    screen.pxpInFeetEdit.setEnabled(false);
                    screen.pxpInFeetEdit.setVisibility(View.GONE);
                    screen.calcPxpInFeetEdit.setVisibility(View.GONE);
                    try {
                        // Text that does not parse, such as a lone ".", leaves calcPxpInFeetEdit
                        // blank, because beforeTextChanged emptied it for this edit.
                        double val = Double.parseDouble(String.valueOf(editable)) * 3.3;
                        screen.calcPxpInFeetEdit.setText(String.valueOf(val));
                    } catch (NumberFormatException e) {
                        // a lone "." is not a number yet
                    }
                }
                return;
            case 12:
                if (editable.length() != 0) {
                    screen.pxpInMetreEdit.setEnabled(false);
                    screen.pxpInMetreEdit.setVisibility(View.GONE);
                    screen.calcPxpInMetreEdit.setVisibility(View.GONE);
                    try {
                        // Divides by 3.3, so an entry of 6.6 gives about 2.0. A value that does
                        // not parse leaves calcPxpInMetreEdit blank, as emptied in
                        // beforeTextChanged.
                        double val = Double.parseDouble(String.valueOf(editable)) / 3.3;
                        screen.calcPxpInMetreEdit.setText(String.valueOf(val));
                    } catch (NumberFormatException e) {
                        // a lone "." is not a number yet
                    }
                }
                return;
            case 0:
            case 1:
            case 2:
                // Editing the gunta or anna entry, or a mode-0 field, puts fallowSpinner back on
                // its first item after each change.
                screen.fallowSpinner.setSelection(0);
                return;
            // The acre and cent modes need nothing after the edit, because their checks already
            // ran in onTextChanged.
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                onHarvestCropChosen(editable);
                return;
            case 11:
                onCropChosen(editable);
                return;
            default:
                screen.fallowSpinner.setSelection(0);
                return;
        }
    }

    // mode == 7 (harvestCropNameInput): offers matching crop names while typing
    private void suggestHarvestCrops(int start, int before, int count, CharSequence s) {
        DordeTorDao cropDao = this.screen.cropDao;
        // The query is read again from harvestCropNameInput and trimmed, so whitespace-only text
        // counts as empty and produces no suggestions.
        String query = this.screen.harvestCropNameInput.getText().toString().trim();
        ArrayList suggestions = new ArrayList<>();
        suggestions.clear();
        if (!query.equalsIgnoreCase("")) {
            // The first character picks the selector passed to getCropList. A digit gives 1, a
            // character that is not a Latin letter (for instance a letter of another script) gives
            // 2, and a Latin letter gives 3. For example, "12" uses 1 and "ra" uses 3.
            if (Character.isDigit(query.charAt(0))) {
                suggestions = cropDao.getCropList(query, 1, this.screen.cropState);
            } else if (!Character.toString(query.charAt(0)).matches("[a-zA-Z]+")) {
                suggestions = cropDao.getCropList(query, 2, this.screen.cropState);
            } else {
                suggestions = cropDao.getCropList(query, 3, this.screen.cropState);
            }
        }
        // A null or empty result leaves the earlier adapter and dropdown as they were. Otherwise a
        // new adapter replaces the old one and the dropdown opens at once.
        if (suggestions != null && suggestions.size() > 0) {
            ArrayAdapter adapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, suggestions);
            // Filtering with a null constraint keeps every row visible, so the dropdown shows all
            // suggestions returned by getCropList rather than only those the adapter's own prefix
            // filter would keep.
            adapter.getFilter().filter(null);
            this.screen.harvestCropNameInput.setAdapter(adapter);
            this.screen.harvestCropNameInput.showDropDown();
        }
    }

    /**
     * Parses the crop code from the harvest-crop text and records its type in lookupCropType (1
     * perennial, 2 seasonal, 3 unspecified) and its code in perennialCropCode. Each path that
     * finds no type sets both to 0.
     */
    private void onHarvestCropChosen(Editable editable) {
        DordeTorDao cropDao = screen.cropDao;
        String cropText = screen.harvestCropNameInput.getText().toString();
        if (!cropText.trim().equalsIgnoreCase("")) {
            // Suggestions take the form "code-name" or "name-code". A leading digit takes the
            // first part as the code; otherwise the last part is used. For example, "12-Name" and
            // "Name-12" both give 12, while text that starts with a letter and has no dash has no
            // code.
            String[] parts = cropText.split("-");
            Integer code = 0;
            String typeCode = null;
            try {
                if (Character.isDigit(cropText.charAt(0))) {
                    code = Integer.parseInt(parts[0]);
                    typeCode = cropDao.getCropType(code);
                } else if (parts.length > 1) {
                    code = Integer.parseInt(parts[parts.length - 1]);
                    typeCode = cropDao.getCropType(code);
                } else {
                    screen.lookupCropType = 0;
                    screen.perennialCropCode = 0;
                }
            } catch (NumberFormatException e) {
                // A part that is not a number, such as "12a-Name", ends up here. typeCode stays
                // null, so the else branch below also resets perennialCropCode to 0.
                screen.lookupCropType = 0;
            }
            if (typeCode != null) {
                if (typeCode.equalsIgnoreCase("P")) {
                    // surveyDate receives the English type label, and the same label is passed to
                    // findCropTypeKn.
                    screen.surveyDate = "Perennial crop";
                    screen.perennialCropCode = code;
                    screen.lookupCropType = 1;
                    cropDao.findCropTypeKn(screen.surveyDate);
                    // With no extent left, a perennial crop is refused: a dialog is shown and the
                    // text is cleared. If this watcher is the one on harvestCropNameInput, the
                    // clear runs it again with empty text, and both type fields are reset to 0.
                    if (screen.remainingExtent <= 0.0d) {
                        screen.showDialog("ಹೆಚ್ಚಿನ ಬಹುವಾರ್ಷಿಕ ಬೆಳೆಯನ್ನು ಸೇರಿಸಲು ವಿಸ್ತೀರ್ಣವು ಬಾಕಿ ಇಲ್ಲ.");
                        screen.harvestCropNameInput.setText("");
                    }
                } else if (typeCode.equalsIgnoreCase("S")) {
                    screen.surveyDate = "Seasonal crop";
                    screen.perennialCropCode = code;
                    screen.lookupCropType = 2;
                    cropDao.findCropTypeKn(screen.surveyDate);
                } else if (typeCode.equalsIgnoreCase("U")) {
                    screen.surveyDate = "Un Specified";
                    screen.perennialCropCode = code;
                    screen.lookupCropType = 3;
                    cropDao.findCropTypeKn(screen.surveyDate);
                } else {
                    screen.lookupCropType = 0;
                    screen.perennialCropCode = 0;
                }
            } else {
                screen.lookupCropType = 0;
                screen.perennialCropCode = 0;
            }
        } else {
            screen.lookupCropType = 0;
            screen.perennialCropCode = 0;
        }
    }

    // mode == 11 (cropNameInput): offers matching crop names while typing
    private void suggestCrops(int start, int before, int count, CharSequence s) {
        DordeTorDao cropDao = this.screen.cropDao;
        String query = this.screen.cropNameInput.getText().toString().trim();
        ArrayList suggestions = new ArrayList<>();
        suggestions.clear();
        // spacingList is emptied on every keystroke, even when the query is blank, so a spacing
        // list is never left from the crop typed before.
        this.screen.spacingList.clear();
        if (!query.equalsIgnoreCase("")) {
            // Uses the same selector rule as suggestHarvestCrops: 1 after a leading digit, 2 after
            // a character that is not a Latin letter, and 3 after a Latin letter.
            if (Character.isDigit(query.charAt(0))) {
                suggestions = cropDao.getCropList(query, 1, this.screen.cropState);
            } else if (!Character.toString(query.charAt(0)).matches("[a-zA-Z]+")) {
                suggestions = cropDao.getCropList(query, 2, this.screen.cropState);
            } else {
                suggestions = cropDao.getCropList(query, 3, this.screen.cropState);
            }
        }
        if (suggestions != null && suggestions.size() > 0) {
            ArrayAdapter adapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, suggestions);
            adapter.getFilter().filter(null);
            this.screen.cropNameInput.setAdapter(adapter);
            this.screen.cropNameInput.showDropDown();
        }
    }

    /**
     * Applies the typed or picked crop to the form. It parses the code, looks up the crop's type
     * and rebuilds the layout for a perennial (cropType 1), seasonal (2) or unspecified (3) crop.
     * When no type is found, it sets cropType and cropId to 0 and shows the select prompt in
     * cropTypeText. Whatever the outcome, it then reloads the spacing spinner for screen.cropId
     * and empties the three area entries.
     */
    private void onCropChosen(Editable editable) {
        ArrayList spacingList = this.screen.spacingList;
        ArrayList categoryList = this.screen.categoryList;
        DordeTorDao cropDao = this.screen.cropDao;
        String cropText = this.screen.cropNameInput.getText().toString();
        if (!cropText.trim().equalsIgnoreCase("")) {
            String[] parts = cropText.split("-");
            // The name part ("45-Name" or "Name-45") is the crop that the photo check's messages name.
            this.screen.cropName = parts.length == 0 ? cropText : parts[Character.isDigit(cropText.charAt(0)) ? parts.length - 1 : 0];
            Integer code = 0;
            String typeCode;
            try {
                if (Character.isDigit(cropText.charAt(0))) {
                    // Integer.parseInt throws on a part such as "12a" or a number outside int
                    // range; the catch below then resets cropType, cropId and the prompt text.
                    int parsed = Integer.parseInt(parts[0]);
                    code = parsed;
                    this.screen.cropCode = parsed;
                    typeCode = cropDao.getCropType(code);
                } else if (parts.length > 1) {
                    int parsed = Integer.parseInt(parts[parts.length - 1]);
                    code = parsed;
                    this.screen.cropCode = parsed;
                    typeCode = cropDao.getCropType(code);
                } else {
                    this.screen.cropType = 0;
                    this.screen.cropId = 0;
                    typeCode = null;
                }
            } catch (NumberFormatException e) {
                this.screen.cropTypeText.setText("ಬೆಳೆ ಆಯ್ಕೆ ಮಾಡಿ");
                this.screen.cropType = 0;
                this.screen.cropId = 0;
                typeCode = null;
            }
            if (typeCode != null) {
                // Codes 36 and 104 are treated as perennial whatever type getCropType returns, but
                // only when that lookup returned a non-null type.
                if (code.intValue() == 36 || code.intValue() == 104) {
                    typeCode = "P";
                }
                if (typeCode.equalsIgnoreCase("P")) {
                    this.screen.cropTypeText.setText("ಬಹುವಾರ್ಷಿಕ ಬೆಳೆ");
                    this.screen.surveyDate = "Perennial crop";
                    this.screen.cropId = code.intValue();
                    this.screen.cropType = 1;
                    this.screen.perinialCropType = "P";
                    cropDao.findCropTypeKn(this.screen.surveyDate);
                    this.screen.captureEnabled = true;
                    this.screen.calculateExtentButton.setVisibility(View.GONE);
                    this.screen.entAgaLayout.setVisibility(View.VISIBLE);
                    this.screen.headNameTwo.setVisibility(View.VISIBLE);
                    this.screen.netHeadText.setVisibility(View.VISIBLE);
                    this.screen.headNameText.setVisibility(View.GONE);
                    this.screen.intercropSpinner.setVisibility(View.GONE);
                    // Both option lists are cleared before they are rebuilt, so each perennial
                    // choice starts from empty category options.
                    this.screen.fallowList.clear();
                    categoryList.clear();
                    String sql = "select Plant_AgeId from Master_PerennialCrop_BearingPeriods where Crop_Code = '" + this.screen.cropCode + "'";
                    int bearingAgeId;
                    // A query failure, a missing column or no matching row each give 0, and
                    // bearingAgeMonths is always assigned below, so it never keeps the value of a
                    // previous crop.
                    try {
                        Cursor c = ((ResourceHolder) cropDao.database).rawQuery2(sql, null);
                        if (c.getCount() > 0) {
                            bearingAgeId = c.getInt(c.getColumnIndexOrThrow("Plant_AgeId"));
                        } else {
                            bearingAgeId = 0;
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        bearingAgeId = 0;
                    }
                    this.screen.bearingAgeMonths = bearingAgeId;
                    this.screen.fallowList = cropDao.getPerennialTypes();
                    String interCropType = cropDao.getInterCropType(this.screen.cropCode);
                    // Climber types get only the third entry of getPerennialTypes, and every other
                    // type gets entries 0, 1, 3 and 4. That list therefore needs at least five
                    // items, or get throws IndexOutOfBoundsException. getInterCropType must return
                    // a non-null value, since equalsIgnoreCase is called on its result.
                    if (interCropType.equalsIgnoreCase("Inter Crop Climbers") || interCropType.equalsIgnoreCase("Main/Inter Crop Climbers") || interCropType.equalsIgnoreCase("Inter Crop Climbers")) {
                        categoryList.add((String) this.screen.fallowList.get(2));
                        this.screen.fallowAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, categoryList);
                        this.screen.fallowAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    } else {
                        categoryList.add((String) this.screen.fallowList.get(0));
                        categoryList.add((String) this.screen.fallowList.get(1));
                        categoryList.add((String) this.screen.fallowList.get(3));
                        categoryList.add((String) this.screen.fallowList.get(4));
                        this.screen.fallowAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, categoryList);
                        this.screen.fallowAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    }
                    this.screen.fallowSpinner.setAdapter(this.screen.fallowAdapter);
                    // For a perennial crop, the gross acre, gross anna and acre entries become
                    // disabled and unfocusable and get the alternate background with white text.
                    // The seasonal branch restores the editable look.
                    this.screen.grossAcreEntry.setEnabled(false);
                    this.screen.grossAcreEntry.setFocusable(false);
                    this.screen.grossAcreEntry.setFocusableInTouchMode(false);
                    this.screen.grossAnnaEntry.setEnabled(false);
                    this.screen.grossAnnaEntry.setFocusable(false);
                    this.screen.grossAnnaEntry.setFocusableInTouchMode(false);
                    this.screen.acreEdit.setEnabled(false);
                    this.screen.acreEdit.setFocusable(false);
                    this.screen.acreEdit.setFocusableInTouchMode(false);
                    this.screen.grossAcreEntry.setBackgroundResource(R.drawable.edit_backrnd_aga2);
                    this.screen.grossAnnaEntry.setBackgroundResource(R.drawable.edit_backrnd_aga2);
                    this.screen.acreEdit.setBackgroundResource(R.drawable.edit_backrnd_aga2);
                    this.screen.grossAcreEntry.setTextColor(this.screen.getResources().getColor(R.color.white));
                    this.screen.grossAnnaEntry.setTextColor(this.screen.getResources().getColor(R.color.white));
                    this.screen.acreEdit.setTextColor(this.screen.getResources().getColor(R.color.white));
                    this.screen.grossAcreEntry.setHintTextColor(this.screen.getResources().getColor(R.color.white));
                    this.screen.grossAnnaEntry.setHintTextColor(this.screen.getResources().getColor(R.color.white));
                    this.screen.acreEdit.setHintTextColor(this.screen.getResources().getColor(R.color.white));
                    // With no remaining extent, the perennial crop is refused: a dialog is shown
                    // and cropNameInput is cleared. Clearing the text fires that field's watchers,
                    // and mode 11 then hides the crop sections again in beforeTextChanged.
                    if (this.screen.remainingExtent <= 0.0d) {
                        this.screen.showDialog("ಹೆಚ್ಚಿನ ಬಹುವಾರ್ಷಿಕ ಬೆಳೆಯನ್ನು ಸೇರಿಸಲು ವಿಸ್ತೀರ್ಣವು ಬಾಕಿ ಇಲ್ಲ.");
                        this.screen.cropNameInput.setText("");
                    } else {
                        // Otherwise the area input, spacing spinner, fallow spinner and button row
                        // are shown, together with a note text shown only for perennial crops.
                        this.screen.areaInput.setVisibility(View.VISIBLE);
                        this.screen.perennialSpacingSpinner.setVisibility(View.VISIBLE);
                        if (!this.screen.intercropSelected) {
                            this.screen.intercropLayout.setVisibility(View.GONE);
                        } else {
                            this.screen.intercropLayout.setVisibility(View.GONE);
                        }
                        this.screen.fallowSpinner.setVisibility(View.VISIBLE);
                        this.screen.buttonLayout.setVisibility(View.VISIBLE);
                        this.screen.treeAgeLayout.setVisibility(View.GONE);
                        this.screen.perennialNoteText.setVisibility(View.VISIBLE);
                        this.screen.perennialNoteText.setText("ಸೂಚನೆ: ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ ತಾಕಿನಲ್ಲಿ ಬಹುವಾರ್ಷಿಕ ಬೆಳೆ ಇದ್ದರೆ ಬಹುವಾರ್ಷಿಕ ಬೆಳೆಯ ಛಾಯಾಚಿತ್ರ ಮತ್ತು ಬೆಳೆ \n ನೆಲಹಂತದ ಛಾಯಾಚಿತ್ರವನ್ನು ಕಡ್ಡಾಯವಾಗಿ  ಸೆರೆಯಿಡಿಯಿರಿ.");
                        if (this.screen.remainingExtent <= 0.0d) {
                            this.screen.showDialog("ಹೆಚ್ಚಿನ ಬಹುವಾರ್ಷಿಕ ಬೆಳೆಯನ್ನು ಸೇರಿಸಲು ವಿಸ್ತೀರ್ಣವು ಬಾಕಿ ಇಲ್ಲ.");
                            this.screen.cropNameInput.setText("");
                        } else {
                            this.screen.areaInput.setVisibility(View.VISIBLE);
                            this.screen.fallowSpinner.setVisibility(View.VISIBLE);
                            this.screen.buttonLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (typeCode.equalsIgnoreCase("S")) {
                    // Seasonal path. It reads the crop's sowing days, lists every month from that
                    // many days ago up to now, keeps the years 2022 to 2026 that occur, and fills
                    // plantingSeasonSpinner with the Master_YearCrop descriptions that match those
                    // years.
                    int sowingCropCode = this.screen.cropCode;
                    String sowingSql = "Select * from Crop_Master_Sowning where Crop_Code =" + sowingCropCode;
                    ResourceHolder sowingDb = (ResourceHolder) cropDao.database;
                    sowingDb.openDatabase();
                    Cursor sowingCursor = sowingDb.rawQuery2(sowingSql, null);
                    int sowingDays;
                    try {
                        // No row, or any read error, gives 0 sowing days, which is also logged
                        // below.
                        if (sowingCursor.getCount() > 0) {
                            sowingDays = sowingCursor.getInt(sowingCursor.getColumnIndexOrThrow("Sowning_Days"));
                        } else {
                            sowingDays = 0;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        sowingDays = 0;
                    }
                    this.screen.sowingDays = sowingDays;
                    Log.d("TAG", "sowingDays: " + this.screen.sowingDays);
                    ArrayList yearOptions = this.screen.yearOptions;
                    Calendar cal = Calendar.getInstance();
                    this.screen.selectedItems = new HashSet<>();
                    this.screen.selectedItems.clear();
                    new HashMap<>();
                    // Calendar field 6 is DAY_OF_YEAR, so this steps back sowingDays days from
                    // now. In the loop below, 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH.
                    cal.add(6, -this.screen.sowingDays);
                    Calendar today = Calendar.getInstance();
                    // collect every year/month between the sowing date and today
                    while (cal.before(today)) {
                        int year = cal.get(1);
                        int month = cal.get(2);
                        // Month names come from the default locale through DateFormatSymbols,
                        // indexed 0 to 11 in the same way as Calendar.MONTH.
                        String monthName = new DateFormatSymbols().getMonths()[month];
                        YearMonthPojo yearMonth = new YearMonthPojo(year, monthName);
                        this.screen.selectedItems.add(yearMonth);
                        // After the first step each date sits on the 1st of a month. With 90
                        // sowing days read in the middle of a month, the loop records the month
                        // three back and each month up to the current one, four entries in all. It
                        // stops at the 1st of next month, which is not before today.
                        cal.set(5, 1);
                        cal.add(2, 1);
                    }
                    this.screen.yearList = new ArrayList<>();
                    this.screen.yearList.clear();
                    boolean added2022 = false;
                    boolean added2023 = false;
                    boolean added2024 = false;
                    boolean added2025 = false;
                    boolean added2026 = false;
                    // selectedItems is a HashSet, so its iteration order, and therefore the order
                    // of yearList, is not fixed. Each year from 2022 to 2026 is added at most
                    // once, and a month in any other year adds nothing; months spanning two of
                    // those years give exactly two entries.
                    Iterator it = this.screen.selectedItems.iterator();
                    while (it.hasNext()) {
                        YearMonthPojo y = (YearMonthPojo) it.next();
                        if (y.getYear() == 2022) {
                            if (!added2022) {
                                this.screen.yearList.add(Integer.valueOf(y.getYear()));
                                added2022 = true;
                            }
                        } else if (y.getYear() == 2023) {
                            if (!added2023) {
                                this.screen.yearList.add(Integer.valueOf(y.getYear()));
                                added2023 = true;
                            }
                        } else if (y.getYear() == 2024) {
                            if (!added2024) {
                                this.screen.yearList.add(Integer.valueOf(y.getYear()));
                                added2024 = true;
                            }
                        } else if (y.getYear() == 2025) {
                            if (!added2025) {
                                this.screen.yearList.add(Integer.valueOf(y.getYear()));
                                added2025 = true;
                            }
                        } else if (y.getYear() == 2026 && !added2026) {
                            this.screen.yearList.add(Integer.valueOf(y.getYear()));
                            added2026 = true;
                        }
                    }
                    if (this.screen.yearCropList != null) {
                        this.screen.yearCropList.clear();
                    }
                    this.screen.yearDescs.clear();
                    yearOptions.clear();
                    ResourceHolder yearDb = (ResourceHolder) cropDao.database;
                    ArrayList yearCrops = null;
                    try {
                        yearDb.openDatabase();
                        // Rows come back ordered by YearId descending, so yearOptions follows that
                        // order rather than the order of yearList.
                        Cursor c = yearDb.rawQuery2("select * from Master_YearCrop where YearId order by YearId desc ", null);
                        if (c.getCount() > 0) {
                            yearCrops = new ArrayList<>();
                            while (!c.isAfterLast()) {
                                Master_YearCrop yc = new Master_YearCrop();
                                yc.setYearId(c.getInt(c.getColumnIndexOrThrow("YearId")));
                                yc.setYearDesc(c.getString(c.getColumnIndexOrThrow("YearDesc")));
                                yearCrops.add(yc);
                                c.moveToNext();
                            }
                        } else {
                            yearCrops = null;
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    this.screen.yearCropList = yearCrops;
                    // A description is offered only when it equals the decimal text of a year in
                    // yearList, for example "2024" against 2024. When yearCrops is null, the
                    // spinner gets an empty list.
                    if (yearCrops != null) {
                        for (int yi = 0; yi < this.screen.yearCropList.size(); yi++) {
                            for (int yj = 0; yj < this.screen.yearList.size(); yj++) {
                                if (((Master_YearCrop) this.screen.yearCropList.get(yi)).getYearDesc().equals(String.valueOf(this.screen.yearList.get(yj)))) {
                                    yearOptions.add(((Master_YearCrop) this.screen.yearCropList.get(yi)).getYearDesc());
                                }
                            }
                        }
                    }
                    ArrayAdapter yearAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, yearOptions);
                    yearAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    this.screen.plantingSeasonSpinner.setAdapter(yearAdapter);
                    this.screen.cropTypeText.setText("ವಾರ್ಷಿಕ ಬೆಳೆ");
                    this.screen.surveyDate = "Seasonal crop";
                    this.screen.cropId = code.intValue();
                    this.screen.cropType = 2;
                    this.screen.perinialCropType = "S";
                    cropDao.findCropTypeKn(this.screen.surveyDate);
                    this.screen.monthWeekLayout.setVisibility(View.VISIBLE);
                    this.screen.messageText.setVisibility(View.VISIBLE);
                    this.screen.intercropSpinner.setVisibility(View.VISIBLE);
                    this.screen.entAgaLayout.setVisibility(View.GONE);
                    this.screen.headNameTwo.setVisibility(View.GONE);
                    this.screen.netHeadText.setVisibility(View.GONE);
                    this.screen.headNameText.setVisibility(View.VISIBLE);
                    this.screen.noteText.setVisibility(View.GONE);
                    // Seasonal crops make the three area entries editable and focusable again and
                    // restore their normal background, text and hint colours.
                    this.screen.grossAcreEntry.setEnabled(true);
                    this.screen.grossAcreEntry.setFocusable(true);
                    this.screen.grossAcreEntry.setFocusableInTouchMode(true);
                    this.screen.grossAnnaEntry.setEnabled(true);
                    this.screen.grossAnnaEntry.setFocusable(true);
                    this.screen.grossAnnaEntry.setFocusableInTouchMode(true);
                    this.screen.acreEdit.setEnabled(true);
                    this.screen.acreEdit.setFocusable(true);
                    this.screen.acreEdit.setFocusableInTouchMode(true);
                    this.screen.grossAcreEntry.setBackgroundResource(R.drawable.textbackground);
                    this.screen.grossAnnaEntry.setBackgroundResource(R.drawable.textbackground);
                    this.screen.acreEdit.setBackgroundResource(R.drawable.textbackground);
                    this.screen.grossAcreEntry.setTextColor(this.screen.getResources().getColor(R.color.backgroundcolor));
                    this.screen.grossAnnaEntry.setTextColor(this.screen.getResources().getColor(R.color.backgroundcolor));
                    this.screen.acreEdit.setTextColor(this.screen.getResources().getColor(R.color.backgroundcolor));
                    this.screen.grossAcreEntry.setHintTextColor(this.screen.getResources().getColor(R.color.basecolor));
                    this.screen.grossAnnaEntry.setHintTextColor(this.screen.getResources().getColor(R.color.basecolor));
                    this.screen.acreEdit.setHintTextColor(this.screen.getResources().getColor(R.color.basecolor));
                } else if (typeCode.equalsIgnoreCase("U")) {
                    // Unspecified crops set only the type fields; the layout stays as
                    // beforeTextChanged reset it.
                    this.screen.cropTypeText.setText("ಅನಿರ್ದಿಷ್ಟಿತ ");
                    this.screen.surveyDate = "Un Specified";
                    this.screen.cropId = code.intValue();
                    this.screen.cropType = 3;
                    this.screen.perinialCropType = "U";
                    cropDao.findCropTypeKn(this.screen.surveyDate);
                } else {
                    this.screen.cropTypeText.setText("ಬೆಳೆ ಆಯ್ಕೆ ಮಾಡಿ");
                    this.screen.cropType = 0;
                    this.screen.cropId = 0;
                }
            } else {
                this.screen.cropTypeText.setText("ಬೆಳೆ ಆಯ್ಕೆ ಮಾಡಿ");
                this.screen.cropType = 0;
                this.screen.cropId = 0;
            }
        } else {
            this.screen.cropTypeText.setText("ಬೆಳೆ ಆಯ್ಕೆ ಮಾಡಿ");
            this.screen.cropType = 0;
            this.screen.cropId = 0;
        }
        // The spacing lookup runs on every path, including those that set cropId to 0.
        int spacingCropId = this.screen.cropId;
        ResourceHolder spacingDb = (ResourceHolder) cropDao.database;
        // The query is built from the crop id and these two fragments, and selects the distinct
        // SpacingDetails values for that crop.
        String sql = StringUtils.buildQuery(spacingCropId, "select distinct(SpacingDetails) from Master_PerennialCrop_Spacing  where Crop_Code=", " order by Crop_Code desc ");
        ArrayList spacingRows = null;
        try {
            spacingDb.openDatabase();
            Cursor c = spacingDb.rawQuery2(sql, null);
            if (c.getCount() > 0) {
                spacingRows = new ArrayList<>();
                while (!c.isAfterLast()) {
                    Master_PerennialCrop_Spacing sp = new Master_PerennialCrop_Spacing();
                    sp.setSpacingDetails(c.getString(c.getColumnIndexOrThrow("SpacingDetails")));
                    spacingRows.add(sp);
                    c.moveToNext();
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // Spacings are appended to spacingList, which suggestCrops already emptied earlier in the
        // same edit.
        if (spacingRows != null) {
            int size = spacingRows.size();
            int index = 0;
            while (index < size) {
                Object row = spacingRows.get(index);
                index++;
                spacingList.add(((Master_PerennialCrop_Spacing) row).getSpacingDetails());
            }
        }
        // drop duplicate spacing entries
        HashSet<String> dedup = new HashSet<>();
        dedup.addAll(spacingList);
        spacingList.clear();
        // Passing through a HashSet also drops the descending order from the query, so the order
        // of the spinner's entries is not fixed.
        spacingList.addAll(dedup);
        ArrayAdapter spacingAdapter = new ArrayAdapter<>(screen, android.R.layout.simple_spinner_item, spacingList);
        spacingAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        this.screen.perennialSpacingSpinner.setAdapter(spacingAdapter);
        // Forces the crop's spacing entry (the masters keep one a crop) and locks the spinner, so
        // the user cannot pick a spacing.
        this.screen.perennialSpacingSpinner.setSelection(0);
        this.screen.perennialSpacingSpinner.setEnabled(false);
        // The three area entries are emptied after every crop change, so an area typed for the
        // previous crop is not kept for the new one.
        this.screen.grossAcreEntry.getText().clear();
        this.screen.grossAnnaEntry.getText().clear();
        this.screen.acreEdit.getText().clear();
    }

    // mode == 1 (guntaEntry)
    private void validateGuntaEntry(int start, int before, int count, CharSequence s) {
        try {
            // Only text of two or more characters is checked, so a single digit always passes.
            // Under districtTalukCode "G" the limit is 40, and otherwise 100. For example, "45" is
            // rejected under "G", "45" is kept elsewhere, and "120" is rejected elsewhere.
            if (this.screen.guntaEntry.getText().toString().length() > 1) {
                String talukName = "G";
                int guntha;
                // A null districtTalukCode throws here, and the catch at the end only logs the
                // exception.
                if (this.screen.districtTalukCode.equalsIgnoreCase(talukName)) {
                    // Non-numeric text makes parseInt throw; the catch logs it and the text stays
                    // in the field.
                    guntha = Integer.parseInt(this.screen.guntaEntry.getText().toString());
                    if (guntha >= 40) {
                        AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                        dialog.setTitle("ಸೂಚನೆ :");
                        dialog.setMessage("ಸರಿಯಾದ ಗುಂಟ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        // Each dialog in the validators gets its own DialogButtonListener number,
                        // running from 5 to 14 across the six methods.
                        dialog.setButton("ಸರಿ", new DialogButtonListener(5));
                        dialog.show();
                        // Called after show; once set, touching outside the dialog no longer
                        // dismisses it.
                        dialog.setCanceledOnTouchOutside(false);
                        // Clearing the field fires onTextChanged again, but the empty text fails
                        // the length check, so no second dialog follows.
                        this.screen.guntaEntry.setText("");
                        this.screen.guntaEntry.requestFocus();
                    }
                } else {
                    guntha = Integer.parseInt(this.screen.guntaEntry.getText().toString());
                    if (guntha >= 100) {
                        AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                        dialog.setTitle("ಸೂಚನೆ :");
                        dialog.setMessage("ಸರಿಯಾದ ಸೆಂಟ್ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        dialog.setButton("ಸರಿ", new DialogButtonListener(6));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        this.screen.guntaEntry.setText("");
                        this.screen.guntaEntry.requestFocus();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mode == 2 (annaEntry)
    private void validateAnnaEntry(int start, int before, int count, CharSequence s) {
        try {
            // The anna limit is 16 under "G" and 100 otherwise. For example, "16" is rejected
            // under "G" and "15" is kept.
            if (this.screen.annaEntry.getText().toString().length() > 1) {
                String talukName = "G";
                int anna;
                if (this.screen.districtTalukCode.equalsIgnoreCase(talukName)) {
                    anna = Integer.parseInt(this.screen.annaEntry.getText().toString());
                    if (anna >= 16) {
                        AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                        dialog.setTitle("ಸೂಚನೆ :");
                        dialog.setMessage("ಸರಿಯಾದ ಅಣಾ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        dialog.setButton("ಸರಿ", new DialogButtonListener(7));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        this.screen.annaEntry.setText("");
                        this.screen.annaEntry.requestFocus();
                    }
                } else {
                    anna = Integer.parseInt(this.screen.annaEntry.getText().toString());
                    if (anna >= 100) {
                        AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                        dialog.setTitle("ಸೂಚನೆ :");
                        dialog.setMessage("ಸರಿಯಾದ ಅಣಾ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        dialog.setButton("ಸರಿ", new DialogButtonListener(8));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        this.screen.annaEntry.setText("");
                        this.screen.annaEntry.requestFocus();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mode == 3 (acreEdit)
    private void validateAcreEdit(int start, int before, int count, CharSequence s) {
        try {
            // acreEdit is held to the same limits as the gunta entry: 40 under "G" and 100
            // otherwise. For example, "39" passes under "G" and "40" is rejected and cleared.
            if (this.screen.acreEdit.getText().toString().length() > 1) {
                String talukName = "G";
                int acre;
                if (this.screen.districtTalukCode.equalsIgnoreCase(talukName)) {
                    acre = Integer.parseInt(this.screen.acreEdit.getText().toString());
                    if (acre >= 40) {
                        AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                        dialog.setTitle("ಸೂಚನೆ :");
                        dialog.setMessage("ಸರಿಯಾದ ಗುಂಟ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        dialog.setButton("ಸರಿ", new DialogButtonListener(9));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        this.screen.acreEdit.setText("");
                        this.screen.acreEdit.requestFocus();
                    }
                } else {
                    acre = Integer.parseInt(this.screen.acreEdit.getText().toString());
                    if (acre >= 100) {
                        AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                        dialog.setTitle("ಸೂಚನೆ :");
                        dialog.setMessage("ಸರಿಯಾದ ಸೆಂಟ್ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        dialog.setButton("ಸರಿ", new DialogButtonListener(10));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        this.screen.acreEdit.setText("");
                        this.screen.acreEdit.requestFocus();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mode == 4 (grossAnnaEntry)
    private void validateGrossAnnaEntry(int start, int before, int count, CharSequence s) {
        try {
            // Uses the same limits as annaEntry, 16 under "G" and 100 otherwise, and parses the
            // text separately in each branch.
            if (this.screen.grossAnnaEntry.getText().toString().length() > 1) {
                if (this.screen.districtTalukCode.equalsIgnoreCase("G")) {
                    if (Integer.parseInt(this.screen.grossAnnaEntry.getText().toString()) >= 16) {
                        AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                        dialog.setTitle("ಸೂಚನೆ :");
                        dialog.setMessage("ಸರಿಯಾದ ಅಣಾ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        dialog.setButton("ಸರಿ", new DialogButtonListener(11));
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        this.screen.grossAnnaEntry.setText("");
                        this.screen.grossAnnaEntry.requestFocus();
                    }
                } else if (Integer.parseInt(this.screen.grossAnnaEntry.getText().toString()) >= 100) {
                    AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                    dialog.setTitle("ಸೂಚನೆ :");
                    dialog.setMessage("ಸರಿಯಾದ ಅಣಾ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                    dialog.setButton("ಸರಿ", new DialogButtonListener(12));
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                    this.screen.grossAnnaEntry.setText("");
                    this.screen.grossAnnaEntry.requestFocus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mode == 5 (centsEdit)
    private void validateCentEntry(int start, int before, int count, CharSequence s) {
        try {
            // No district check here: any value of two or more characters that is 100 or more is
            // rejected. For example, "99" passes and "100" is cleared, while "07" parses as 7 and
            // passes.
            if (this.screen.centsEdit.getText().toString().length() > 1 && Integer.parseInt(this.screen.centsEdit.getText().toString()) >= 100) {
                AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                dialog.setTitle("ಸೂಚನೆ :");
                dialog.setMessage("ಸರಿಯಾದ ಸೆಂಟ್ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                dialog.setButton("ಸರಿ", new DialogButtonListener(13));
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                this.screen.centsEdit.setText("");
                this.screen.centsEdit.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // mode == 6 (inputField)
    private void validateCentsEdit(int start, int before, int count, CharSequence s) {
        try {
            // Same rule as centsEdit: two-digit text of 100 or more is rejected and the field is
            // cleared.
            if (this.screen.inputField.getText().toString().length() > 1 && Integer.parseInt(this.screen.inputField.getText().toString()) >= 100) {
                AlertDialog dialog = new AlertDialog.Builder(this.screen).create();
                dialog.setTitle("ಸೂಚನೆ :");
                dialog.setMessage("ಸರಿಯಾದ ಸೆಂಟ್ಸ್ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                // As in every validator, non-numeric text such as "1a" throws inside parseInt
                // before this dialog is built, and the catch only logs it, leaving the text in
                // place.
                dialog.setButton("ಸರಿ", new DialogButtonListener(14));
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                this.screen.inputField.setText("");
                this.screen.inputField.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

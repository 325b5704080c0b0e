/*
 * Handles selection for the spinners of a CollectCropInfo activity; the index fixed at
 * construction picks which branch of onItemSelected runs. Most branches turn the selected text
 * into an id with a string-built query on the ResourceHolder behind cropDao, store it in activity
 * fields, and adjust other views. Branches pass data only through activity fields: the year branch
 * fills filteredMonths for the month spinner, the month branch fills the week spinner, and the
 * category branch builds cropNameDisplayList and cropCodeMap, which the main-crop branch reads by
 * position. cropState is written by the category and sowing-type branches and read by the
 * main-crop branch, so pick order matters.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.AllAreaDO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MainCropCodes;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Month;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Weeks;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Yield;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.YearMonthPojo;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

public final class SpinnerItemListener implements android.widget.AdapterView.OnItemSelectedListener {
    // Selects which spinner of the activity this listener handles
    public final int index;
    /**
     * Every handler reads its spinner and writes its results through this reference. Apart from
     * cropTextWatcher the listener keeps no state of its own, so two listeners on the same
     * activity share everything they change.
     */
    public final CollectCropInfo activity;
    /**
     * The watcher this listener last attached to cropNameInput. Case 0 removes it before attaching
     * a new CropTextWatcher with code 11, so repeated category changes leave only one watcher from
     * this listener on the field. It is null until the first real category is chosen, which is why
     * the removal is guarded.
     */
    private CropTextWatcher cropTextWatcher;

    /**
     * index decides the branch in both onItemSelected and onNothingSelected. Values 0 to 13 have
     * their own branch in onItemSelected, and any other value runs the fallow-reason default
     * branch there.
     */
    public SpinnerItemListener(CollectCropInfo activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Month handler for index 4. It reads bearingAgeSpinner, whose adapter the year branch (case
     * 3) built over filteredMonths, sets monthCode, shows a season dialog, rejects future months,
     * and then gives landTypeSpinner a new week adapter chosen by one of several rules. Each rule
     * returns right after setting its adapter, so only the first rule that applies runs.
     */
    private final void onSowingMonthSelected(AdapterView parent, View view, int position, long id) {
        Integer currentYear = activity.currentYear;
        ArrayList filteredMonths = activity.filteredMonths;
        DordeTorDao cropDao = activity.cropDao;
        ArrayList filteredWeeks = activity.filteredWeeks;
        // Compared below with filteredMonths.size() - 1 to detect the last month offered for the
        // year. This holds only while the spinner's adapter is the one built over filteredMonths.
        int selectedMonthPosition = activity.bearingAgeSpinner.getSelectedItemPosition();
        // A selected item that is not a Master_Month, such as a text entry, skips every step. It
        // only zeroes monthCode at the end and leaves the week spinner as it was.
        if (activity.bearingAgeSpinner.getSelectedItem() instanceof Master_Month) {
            Master_Month selectedMonth = (Master_Month) activity.bearingAgeSpinner.getSelectedItem();
            selectedMonth.getMonthName_Eng();
            selectedMonth.getMonthName_Kan();
            activity.monthCode = selectedMonth.getMonthId();
            Log.d("week-SelectedMonthCo", "" + activity.monthCode);
            // currentMonth is compared directly with monthCode in the future-month test below, so
            // both must use the same month numbering.
            Integer currentMonth = Integer.valueOf(activity.currentMonth);
            if (activity.monthCode < 10) {
                Integer.valueOf(String.valueOf(activity.monthCode));
            } else {
                Integer.valueOf(String.valueOf(activity.monthCode));
            }

            System.out.println("selectedYearTypeSource - " + activity.selectedYear);
            // monthCode is split into three bands: 1 to 3, 4 to 8 and 9 to 12. For each listed
            // year string, each band maps to one fixed season label passed to showConfirmDialog;
            // for example, monthCode 6 with a listed year gives the middle label. The bands never
            // overlap, so the order of the tests changes nothing. A year string that is not
            // listed, or a code outside 1 to 12, shows no dialog.
            if (activity.monthCode >= 1 && activity.monthCode <= 3 && activity.selectedYear.equals("2022")) {
                CollectCropInfo.showConfirmDialog(activity, "ಬೇಸಿಗೆ");
            } else if (activity.monthCode >= 1 && activity.monthCode <= 3 && activity.selectedYear.equals("2023")) {
                CollectCropInfo.showConfirmDialog(activity, "ಬೇಸಿಗೆ");
            } else if (activity.monthCode >= 1 && activity.monthCode <= 3 && activity.selectedYear.equals("2024")) {
                CollectCropInfo.showConfirmDialog(activity, "ಬೇಸಿಗೆ");
            } else if (activity.monthCode >= 4 && activity.monthCode <= 8 && activity.selectedYear.equals("2022")) {
                CollectCropInfo.showConfirmDialog(activity, "ಮುಂಗಾರು");
            } else if (activity.monthCode >= 4 && activity.monthCode <= 8 && activity.selectedYear.equals("2024")) {
                CollectCropInfo.showConfirmDialog(activity, "ಮುಂಗಾರು");
            } else if (activity.monthCode >= 4 && activity.monthCode <= 8 && activity.selectedYear.equals("2023")) {
                CollectCropInfo.showConfirmDialog(activity, "ಮುಂಗಾರು");
            } else if (activity.monthCode >= 9 && activity.monthCode <= 12 && activity.selectedYear.equals("2022")) {
                CollectCropInfo.showConfirmDialog(activity, "ಹಿಂಗಾರು");
            } else if (activity.monthCode >= 9 && activity.monthCode <= 12 && activity.selectedYear.equals("2024")) {
                CollectCropInfo.showConfirmDialog(activity, "ಹಿಂಗಾರು");
            } else if (activity.monthCode >= 9 && activity.monthCode <= 12 && activity.selectedYear.equals("2023")) {
                CollectCropInfo.showConfirmDialog(activity, "ಹಿಂಗಾರು");
            } else if (activity.monthCode >= 1 && activity.monthCode <= 3 && activity.selectedYear.equals("2025")) {
                CollectCropInfo.showConfirmDialog(activity, "ಬೇಸಿಗೆ");
            } else if (activity.monthCode >= 4 && activity.monthCode <= 8 && activity.selectedYear.equals("2025")) {
                CollectCropInfo.showConfirmDialog(activity, "ಮುಂಗಾರು");
            } else if (activity.monthCode >= 9 && activity.monthCode <= 12 && activity.selectedYear.equals("2025")) {
                CollectCropInfo.showConfirmDialog(activity, "ಹಿಂಗಾರು");
            } else if (activity.monthCode >= 4 && activity.monthCode <= 8 && activity.selectedYear.equals("2026")) {
                // For this year string only months 4 to 8 get a dialog, built here rather than by
                // showConfirmDialog and stored in activity.alertBuilder. It cannot be dismissed
                // without a button, and its buttons hand CollectCropInfoDialogListener the codes 1
                // and 2. Months 1 to 3 of any year not matched above reach the empty branch next,
                // and months 9 to 12 of this year show nothing.
                activity.alertBuilder = new AlertDialog.Builder(activity);
                activity.alertBuilder.setTitle("ಸೂಚನೆ :");
                activity.alertBuilder.setMessage("ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ ಬಿತ್ತನೆ ದಿನಾಂಕದಂತೆ ಈ ಬೆಳೆಯು ಮುಂಬರುವ ಮುಂಗಾರು ಹಂಗಾಮಿನ ಬೆಳೆಯಾಗಿರುತ್ತದೆ. ಬಿತ್ತನೆ ದಿನಾಂಕ ಬದಲಾಯಿಸಲು ಇಚ್ಛಿಸುವಿರಾ ?");
                activity.alertBuilder.setPositiveButton("ಹೌದು", new CollectCropInfoDialogListener(activity, 1));
                activity.alertBuilder.setNegativeButton("ಇಲ್ಲ", new CollectCropInfoDialogListener(activity, 2));
                activity.alertBuilder.setCancelable(false);
                activity.alertBuilder.show();
            } else if (activity.monthCode >= 1 && activity.monthCode <= 3) {
                activity.selectedYear.equals("2026");
            }

            // cropLossId is the year number the year branch read from Master_YearCrop, or 0 when
            // none was found. A later year than currentYear is always rejected. The current year
            // is rejected only when monthCode is past currentMonth, so with currentMonth 6 a
            // monthCode of 8 warns and resets, while 6 passes. Earlier years are not checked. The
            // method does not return after a reset, so the week adapter below is still built for
            // this month.
            if (activity.cropLossId >= currentYear) {
                if (activity.cropLossId.equals(currentYear)) {
                    if (activity.monthCode > currentMonth) {
                        activity.showDialog("ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ ಬಿತ್ತನೆ ತಿಂಗಳು ಮುಂದಿನ ತಿಂಗಳು ಇರಬಾರದು");
                        // Resetting to position 0 triggers this handler again for the entry listed
                        // first.
                        activity.bearingAgeSpinner.setSelection(0);
                    }
                } else {
                    activity.showDialog("ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ ಬಿತ್ತನೆ ತಿಂಗಳು ಮುಂದಿನ ತಿಂಗಳು ಇರಬಾರದು");
                    activity.bearingAgeSpinner.setSelection(0);
                }
            }

            // Calendar field 6 is DAY_OF_YEAR, so this moves today back by sowingDays days. Field
            // 2 is MONTH, which is zero-based and indexes the DateFormatSymbols month array
            // directly. For example, with sowingDays 10 on the 5th of a month, the shifted date
            // falls in the previous month, so that month's name is the one matched next.
            Calendar calendar = Calendar.getInstance();
            calendar.add(6, -activity.sowingDays);
            int currentMonthIndex = calendar.get(2);
            selectedMonth.getMonthName_Eng();
            String currentMonthName = new DateFormatSymbols().getMonths()[currentMonthIndex];
            // DateFormatSymbols() uses the default locale, so the names match only when that
            // locale's month names equal getMonthName_Eng, ignoring case. When the chosen month is
            // the shifted date's month, weeks before the shifted date's week are left out. This
            // branch runs before the last-month branches and returns, so it takes precedence over
            // them.
            if (selectedMonth.getMonthName_Eng().equalsIgnoreCase(new DateFormatSymbols().getMonths()[currentMonthIndex])) {
                // Field 4 is WEEK_OF_MONTH, counted with the calendar's default first-week rule.
                // The last-month branches below call setMinimalDaysInFirstWeek(1) first, so the
                // two can number the same day differently.
                int currentWeekOfMonth = calendar.get(4);
                activity.weekList.clear();
                filteredWeeks.clear();
                // filteredWeeks is the activity's own list, cleared and refilled on each pass, so
                // weeks from an earlier month never carry over. weekList is emptied and then
                // replaced by a fresh getWeeks result.
                activity.weekList = cropDao.getWeeks();

                // Finds the row whose id equals the current week, then copies from index
                // currentWeekOfMonth - 1 to the end; this relies on row k holding week k + 1.
                // Example: current week 3 copies rows 2, 3 and onward. If no row has that id,
                // nothing is copied and the full list is used below. A second row with the same id
                // copies the tail again.
                for (int k = 0; k < activity.weekList.size(); ++k) {
                    if (((Master_Weeks) activity.weekList.get(k)).getWeeksId() == currentWeekOfMonth) {
                        for (int j = currentWeekOfMonth - 1; j < activity.weekList.size(); ++j) {
                            filteredWeeks.add((Master_Weeks) activity.weekList.get(j));
                        }
                    }
                }

                // An empty filtered list falls back to the whole weekList, so a week id that
                // matched no row still leaves every week selectable.
                if (!filteredWeeks.isEmpty()) {
                    activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, filteredWeeks);
                    activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                    return;
                }

                activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.weekList);
                activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                return;
            }

            // Reached only when the chosen month is not the shifted date's month. For the last
            // month offered under this year string, only the first N week rows are kept. N is
            // today's WEEK_OF_MONTH with setMinimalDaysInFirstWeek(1), so the week holding the 1st
            // is week 1. Example with Sunday as first day: if the 1st is a Saturday, the 10th lies
            // in week 3, giving rows 0 to 2. The loop also stops at the list size.
            if (selectedMonthPosition == filteredMonths.size() - 1 && activity.selectedYear.equals("2023")) {
                activity.weekList.clear();
                filteredWeeks.clear();
                activity.weekList = cropDao.getWeeks();
                Calendar cal = Calendar.getInstance();
                cal.setMinimalDaysInFirstWeek(1);
                int weekNumber1 = cal.get(Calendar.WEEK_OF_MONTH);
                cal.toString();
                for (int i = 0; i < weekNumber1 && i < activity.weekList.size(); i++) {
                    filteredWeeks.add((Master_Weeks) activity.weekList.get(i));
                }
                if (!filteredWeeks.isEmpty()) {
                    activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, filteredWeeks);
                    activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                    return;
                }
                activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.weekList);
                activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                return;
            }

            // Same rule as the previous branch, but the adapter is set on filteredWeeks with no
            // fallback, so if getWeeks returns no rows the week spinner ends up empty.
            if (selectedMonthPosition == filteredMonths.size() - 1 && activity.selectedYear.equals("2024")) {
                activity.weekList.clear();
                filteredWeeks.clear();
                activity.weekList = cropDao.getWeeks();
                Calendar cal = Calendar.getInstance();
                cal.setMinimalDaysInFirstWeek(1);
                int weekNumber1 = cal.get(Calendar.WEEK_OF_MONTH);
                cal.toString();
                for (int i = 0; i < weekNumber1 && i < activity.weekList.size(); i++) {
                    filteredWeeks.add((Master_Weeks) activity.weekList.get(i));
                }
                activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, filteredWeeks);
                activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                return;
            }

            // Same rule and same no-fallback adapter as the previous branch; the week number and
            // the calendar are also logged.
            if (selectedMonthPosition == filteredMonths.size() - 1 && activity.selectedYear.equals("2025")) {
                activity.weekList.clear();
                filteredWeeks.clear();
                activity.weekList = cropDao.getWeeks();
                Calendar cal = Calendar.getInstance();
                cal.setMinimalDaysInFirstWeek(1);
                int weekNumber1 = cal.get(Calendar.WEEK_OF_MONTH);
                Log.d("week - weekNumber1 ", "" + weekNumber1);
                Log.d("week - currentDate1 ", "" + cal);
                for (int i = 0; i < weekNumber1 && i < activity.weekList.size(); i++) {
                    filteredWeeks.add((Master_Weeks) activity.weekList.get(i));
                }
                activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, filteredWeeks);
                activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                return;
            }

            // Same rule as the first last-month branch, including its fallback to the full
            // weekList when no rows were kept.
            if (selectedMonthPosition == filteredMonths.size() - 1 && activity.selectedYear.equals("2026")) {
                activity.weekList.clear();
                filteredWeeks.clear();
                activity.weekList = cropDao.getWeeks();
                Calendar cal = Calendar.getInstance();
                cal.setMinimalDaysInFirstWeek(1);
                int weekNumber1 = cal.get(Calendar.WEEK_OF_MONTH);
                cal.toString();
                for (int i = 0; i < weekNumber1 && i < activity.weekList.size(); i++) {
                    filteredWeeks.add((Master_Weeks) activity.weekList.get(i));
                }
                if (!filteredWeeks.isEmpty()) {
                    activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, filteredWeeks);
                    activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                    return;
                }
                activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.weekList);
                activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity.landTypeSpinner.setAdapter(activity.weekAdapter);
                return;
            }

            // Any other month offers every week. The null check applies to the list getWeeks just
            // returned; when that list is null, landTypeSpinner keeps its previous adapter.
            activity.weekList.clear();
            activity.weekList = cropDao.getWeeks();
            if (activity.weekList != null) {
                activity.weekAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.weekList);
                activity.weekAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                activity.landTypeSpinner.setAdapter(activity.weekAdapter);
            }
            return;
        }
        // Zeroing monthCode marks that no month is chosen, so a later read of monthCode sees 0
        // instead of the last month picked.
        activity.monthCode = 0;
    }

    /**
     * Handler for index 9 (fallowSpinner). It clears the summary and balance texts. At position 0
     * it hides the perennial detail layouts. Otherwise it checks the entered extent against the
     * available one and derives a consumed area from the tree count and the crop's spacing row.
     * Validation failures return early. Otherwise it ends by looking up the PerennialId for the
     * selected name and setting layout visibility from it.
     */
    private final void onPerennialTypeSelected(AdapterView parent, View view, int position, long id) {
        DordeTorDao cropDao = activity.cropDao;
        String perennialType = activity.fallowSpinner.getSelectedItem().toString();
        int selectedPosition = activity.fallowSpinner.getSelectedItemPosition();
        // These eight texts are cleared on every selection, before any check, so a selection that
        // later fails validation still leaves them blank.
        activity.summaryAcreText.setText("");
        activity.balanceGuntaText.setText("");
        activity.summaryFguntaText.setText("");
        activity.balanceAcreText.setText("");
        activity.summaryGuntaText.setText("");
        activity.balanceTotalText.setText("");
        activity.summaryTotalText.setText("");
        activity.balanceFguntaText.setText("");
        // Position 0 only hides layouts; execution still continues to the name lookup at the end
        // of the method.
        if (selectedPosition == 0) {
            activity.perennialDetailsLayout.setVisibility(View.GONE);
            activity.spacingLayout.setVisibility(View.GONE);
            activity.plantCountLayout.setVisibility(View.GONE);
            activity.treeCountLayout.setVisibility(View.GONE);
            activity.treeAgeLayout.setVisibility(View.GONE);
            activity.summaryAcreText.setText("");
            activity.summaryGuntaText.setText("");
            activity.summaryFguntaText.setText("");
            activity.summaryTotalText.setText("");
        } else {
            // Available extent is shown as "acre-gunta-fgunta"
            String[] availableParts = activity.remainingExtentValueText.getText().toString().trim().split("\\-", 3);
            // split with limit 3 yields at most three parts, so any extra hyphens stay inside the
            // third. Example: "2-10-4.5" gives 2, 10 and 4.5, which are passed to roundedArea with
            // districtTalukCode. Fewer than three parts throw ArrayIndexOutOfBoundsException, and
            // non-numeric parts throw NumberFormatException; neither is caught here.
            String availableAcre = availableParts[0];
            if (availableAcre != null || availableParts[1] != null || availableParts[2] != null) {
                activity.availableExtent = CollectCropInfo.roundedArea(Integer.parseInt(availableAcre), Integer.parseInt(availableParts[1]),
                        Double.parseDouble(availableParts[2]), activity.districtTalukCode);
            }
            // All three extent fields must be filled. An empty one shows a dialog and returns
            // before the perennial-type lookup, so perennialTypeCode keeps whatever value it had.
            if (activity.acreEntry.getText().toString().isEmpty() || activity.acreEntry.getText().toString() == null
                    || activity.acreEntry.getText().toString() == "" || activity.guntaEntry.getText().toString().isEmpty()
                    || activity.guntaEntry.getText().toString() == null || activity.guntaEntry.getText().toString() == ""
                    || activity.annaEntry.getText().toString().isEmpty() || activity.annaEntry.getText().toString() == null
                    || activity.annaEntry.getText().toString() == "") {
                activity.showDialog("ಬೆಳೆಯ  ವಿಸ್ತೀರ್ಣದ ಮಾಹಿತಿ ನಮೂದಿಸಿ");
                return;
            }
            activity.enteredAcre = activity.acreEntry.getText().toString();
            activity.enteredGunta = activity.guntaEntry.getText().toString();
            activity.enteredFgunta = activity.annaEntry.getText().toString();
            String enteredAcre = activity.enteredAcre;
            if (enteredAcre != null || activity.enteredGunta != null || activity.enteredFgunta != null) {
                // enteredExtent uses the same roundedArea conversion and district code as
                // availableExtent, so the two compare in the same unit. An entry of 0, 0 and 0
                // gives 0.0 and is rejected.
                activity.enteredExtent = CollectCropInfo.roundedArea(Integer.parseInt(enteredAcre), Integer.parseInt(activity.enteredGunta),
                        Double.parseDouble(activity.enteredFgunta), activity.districtTalukCode);
                if (activity.enteredExtent.doubleValue() == 0.0) {
                    activity.showDialog("ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣ ಸರಿಯಾಗಿ ನಮೂದಿಸಿ");
                    return;
                }
            }
            // An entry larger than the available extent clears all three extent fields and hides
            // the spacing, plant-count, tree-count and tree-age layouts before returning, so the
            // user must enter the extent again.
            if (activity.availableExtent < activity.enteredExtent) {
                activity.showDialog("ಸೂಚನೆ : ನಮೂದಿಸಿದ ವಿಸ್ತೀರ್ಣ ಲಭ್ಯವಿರುವ ವಿಸ್ತೀರ್ಣಕ್ಕಿಂತ ಜಾಸ್ತಿ ಇರಬಾರದು");
                activity.acreEntry.setText("");
                activity.guntaEntry.setText("");
                activity.annaEntry.setText("");
                activity.spacingLayout.setVisibility(View.GONE);
                activity.plantCountLayout.setVisibility(View.GONE);
                activity.treeCountLayout.setVisibility(View.GONE);
                activity.treeAgeLayout.setVisibility(View.GONE);
                return;
            }
            Master_PerennialCrop_Spacing spacing = cropDao.getPerennialSpacing(activity.cropCode);
            // Without a spacing row for the crop code, no tree count or consumed area is
            // computed. Only the type lookup below runs.
            if (spacing != null) {
                // enteredTreeCount holds the value t0_2.h returns for areaInput. An empty or null
                // value skips the whole calculation and shows the tree-count dialog at the end of
                // this block.
                activity.interCropType = spacing.getInterCrop_Type();
                String treeCount = androidx.fragment.app.t0_2.h(activity.areaInput);
                activity.enteredTreeCount = treeCount;
                if (treeCount != null && !treeCount.isEmpty()) {
                    // intValue() drops any fraction of the per-acre plant count before the
                    // division. Both branches use the same ratio and differ only in the factor: 50
                    // trees at 100 plants per acre give 0.5, hence 320.0 when districtTalukCode is
                    // "G" in any case, else 5000.0. A per-acre count of 0 makes the double
                    // division give Infinity or NaN rather than throw. A tree count that is not a
                    // whole number throws NumberFormatException.
                    double plantsPerAcre = spacing.getNo_OF_Plants_Acre().intValue();
                    long enteredTrees = Long.parseLong(activity.enteredTreeCount);
                    double ratio;
                    double unitFactor;
                    if (activity.districtTalukCode.equalsIgnoreCase("G")) {
                        ratio = enteredTrees / plantsPerAcre;
                        unitFactor = 640.0;
                    } else {
                        ratio = enteredTrees / plantsPerAcre;
                        unitFactor = 10000.0;
                    }
                    double consumedArea = ratio * unitFactor;
                    Log.d("TAG",
                            "calculateConsumedArea: consumedArea >> " + consumedArea + ", noOfPlants >> " + plantsPerAcre
                            + " enteredNoOfTrees >> " + enteredTrees);
                    // toExtentParts splits consumedArea into three string parts that are used
                    // twice. Here they are parsed back through roundedArea into consumedExtent.
                    // Later they are written into grossAcreEntry, acreEdit and grossAnnaEntry.
                    activity.consumedAreaParts = activity.toExtentParts(consumedArea);
                    activity.consumedAreaLayout.setVisibility(View.VISIBLE);
                    activity.consumedExtent = CollectCropInfo.roundedArea(Integer.parseInt(activity.consumedAreaParts[0]),
                            Integer.parseInt(activity.consumedAreaParts[1]), Double.parseDouble(activity.consumedAreaParts[2]),
                            activity.districtTalukCode);
                    if (!activity.acreEntry.getText().toString().isEmpty() && activity.acreEntry.getText().toString() != null
                            && activity.acreEntry.getText().toString() != "" && !activity.guntaEntry.getText().toString().isEmpty()
                            && activity.guntaEntry.getText().toString() != null && activity.guntaEntry.getText().toString() != ""
                            && !activity.annaEntry.getText().toString().isEmpty() && activity.annaEntry.getText().toString() != null
                            && activity.annaEntry.getText().toString() != "") {
                        // cropExtent is taken from the same three fields as enteredExtent and
                        // refreshed here because the excess test below compares against it.
                        activity.extentAcre = activity.acreEntry.getText().toString();
                        activity.extentGunta = activity.guntaEntry.getText().toString();
                        activity.extentFgunta = activity.annaEntry.getText().toString();
                        activity.cropExtent = CollectCropInfo.roundedArea(Integer.parseInt(activity.extentAcre),
                                Integer.parseInt(activity.extentGunta), Double.parseDouble(activity.extentFgunta),
                                activity.districtTalukCode);
                    } else {
                        activity.showDialog("ಬೆಳೆಯ  ವಿಸ್ತೀರ್ಣದ ಮಾಹಿತಿ ನಮೂದಿಸಿ");
                    }
                    // Entered trees may be at most twice the count expected for the entered extent
                    double maxPlants = CollectCropInfo.calculateArea(Double.parseDouble(activity.extentAcre),
                            Double.parseDouble(activity.extentGunta), Double.parseDouble(activity.extentFgunta),
                            spacing.getNo_OF_Plants_Acre(), activity.districtTalukCode) * 2.0;
                    // Example: if calculateArea returns 37.5, maxPlants is 75.0, so 75 trees pass
                    // and 76 fail. On failure the tree count and the three consumed-area fields
                    // are cleared, and the method returns without the perennial-type lookup.
                    if (Long.parseLong(activity.enteredTreeCount) > (long) Math.ceil(maxPlants)) {
                        activity.showDialog("ನೀವು ನಮೂದಿಸಿರುವ ವಿಸ್ತೀರ್ಣದ ಪ್ರಕಾರ, ನಮೂದಿಸಿರುವ ಮರ/ ಗಿಡಗಳ ಸಂಖ್ಯೆ ಅಸಾಧಾರಣವಾಗಿದ್ದು ನಿಖರವಾದ ಮರ/ ಗಿಡಗಳ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ.");
                        activity.areaInput.getText().clear();
                        activity.grossAcreEntry.getText().clear();
                        activity.acreEdit.getText().clear();
                        activity.grossAnnaEntry.getText().clear();
                        return;
                    }
                    // The consumed parts are written into the gross fields and read back, so
                    // consumedAcre, consumedGunta and consumedFgunta match what the user now sees
                    // in those fields.
                    activity.consumedExtent = Math.abs(activity.consumedExtent.doubleValue());
                    activity.grossAcreEntry.setText(activity.consumedAreaParts[0]);
                    activity.acreEdit.setText(activity.consumedAreaParts[1]);
                    activity.grossAnnaEntry.setText(activity.consumedAreaParts[2]);
                    activity.consumedAcre = activity.grossAcreEntry.getText().toString();
                    activity.consumedGunta = activity.acreEdit.getText().toString();
                    activity.consumedFgunta = activity.grossAnnaEntry.getText().toString();
                    String consumedAcre = activity.consumedAcre;
                    // Each empty part shows the same dialog and skips the excess test.
                    if (consumedAcre != null && !consumedAcre.isEmpty() && activity.consumedAcre != "") {
                        String consumedGunta = activity.consumedGunta;
                        if (consumedGunta != null && !consumedGunta.isEmpty() && activity.consumedGunta != "") {
                            String consumedFgunta = activity.consumedFgunta;
                            if (consumedFgunta != null && !consumedFgunta.isEmpty() && activity.consumedFgunta != "") {
                                activity.consumedArea = Math.abs(CollectCropInfo.roundedArea(Integer.parseInt(activity.consumedAcre),
                                        Integer.parseInt(activity.consumedGunta), Double.parseDouble(activity.consumedFgunta),
                                        activity.districtTalukCode).doubleValue());
                                // The excess layout is shown only when the consumed area is
                                // strictly larger. With cropExtent 1.0, a consumedArea of 1.25
                                // shows it and 1.0 hides it.
                                if (activity.consumedArea > activity.cropExtent) {
                                    activity.excessAreaLayout.setVisibility(View.VISIBLE);
                                } else {
                                    activity.excessAreaLayout.setVisibility(View.GONE);
                                }
                            } else {
                                activity.showDialog("ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣವನ್ನು ನಮೂದಿಸಿ ");
                            }
                        } else {
                            activity.showDialog("ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣವನ್ನು ನಮೂದಿಸಿ ");
                        }
                    } else {
                        activity.showDialog("ಬೆಳೆಯ ವಿಸ್ತೀರ್ಣವನ್ನು ನಮೂದಿಸಿ ");
                    }
                } else {
                    activity.showDialog("ಮರ/ಗಿಡದ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                }
            }
        }
        // Runs after the position-0 branch and after any check that did not return. The name is
        // matched against Perennial_Kan; no row, or any exception during the query, gives id 0.
        // perennialTypeCode and perinalType always receive the same value here.
        if (!perennialType.equals("-ಬೆಳೆ ವಿಧ ಆಯ್ಕೆ ಮಾಡಿ-")) {
            String query = "select PerennialId from Master_PerennialType  where Perennial_Kan='" + perennialType + "'";
            int perennialId;
            try {
                Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(query, null);
                if (cursor.getCount() > 0) {
                    perennialId = cursor.getInt(cursor.getColumnIndexOrThrow("PerennialId"));
                } else {
                    perennialId = 0;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                perennialId = 0;
            }
            activity.perennialTypeCode = perennialId;
            activity.perinalType = perennialId;
            // Ids 2 and 1, 3, 4, 5 set the same views: the tree-count layout is shown, and the
            // spacing, plant-count and tree-age layouts and the balance acre and gunta texts are
            // hidden. Any other id, including 0, leaves visibility as it was.
            if (perennialId == 2) {
                activity.spacingLayout.setVisibility(View.GONE);
                activity.plantCountLayout.setVisibility(View.GONE);
                activity.treeCountLayout.setVisibility(View.VISIBLE);
                activity.treeAgeLayout.setVisibility(View.GONE);
                activity.balanceAcreText.setVisibility(View.GONE);
                activity.balanceGuntaText.setVisibility(View.GONE);
            } else if (perennialId == 1 || perennialId == 3 || perennialId == 4 || perennialId == 5) {
                activity.spacingLayout.setVisibility(View.GONE);
                activity.plantCountLayout.setVisibility(View.GONE);
                activity.treeCountLayout.setVisibility(View.VISIBLE);
                activity.treeAgeLayout.setVisibility(View.GONE);
                activity.balanceAcreText.setVisibility(View.GONE);
                activity.balanceGuntaText.setVisibility(View.GONE);
            }
            return;
        }
        // A selection equal to the prompt text zeroes perennialTypeCode only; perinalType keeps
        // its last value.
        activity.perennialTypeCode = 0;
    }

    /**
     * Each case reads its spinner from an activity field, not from parent or position, so a
     * listener works only when attached to the spinner its index names. The mapping is: 0 crop
     * category, 1 sowing type, 2 main crop, 3 year, 4 month, 5 week, 6 yield, 7 irrigation type, 8
     * spacing, 9 perennial type, 10 irrigation source, 11 plant age, 12 loss percentage, 13 loss
     * reason, and any other value fallow reason. Results live only in activity fields.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.index) {
            case 0:
                {
                    // cropCat picks the branch below, and cropcat feeds cropState. Both come from
                    // Master_CropCategory for the same name and start at 0, so a missing row sends
                    // the category to the general branch that enables GPS and sets cropState 0.
                    int cropcat = 0;
                    Integer cropCat = 0;
                    HashMap cropCodeMap = this.activity.cropCodeMap;
                    DordeTorDao cropDao = this.activity.cropDao;
                    ArrayList cropNameDisplayList = this.activity.cropNameDisplayList;
                    String cropCategoryName = this.activity.cropCategorySpinner.getSelectedItem().toString();
                    if (!cropCategoryName.equals("-ಬೆಳೆ ವಿಧ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        // A real category first resets the form and hides the loss and
                        // fallow-reason spinners (8 is View.GONE). It also zeroes fallowReasonId,
                        // turns off photo capture, and re-enables the crop name, irrigation type
                        // and perennial type inputs, so nothing from the previous category
                        // survives.
                        this.activity.resetFormInputs();
                        this.activity.lossPercentageSpinner.setVisibility(8);
                        this.activity.lossReasonSpinner.setVisibility(8);
                        this.activity.fallowReasonId = cropCat;
                        this.activity.fallowReasonSpinner.setVisibility(8);
                        this.activity.captureEnabled = false;
                        this.activity.multiplePhotosButton.setEnabled(false);
                        // Passing null removes every pending callback and message on
                        // activity.handler, so nothing posted before this category change runs
                        // afterwards.
                        this.activity.handler.removeCallbacksAndMessages((Object) null);
                        this.activity.cropNameInput.setText((CharSequence) "");
                        if (this.cropTextWatcher != null) {
                            this.activity.cropNameInput.removeTextChangedListener(this.cropTextWatcher);
                        }
                        this.cropTextWatcher = new CropTextWatcher(this.activity, 11);
                        this.activity.cropNameInput.addTextChangedListener(this.cropTextWatcher);
                        this.activity.cropNameInput.setEnabled(true);
                        this.activity.irrigationTypeSpinner.setEnabled(true);
                        this.activity.fallowSpinner.setEnabled(true);
                        this.activity.cropCategoryName = cropCategoryName;
                        // GPS starts unchecked and disabled for every category; only the general
                        // branch below enables it again.
                        this.activity.gpsToggle.setChecked(false);
                        this.activity.gpsToggle.setEnabled(false);
                        this.activity.multiplePhotosButton.setEnabled(false);
                        String selectedCategory = this.activity.cropCategoryName;

                        // Only SQLException is caught here, so any other runtime exception from
                        // the query leaves onItemSelected. The second lookup below catches
                        // Exception instead.
                        String category = "SELECT * FROM Master_CropCategory where Category_kn='" + selectedCategory + "'";
                        try {
                            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(category, null);
                            if (cursor.getCount() > 0) {
                                cropCat = cursor.getInt(cursor.getColumnIndexOrThrow("CropCategory"));
                            }
                            cursor.close();
                        } catch (SQLException i) {
                            i.printStackTrace();
                        }

                        // Categories 2 and 3 show mainCropSpinner and refill it from
                        // savedCropList. Categories 4 and 5 lock the crop inputs, and any other
                        // value enables GPS. A zero remainingExtent warns and resets the category
                        // spinner in every branch except category 3.
                        if (cropCat != 2 && cropCat != 3) {
                            if (cropCat == 4) {
                                // A zero remaining extent leaves no room for a new crop of this
                                // category, so the category is reset. Execution continues below,
                                // and the reset takes effect when the spinner fires again with the
                                // prompt entry.
                                if (activity.remainingExtent.doubleValue() == 0.0) {
                                    activity.showDialog("ಈ ಸರ್ವೇ ನಂಬರ್ಗೆ ಸಂಪೂರ್ಣ ವಿಸ್ತಿರ್ಣ ಸೇರಿಸಲಾಗಿದೆ, ಕೇವಲ ಅಂತರ ಬೆಳೆ ಸೇರಿಸಬಹುದು. ");
                                    activity.cropCategorySpinner.setSelection(0);
                                }
                                activity.fallowReasonSpinner.setVisibility(View.GONE);
                                activity.gpsToggle.setEnabled(false);
                                activity.multiplePhotosButton.setEnabled(false);
                                activity.cropNameInput.setEnabled(false);
                                activity.irrigationTypeSpinner.setSelection(0);
                                activity.cropTypeSpinner.setEnabled(false);
                                activity.perennialSpacingSpinner.setEnabled(false);
                                activity.irrigationTypeSpinner.setEnabled(false);
                                activity.fallowSpinner.setSelection(0);
                                activity.fallowSpinner.setEnabled(false);
                                activity.mainCropSpinner.setVisibility(View.GONE);
                                activity.captureEnabled = false;
                                // This dialog appears for category 4 even when the spinner was
                                // just reset above. Its buttons pass codes 3 and 4 to
                                // CollectCropInfoDialogListener, and it cannot be dismissed
                                // without one of them.
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                builder.setTitle("ಸೂಚನೆ:");
                                builder.setMessage("ಈ ಋತುಮಾನದಲ್ಲಿ ಬಿತ್ತನೆ ಮಾಡಿದ್ದಿರಾ?");
                                builder.setPositiveButton("ಹೌದು", new CollectCropInfoDialogListener(activity, 3));
                                builder.setNegativeButton("ಇಲ್ಲ", new CollectCropInfoDialogListener(activity, 4));
                                builder.setCancelable(false);
                                builder.show();
                            } else if (cropCat == 5) {
                                if (activity.remainingExtent.doubleValue() == 0.0) {
                                    activity.showDialog("ಈ ಸರ್ವೇ ನಂಬರ್ಗೆ ಸಂಪೂರ್ಣ ವಿಸ್ತಿರ್ಣ ಸೇರಿಸಲಾಗಿದೆ, ಕೇವಲ ಅಂತರ ಬೆಳೆ ಸೇರಿಸಬಹುದು. ");
                                    activity.cropCategorySpinner.setSelection(0);
                                }
                                activity.cropNameInput.setEnabled(false);
                                activity.irrigationTypeSpinner.setSelection(0);
                                activity.cropTypeSpinner.setEnabled(false);
                                activity.perennialSpacingSpinner.setEnabled(false);
                                activity.irrigationTypeSpinner.setEnabled(false);
                                activity.fallowSpinner.setSelection(0);
                                activity.fallowSpinner.setEnabled(false);
                                activity.mainCropSpinner.setVisibility(View.GONE);
                            } else {
                                // Any other category, including 0 from a missing row, enables GPS
                                // and hides the main-crop spinner.
                                if (activity.remainingExtent.doubleValue() == 0.0) {
                                    activity.showDialog("ಈ ಸರ್ವೇ ನಂಬರ್ಗೆ ಸಂಪೂರ್ಣ ವಿಸ್ತಿರ್ಣ ಸೇರಿಸಲಾಗಿದೆ, ಕೇವಲ ಅಂತರ ಬೆಳೆ ಸೇರಿಸಬಹುದು. ");
                                    activity.cropCategorySpinner.setSelection(0);
                                }
                                activity.gpsToggle.setEnabled(true);
                                activity.mainCropSpinner.setVisibility(View.GONE);
                            }
                        } else {
                            // Both lists are rebuilt from savedCropList so that keys 0, 1, 2 … in
                            // cropCodeMap match positions in cropNameDisplayList. Rows whose main
                            // survey crop id differs from their own survey crop id are skipped, as
                            // are rows whose category is not 1.
                            activity.mainCropSpinner.setVisibility(View.VISIBLE);
                            cropNameDisplayList.clear();
                            MainCropCodes cropItems;
                            int k;
                            // Category 3 also requires cropType 1, so a saved category-1 crop with
                            // cropType 2 is listed for category 2 but not for category 3. Each
                            // kept crop's name comes from a separate getCropNameKnForCode call.
                            if (cropCat == 3) {
                                cropCodeMap.clear();
                                cropNameDisplayList.clear();
                                ArrayList cropIdForCropCode = new ArrayList();
                                cropIdForCropCode.clear();

                                int u = 0;

                                for (k = 0; k < activity.savedCropList.size(); ++k) {
                                    if (((DordeTorMainCrop) activity.savedCropList.get(k)).getCropType() == 1 && ((DordeTorMainCrop) activity.savedCropList.get(k)).getCropCategory() == 1 && ((DordeTorMainCrop) activity.savedCropList.get(k)).getMainSurveyCropId() ==
                                            ((DordeTorMainCrop) activity.savedCropList.get(k)).getSurveyCropId()) {
                                        cropItems = new MainCropCodes();
                                        cropItems.setCropCode(((DordeTorMainCrop) activity.savedCropList.get(k)).getCrop_Code());
                                        cropItems.setMainSurveyMainCropId(((DordeTorMainCrop) activity.savedCropList.get(k)).getMainSurveyCropId());
                                        cropItems.setSurveyMainCropId(((DordeTorMainCrop) activity.savedCropList.get(k)).getSurveyCropId());
                                        cropItems.setCropName(cropDao.getCropNameKnForCode(((DordeTorMainCrop) activity.savedCropList.get(k)).getCrop_Code()));
                                        cropIdForCropCode.add(((DordeTorMainCrop) activity.savedCropList.get(k)).getCrop_Code());
                                        // Keys run 0, 1, 2 … in the same order as
                                        // cropNameDisplayList, which case 2 relies on for its
                                        // position lookup.
                                        cropCodeMap.put(u, cropItems);
                                        u = u + 1;
                                        cropNameDisplayList.add(cropItems.getCropCode() + "-" + cropItems.getCropName());
                                    }
                                }
                            } else {
                                cropNameDisplayList.clear();
                                cropCodeMap.clear();
                                ArrayList cropIdForCropCode = new ArrayList();
                                cropIdForCropCode.clear();

                                int u = 0;

                                for (k = 0; k < activity.savedCropList.size(); ++k) {
                                    if (((DordeTorMainCrop) activity.savedCropList.get(k)).getCropCategory() == 1 && ((DordeTorMainCrop) activity.savedCropList.get(k)).getMainSurveyCropId() ==
                                            ((DordeTorMainCrop) activity.savedCropList.get(k)).getSurveyCropId()) {
                                        cropItems = new MainCropCodes();
                                        cropItems.setCropCode(((DordeTorMainCrop) activity.savedCropList.get(k)).getCrop_Code());
                                        cropItems.setMainSurveyMainCropId(((DordeTorMainCrop) activity.savedCropList.get(k)).getMainSurveyCropId());
                                        cropItems.setSurveyMainCropId(((DordeTorMainCrop) activity.savedCropList.get(k)).getSurveyCropId());
                                        cropItems.setCropName(cropDao.getCropNameKnForCode(((DordeTorMainCrop) activity.savedCropList.get(k)).getCrop_Code()));
                                        cropCodeMap.put(u, cropItems);
                                        u = u + 1;
                                        cropNameDisplayList.add(cropItems.getCropCode() + "-" + cropItems.getCropName());
                                        cropIdForCropCode.add(((DordeTorMainCrop) activity.savedCropList.get(k)).getCrop_Code());
                                    }
                                }
                                if (activity.remainingExtent.doubleValue() == 0.0) {
                                    activity.showDialog("ಈ ಸರ್ವೇ ನಂಬರ್ಗೆ ಸಂಪೂರ್ಣ ವಿಸ್ತಿರ್ಣ ಸೇರಿಸಲಾಗಿದೆ, ಕೇವಲ ಅಂತರ ಬೆಳೆ ಸೇರಿಸಬಹುದು. ");
                                    activity.cropCategorySpinner.setSelection(0);
                                }
                            }
                            // ArrayAdapter keeps the list it is given, so the adapter shows
                            // cropNameDisplayList itself, and later clear() calls on that list
                            // change what it holds. The display text is code, hyphen, name, for
                            // example 12-name, which case 2 splits on the first hyphen.
                            activity.mainCropAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, cropNameDisplayList);
                            activity.mainCropAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                            activity.mainCropSpinner.setAdapter(activity.mainCropAdapter);
                        }

                        selectedCategory = activity.cropCategoryName;

                        // cropState gets the raw CropCategory number. A value of 3 switches on the
                        // intercrop check in case 2, until case 1 overwrites cropState with 1 or
                        // 2.
                        String cropCategory = "select CropCategory from Master_CropCategory where Category_kn = '" + selectedCategory + "'";
                        try {
                            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(cropCategory, null);
                            if (cursor.getCount() > 0) {
                                cropcat = cursor.getInt(cursor.getColumnIndexOrThrow("CropCategory"));
                            }
                            cursor.close();
                        } catch (Exception i) {
                            i.printStackTrace();
                        }
                        activity.cropState = cropcat;
                    } else {
                        // Choosing the prompt entry resets the form, clears cropState and
                        // cropCategoryName, and hides the main-crop spinner.
                        activity.resetFormInputs();
                        activity.cropState = 0;
                        activity.cropCategoryName = "";
                        activity.mainCropSpinner.setVisibility(View.GONE);
                    }

                    return;
                }
            case 1:
                {
                    // The two known texts set sowingType and cropState to 1 or 2. Position 0 sets
                    // nothing, and any other text leaves both unchanged. Writing cropState here
                    // replaces the category value from case 0, including a 3 that would enable the
                    // intercrop check.
                    String sowingTypeName = activity.intercropSpinner.getSelectedItem().toString();
                    int selectedSowingTypeName = activity.intercropSpinner.getSelectedItemPosition();
                    if (!sowingTypeName.equals("ಶುದ್ಧ/ಮಿಶ್ರ ಬೆಳೆ ಆಯ್ಕೆ ಮಾಡಿ")) {
                        if (selectedSowingTypeName != 0) {
                            if (sowingTypeName.equals("ಶುದ್ಧ ಬೆಳೆ")) {
                                activity.sowingType = 1;
                                activity.cropState = 1;
                            } else if (sowingTypeName.equals("ಮಿಶ್ರ ಬೆಳೆ/ಅಂತರ ಬೆಳೆ")) {
                                activity.sowingType = 2;
                                activity.cropState = 2;
                            }
                        }
                    } else {
                        activity.sowingType = 0;
                    }

                    return;
                }
            case 2:
                {
                    // mainCropExtent is only the 0.0 starting total for both sums below.
                    Double mainCropExtent = 0.0;

                    String mainCropNameSelected = this.activity.mainCropSpinner.getSelectedItem().toString();
                    boolean mainCropSelection = mainCropNameSelected.equals("-ಮುಖ್ಯ ಬೆಳೆ ಆಯ್ಕೆ ಮಾಡಿ-");
                    if (!mainCropSelection) {
                        // The crop code is the text before the first hyphen, so "12-name" gives 12
                        // for irrigationTypeTwo. Text that does not start with digits throws
                        // NumberFormatException.
                        int CroCode = Integer.parseInt(mainCropNameSelected.split("-")[0]);
                        this.activity.irrigationTypeTwo = CroCode;
                        // Map keys start at 0 like the spinner positions, so the entry for
                        // position p sits under key p. The map and the
                        // spinner list must be rebuilt together (as in case 0) or this lookup
                        // picks the wrong crop.
                        this.activity.mainSurveyCropId = ((MainCropCodes) this.activity.cropCodeMap.get(this.activity.mainCropSpinner.getSelectedItemPosition())).getSurveyMainCropId();
                        // remainingAllotted is summed afresh on each selection from every saved
                        // crop with cropType 1 and a category other than 3, each converted by
                        // roundedArea. Example: two such crops of 1.0 and 0.5 give 1.5.
                        ArrayList allExtentList = new ArrayList();
                        allExtentList.clear();
                        Iterator cropIterator = this.activity.savedCropList.iterator();

                        while (cropIterator.hasNext()) {
                            DordeTorMainCrop savedCropdetails = (DordeTorMainCrop) cropIterator.next();
                            if (savedCropdetails.getCropType() == 1 && savedCropdetails.getCropCategory() != 3) {
                                AllAreaDO areaDO = new AllAreaDO();
                                areaDO.setExtAcre(savedCropdetails.getCrop_Ext_Acre());
                                areaDO.setExtFgunta(savedCropdetails.getCrop_Ext_FGunta());
                                areaDO.setExtGunta(savedCropdetails.getCrop_Ext_Gunta());
                                allExtentList.add(areaDO);
                            }
                        }
                        this.activity.remainingAllotted = mainCropExtent;
                        Iterator extentIterator = allExtentList.iterator();

                        while (extentIterator.hasNext()) {
                            AllAreaDO areaDO = (AllAreaDO) extentIterator.next();
                            double previousExtent = this.activity.remainingAllotted;
                            this.activity.remainingAllotted = CollectCropInfo.roundedArea(areaDO.getExtAcre(), areaDO.getExtGunta(), areaDO.getExtFgunta(), this.activity.districtTalukCode)
                                    + previousExtent;
                        }
                        // Only with cropState 3 are category-3 extents summed into intercropExtent
                        // the same way. A main-crop total larger than the intercrop total keeps
                        // the selection. An equal or larger intercrop total moves the spinner to
                        // the prompt entry and warns. Example: 1.5 against 1.5 is rejected, while
                        // 1.5 against 1.0 is kept.
                        if (this.activity.cropState == 3) {
                            ArrayList allExtentList1 = new ArrayList();
                            Iterator intercropIterator = this.activity.savedCropList.iterator();

                            while (intercropIterator.hasNext()) {
                                DordeTorMainCrop savedCropdetails = (DordeTorMainCrop) intercropIterator.next();

                                if (savedCropdetails.getCropCategory() == 3) {
                                    AllAreaDO areaDO = new AllAreaDO();
                                    areaDO.setExtGunta(savedCropdetails.getCrop_Ext_Gunta());
                                    areaDO.setExtFgunta(savedCropdetails.getCrop_Ext_FGunta());
                                    areaDO.setExtAcre(savedCropdetails.getCrop_Ext_Acre());
                                    allExtentList1.add(areaDO);
                                }
                            }
                            this.activity.intercropExtent = mainCropExtent;

                            Iterator intercropExtentIterator = allExtentList1.iterator();
                            while (intercropExtentIterator.hasNext()) {
                                AllAreaDO areaDO = (AllAreaDO) intercropExtentIterator.next();
                                double previousExtent = this.activity.intercropExtent;
                                this.activity.intercropExtent = CollectCropInfo.roundedArea(areaDO.getExtAcre(), areaDO.getExtGunta(), areaDO.getExtFgunta(), this.activity.districtTalukCode)
                                        + previousExtent;
                            }
                            if (this.activity.remainingAllotted > this.activity.intercropExtent) {
                                return;
                            }

                            int position11 = this.activity.mainCropAdapter.getPosition("-ಮುಖ್ಯ ಬೆಳೆ ಆಯ್ಕೆ ಮಾಡಿ-");
                            this.activity.mainCropSpinner.setSelection(position11);
                            this.activity.showDialog("ಮುಖ್ಯ ಬೆಳೆಗೆ ಈಗಾಗಲೇ ಅಂತರ ಬೆಳೆಯ ವಿಸ್ತಿರ್ಣವನ್ನು ಸಂಪೂರ್ಣವಾಗಿ ಸೇರಿಸಲಾಗಿದೆ.");
                        }
                    } else {
                        this.activity.irrigationTypeTwo = 0;
                        this.activity.mainSurveyCropId = 0;
                    }

                    return;
                }
            case 3:
                {
                    // maxLimit stays 0 when Master_YearCrop has no matching row or the query
                    // throws. cropLossId 0 then never passes the later-year test in
                    // onSowingMonthSelected for any positive currentYear.
                    Integer maxLimit = 0;
                    ArrayList yearMonth = this.activity.pendingList;
                    ArrayList yearMonthList = this.activity.yearMonthCache;
                    DordeTorDao cropDao = this.activity.cropDao;
                    ArrayList monthname = this.activity.monthNameList;
                    ArrayList monthAdapterArray = this.activity.filteredMonths;
                    String yeartype = this.activity.plantingSeasonSpinner.getSelectedItem().toString();
                    // Resetting monthCode and the month spinner before the lists are rebuilt keeps
                    // an old month from pairing with the new year.
                    if (!yeartype.equals("-ವರ್ಷ ಆಯ್ಕೆಮಾಡಿ-")) {
                        activity.monthCode = 0;
                        this.activity.bearingAgeSpinner.setSelection(0);
                        this.activity.selectedYear = yeartype;

                        // YearDesc is read with getInt, so the stored year text becomes the number
                        // that onSowingMonthSelected compares with currentYear.
                        String year = "select YearDesc from Master_YearCrop where YearDesc='" + yeartype + "'";
                        try {
                            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(year, null);
                            if (cursor.getCount() > 0) {
                                maxLimit = cursor.getInt(cursor.getColumnIndexOrThrow("YearDesc"));
                            }
                            cursor.close();
                        } catch (Exception i) {
                            i.printStackTrace();
                        }

                        this.activity.cropLossId = maxLimit;
                        // This loop only prints selectedItems; it changes no state.
                        Iterator selectedIterator = this.activity.selectedItems.iterator();

                        while (selectedIterator.hasNext()) {
                            YearMonthPojo monthItem = (YearMonthPojo) selectedIterator.next();
                            System.out.println("year-" + monthItem.getYear() + "," + "month" + monthItem.getMonth());
                        }
                        // For a listed year string, all five month lists are cleared and monthList
                        // is reloaded. Then the selectedItems entries of that year whose month
                        // name matches a master month are gathered. Both loops walk the master
                        // months, so the result follows master order: entries for June and March
                        // give March then June. A month present twice in selectedItems appears
                        // twice.
                        if (this.activity.selectedYear.equals("2022")) {
                            this.activity.monthList.clear();
                            monthAdapterArray.clear();
                            yearMonthList.clear();
                            monthname.clear();
                            yearMonth.clear();
                            this.activity.monthList = cropDao.getMasterMonths();

                            int o;
                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                Iterator yearMonthIterator = this.activity.selectedItems.iterator();

                                while (yearMonthIterator.hasNext()) {
                                    YearMonthPojo ob1 = (YearMonthPojo) yearMonthIterator.next();

                                    if (ob1.getYear() == 2022 && ((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase(String.valueOf(ob1.getMonth()))) {
                                        monthname.add(ob1.getMonth());
                                    }
                                }
                            }

                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                for (int i = 0; i < monthname.size(); ++i) {
                                    if (((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase((String) monthname.get(i))) {
                                        monthAdapterArray.add((Master_Month) this.activity.monthList.get(o));
                                    }
                                }
                            }

                            // An adapter over filteredMonths is set when it holds at least one
                            // month. With none, the loop body never runs and bearingAgeSpinner
                            // keeps its previous adapter.
                            if (monthAdapterArray != null) {
                                o = 0;
                                for (; o < monthAdapterArray.size(); ++o) {
                                    this.activity.monthAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, monthAdapterArray);
                                    this.activity.monthAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                                    this.activity.bearingAgeSpinner.setAdapter(this.activity.monthAdapter);
                                }
                            }
                        } else if (this.activity.selectedYear.equals("2023")) {
                            // Same steps as the previous branch, keeping only selectedItems
                            // entries whose year matches this branch's year string.
                            this.activity.monthList.clear();
                            monthAdapterArray.clear();
                            yearMonthList.clear();
                            monthname.clear();
                            yearMonth.clear();
                            this.activity.monthList = cropDao.getMasterMonths();

                            int o;
                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                Iterator yearMonthIterator = this.activity.selectedItems.iterator();

                                while (yearMonthIterator.hasNext()) {
                                    YearMonthPojo ob1 = (YearMonthPojo) yearMonthIterator.next();
                                    if (ob1.getYear() == 2023 && ((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase(String.valueOf(ob1.getMonth()))) {
                                        monthname.add(ob1.getMonth());
                                    }
                                }
                            }

                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                for (int k = 0; k < monthname.size(); ++k) {
                                    if (((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase((String) monthname.get(k))) {
                                        monthAdapterArray.add((Master_Month) this.activity.monthList.get(o));
                                    }
                                }
                            }

                            if (monthAdapterArray != null) {
                                o = 0;
                                for (; o < monthAdapterArray.size(); ++o) {
                                    this.activity.monthAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, monthAdapterArray);
                                    this.activity.monthAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                                    this.activity.bearingAgeSpinner.setAdapter(this.activity.monthAdapter);
                                }
                            }
                        } else if (this.activity.selectedYear.equals("2024")) {
                            // Same steps again for this branch's year; only the year compared in
                            // the inner loop differs.
                            this.activity.monthList.clear();
                            monthAdapterArray.clear();
                            yearMonthList.clear();
                            monthname.clear();
                            yearMonth.clear();
                            this.activity.monthList = cropDao.getMasterMonths();

                            int o;
                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                Iterator yearMonthIterator = this.activity.selectedItems.iterator();

                                while (yearMonthIterator.hasNext()) {
                                    YearMonthPojo ob1 = (YearMonthPojo) yearMonthIterator.next();
                                    if (ob1.getYear() == 2024 && ((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase(String.valueOf(ob1.getMonth()))) {
                                        monthname.add(ob1.getMonth());
                                    }
                                }
                            }

                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                for (int k = 0; k < monthname.size(); ++k) {
                                    if (((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase((String) monthname.get(k))) {
                                        monthAdapterArray.add((Master_Month) this.activity.monthList.get(o));
                                    }
                                }
                            }

                            if (monthAdapterArray != null) {
                                o = 0;
                                for (; o < monthAdapterArray.size(); ++o) {
                                    this.activity.monthAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, monthAdapterArray);
                                    this.activity.monthAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                                    this.activity.bearingAgeSpinner.setAdapter(this.activity.monthAdapter);
                                }
                            }
                        } else if (this.activity.selectedYear.equals("2025")) {
                            // Same steps again for this branch's year; a year string with no
                            // branch leaves all month lists untouched.
                            this.activity.monthList.clear();
                            monthAdapterArray.clear();
                            yearMonthList.clear();
                            monthname.clear();
                            yearMonth.clear();
                            this.activity.monthList = cropDao.getMasterMonths();

                            int o;
                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                Iterator yearMonthIterator = this.activity.selectedItems.iterator();

                                while (yearMonthIterator.hasNext()) {
                                    YearMonthPojo ob1 = (YearMonthPojo) yearMonthIterator.next();
                                    if (ob1.getYear() == 2025 && ((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase(String.valueOf(ob1.getMonth()))) {
                                        monthname.add(ob1.getMonth());
                                    }
                                }
                            }

                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                for (int k = 0; k < monthname.size(); ++k) {
                                    if (((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase((String) monthname.get(k))) {
                                        monthAdapterArray.add((Master_Month) this.activity.monthList.get(o));
                                    }
                                }
                            }
                            if (monthAdapterArray != null) {
                                o = 0;
                                for (; o < monthAdapterArray.size(); ++o) {
                                    this.activity.monthAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, monthAdapterArray);
                                    this.activity.monthAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                                    this.activity.bearingAgeSpinner.setAdapter(this.activity.monthAdapter);
                                }
                            }
                        } else if (this.activity.selectedYear.equals("2026")) {
                            // Same steps again for this branch's year, the last one with its own
                            // month list.
                            this.activity.monthList.clear();
                            monthAdapterArray.clear();
                            yearMonthList.clear();
                            monthname.clear();
                            yearMonth.clear();
                            this.activity.monthList = cropDao.getMasterMonths();

                            int o;
                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                Iterator yearMonthIterator = this.activity.selectedItems.iterator();

                                while (yearMonthIterator.hasNext()) {
                                    YearMonthPojo ob1 = (YearMonthPojo) yearMonthIterator.next();
                                    if (ob1.getYear() == 2026 && ((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase(String.valueOf(ob1.getMonth()))) {
                                        monthname.add(ob1.getMonth());
                                    }
                                }
                            }

                            for (o = 0; o < this.activity.monthList.size(); ++o) {
                                for (int k = 0; k < monthname.size(); ++k) {
                                    if (((Master_Month) this.activity.monthList.get(o)).getMonthName_Eng().equalsIgnoreCase((String) monthname.get(k))) {
                                        monthAdapterArray.add((Master_Month) this.activity.monthList.get(o));
                                    }
                                }
                            }
                            if (monthAdapterArray != null) {
                                o = 0;
                                for (; o < monthAdapterArray.size(); ++o) {
                                    this.activity.monthAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, monthAdapterArray);
                                    this.activity.monthAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                                    this.activity.bearingAgeSpinner.setAdapter(this.activity.monthAdapter);
                                }
                            }
                        }
                    } else {
                        // For the prompt entry, selectedYear becomes empty and cropLossId 0, so no
                        // season dialog or future-month warning can match until a year is chosen.
                        this.activity.selectedYear = "";
                        this.activity.cropLossId = maxLimit;
                    }

                    return;
                }
            case 4:
                onSowingMonthSelected(parent, view, position, id);
                return;
            case 5:
                {
                    // weekCode is 0 whenever the selected item is not a Master_Weeks row.
                    if (activity.landTypeSpinner.getSelectedItem() instanceof Master_Weeks) {
                        // Only Master_Weeks rows carry a week id; a prompt entry does not.
                        this.activity.weekCode = ((Master_Weeks) activity.landTypeSpinner.getSelectedItem()).getWeeksId();
                    } else {
                        this.activity.weekCode = 0;
                    }
                    return;
                }
            case 6:
                {
                    // Position 0 gives yieldCode 0. Any later position is cast to Master_Yield, so
                    // the adapter must hold Master_Yield rows after its first entry. Case 11 sets
                    // this spinner's position from the plant age.
                    if (activity.standardSpacingSpinner.getSelectedItemPosition() > 0) {
                        this.activity.yieldCode = ((Master_Yield) activity.standardSpacingSpinner.getSelectedItem()).getYieldId();
                    } else {
                        this.activity.yieldCode = 0;
                    }
                    return;
                }
            case 7:
                {
                    String irrigationType = activity.irrigationTypeSpinner.getSelectedItem().toString();
                    if (!irrigationType.equals("-ನೀರಾವರಿ ವಿಧ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        DordeTorDao cropDao = activity.cropDao;

                        // The irrigation type id comes from Master_Irrigation_Type by name, or 0
                        // on no row or an exception. Only id 1 shows cropLossSpinner, the
                        // irrigation-source spinner read by case 10. Any other id hides it and
                        // zeroes irrigationSourceCode, so a source picked earlier is not kept.
                        // irrigationChoice is set to N in both branches.
                        String irrigationTypeQuery = "select IrrigationTypeId from Master_Irrigation_Type where IrrigationType_kn = '" + irrigationType + "'";
                        int irrigation = 0;
                        try {
                            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(irrigationTypeQuery, null);
                            if (cursor.getCount() > 0) {
                                irrigation = cursor.getInt(cursor.getColumnIndexOrThrow("IrrigationTypeId"));
                            }
                            cursor.close();
                        } catch (Exception p) {
                            p.printStackTrace();
                        }
                        activity.irrigationType = irrigation;
                        if (activity.irrigationType == 1) {
                            activity.cropLossSpinner.setVisibility(View.VISIBLE);
                        } else {
                            activity.cropLossSpinner.setVisibility(View.GONE);
                            activity.irrigationSourceCode = 0;
                        }
                        activity.irrigationChoice = "N";
                    } else {
                        activity.irrigationChoice = "N";
                        activity.irrigationType = 0;
                        activity.cropLossSpinner.setVisibility(View.GONE);
                    }

                    return;
                }
            case 8:
                {
                    // perennialSpacingIndex is stored for every selection. spacingDetails keeps
                    // the text only for a non-prompt entry and otherwise becomes empty. Any
                    // exception from the query is printed and otherwise ignored.
                    String spacingDetails = activity.perennialSpacingSpinner.getSelectedItem().toString();
                    activity.perennialSpacingIndex = activity.perennialSpacingSpinner.getSelectedItemPosition();
                    if (!spacingDetails.equals("-ಬಹುವಾರ್ಷಿಕ ಬೆಳೆ ಅಂತರವನ್ನು ಆಯ್ಕೆಮಾಡಿ-")) {
                        activity.spacingDetails = spacingDetails;
                        DordeTorDao cropDao = activity.cropDao;

                        String query = "select PerennialId from Master_PerennialCrop_Spacing ='" + spacingDetails + "'";
                        try {
                            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(query, null);
                            if (cursor.getCount() > 0) {
                                cursor.getInt(cursor.getColumnIndexOrThrow("PerennialId"));
                            }
                        } catch (Exception k) {
                            k.printStackTrace();
                        }
                    } else {
                        activity.spacingDetails = "";
                    }
                    return;
                }
            case 9:
                onPerennialTypeSelected(parent, view, position, id);
                return;
            case 10:
                {
                    String irrigationSourceName = activity.cropLossSpinner.getSelectedItem().toString();
                    activity.cropLossSpinner.getSelectedItemPosition();
                    if (!irrigationSourceName.equals("-ನೀರಾವರಿ ಮೂಲ-")) {
                        DordeTorDao cropDao = activity.cropDao;

                        // The source id comes from Master_Irrigation_Source by name; the prompt
                        // entry, a missing row or an exception all give irrigationSourceCode 0.
                        String irrigationSourceQuery = "select IrrigationSourceId from Master_Irrigation_Source where Irrigation_Source_kn = '" + irrigationSourceName +
                                "' ";
                        int irrigationSourceCode = 0;
                        try {
                            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(irrigationSourceQuery, null);
                            if (cursor.getCount() > 0) {
                                irrigationSourceCode = cursor.getInt(cursor.getColumnIndexOrThrow("IrrigationSourceId"));
                            }
                            cursor.close();
                        } catch (Exception l) {
                            l.printStackTrace();
                        }
                        activity.irrigationSourceCode = irrigationSourceCode;
                    } else {
                        activity.irrigationSourceCode = 0;
                    }
                    return;
                }
            case 11:
                {
                    String cropLossReason = activity.plantAgeSpinner.getSelectedItem().toString();
                    activity.plantAgeSpinner.getSelectedItemPosition();
                    if (!cropLossReason.equals("ಗಿಡದ ವಯಸ್ಸು (ವರ್ಷಗಳಲ್ಲಿ)")) {
                        DordeTorDao cropDao = activity.cropDao;

                        int lossReasonId = 0;
                        // The selected plant age text is looked up in Master_PlantAge, and its ID
                        // is stored as cropLossReasonId, or 0 when the row is missing or the query
                        // fails.
                        String lossReason = "select ID from Master_PlantAge where  Plant_Age = '" + cropLossReason + "'";
                        try {
                            Cursor cursor = ((ResourceHolder) cropDao.database).rawQuery2(lossReason, null);
                            if (cursor.getCount() > 0) {
                                lossReasonId = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
                            }
                            cursor.close();
                        } catch (Exception n) {
                            n.printStackTrace();
                        }
                        activity.cropLossReasonId = lossReasonId;
                        // The age id is banded against bearingAgeMonths to set
                        // standardSpacingSpinner, with bearingAgeMonths 0 checked first. The four
                        // bands cover every integer, so exactly one branch runs. Example with
                        // bearingAgeMonths 5: ids 5 to 7 select position 1 and ids 3 and 4 select
                        // position 2, both enabled. Ids 8 and above select position 1 and ids 0 to
                        // 2 select position 2, both disabled. A failed lookup gives 0, which lands
                        // in the last band.
                        if (activity.bearingAgeMonths == 0) {
                            activity.standardSpacingSpinner.setEnabled(true);
                            activity.standardSpacingSpinner.setSelection(0);
                        } else if (activity.cropLossReasonId >= activity.bearingAgeMonths && activity.cropLossReasonId <= activity.bearingAgeMonths + 2) {
                            activity.standardSpacingSpinner.setSelection(1);
                            activity.standardSpacingSpinner.setEnabled(true);
                        } else if (activity.cropLossReasonId >= activity.bearingAgeMonths - 2 && activity.cropLossReasonId < activity.bearingAgeMonths) {
                            activity.standardSpacingSpinner.setSelection(2);
                            activity.standardSpacingSpinner.setEnabled(true);
                        } else if (activity.cropLossReasonId > activity.bearingAgeMonths + 2) {
                            activity.standardSpacingSpinner.setEnabled(false);
                            activity.standardSpacingSpinner.setSelection(1);
                        } else if (activity.cropLossReasonId < activity.bearingAgeMonths - 2) {
                            activity.standardSpacingSpinner.setEnabled(false);
                            activity.standardSpacingSpinner.setSelection(2);
                        }
                    } else {
                        // The prompt entry zeroes the id and resets the spinner to position 0,
                        // leaving its enabled state unchanged.
                        activity.cropLossReasonId = 0;
                        activity.standardSpacingSpinner.setSelection(0);
                    }

                    return;
                }
            case 12:
                {
                    // When t0_2.r returns false for this spinner and text, the selected text is
                    // stored as-is in lossPercentage; no other state changes for any of the listed
                    // texts.
                    if (!androidx.fragment.app.t0_2.r(activity.lossPercentageSpinner, "ಶೇಕಡಾವಾರು ಬೆಳೆ ಹಾನಿ ಆಯ್ಕೆ ಮಾಡಿ")) {
                        activity.lossPercentage = activity.lossPercentageSpinner.getSelectedItem().toString();
                        if (activity.lossPercentage.equals("33% ಗಿಂತ ಕಡಿಮೆ ಹಾನಿ")) {
                        } else if (activity.lossPercentage.equals("33% ರಿಂದ 50% ಒಳಗೆ ಹಾನಿ")) {
                        } else if (activity.lossPercentage.equals("50% ಗಿಂತ ಹೆಚ್ಚಿನ ಹಾನಿ")) {
                        } else {
                        }
                    }

                    return;
                }
            case 13:
                {
                    // When t0_2.r returns false for this spinner and text, the selected text is
                    // stored as-is in lossReason; as with loss percentage, no other state changes.
                    if (!androidx.fragment.app.t0_2.r(activity.lossReasonSpinner, "ಬೆಳೆ ಹಾನಿಗೆ ಕಾರಣ ಆಯ್ಕೆ ಮಾಡಿ")) {
                        activity.lossReason = activity.lossReasonSpinner.getSelectedItem().toString();
                        if (activity.lossReason.equalsIgnoreCase("ಮಳೆಯ ಕೊರತೆಯಿಂದ (ಜೂನ್-ಆಗಸ್ಟ್)")) {
                        } else if (activity.lossReason.equals("ಮಳೆಯಿಂದ ಪ್ರವಾಹ(ಸೆಪ್ಟೆಂಬರ್-ಅಕ್ಟೋಬರ್)")) {
                        } else if (activity.lossReason.equals("ಕೀಟದಿಂದ ಹಾನಿಯಾಗಿದೆ")) {
                        } else {
                        }
                    }
                    return;
                }
            default:
                {
                    // The fallow reason text is matched in Master_Fallow_Crop_Reason through a
                    // query string from t0_2.k, and its ReasonId is stored in fallowReasonId. The
                    // prompt entry or a missing row gives 0. Case 0 also zeroes this field
                    // whenever a real category is chosen.
                    Integer fallowReasonId = 0;
                    String fallowReason = activity.fallowReasonSpinner.getSelectedItem().toString();
                    if (!fallowReason.equals("-ಕಾರಣ ಆಯ್ಕೆ ಮಾಡಿ-")) {
                        ResourceHolder reasonId = (ResourceHolder) activity.cropDao.database;
                        String fallowReasonQuery = androidx.fragment.app.t0_2.k("Select * from Master_Fallow_Crop_Reason where Reason_kn='",
                                fallowReason, "'");
                        try {
                            // This is the only branch that calls openDatabase before its query.
                            // Only SQLException is caught, so other exceptions leave
                            // onItemSelected.
                            reasonId.openDatabase();
                            Cursor cursor = reasonId.rawQuery2(fallowReasonQuery, null);
                            if (cursor.getCount() > 0) {
                                fallowReasonId = cursor.getInt(cursor.getColumnIndexOrThrow("ReasonId"));
                            }
                            cursor.close();
                        } catch (SQLException x) {
                            x.printStackTrace();
                        }
                        activity.fallowReasonId = fallowReasonId;
                    } else {
                        activity.fallowReasonId = fallowReasonId;
                    }
                    return;
                }
        }
    }

    private final void onNothingSelectedMainCrop(AdapterView parent) {
    }

    private final void onNothingSelectedYear(AdapterView parent) {
    }

    private final void onNothingSelectedMonth(AdapterView parent) {
    }

    private final void onNothingSelectedWeek(AdapterView parent) {
    }

    private final void onNothingSelectedYield(AdapterView parent) {
    }

    private final void onNothingSelectedIrrigationType(AdapterView parent) {
    }

    private final void onNothingSelectedSpacing(AdapterView parent) {
    }

    private final void onNothingSelectedPerennialType(AdapterView parent) {
    }

    private final void onNothingSelectedIrrigationSource(AdapterView parent) {
    }

    private final void onNothingSelectedPlantAge(AdapterView parent) {
    }

    private final void onNothingSelectedLossPercentage(AdapterView parent) {
    }

    private final void onNothingSelectedLossReason(AdapterView parent) {
    }

    private final void onNothingSelectedFallowReason(AdapterView parent) {
    }

    private final void onNothingSelectedOther(AdapterView parent) {
    }

    /**
     * Only index 1 changes state when its spinner loses its selection: sowingType returns to 0.
     * Every other index does nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.index) {
            case 0:
                break;
            case 1:
                this.activity.sowingType = 0;
                break;
            default:
                return;
        }
    }
}

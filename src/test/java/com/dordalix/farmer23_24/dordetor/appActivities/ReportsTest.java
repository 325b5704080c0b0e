/*
 * Seeds four survey numbers of one village in different states, then opens each of the four report
 * screens and collects the survey labels its table shows. landInFourStates writes download rows
 * for all four, and through survey it writes collected rows for 22 to 24 that differ only in the
 * head's upload flag and the photo's upload and availability flags. listed builds a report with
 * only onCreate run and walks its table for texts shaped like "21-*-1". The expected sets show
 * survey 24 appearing in two reports.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

/**
 * The four reports list what the database holds: land not yet surveyed, surveys pending upload,
 * surveys uploaded, surveys whose crop photo was not available.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /** In the village that ships with the app, survey no. 21: downloaded only; 22: collected, not uploaded; 23: collected and uploaded; 24: collected, photo not available */
    @Before
    public void landInFourStates() {
        freshDatabase();
        signIn();
        for (int surveyNo = 21; surveyNo <= 24; surveyNo++) {
            // Positional parameters ?1, ?2 and ?3 are reused in the SQL, so the survey number
            // fills both SurveyNo and Land_Code, e.g. 21 gives Land_Code 9021.
            Object[] key = {surveyNo, YEAR, SEASON};
            db().execSQL("insert into Crop_SurveyNo_Download_Main (District_Code, Taluk_Code, Hobli_code, Village_Code, Land_Code,"
                    + " SurveyNo, surnoc, Hissa_No, Year_Code, Season_Code) values (20, 1, 1, 101, 9000 + ?1, ?1, '*', '1', ?2, ?3)", key);
            // Owner_Name is built in SQL, e.g. 'Owner 21'.
            db().execSQL("insert into Crop_Owner_Download_Main (District_Code, Taluk_Code, Hobli_code, Village_Code, Land_Code,"
                    + " owner_no, main_owner_no, Owner_Name, Year_Code, Season_Code) values (20, 1, 1, 101, 9000 + ?1, 1, 1, 'Owner ' || ?1, ?2, ?3)", key);
        }
        // Flags in order: head uploaded, photo uploaded, photo available; 24 is not uploaded and
        // its photo is marked not available.
        survey(22, "N", "N", "Y");
        survey(23, "Y", "Y", "Y");
        survey(24, "N", "N", "N");
    }

    /** A collected survey: head, main crop, owner and photo rows, with these upload and photo flags */
    static void survey(int surveyNo, String headUploaded, String photoUploaded, String photoAvailable) {
        Object[] head = {surveyNo, YEAR, SEASON, headUploaded};
        // One key column list and one value list are shared by all four tables, so their rows
        // carry the same Land_Code and use the survey number as MobileSurveyId.
        String where = "District_Code, Taluk_Code, Hobli_code, Village_Code, Land_Code, OwnerNo, MainOwnerNo, Year_Code, Season_Code, MobileSurveyId";
        String values = "20, 1, 1, 101, 9000 + ?1, 1, 1, ?2, ?3, ?1";
        db().execSQL("insert into Crop_Survey_Head (" + where + ", SurveyNo, Surnoc, Hissa_No, Owner_Name, isDataCollected, isUploaded)"
                + " values (" + values + ", ?1, '*', '1', 'Owner ' || ?1, 'Y', ?4)", head);
        db().execSQL("insert into Crop_Survey_MainCrop (" + where + ", isDataCollected) values (" + values + ", 'Y')",
                new Object[]{surveyNo, YEAR, SEASON});
        db().execSQL("insert into Crop_Survey_Owners (" + where + ", Owner_Name) values (" + values + ", 'Owner ' || ?1)",
                new Object[]{surveyNo, YEAR, SEASON});
        // Here ?4 is the photo's own upload flag and ?5 its availability, taken from this array
        // rather than the head's.
        db().execSQL("insert into Crop_Survey_MainCrop_Photo (" + where + ", isUploaded, IsPhotoAvailable) values (" + values + ", ?4, ?5)",
                new Object[]{surveyNo, YEAR, SEASON, photoUploaded, photoAvailable});
    }

    /** The survey numbers ("no-surnoc-hissa") that the report's table shows */
    static Set<String> listed(Class<? extends Activity> report) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), report)
                .putExtra("Year_Code", YEAR).putExtra("Season_Code", SEASON).putExtra("User_Name", USER);
        // Only onCreate runs, so the report must fill its table there for the walk to find
        // anything.
        Activity screen = Robolectric.buildActivity(report, intent).create().get();
        // A TreeSet makes the result independent of row order and drops a label shown twice.
        Set<String> surveys = new TreeSet<>();
        collect(screen.findViewById(R.id.tableReportList), surveys);
        return surveys;
    }

    static void collect(View view, Set<String> surveys) {
        // Only texts like "22-*-1" count, so headers and owner names in the table are skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().matches("\\d+-\\*-1")) {
            surveys.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), surveys);
            }
        }
    }

    @Test
    public void eachReportListsItsSurveys() {
        assertEquals(Set.of("21-*-1"), listed(ReportDataNotCollected.class));
        // Survey 24 is listed here and again as photo not available below, since its head is not
        // uploaded either.
        assertEquals(Set.of("22-*-1", "24-*-1"), listed(ReportPendingForUpload.class));
        assertEquals(Set.of("23-*-1"), listed(ReportDataCollected.class));
        assertEquals(Set.of("24-*-1"), listed(PhotosNotAvailableReport.class));
    }
}

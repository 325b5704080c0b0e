/*
 * Turns a spinner's chosen label into a numeric code, stores the code on the YearSeason activity
 * and writes it to the private "season_data" SharedPreferences. Mode 0 reads the year spinner and
 * writes "year_code". Any other mode reads the season spinner and writes "season_code". Both modes
 * read the spinner's current selected item through the activity's fields, not the position
 * argument, so the in-memory code and the preference hold the same value after a match.
 */
package app.dordetor.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;

public final class SeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final YearSeason season;

    /**
     * Both modes keep the same activity reference; mode only decides which spinner onItemSelected
     * reads.
     */
    public SeasonSelectListener(YearSeason season, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
            default:
                this.season = season;
                return;
        }
    }

    private final void resetSeasonSpinner(AdapterView<?> adapterView) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void resetYearSpinner(AdapterView<?> adapterView) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                String yr = season.yearSpinner.getSelectedItem().toString();
                // An empty label leaves both the field and the stored preference untouched.
                if (!yr.equals("")) {
                    // Only this exact label is recognised, setting 123 in memory and in
                    // preferences; any other year label changes nothing.
                    if (yr.equals("2025-25")) {
                        season.selectedYearCode = 123;
                        SharedPreferences sp = season.getSharedPreferences("season_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("year_code", 123);
                        // commit writes synchronously before returning, so the value is on disk by
                        // the time the handler ends.
                        editor.commit();
                    }
                }
                return;
            default:
                String se = season.seasonSpinner.getSelectedItem().toString();
                if (!se.equals("")) {
                    // Labels are trimmed before matching: monsoon is 1, as on the next-season
                    // screen, and an unmatched label changes nothing.
                    if (se.trim().equals("ಮುಂಗಾರು")) {
                        // Each matched label writes the same number to the field and to
                        // "season_code"; for example, the second label gives 2 in both places.
                        season.selectedSeasonCode = 1;
                        SharedPreferences sp = season.getSharedPreferences("season_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("season_code", 1);
                        editor.commit();
                    } else if (se.trim().equals("ಹಿಂಗಾರು")) {
                        season.selectedSeasonCode = 2;
                        SharedPreferences sp = season.getSharedPreferences("season_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("season_code", 2);
                        editor.commit();
                    } else if (se.trim().equals("ಬೇಸಿಗೆ")) {
                        season.selectedSeasonCode = 3;
                        SharedPreferences sp = season.getSharedPreferences("season_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("season_code", 3);
                        editor.commit();
                    } else if (se.trim().equals("ಪೂರ್ವ ಮುಂಗಾರು")) {
                        // Matching uses full equality, so this two-word label does not fall into
                        // the first branch even though it contains that branch's word; it gets 4.
                        season.selectedSeasonCode = 4;
                        SharedPreferences sp = season.getSharedPreferences("season_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("season_code", 4);
                        editor.commit();
                    }
                }
                return;
        }
    }

    /**
     * Clearing the selection keeps whatever codes were last stored, since both modes return
     * without change.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}

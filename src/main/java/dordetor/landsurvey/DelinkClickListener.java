/*
 * When the delink control on a survey card is pressed, checks the hidden collected-flag text that
 * SurveyNoAdapter wrote at bind time, and either refuses with a one-button notice or asks for
 * confirmation. A confirmation is passed to DelinkConfirmListener with the same adapter and row
 * position.
 */
package dordetor.landsurvey;

import android.app.AlertDialog;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

// delink button
public final class DelinkClickListener implements View.OnClickListener {
    public final SurveyNoAdapter adapter;
    public final SurveyViewHolder holder;
    /**
     * Row index captured when the card was bound; it is handed on unchanged to the confirm step.
     */
    public final int position;

    public DelinkClickListener(SurveyNoAdapter adapter, SurveyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SurveyNoAdapter adapter = this.adapter;
        SurveyViewHolder holder = this.holder;
        FarmerLandSurveyNosActivity activity = adapter.activity;
        // The match ignores case, so only a flag of Y or y blocks delinking; N or any other text
        // falls through to the confirmation.
        if (holder.dataCollectedText.getText().toString().equalsIgnoreCase("Y")) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setTitle("ಸೂಚನೆ  :");
            alertDialog.setMessage("ನೀವು ಈಗಾಗಲೇ ಈ ಸರ್ವೆ ನಂಬರ್ ಗೆ, ಸರ್ವೆಯನ್ನು ಪೂರ್ಣಗೊಳಿಸಿರುತ್ತಿರಾ. ಆದ್ದರಿಂದ (Delink) ಮಾಡಲು ಸಾಧ್ಯವಿಲ್ಲ .");
            alertDialog.setButton("ಸರಿ", new DialogButtonListener(0));
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);
            return;
        }
        String ext = holder.surveyNoText.getText().toString().trim();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ಸೂಚನೆ :");
        builder.setMessage("ನೀವು ಆಯ್ಕೆ ಮಾಡಿದ ಸರ್ವೆ ನಂ. ರದ್ದು ಪಡಿಸಲಾಗುವುದು. ಆಯ್ಕೆ ಮಾಡಿದ ಸರ್ವೆ ನಂ.( " + ext + " ) ನಿಮ್ಮದಾಗಿಲ್ಲವೆಂದರೆ, ಹೌದು ಎಂದು ಆಯ್ಕೆ ಮಾಡಿ");
        builder.setPositiveButton("ಹೌದು", new DelinkConfirmListener(adapter, position));
        builder.setNegativeButton("ಇಲ್ಲ", new DialogButtonListener(1));
        // Neither back nor an outside touch closes this dialog; the user must answer with one of
        // the two buttons.
        builder.setCancelable(false);
        builder.show();
    }
}

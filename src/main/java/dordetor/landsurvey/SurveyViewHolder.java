package dordetor.landsurvey;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view fields stay null until SurveyNoAdapter.onCreateViewHolder assigns them after inflating the row layout.
 */
public final class SurveyViewHolder extends RecyclerView.ViewHolder {
    public TextView villageText;
    public TextView surveyNoText;
    public TextView ownerText;
    public TextView extentText;
    public TextView delinkButton;
    public TextView dataCollectedText;
    public CardView cardView;

    public SurveyViewHolder(View view) {
        super(view);
    }
}

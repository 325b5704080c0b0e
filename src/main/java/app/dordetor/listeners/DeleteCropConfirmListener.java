/*
 * Asks for confirmation before a crop is deleted on the next-season screen. A click builds a
 * non-cancelable dialog naming the crop. Its Yes button passes this listener to a
 * DialogClickListener with code 12, and its No button uses a DialogCodeClick with code 12.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.appActivities.NextSeasonActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;

import java.util.List;

public final class DeleteCropConfirmListener implements View.OnClickListener {

    public final List cropList;
    public final NextSeasonActivity NextSeasonActivity22;
    public final TextView cropName;
    public final TextView cropNameMalayalam;
    public final TextView cropNameteleg;

    public DeleteCropConfirmListener(NextSeasonActivity nextSeasonActivity, TextView textView,
                                     TextView textView2, TextView textView3, List list) {
        this.NextSeasonActivity22 = nextSeasonActivity;
        this.cropName = textView;
        this.cropNameMalayalam = textView2;
        this.cropNameteleg = textView3;
        this.cropList = list;
    }

    @Override
    public final void onClick(View view) {
        NextSeasonActivity nextSeasonActivity22 = this.NextSeasonActivity22;
        AlertDialog.Builder builder = new AlertDialog.Builder(nextSeasonActivity22);
        builder.setTitle("Alert :");

        TextView textView = this.cropName;

        // The message joins the two crop name texts with the crop code and the new season code of
        // the first entry in the activity's crops list, for example "A - B-C1-S2.  Do you Want to
        // Delete?". The crops list must be non-empty, or get(0) throws.
        builder.setMessage(textView.getText().toString() + " - " + this.cropNameMalayalam.getText().toString() +
                "-" + ((Crop_Survey_Farmer_NextSeaon_Crop) nextSeasonActivity22.crops.get(0)).getCrop_Code() +
                "-" + ((Crop_Survey_Farmer_NextSeaon_Crop) nextSeasonActivity22.crops.get(0)).getNewSeasonCode() +
                ".  Do you Want to Delete?");

        builder.setPositiveButton("Yes", new DialogClickListener(12, this));
        builder.setNegativeButton("No", new DialogCodeClick(12));
        builder.setCancelable(false);
        builder.show();
    }
}

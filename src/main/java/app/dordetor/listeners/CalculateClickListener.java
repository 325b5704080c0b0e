/*
 * Opens a yes/no AlertDialog over the CollectCropInfo activity when a view is clicked. Mode 0
 * routes both buttons to CropExtentConfirmListener with codes 0 and 1. Any other mode routes yes
 * to DialogClickListener with code 4 and no to DialogDismissListener2 with code 16.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class CalculateClickListener implements View.OnClickListener {
    public final int mode;
    public final CollectCropInfo activity;
    public final TextView textView;

    /**
     * Every mode stores the same activity and text view, since the switch has only a default
     * branch; mode matters only in onClick.
     */
    public CalculateClickListener(CollectCropInfo activity, TextView textView, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.activity = activity;
                this.textView = textView;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The listener passes itself to the button handlers, so they can reach activity
                // and textView through its public final fields.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("ನೀವು ಎಲ್ಲಾ ಬೆಳೆಗಳನ್ನು ಸೇರಿಸಿದ್ದಲ್ಲಿ, ಬೆಳೆಗಳ ವಿಸ್ತೀರ್ಣವನ್ನು ಮಾಪನ ಮಾಡಲು ಖಚಿತಪಡಿಸುವಿರಾ ?");
                builder.setTitle("ಸೂಚನೆ :");
                builder.setPositiveButton("ಹೌದು", new CropExtentConfirmListener(this, 0));
                builder.setNegativeButton("ಇಲ್ಲ ", new CropExtentConfirmListener(this, 1));
                builder.show();
                return;
            default:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                builder2.setTitle("ಸೂಚನೆ :");
                builder2.setMessage("ಈ ವಿಸ್ತೀರ್ಣ ರದ್ದುಪಡಿಸಲು ಬಯಸುವಿರಾ? ");
                builder2.setPositiveButton("ಹೌದು ", new DialogClickListener(4, this));
                builder2.setNegativeButton("ಇಲ್ಲ ", new DialogDismissListener2(16));
                // Unlike the mode 0 dialog, this one cannot be closed by back press or an outside
                // tap, so the user must choose a button.
                builder2.setCancelable(false);
                builder2.show();
                return;
        }
    }
}

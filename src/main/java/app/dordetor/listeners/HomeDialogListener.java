/*
 * Returns the user to the Home screen when a dialog button created for a BehalfEkycTask is
 * clicked, passing along the year and season codes of that task's parent activity. The three
 * helpers build the same intent, so action 0, action 1 and any other value all lead to identical
 * navigation.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.Home;

public final class HomeDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    /**
     * Only its parentActivity is read, and it supplies the context, both codes and the
     * startActivity call.
     */
    public final BehalfEkycTask owner;

    private final void openHomeCase0(DialogInterface dialogInterface, int i) {
        BehalfEkycTask behalfEkycTask = this.owner;
        Intent intent = new Intent(behalfEkycTask.parentActivity, Home.class);
        intent.putExtra("Year_Code", behalfEkycTask.parentActivity.yearCode);
        intent.putExtra("Season_Code", behalfEkycTask.parentActivity.seasonCode);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: when Home is already in the task, the
        // activities above it are finished instead of a second Home being stacked on top.
        intent.addFlags(67108864);
        behalfEkycTask.parentActivity.startActivity(intent);
    }

    private final void openHomeCase1(DialogInterface dialogInterface, int i) {
        BehalfEkycTask behalfEkycTask = this.owner;
        Intent intent = new Intent(behalfEkycTask.parentActivity, Home.class);
        intent.putExtra("Year_Code", behalfEkycTask.parentActivity.yearCode);
        intent.putExtra("Season_Code", behalfEkycTask.parentActivity.seasonCode);
        intent.addFlags(67108864);
        behalfEkycTask.parentActivity.startActivity(intent);
    }

    private final void openHomeDefault(DialogInterface dialogInterface, int i) {
        BehalfEkycTask behalfEkycTask = this.owner;
        Intent intent = new Intent(behalfEkycTask.parentActivity, Home.class);
        intent.putExtra("Year_Code", behalfEkycTask.parentActivity.yearCode);
        intent.putExtra("Season_Code", behalfEkycTask.parentActivity.seasonCode);
        intent.addFlags(67108864);
        behalfEkycTask.parentActivity.startActivity(intent);
    }

    public HomeDialogListener(BehalfEkycTask behalfEkycTask, int i) {
        this.action = i;
        this.owner = behalfEkycTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing here dismisses the dialog, and the button index i is not read by any branch.
        switch (action) {
            case 0:
                openHomeCase0(dialogInterface, i);
                return;
            case 1:
                openHomeCase1(dialogInterface, i);
                return;
            default:
                openHomeDefault(dialogInterface, i);
                return;
        }
    }
}

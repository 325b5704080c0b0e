/*
 * Handles item selections on the OwnerDetails screen, and caseIndex decides which spinner an
 * instance serves: 0 for the village spinner, any other value for the owner-name spinner. A
 * village choice calls refresh on the activity. Picking a real owner starts OwnerDetails again,
 * passing the session extras and the plot at the same spinner position. Picking the owner
 * placeholder instead returns the screen to its blank details view.
 */
package app.dordetor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;

public final class OwnerDetailsSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at construction: 0 sends selections to the village branch and every other value to the
     * owner branch, so one class serves both spinners.
     */
    public final int caseIndex;
    public final OwnerDetails details;

    public OwnerDetailsSpinnerListener(OwnerDetails details, int caseIndex) {
        this.caseIndex = caseIndex;
        this.details = details;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int index, long j) {
        switch (this.caseIndex) {
            case 0: {
                OwnerDetails ownerDetails = this.details;
                // refresh runs only when t0_2.r returns false for the village spinner and the
                // placeholder text; otherwise the selection is ignored.
                if (!androidx.fragment.app.t0_2.r(ownerDetails.spinnerVillageName, "-ಪ್ರದೇಶದ ವಿವರ-")) {
                    ownerDetails.refresh();
                    return;
                }
                return;
            }
            default: {
                OwnerDetails ownerDetails2 = this.details;
                // The selected text is stored on the activity before the check, so selectedOwner
                // holds the placeholder too when that is chosen.
                ownerDetails2.selectedOwner = ownerDetails2.spinnerOwnerName.getSelectedItem().toString();
                if (!ownerDetails2.selectedOwner.equals("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    // OwnerDetails opens for the chosen owner's plot, as a survey-list card opens it.
                    Crop_Survey_Head plot = ownerDetails2.ownerPlots.get(ownerDetails2.spinnerOwnerName.getSelectedItemPosition());
                    // The new OwnerDetails gets the user name, year, season and user details
                    // unchanged, plus the plot found by spinner position, so ownerPlots must list
                    // plots in the same order as the owner spinner's items.
                    Intent intent = new Intent(ownerDetails2.getApplicationContext(), OwnerDetails.class);
                    intent.putExtra("User_Name", ownerDetails2.mUserName);
                    intent.putExtra("Year_Code", ownerDetails2.mYearCode);
                    intent.putExtra("Season_Code", ownerDetails2.mSeasonCode);
                    intent.putExtra("appUserDetail", ownerDetails2.appUserDetails);
                    intent.putExtra("cropHeadfar", plot);
                    intent.addFlags(67108864);
                    ownerDetails2.startActivity(intent);
                    return;
                }
                // The placeholder branch shows detailsLayout, hides the owner form and blanks its
                // four text fields.
                ownerDetails2.detailsLayout.setVisibility(View.VISIBLE);
                ownerDetails2.ownerFormLayout.setVisibility(View.GONE);
                ownerDetails2.nameField.setText("");
                ownerDetails2.fatherField.setText("");
                ownerDetails2.addressField.setText("");
                ownerDetails2.areaField.setText("");
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Nothing happens when the selection is cleared, whatever caseIndex is.
        if (this.caseIndex == 0) {
        }
    }
}

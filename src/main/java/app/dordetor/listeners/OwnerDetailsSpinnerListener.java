package app.dordetor.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Owner_Download_Main;

/**
 * Serves two spinners of OwnerDetails. caseIndex 0 refreshes the screen from ownerCategory. Any
 * other value handles ownerSpinner.
 */
public final class OwnerDetailsSpinnerListener implements AdapterView.OnItemSelectedListener {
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
                if (!androidx.fragment.app.t0_2.r(ownerDetails.spinnerVillageName, "-ಪ್ರದೇಶದ ವಿವರ-")) {
                    ownerDetails.refresh();
                    return;
                }
                return;
            }
            default: {
                OwnerDetails ownerDetails2 = this.details;
                ownerDetails2.selectedOwner = ownerDetails2.spinnerOwnerName.getSelectedItem().toString();
                if (!ownerDetails2.selectedOwner.equals("-ಮಾಲೀಕನ ಹೆಸರು ಆಯ್ಕೆ ಮಾಡಿ-")) {
                    new Crop_Owner_Download_Main();
                    ownerDetails2.spinnerOwnerName.getSelectedItemPosition();
                    throw null;
                }
                // Choosing the owner placeholder shows the details layout again, hides the owner
                // form and blanks its four fields, so no earlier owner's values stay on screen.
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
        if (this.caseIndex == 0) {
        }
    }
}

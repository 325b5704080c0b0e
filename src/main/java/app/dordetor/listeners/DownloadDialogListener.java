/*
 * Dialog button handler for the survey download screen, reaching the DownloadSurveyNo activity
 * through the activity field of the SurveyDownloadTask3 it holds. The mode given at construction
 * picks one response: show the exception spinner, cancel with an alert and reset both spinners,
 * clear the whole Aadhaar form, enable the name and number fields for typing, or clear the form
 * while leaving its photos and status colours as they are. All five work only on the activity's
 * views and fields, so they must run on the UI thread, as dialog clicks do.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;

import com.dordalix.farmer23_24.dordetor.appActivities.DownloadSurveyNo;

public final class DownloadDialogListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final SurveyDownloadTask3 parent;

    public DownloadDialogListener(SurveyDownloadTask3 surveyDownloadTask3, int n) {
        this.mode = n;
        this.parent = surveyDownloadTask3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int n3 = this.mode;
        SurveyDownloadTask3 parent = this.parent;
        switch (n3) {
            case 0: {
                // Mode 0 swaps the reason spinner for the exception spinner and sets the reason
                // spinner back to its first item.
                parent.activity.exceptionSpinner.setVisibility(0);
                parent.activity.reasonSpinner.setVisibility(8);
                parent.activity.reasonSpinner.setSelection(0);
                return;
            }
            case 1: {
                dialogInterface.cancel();
                // The alert is shown after this dialog is cancelled, so the two are not on screen
                // together.
                DownloadSurveyNo.showAlertDialog(parent.activity, "ದಯವಿಟ್ಟು ವಿಭಿನ್ನವಾದ  ಆಧಾರ್ ಕಾರ್ಡ್ ಅನ್ನು ಮತೊಮ್ಮೆ ಸ್ಕ್ಯಾನ್ ಮಾಡಿ");
                parent.activity.exceptionSpinner.setVisibility(8);
                parent.activity.reasonSpinner.setVisibility(8);
                parent.activity.exceptionSpinner.setSelection(0);
                parent.activity.reasonSpinner.setSelection(0);
                DownloadSurveyNo activity = parent.activity;
                // selectedIndex and selectedPosition are zeroed together with the spinner
                // selections so the stored choice matches the first item now shown.
                activity.selectedIndex = 0;
                activity.selectedPosition = 0;
                return;
            }
            case 2: {
                parent.activity.aadhaarScanLayout.setVisibility(8);
                parent.activity.reasonSpinner.setSelection(0);
                parent.activity.exceptionSpinner.setSelection(0);
                DownloadSurveyNo activity = parent.activity;
                activity.selectedIndex = 0;
                activity.selectedPosition = 0;
                activity.exceptionSpinner.setVisibility(8);
                parent.activity.reasonSpinner.setVisibility(8);
                parent.activity.aadhaarNoField.setText("");
                parent.activity.aadhaarNameField.setText("");
                parent.activity.fatherNameField.setText("");
                parent.activity.addressField.setText("");
                parent.activity.genderField.setText("");
                parent.activity.mobileField.setText("");
                // pendingImageUri is static, so clearing it here drops a pending image for every
                // DownloadSurveyNo instance, not only this one.
                DownloadSurveyNo.pendingImageUri = null;
                DownloadSurveyNo photoActivity = parent.activity;
                photoActivity.aadhaarPhotoPath = "";
                photoActivity.consentPhotoPath = "";
                parent.activity.imageView.setVisibility(8);
                parent.activity.reasonSpinner.setVisibility(8);
                parent.activity.captureAadhaarButton.setVisibility(8);
                parent.activity.captureConsentButton.setVisibility(8);
                parent.activity.downloadButton.setVisibility(8);
                parent.activity.consentCheckBox.setVisibility(8);
                parent.activity.consentCheckBox.setChecked(false);
                // -1 is the colour int 0xFFFFFFFF, opaque white, so both status views get a white
                // background.
                parent.activity.consentStatusView.setBackgroundColor(-1);
                parent.activity.aadhaarStatusView.setBackgroundColor(-1);
                return;
            }
            case 3: {
                DownloadSurveyNo activity = parent.activity;
                activity.showMessage("ದಯವಿಟ್ಟು ಆಧಾರ್ ಹೆಸರು ಮತ್ತು ಆಧಾರ್ ಸಂಖ್ಯೆಯನ್ನು ಸರಿಯಾಗಿ ನಮೂದಿಸಿ");
                // Mode 3 re-enables the Aadhaar number and name fields so they can be corrected by
                // hand after the message.
                parent.activity.aadhaarNoField.setEnabled(true);
                parent.activity.aadhaarNameField.setEnabled(true);
                return;
            }
            default: {
                // Unlike mode 2, the default branch cancels the dialog first and leaves the photo
                // paths, image view, consent box visibility and status colours untouched; the
                // consent box is only unchecked.
                dialogInterface.cancel();
                parent.activity.aadhaarScanLayout.setVisibility(8);
                parent.activity.reasonSpinner.setSelection(0);
                parent.activity.exceptionSpinner.setSelection(0);
                DownloadSurveyNo activity = parent.activity;
                activity.selectedIndex = 0;
                activity.selectedPosition = 0;
                activity.exceptionSpinner.setVisibility(8);
                parent.activity.reasonSpinner.setVisibility(8);
                parent.activity.aadhaarNoField.setText("");
                parent.activity.aadhaarNameField.setText("");
                parent.activity.fatherNameField.setText("");
                parent.activity.addressField.setText("");
                parent.activity.genderField.setText("");
                parent.activity.mobileField.setText("");
                DownloadSurveyNo.pendingImageUri = null;
                parent.activity.consentCheckBox.setChecked(false);
                parent.activity.reasonSpinner.setVisibility(8);
                parent.activity.captureAadhaarButton.setVisibility(8);
                parent.activity.captureConsentButton.setVisibility(8);
                parent.activity.downloadButton.setVisibility(8);
                return;
            }
        }
    }
}

/*
 * Checks a mobile number as it is typed, and caseIndex picks the screen: 0 watches
 * ownerContactField on DownloadSurveyNo, any other value watches mobileInput on Login. Both
 * branches apply the same rules on each change. A first digit outside 6 to 9 clears the field with
 * a message. At exactly ten digits, a run of six equal digits from 1 to 9 also clears the field,
 * and a run of three only opens that activity's confirmation dialog. Only onTextChanged does any
 * work.
 */
package app.dordetor.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dordalix.farmer23_24.dordetor.appActivities.DownloadSurveyNo;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;

import androidx.appcompat.app.AppCompatActivity;

public final class PhoneNumberTextWatcher implements TextWatcher {
    /**
     * 0 means the target must be a DownloadSurveyNo and any other value means it must be a Login,
     * because onTextChanged casts target to that class.
     */
    public final int caseIndex;
    public final AppCompatActivity target;

    public PhoneNumberTextWatcher(AppCompatActivity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both this callback and beforeTextChanged do nothing for either caseIndex.
        if (this.caseIndex == 0) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.caseIndex == 0) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int index, int i2, int i3) {
        // The text argument is not used; each branch reads the field from the activity again, so
        // the check sees what the field holds at that moment.
        switch (this.caseIndex) {
            case 0:
                // A target of another class makes this cast throw before the try block.
                DownloadSurveyNo activity = (DownloadSurveyNo) this.target;
                try {
                    // The first digit is checked at every non-empty length and must be 6 to 9:
                    // "5" clears the field, "9" is kept. The repeated-digit checks run only at
                    // length 10.
                    if (activity.ownerContactField.getText().toString().length() >= 1 && !activity.ownerContactField.getText().toString().matches("[6-9].*")) {
                        activity.showMessage("ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯು 6, 7,8 ಅಥವ 9 ರಿಂದ ಪ್ರಾರಂಭವಾಗಬೇಕು");
                        // Clearing the field fires this watcher again with empty text, which
                        // passes both checks because its length is 0 and not 10.
                        activity.ownerContactField.setText("");
                        return;
                    } else if (activity.ownerContactField.getText().toString().length() == 10) {
                        // Six-digit runs are tested before three-digit runs because any six-run
                        // also contains a three-run. For example "9111111234" clears the field,
                        // while "9999912345" (five nines) only triggers the dialog.
                        if (activity.ownerContactField.getText().toString().contains("999999") || activity.ownerContactField.getText().toString().contains("888888") || activity.ownerContactField.getText().toString().contains("777777") || activity.ownerContactField.getText().toString().contains("666666") || activity.ownerContactField.getText().toString().contains("555555") || activity.ownerContactField.getText().toString().contains("444444") || activity.ownerContactField.getText().toString().contains("333333") || activity.ownerContactField.getText().toString().contains("222222") || activity.ownerContactField.getText().toString().contains("111111")) {
                            activity.showMessage("ಸರಿಯಾದ ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ.");
                            activity.ownerContactField.setText("");
                            return;
                        } else if (activity.ownerContactField.getText().toString().contains("999") || activity.ownerContactField.getText().toString().contains("888") || activity.ownerContactField.getText().toString().contains("777") || activity.ownerContactField.getText().toString().contains("666") || activity.ownerContactField.getText().toString().contains("555") || activity.ownerContactField.getText().toString().contains("444") || activity.ownerContactField.getText().toString().contains("333") || activity.ownerContactField.getText().toString().contains("222") || activity.ownerContactField.getText().toString().contains("111")) {
                            // The number is kept and the dialog is shown. A ten-digit number with
                            // no run of three, such as "9876543210", passes without any message.
                            DownloadSurveyNo.showConfirmDialog(activity);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception unused) {
                    return;
                }
            default:
                // Like the branch above but for Login's mobileInput; the messages differ only in
                // spacing.
                Login activity2 = (Login) this.target;
                try {
                    if (activity2.mobileInput.getText().toString().length() >= 1 && !activity2.mobileInput.getText().toString().matches("[6-9].*")) {
                        activity2.showMessage("ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯು 6,7,8 ಅಥವ 9 ರಿಂದ ಪ್ರಾರಂಭವಾಗಬೇಕು");
                        activity2.mobileInput.setText("");
                        return;
                    } else if (activity2.mobileInput.getText().toString().length() == 10) {
                        if (activity2.mobileInput.getText().toString().contains("999999") || activity2.mobileInput.getText().toString().contains("888888") || activity2.mobileInput.getText().toString().contains("777777") || activity2.mobileInput.getText().toString().contains("666666") || activity2.mobileInput.getText().toString().contains("555555") || activity2.mobileInput.getText().toString().contains("444444") || activity2.mobileInput.getText().toString().contains("333333") || activity2.mobileInput.getText().toString().contains("222222") || activity2.mobileInput.getText().toString().contains("111111")) {
                            activity2.showMessage("ಸರಿಯಾದ ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ.");
                            activity2.mobileInput.setText("");
                            return;
                        } else if (activity2.mobileInput.getText().toString().contains("999") || activity2.mobileInput.getText().toString().contains("888") || activity2.mobileInput.getText().toString().contains("777") || activity2.mobileInput.getText().toString().contains("666") || activity2.mobileInput.getText().toString().contains("555") || activity2.mobileInput.getText().toString().contains("444") || activity2.mobileInput.getText().toString().contains("333") || activity2.mobileInput.getText().toString().contains("222") || activity2.mobileInput.getText().toString().contains("111")) {
                            Login.showConfirmDialog(activity2);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    // Unlike the DownloadSurveyNo branch, a failure here prints its stack trace
                    // before returning.
                    e.printStackTrace();
                    return;
                }
        }
    }
}

/*
 * Acts as one View click listener whose a picks which action runs on b. The actions cover a
 * checked text view, a mobile number check that starts an eKYC task, closing screens, clearing a
 * text field, running a ClickAction and toggling password masking. b must be of the type that the
 * chosen case casts it to.
 */
package com.esri.arcgisruntime.internal.m;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.t0_2;

import base.BaseActivity;

import com.dordalix.farmer23_24.dordetor.appActivities.BehalfEKYC;
import com.dordalix.farmer23_24.dordetor.appActivities.SplashScreen;

import app.dordetor.listeners.BehalfEkycTask;

import widgets.CameraController;
import widgets.ClearTextAction;
import widgets.ClickAction;

public final class r_2 implements View.OnClickListener {
    // Selects which of the handlers below runs.
    public final int a;
    public final Object b;

    public r_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                d_2.b((CheckedTextView) obj, view);
                return;
            case 1:
                ((com.google.android.material.datepicker.o_2) obj).N();
                throw null;
            case 2:
                // The field text is stored on the activity first, so the task and later code can
                // read it from extraText.
                BehalfEKYC behalfEKYC = (BehalfEKYC) obj;
                behalfEKYC.extraText = t0_2.h(behalfEKYC.mobileEdit);
                String str = behalfEKYC.extraText;
                // The task starts only for exactly 10 characters; for example "98765" or an empty
                // field shows the alert instead.
                if (str != null && !str.equals("") && behalfEKYC.extraText.length() == 10) {
                    new BehalfEkycTask(behalfEKYC, 0).execute(new String[0]);
                    return;
                } else {
                    behalfEKYC.showAlert("ಮೊಬೈಲ್ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                    return;
                }
            case 3:
                SplashScreen splashScreen = (SplashScreen) obj;
                int i2 = SplashScreen.NO_FLAG;
                splashScreen.finish();
                return;
            case 4:
                // The cleared callback runs whenever the field exists, even if its Editable was
                // null and nothing was cleared.
                ClearTextAction clearTextAction = (ClearTextAction) obj;
                EditText editText2 = clearTextAction.editText;
                if (editText2 != null) {
                    Editable text3 = editText2.getText();
                    if (text3 != null) {
                        text3.clear();
                    }
                    clearTextAction.onTextCleared();
                }
                return;
            case 5:
                ((ClickAction) obj).perform();
                return;
            case 6:
                CameraController cameraController = (CameraController) obj;
                TextView textView2 = cameraController.passwordView;
                if (textView2 != null) {
                    // The cursor position is read before the transformation changes, so it can be
                    // put back afterwards; -1, meaning no selection, is not restored.
                    int selectionEnd = textView2.getSelectionEnd();
                    TextView textView3 = cameraController.passwordView;
                    // If the text is currently masked, the mask is removed so the text shows; in
                    // any other state, masking is applied.
                    if (textView3 == null || !(textView3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        cameraController.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        cameraController.passwordView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        cameraController.passwordView.setSelection(selectionEnd);
                    }
                    // refreshToggle runs after the new state is set, so it sees the updated
                    // transformation.
                    cameraController.refreshToggle();
                    return;
                }
                return;
            // Any a above 6 finishes every activity in this task's affinity.
            default:
                ((BaseActivity) obj).finishAffinity();
                return;
        }
    }
}

package com.google.android.material.datepicker;

import android.content.DialogInterface;
import android.view.View;

import app.dordetor.listeners.DialogClickListener;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

/**
 * A click listener of the screens, chosen by kind; b is its screen. Kind 4 closes CollectCropInfo's
 * perennial-extent dialog; kind 6 dials the number shown in FarmerLandSurveyNosActivity's telephone
 * text (DialogClickListener 9); kind 5 (DownloadSurveyNo's Aadhaar scan icon) does nothing.
 */
public final class l_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public l_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onClick(View view) {
        switch (a) {
            case 4:
                ((CollectCropInfo) b).perennialDialog.dismiss();
                break;
            case 6:
                new DialogClickListener(9, this).onClick(null, DialogInterface.BUTTON_POSITIVE);
                break;
            default:
                break;
        }
    }
}

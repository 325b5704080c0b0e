package com.google.android.material.datepicker;

import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

/**
 * A click listener of the screens, chosen by kind; b is its screen. Kind 4 closes CollectCropInfo's
 * perennial-extent dialog.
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
            default:
                break;
        }
    }
}

/*
 * Acts as one dialog button listener that dispatches on a. Case 0 forwards to e.b, case 1 opens
 * the land survey numbers screen, and any other value closes the eKYC screen's controller. b must
 * match the type cast in the chosen case.
 */
package com.esri.arcgisruntime.internal.m;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordalix.farmer23_24.dordetor.appActivities.EKYCActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

import app.dordetor.listeners.EkycWebViewClient;
import app.dordetor.listeners.SurveyDownloadTask2;

public final class s_2 implements DialogInterface.OnClickListener {
    // Selects which of the handlers below runs.
    public final int a;
    public final Object b;

    public s_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.a;
        Object obj = this.b;
        switch (i2) {
            case 0:
                e.b((e) obj, dialogInterface, i);
                return;
            case 1:
                SurveyDownloadTask2 surveyDownloadTask2 = (SurveyDownloadTask2) obj;
                // The user name, year, season, user details and crop header are copied from the
                // task's activity, so the new screen has the same context as the screen it came
                // from.
                Intent intent = new Intent(surveyDownloadTask2.activity.getApplicationContext(), FarmerLandSurveyNosActivity.class);
                intent.putExtra("User_Name", surveyDownloadTask2.activity.userName);
                intent.putExtra("Year_Code", surveyDownloadTask2.activity.yearCode);
                intent.putExtra("Season_Code", surveyDownloadTask2.activity.seasonCode);
                intent.putExtra("appUserDetail", surveyDownloadTask2.activity.userDetails);
                intent.putExtra("cropHeadfar", surveyDownloadTask2.activity.dordeTorHead);
                intent.addFlags(67108864);
                surveyDownloadTask2.activity.startActivity(intent);
                return;
            default:
                // host is cast to EKYCActivity, so this case works only for a client attached to
                // that activity.
                EkycWebViewClient ekycWebViewClient = (EkycWebViewClient) obj;
                ((EKYCActivity) ekycWebViewClient.host).getController().close();
                return;
        }
    }
}

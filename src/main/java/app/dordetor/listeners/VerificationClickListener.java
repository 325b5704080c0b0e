/*
 * Routes the two buttons of the Verification screen. Action 0 goes back to OwnerDetails, and any
 * other value moves forward to CollectCropInfo. Both paths pass the year and season codes, user
 * name, survey head and user details held by the Verification activity.
 */
package app.dordetor.listeners;

import android.content.Intent;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.dordalix.farmer23_24.dordetor.appActivities.Verification;

public final class VerificationClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Verification verification;

    private final void openOwnerDetails(View view) {
        Verification verification = this.verification;
        Intent intent = new Intent(verification, OwnerDetails.class);
        intent.putExtra("Year_Code", verification.yearCode);
        intent.putExtra("Season_Code", verification.seasonCode);
        intent.putExtra("User_Name", verification.userName);
        // OwnerDetails receives the head under cropHeadfar, while CollectCropInfo below receives
        // the same object under dordeTorHead.
        intent.putExtra("cropHeadfar", verification.dordeTorHead);
        intent.putExtra("appUserDetail", verification.userDetails);
        // FLAG_ACTIVITY_CLEAR_TOP, so an existing OwnerDetails is reused and the screens above it
        // are closed.
        intent.addFlags(67108864);
        verification.startActivity(intent);
    }

    private final void openCollectCropInfo(View view) {
        Verification verification = this.verification;
        Intent intent = new Intent(verification, CollectCropInfo.class);
        intent.putExtra("Year_Code", verification.yearCode);
        intent.putExtra("Season_Code", verification.seasonCode);
        intent.putExtra("User_Name", verification.userName);
        intent.putExtra("dordeTorHead", verification.dordeTorHead);
        intent.putExtra("appUserDetail", verification.userDetails);
        // Only the forward path passes hnFlag; OwnerDetails receives no such extra.
        intent.putExtra("HNflag", verification.hnFlag);
        verification.startActivity(intent);
        // finish removes Verification once CollectCropInfo is started, so Back from there does not
        // return here; the OwnerDetails path does not call finish.
        verification.finish();
    }

    public VerificationClickListener(Verification verification, int i) {
        this.action = i;
        this.verification = verification;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                openOwnerDetails(view);
                return;
            default:
                openCollectCropInfo(view);
                return;
        }
    }
}

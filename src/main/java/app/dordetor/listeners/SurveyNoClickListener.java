/*
 * Handles three buttons on the additional survey number screen by kind. Kind 0, when online and
 * with the four location spinners and the survey number field passing their t0_2 checks, clears
 * the previous results, hides the dependent spinners, extent fields and download button, then
 * starts a SurveyDownloadTask2 for GetSurveyNo. Kind 1, when online, starts the
 * CheckAadharValidation task unless the crop owner for the current selections is already
 * downloaded, in which case two pending checks decide which village downloads to start. The
 * default kind opens FarmerLandSurveyNosActivity with the user's extras.
 */
package app.dordetor.listeners;

import android.content.Intent;
import android.view.View;

import app.dordetor.db.DordeTorDao;
import util.NetworkUtils;
import com.dordalix.farmer23_24.dordetor.appActivities.AdditionalSurveyNoActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;

public final class SurveyNoClickListener implements View.OnClickListener {
	//case 0: look up the entered survey number
	//case 1: validate and download the land data
	//default: open the farmer land survey numbers screen
	public final AdditionalSurveyNoActivity activity;
	public final int kind;
	public SurveyNoClickListener(AdditionalSurveyNoActivity activity, int kind){
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		DordeTorDao database;
		Intent intent;
		switch (kind) {
			case 0:
				String surveyNo = AdditionalSurveyNoActivity.selectedSurveyNo;
				AdditionalSurveyNoActivity additionalSurveyNoActivity = activity;
				if (NetworkUtils.isNetworkAvailable(additionalSurveyNoActivity)) {
					if (!androidx.fragment.app.t0_2.r(additionalSurveyNoActivity.districtSpinner, "-ಜಿಲ್ಲೆ ಆಯ್ಕೆ ಮಾಡಿ-") &&
							!androidx.fragment.app.t0_2.r(additionalSurveyNoActivity.talukSpinner, "-ತಾಲೂಕ ಆಯ್ಕೆ ಮಾಡಿ-") &&
							!androidx.fragment.app.t0_2.r(additionalSurveyNoActivity.hobliSpinner, "-ಹೋಬಳಿ ಆಯ್ಕೆ ಮಾಡಿ-") &&
							!androidx.fragment.app.t0_2.r(additionalSurveyNoActivity.villageSpinner, "-ಗ್ರಾಮ ಆಯ್ಕೆ ಮಾಡಿ-")) {
						// The survey number field is checked only after the spinners pass; when it
						// fails, the earlier results are left as they are and an alert is shown.
						if (!androidx.fragment.app.t0_2.q(additionalSurveyNoActivity.surveyNoEditText, "")) {
							// The list is cleared and the adapter notified together so the list
							// view does not keep showing stale survey numbers.
							additionalSurveyNoActivity.surveyNoItems.clear();
							additionalSurveyNoActivity.surveyNoAdapter.notifyDataSetChanged();
							// Owner, extent and exception inputs are emptied before the new lookup
							// so nothing from an earlier survey number carries over into the next
							// result.
							additionalSurveyNoActivity.ownerList.clear();
							//hide spinner
							additionalSurveyNoActivity.ownerNameSpinner.setVisibility(8);
							additionalSurveyNoActivity.ownerNameSpinner.setSelection(0);
							additionalSurveyNoActivity.reasonSpinner.setVisibility(8);

							additionalSurveyNoActivity.downloadButton.setVisibility(8);
							additionalSurveyNoActivity.initialCount = 0;
							additionalSurveyNoActivity.surveyNoSpinner.setVisibility(8);
							additionalSurveyNoActivity.surveyNoSpinner.setSelection(0);
							additionalSurveyNoActivity.fullExtentLayout.setVisibility(8);
							additionalSurveyNoActivity.acreEditText.setText("");
							additionalSurveyNoActivity.guntaEditText.setText("");
							additionalSurveyNoActivity.fragmentInput.setText("");
							additionalSurveyNoActivity.exceptionSpinner.setVisibility(8);
							additionalSurveyNoActivity.exceptionSpinner.setSelection(0);
							additionalSurveyNoActivity.initialCount = 0;
							(new SurveyDownloadTask2(additionalSurveyNoActivity, "GetSurveyNo")).execute();
						} else {
							String s4 = "ದಯವಿಟ್ಟು ಸಮೀಕ್ಷೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ";
							additionalSurveyNoActivity.showAlert(s4);
						}
					} else {
						String s3 = "ಎಲ್ಲಾ ಅಂಕಣಗಳನ್ನು ಆಯ್ಕೆ ಮಾಡಿ ನಂತರ ಡೌನ್ಲೋಡ್ ಮಾಡಿ.";
						additionalSurveyNoActivity.showAlert(s3);
					}
				} else {
					String s2 = "ಇಂಟರ್ನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ";
					additionalSurveyNoActivity.showAlert(s2);
				}
				break;
			case 1:
				// The DAO is read only in the branch where the owner data is already downloaded.
				database = activity.surveyDataStore;
				AdditionalSurveyNoActivity additionalSurveyNoActivity2 = activity;
				if (NetworkUtils.isNetworkAvailable(additionalSurveyNoActivity2)) {
					// The crop owner check uses all seven selections; a false result runs the
					// validation task and skips both village downloads below.
					if (!additionalSurveyNoActivity2.surveyDataStore.isCropOwnerDownloaded(additionalSurveyNoActivity2.districtSelection,
							activity.talukSelection, activity.hobliSelection, activity.villageSelection, activity.surveyNoSelection,
							activity.ownerSelection, activity.exceptionSelection)) {
						(new SurveyDownloadTask2(activity, "CheckAadharValidation")).execute();
					} else {
						// The two checks below are independent, so one click can start both tasks,
						// one or none; for example a result of 3 here and 0 below starts both.
						if (database.isVillageSpatialDataPendingOrEmpty(activity.districtSelection, activity.talukSelection, activity.hobliSelection,
								activity.villageSelection) > 0L) {
							(new SurveyDownloadTask2(activity, "DownloadCadastralVillageList")).execute();
						}
						// A value of zero or less from isVillageSpatialDataPending starts the
						// polygon download; any positive value skips it.
						if (database.isVillageSpatialDataPending(activity.districtSelection, activity.talukSelection, activity.hobliSelection,
								activity.villageSelection) <= 0L) {
							(new SurveyDownloadTask2(activity, "DownloadPolyGonVertiSize")).execute();
						}
					}
				} else {
					String s = "ಇಂಟರ್ನೆಟ್ ಸಂಪರ್ಕ ಲಭ್ಯವಿಲ್ಲ";
					additionalSurveyNoActivity2.showAlert(s);
				}
				break;
			default:
				surveyNo = AdditionalSurveyNoActivity.selectedSurveyNo;
				additionalSurveyNoActivity = activity;
				// Opens the farmer survey numbers screen with the user name, year, season, user
				// details and dordeTorHead as extras, and adds flag 67108864 to the Intent.
				intent = new Intent(additionalSurveyNoActivity.getApplicationContext(), FarmerLandSurveyNosActivity.class);
				intent.putExtra("User_Name", additionalSurveyNoActivity.userName);
				intent.putExtra("Year_Code", additionalSurveyNoActivity.yearCode);
				intent.putExtra("Season_Code", additionalSurveyNoActivity.seasonCode);
				intent.putExtra("appUserDetail", additionalSurveyNoActivity.userDetails);
				intent.putExtra("cropHeadfar", additionalSurveyNoActivity.dordeTorHead);
				intent.addFlags(67108864);
				additionalSurveyNoActivity.startActivity(intent);
				break;
		}
	}
}

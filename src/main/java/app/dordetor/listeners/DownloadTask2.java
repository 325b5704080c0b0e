/*
 * Runs the login screen's server steps off the UI thread and reports each outcome back to the
 * Login activity passed in. The constructor fixes the mode and a ProgressDialog. onPreExecute
 * shows that dialog with the mode's text. doInBackground sends the mode's requests through
 * activity.stateMutex.apiSurvey and leaves a status string in result. onPostExecute dismisses the
 * dialog and turns that status into a message, a view change or the next task. The steps share
 * state through fields of the activity, such as pendingList, bpStatus, tpkName, isConfigLoaded,
 * statusText, itemList and the tempCode token, so a value written in one step is read by a later
 * one.
 */
package app.dordetor.listeners;

import com.google.gson.Gson;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestLogIDPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import app.dordetor.db.DordeTorDao;
import app.survey.parser.SurveyDataParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * One AsyncTask runs several login-time download and upload steps, chosen by mode. Each step posts
 * one or more encrypted requests and keeps a status string in result. onPostExecute branches on
 * that status, and many branches start the next step with a new instance. An AsyncTask runs only
 * once, which is why the next step needs a new instance. The download chain is mode 3, then 0,
 * then 2, then 4, then TpkAvailabilityTask.
 */
public final class DownloadTask2 extends AsyncTask {
	/**
	 * Chooses the step; onPreExecute, doInBackground and onPostExecute each switch on it. A value
	 * without its own case takes each method's default branch. In doInBackground and onPostExecute
	 * that branch is the owner-contact upload, and in onPreExecute it shows the same resource text
	 * as mode 5.
	 */
	public final int mode;
	/**
	 * Login screen used as shared state. doInBackground reads and writes its fields from the
	 * worker thread, and onPostExecute reads them again and changes its views. A field written in
	 * the background is therefore what the UI branch sees afterwards.
	 */
	public final Login activity;
	/**
	 * Built in the constructor for every mode with the activity as context. It is shown as
	 * non-cancelable in onPreExecute, so the user cannot back out of it while requests run. It is
	 * dismissed first thing in every onPostExecute branch.
	 */
	public final ProgressDialog progressDialog;
	/**
	 * Status handed from doInBackground to onPostExecute. doInBackground returns this same string;
	 * onPostExecute reads the returned value in modes 2, 3 and 4 and this field in the rest. It
	 * stays null when no request is made, for example mode 0 or 2 with an empty key list, or mode
	 * 8 without a newUser. Those onPostExecute branches stop on null.
	 */
	public String result;

	/**
	 * Mode 1 alone starts result as an empty string rather than null. If bpStatus already points
	 * past the last master table, mode 1's loop sends nothing. onPostExecute then sees an empty
	 * status that matches none of its branches, so only the dialog is dismissed.
	 */
	public DownloadTask2(Login activity, int mode) {
		this.mode = mode;
		this.activity = activity;
		switch (mode) {
		case 1:
			result = new String();
			progressDialog = new ProgressDialog(activity);
			break;
		case 2:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		case 3:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		case 4:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		case 5:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		case 6:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		case 7:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		case 8:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		default:
			result = null;
			progressDialog = new ProgressDialog(activity);
			break;
		}
	}

	/**
	 * Runs on the UI thread before doInBackground starts. Every mode sets a message, makes the
	 * dialog non-cancelable and shows it. Mode 5 and the default mode take their text from the
	 * progress_owner_contact string resource; the others use inline escaped text. Modes 6 and 7
	 * show identical text, and modes 2 and 4 differ only in the number of trailing dots, so the
	 * dialog alone does not tell those steps apart.
	 */
	@Override
	public final void onPreExecute() {
		switch (mode) {
		case 0:
			progressDialog.setMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf..");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 1:
			progressDialog.setMessage("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 2:
			progressDialog
					.setMessage("\u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6, \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf.....");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 3:
			progressDialog.setMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf.");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 4:
			progressDialog
					.setMessage("\u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6, \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 5:
			progressDialog.setMessage(activity.getResources().getString(
					R.string.progress_owner_contact));
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 6:
			progressDialog
					.setMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 7:
			progressDialog
					.setMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 8:
			progressDialog
					.setMessage("\u0cb0\u0cc8\u0ca4\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca6\u0cc3\u0ca1\u0cc0\u0c95\u0cb0\u0cbf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0ccd\u0ca6\u0cc7\u0cb5\u0cc6. \u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0ca8\u0cbf\u0cb0\u0cbf\u0cd5\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		default:
			progressDialog.setMessage(activity.getResources().getString(
					R.string.progress_owner_contact));
			progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		}
	}

	/**
	 * Runs on a worker thread and returns the status it also stores in result. Modes 0, 2 and 4
	 * send one request per row of a key list taken for the current year_Code and season_Code. Mode
	 * 1 sends one request per master table, modes 3 and 8 a single request, and modes 5, 6, 7 and
	 * the default one upload per pending row. Every reply is tested first for Token Expired, then
	 * for a Result field. The download modes and mode 8 then look for a data marker before falling
	 * back to Failure.
	 */
	@Override
	public final Object doInBackground(Object[] params) {
		switch (mode) {
		case 0: {
			try {
				// One parser serves every village in this loop. A reply that carries the quoted
				// "Data" key is passed whole to saveCadastralVillage, together with the user ID
				// from activity.au.getUserID().
				SurveyDataParser dataParser = new SurveyDataParser(activity);
				activity.au.getUserID();
				// The key list is stored on the activity rather than in a local, so it remains
				// there after this step. Modes 1, 2 and 4 assign pendingList again: mode 1 from
				// the same getVillageKeys call, and modes 2 and 4 from getSurveyNoDownloadKeys.
				activity.pendingList = activity.db
						.getVillageKeys(activity.year_Code, activity.season_Code);
				// A null or empty list skips the loop and leaves result null. onPostExecute for
				// mode 0 then only dismisses the dialog and starts no further step.
				if (activity.pendingList != null
						&& activity.pendingList.size() > 0) {
					for (int i = 0; i < activity.pendingList.size(); i++) {
						Crop_SurveyNo_Download_Main localObject = (Crop_SurveyNo_Download_Main) activity.pendingList.get(i);
						JSONObject localJSONObject = new JSONObject();
						// org.json keys are case-sensitive, so mixed spellings such as TalukCode,
						// VillageCode and season_Code, next to districtCode and hobliCode, go out
						// exactly as written. The year and season come from the activity rather
						// than the row, so every village in one run is requested for the same
						// period.
						localJSONObject.put("loginId", activity.au.getUserID());
						localJSONObject.put("districtCode", localObject.getDistrictCode());
						localJSONObject.put("TalukCode", localObject.getTalukCode());
						localJSONObject.put("hobliCode", localObject.getHobliCode());
						localJSONObject.put("VillageCode", localObject.getVillageCode());
						localJSONObject.put("Year_Code", activity.year_Code);
						localJSONObject.put("season_Code", activity.season_Code);
						localJSONObject.put("loginToken", activity.tempCode);
						RequestMainBody localRequestMainBody = new RequestMainBody();
						localRequestMainBody.setRequestToken(activity.tempCode);
						String requestBody = localJSONObject.toString();
						localRequestMainBody.setRequestBody(requestBody);
						localRequestMainBody.setLoginID(activity.au.getUserID());
						int districtCode = localObject.getDistrictCode();
						localRequestMainBody.setDistrictCode(districtCode);
						// Each request uses the same envelope. The JSON body goes into
						// RequestMainBody with the token, login ID and district, is passed through
						// new Gson().toJson and encrypted with EncryptionUtils. The server receives
						// only the InputRequest field. The token travels both inside the body and
						// in the wrapper.
						String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
						JSONObject localJSONObject1 = new JSONObject();
						localJSONObject1.put("InputRequest", encrypted);
						String stepCLickStatus = activity.stateMutex.apiSurvey(
								"Farmer/DownloadCadastralVillages",
								activity.au.getUserID(),
								localJSONObject1.toString());
						// The reply text is classified by substring tests, in this order. Token
						// Expired anywhere in the text wins over everything else. A reply
						// containing Result is read as nested JSON: the outer Result value is
						// itself a JSON string, and its inner Result becomes the status. For
						// example, an outer Result holding the text {"Result":"No Data"} yields No
						// Data. A malformed nesting throws inside the inner try and becomes
						// Failure rather than Error.
						if (stepCLickStatus.contains("Token Expired")) {
							result = "Token Expired";
						} else if (stepCLickStatus.contains("Result")) {
							try {
								String jsonStr = new JSONObject(stepCLickStatus).getString("Result");
								result = new JSONObject(jsonStr).getString("Result");
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else if (stepCLickStatus.contains("\"Data\"")) {
							try {
								dataParser.saveCadastralVillage(stepCLickStatus,
										activity.au.getUserID());
								result = "Success";
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else {
							result = "Failure";
						}
						// result is reassigned per village, and a failed village ends the loop, so
						// onPostExecute sees that failure or else the last village's status.
						// Failure becomes InternetconectionProblem and Failed
						// becomes the user-name text. The onPostExecute branches compare against
						// these mapped values.
						if (result.equalsIgnoreCase("Failure")) {
							result = "InternetconectionProblem";
							break;
						} else if (result.equalsIgnoreCase("Failed")) {
							result = "UserName does not exists!";
							break;
						} else if (result.equalsIgnoreCase("No Data")) {
							// No Data neither breaks nor changes the status. The next village's
							// request still goes out and can replace it with Success, and
							// onPostExecute moves on to mode 2 in both cases.
							result = "No Data";
						} else if (result.contains("<NewDataSet>")) {
							dataParser.saveCadastralVillage(result,
									activity.au.getUserID());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = "Error";
			}
			return result;
		}
		case 1: {
			try {
				activity.au.getUserID();
				activity.pendingList = activity.db
						.getVillageKeys(activity.year_Code, activity.season_Code);
				// Twenty-three table names, requested one at a time in this order and also left on
				// activity.permissionNames. bpStatus is an index into this array, so adding,
				// removing or reordering names changes which table a stored bpStatus resumes at.
				activity.permissionNames = new String[] { "Crop_Master",
						"Master_CropCategory", "Master_CropType",
						"Master_Irrigation_Type", "Master_Irrigation_Source",
						"Master_ChangeOwner_Reasons",
						"Master_Fallow_Crop_Reason", "Master_Month",
						"Master_Weeks", "Master_Yield",
						"Master_PerennialType", "Year_Master", "Season_Master",
						"Master_YearCrop", "Master_Relationship",
						"Master_Execption_ForSurveyNo_Download",
						"Master_Reason_Foraadhar_Change",
						"Master_PerennialCrop_Spacing", "Master_PlantAge",
						"Master_PerennialCrop_BearingPeriods",
						"Master_PerennialCrop_StanderdSpacing",
						"Crop_Master_Sowning", "Season_Wise_Sowning_Master" };
				// resumes from the last table index stored on the activity
				for (int tableIndex = activity.bpStatus; tableIndex < activity.permissionNames.length; tableIndex++) {
					// bpStatus is written before the request, so it names the table currently
					// being tried. After a full run it stays at 22, the last index, rather than
					// 23, so a later run starting from it requests Season_Wise_Sowning_Master
					// again. After a No Data break it stays on the table that returned No Data.
					activity.bpStatus = tableIndex;
					SurveyDataParser localSurveyDataParser = new SurveyDataParser(activity);
					// Every table request takes its district from the first village row only. If
					// pendingList is empty, get(0) throws and the outer handler reports Error
					// before any request goes out; a null list fails the same way.
					Crop_SurveyNo_Download_Main localObject = (Crop_SurveyNo_Download_Main) activity.pendingList.get(0);
					JSONObject localJSONObject = new JSONObject();
					localJSONObject.put("loginId", activity.au.getUserID());
					localJSONObject.put("districtCode", localObject.getDistrictCode());
					localJSONObject.put("tableName",
							activity.permissionNames[tableIndex]);
					localJSONObject.put("loginToken", activity.tempCode);
					RequestMainBody localRequestMainBody = new RequestMainBody();
					localRequestMainBody.setRequestToken(activity.tempCode);
					String requestBody = localJSONObject.toString();
					localRequestMainBody.setRequestBody(requestBody);
					localRequestMainBody.setLoginID(activity.au.getUserID());
					int districtCode = ((Crop_SurveyNo_Download_Main) activity.pendingList.get(0))
							.getDistrictCode();
					localRequestMainBody.setDistrictCode(districtCode);
					String mapToJson = new Gson().toJson(localRequestMainBody);
					String encrypted = EncryptionUtils.encrypt(mapToJson);
					JSONObject localJSONObject1 = new JSONObject();
					localJSONObject1.put("InputRequest", encrypted);
					String stepCLickStatus = activity.stateMutex.apiSurvey(
							"Farmer/DownloadMasterTables",
							activity.au.getUserID(),
							localJSONObject1.toString());
					if (stepCLickStatus.contains("Token Expired")) {
						result = "Token Expired";
					} else if (stepCLickStatus.contains("Result")) {
						try {
							String jsonStr = new JSONObject(stepCLickStatus).getString("Result");
							result = new JSONObject(jsonStr).getString("Result");
						} catch (Exception e) {
							e.printStackTrace();
							result = "Failure";
						}
					} else if (stepCLickStatus.contains("\"Table\"")) {
						try {
							localSurveyDataParser.saveMasterTable(
									activity.permissionNames[tableIndex],
									stepCLickStatus,
									activity.au.getUserID());
							// Lowercase success is what onPostExecute for mode 1 tests with
							// contains("success"), which is case-sensitive; the other modes use
							// Success. Changing the case here would leave a finished master
							// download with no matching branch.
							result = "success";
						} catch (Exception e) {
							e.printStackTrace();
							result = "Failure";
						}
					} else {
						result = "Failure";
					}
					// NoUpdates skips every mapping, and the loop moves to the next table. Failure
					// and Failed are mapped but, unlike mode 0, do not break. The remaining tables
					// are still requested, and the status that reaches onPostExecute is the last
					// table's. For example, a Failure on the third table followed by successes
					// ends as success.
					if (!result.equalsIgnoreCase("NoUpdates")) {
						if (result.equalsIgnoreCase("Failure")) {
							result = "InternetconectionProblem";
						} else if (result.equalsIgnoreCase("Failed")) {
							result = "UserName does not exists!";
						} else {
							if (result.equalsIgnoreCase("No Data")) {
								result = "No Data";
								break;
							}
							// A token expiry found inside the status text returns at once.
							// bpStatus still points at this table, so the run that TpkAvailabilityTask
							// starts after re-login resumes here.
							if (result.contains("Token Expired")) {
								result = "Token Expired";
								return result;
							}
							// A Result containing <NewDataSet> markup is printed and saved with
							// saveMasterTable for the current table. result keeps the markup text
							// until the next table replaces it.
							if (result.contains("<NewDataSet>")) {
								System.out.println(result);
								localSurveyDataParser.saveMasterTable(
										activity.permissionNames[tableIndex],
										result, activity.au.getUserID());
							}
						}
					}
				}
			} catch (Exception e) {
				// Any exception from the table list, a request or a save ends the loop with Error.
				// bpStatus keeps the index of the table that was being tried.
				e.printStackTrace();
				result = "Error";
				e.toString();
			}
			return result;
		}
		case 2: {
			try {
				activity.au.getUserID();
				// Modes 2 and 4 walk the survey-number keys from getSurveyNoDownloadKeys rather
				// than the village keys used by modes 0 and 1. Each row's four location codes are
				// first turned into one cadastral village code.
				activity.pendingList = activity.db.getSurveyNoDownloadKeys(
						activity.year_Code, activity.season_Code);
				if (activity.pendingList != null
						&& activity.pendingList.size() > 0) {
					for (int i = 0; i < activity.pendingList.size(); i++) {
						Crop_SurveyNo_Download_Main localObject = (Crop_SurveyNo_Download_Main) activity.pendingList.get(i);
						// tpkName is overwritten on the activity for each row with the cadastral
						// village code found for the row's district, taluk, hobli and village.
						// After the loop it holds the last row's code, and mode 4 looks each code
						// up again rather than reusing it.
						activity.tpkName = activity.db
								.getCadastralVillageCode(localObject.getDistrictCode(),
										localObject.getTalukCode(),
										localObject.getHobliCode(),
										localObject.getVillageCode());
						SurveyDataParser localSurveyDataParser = new SurveyDataParser(activity);
						JSONObject localJSONObject = new JSONObject();
						localJSONObject.put("loginId", activity.au.getUserID());
						localJSONObject.put("Cadastral_Village_Code",
								activity.tpkName);
						localJSONObject.put("Year_Code", activity.year_Code);
						localJSONObject.put("season_Code", activity.season_Code);
						localJSONObject.put("districtCode", localObject.getDistrictCode());
						// Unlike mode 0, each request also carries the row's SurveyNo, so one
						// request goes out per survey number rather than per village.
						localJSONObject.put("SurveyNo", localObject.getSurveyNo());
						localJSONObject.put("loginToken", activity.tempCode);
						RequestMainBody localRequestMainBody = new RequestMainBody();
						localRequestMainBody.setRequestToken(activity.tempCode);
						String requestBody = localJSONObject.toString();
						localRequestMainBody.setRequestBody(requestBody);
						localRequestMainBody.setLoginID(activity.au.getUserID());
						int districtCode = localObject.getDistrictCode();
						localRequestMainBody.setDistrictCode(districtCode);
						String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
						JSONObject localJSONObject1 = new JSONObject();
						localJSONObject1.put("InputRequest", encrypted);
						String stepCLickStatus = activity.stateMutex.apiSurvey(
								"Farmer/DownloadCad_Vertices_BySurveyNo",
								activity.au.getUserID(),
								localJSONObject1.toString());
						if (stepCLickStatus.contains("Token Expired")) {
							result = "Token Expired";
						} else if (stepCLickStatus.contains("Result")) {
							try {
								String jsonStr = new JSONObject(stepCLickStatus).getString("Result");
								result = new JSONObject(jsonStr).getString("Result");
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else if (stepCLickStatus.contains("\"Data\"")) {
							try {
								localSurveyDataParser
										.saveCadastralVertices(stepCLickStatus);
								// The success status here is Table, even though the reply was
								// recognised by its "Data" key. onPostExecute for mode 2 tests
								// contains("Table") to start mode 4.
								result = "Table";
								// isConfigLoaded is set when a row's vertices are saved, and also
								// on No Data below; this class never sets it back to false.
								// onPostExecute for mode 4 moves on after No Data only when it is
								// true, which holds once mode 2 has saved a row or received No
								// Data with this activity.
								activity.isConfigLoaded = true;
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else {
							result = "Failure";
						}
						// Failure and Failed end the loop at this row, so later survey numbers are
						// not requested in this run. The mapped status then goes to onPostExecute,
						// which shows a message and starts no further step.
						if (result.equalsIgnoreCase("Failure")) {
							result = "InternetconectionProblem";
							break;
						} else if (result.equalsIgnoreCase("Failed")) {
							result = "UserName does not exists!";
							break;
						} else if (result.equalsIgnoreCase("No Data")) {
							result = "No Data";
							activity.isConfigLoaded = true;
						}
						// Token Expired does not break, so the remaining rows are still requested
						// with the same token, and a later row's status can replace it. Only the
						// last row's status reaches onPostExecute, unless a Failure or Failed
						// stopped the loop first.
						if (result.contains("Token Expired")) {
							result = "Token Expired";
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = "Error";
			}
			return result;
		}
		case 3: {
			try {
				SurveyDataParser dataParser = new SurveyDataParser(activity);
				JSONObject localJSONObject = new JSONObject();
				// This request identifies the user by mobileNo in the body, the wrapper and
				// apiSurvey, not by appUser's ID. RequestLogIDPojo carries no district code.
				localJSONObject.put("loginId", activity.mobileNo);
				// This request names the farmer by hashOfAadhaar, taken from
				// activity.au.getAadhaarNo(), and sends flag as the string "1" rather than a
				// number.
				localJSONObject.put("hashOfAadhaar", activity.au.getAadhaarNo());
				localJSONObject.put("flag", "1");
				localJSONObject.put("loginToken", activity.tempCode);
				RequestLogIDPojo localRequestMainBody = new RequestLogIDPojo();
				localRequestMainBody.setRequestToken(activity.tempCode);
				String requestBody = localJSONObject.toString();
				localRequestMainBody.setRequestBody(requestBody);
				localRequestMainBody.setLoginID(activity.mobileNo);
				String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
				JSONObject localJSONObject1 = new JSONObject();
				localJSONObject1.put("InputRequest", encrypted);
				String stepCLickStatus = activity.stateMutex.apiSurvey(
						"Farmer/DownloadSurveyDetails", activity.mobileNo,
						localJSONObject1.toString());
				// Same order of tests as the other downloads. A reply with the quoted "Data" key
				// goes to updateFarmerLandDetails together with year, season and mobileNo, and a
				// save exception turns into Failure.
				if (stepCLickStatus.contains("Token Expired")) {
					result = "Token Expired";
				} else if (stepCLickStatus.contains("Result")) {
					try {
						String jsonStr = new JSONObject(stepCLickStatus).getString("Result");
						result = new JSONObject(jsonStr).getString("Result");
					} catch (Exception e) {
						e.printStackTrace();
						result = "Failure";
					}
				} else if (stepCLickStatus.contains("\"Data\"")) {
					try {
						dataParser.updateFarmerLandDetails(
								activity.year_Code,
								activity.season_Code, stepCLickStatus,
								activity.mobileNo);
						result = "Success";
					} catch (Exception e) {
						e.printStackTrace();
						result = "Failure";
					}
				} else {
					result = "Failure";
				}
				// Server texts are matched mostly by contains and reduced to a fixed label, so a
				// longer message that includes the label still reaches its onPostExecute branch.
				// Failure is tested first. A Success set by the "Data" path passes every later
				// test unchanged. Any unlisted text is returned as it came, and onPostExecute for
				// mode 3 then shows no message for it.
				if (result.equalsIgnoreCase("Failure")) {
					result = "InternetconectionProblem";
				} else if (result.contains("Need to register in fruits")) {
					result = "Need to register in fruits";
				} else if (result.contains("Joint Owner")) {
					result = "Joint Owner";
				} else if (result.contains("Rabi Excluded")) {
					result = "Rabi Excluded";
				} else if (result.contains("PR Surveyed")) {
					result = "PR Surveyed";
				} else if (result.equalsIgnoreCase("No Data")) {
					result = "No Data";
				} else if (result.contains("Table")) {
					System.out.println(result);
					dataParser.updateFarmerLandDetails(
							activity.year_Code, activity.season_Code,
							result, activity.mobileNo);
					result = "Success";
				} else if (result.equalsIgnoreCase("User has downloaded data for 3 FIDS")) {
					result = "User has downloaded data for 3 FIDS";
				} else if (result.contains("Data Has been downloaded for 2 users")) {
					result = "Data Has been downloaded for 2 users";
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = "Error";
			}
			return result;
		}
		case 4: {
			try {
				activity.au.getUserID();
				activity.pendingList = activity.db.getSurveyNoDownloadKeys(
						activity.year_Code, activity.season_Code);
				if (activity.pendingList != null
						&& activity.pendingList.size() > 0) {
					for (int i = 0; i < activity.pendingList.size(); i++) {
						Crop_SurveyNo_Download_Main localObject = (Crop_SurveyNo_Download_Main) activity.pendingList.get(i);
						activity.tpkName = activity.db
								.getCadastralVillageCode(localObject.getDistrictCode(),
										localObject.getTalukCode(),
										localObject.getHobliCode(),
										localObject.getVillageCode());
						SurveyDataParser localSurveyDataParser = new SurveyDataParser(activity);
						JSONObject localJSONObject = new JSONObject();
						localJSONObject.put("loginId", activity.au.getUserID());
						// The body carries only the login ID, the same cadastral village code as
						// mode 2 under the key KGISVillageCode, and the token. Year and season
						// only select the rows and do not appear in this request body.
						localJSONObject.put("KGISVillageCode", activity.tpkName);
						localJSONObject.put("loginToken", activity.tempCode);
						RequestMainBody localRequestMainBody = new RequestMainBody();
						localRequestMainBody.setRequestToken(activity.tempCode);
						String requestBody = localJSONObject.toString();
						localRequestMainBody.setRequestBody(requestBody);
						localRequestMainBody.setLoginID(activity.au.getUserID());
						int districtCode = localObject.getDistrictCode();
						localRequestMainBody.setDistrictCode(districtCode);
						String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
						JSONObject localJSONObject1 = new JSONObject();
						localJSONObject1.put("InputRequest", encrypted);
						String stepCLickStatus = activity.stateMutex.apiSurvey(
								"Farmer/Download_Village_Centroid_vertices",
								activity.au.getUserID(),
								localJSONObject1.toString());
						if (stepCLickStatus.contains("Token Expired")) {
							result = "Token Expired";
						} else if (stepCLickStatus.contains("Result")) {
							try {
								String jsonStr = new JSONObject(stepCLickStatus).getString("Result");
								result = new JSONObject(jsonStr).getString("Result");
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else if (stepCLickStatus.contains("\"Table\"")) {
							try {
								localSurveyDataParser
										.saveVillageCentroidVertices(stepCLickStatus);
								// "Table" makes onPostExecute start TpkAvailabilityTask without a step name.
								result = "Table";
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else {
							result = "Failure";
						}
						// As in mode 2, Failure and Failed stop at this row, while No Data and
						// Token Expired let the loop continue, so later rows can replace those
						// statuses.
						if (result.equalsIgnoreCase("Failure")) {
							result = "InternetconectionProblem";
							break;
						} else if (result.equalsIgnoreCase("Failed")) {
							result = "UserName does not exists!";
							break;
						} else if (result.equalsIgnoreCase("No Data")) {
							result = "No Data";
						}
						if (result.contains("Token Expired")) {
							result = "Token Expired";
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = "Error";
			}
			return result;
		}
		case 5: {
			try {
				result = "";
				// One request goes out per land-detail row. A null list sets No Data. An empty
				// list leaves the empty string set above, which matches none of mode 5's
				// onPostExecute tests, so only the photo reminders there can show.
				ArrayList landDetails = activity.db.getFarmerLandDetails();
				if (landDetails != null) {
					int size = landDetails.size();
					for (int i = 0; i < size; i++) {
						CropFarmerLandDetails object = (CropFarmerLandDetails) landDetails.get(i);
						JSONObject localJSONObject = new JSONObject();
						// With Android's org.json, put with a null value removes the key. Neither
						// loginId nor Login_Id appears in this body, and apiSurvey also gets a
						// null user ID.
						localJSONObject.put("loginId", null);
						// The land row supplies every location and owner field; FID comes from
						// getFarmerRegNo, and the row's district code also goes into the wrapper
						// below.
						localJSONObject.put("DistrictCode", object.getDIST_BH_code());
						localJSONObject.put("Taluk_Code", object.getTALUK_BH_code());
						localJSONObject.put("Hobli_Code", object.getHobli_BH_code());
						localJSONObject.put("Village_Code", object.getVILLAGE_BH_code());
						localJSONObject.put("Land_Code", object.getLandCode());
						localJSONObject.put("OwnerNo", object.getOwnerNo());
						localJSONObject.put("MainOwnerNo", object.getMainOwnerNo());
						localJSONObject.put("FID", object.getFarmerRegNo());
						localJSONObject.put("Login_Id", null);
						localJSONObject.put("loginToken", activity.tempCode);
						RequestMainBody localRequestMainBody = new RequestMainBody();
						localRequestMainBody.setRequestToken(activity.tempCode);
						String requestBody = localJSONObject.toString();
						localRequestMainBody.setRequestBody(requestBody);
						localRequestMainBody.setLoginID(null);
						int districtCode = object.getDIST_BH_code();
						localRequestMainBody.setDistrictCode(districtCode);
						String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
						JSONObject localJSONObject1 = new JSONObject();
						localJSONObject1.put("InputRequest", encrypted);
						String stepCLickStatus = activity.stateMutex.apiSurvey(
								"Farmer/UploadFarmerDelinkData", null,
								localJSONObject1.toString());
						if (stepCLickStatus.contains("Token Expired")) {
							result = "Token Expired";
						} else if (stepCLickStatus.contains("Result")) {
							try {
								// Upload replies are read one level deep: the Result value itself
								// is the status, with no nested JSON as in the download modes.
								result = new JSONObject(stepCLickStatus).getString("Result");
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else {
							result = "Failure";
						}
						// Success and Failure pass through as they are. Any other Result text
						// without Token Expired becomes null, which onPostExecute for mode 5
						// treats as nothing to report apart from the photo reminders. Each row
						// overwrites result, so Failure, Failure, Success across three rows ends
						// as Success.
						if (result.equalsIgnoreCase("Success")) {
							result = "Success";
						} else if (result.equalsIgnoreCase("Failure")) {
							result = "Failure";
						} else if (!result.contains("Token Expired")) {
							// an expired token is kept so the upload is retried after login
							result = null;
						}
					}
				} else {
					result = "No Data";
				}
			} catch (Exception e) {
				e.printStackTrace();
				// In this mode an exception sets Failure rather than Error, so onPostExecute shows
				// its failure message.
				result = "Failure";
			}
			return result;
		}
		case 6: {
			try {
				// Photo uploads take their login ID from the local database rather than appUser.
				// It is kept in statusText for both the body and apiSurvey.
				activity.statusText = activity.db.getCurrentUserId();
				result = "";
				ArrayList photos = activity.db.getUnuploadedPhotos();
				if (photos != null) {
					int size = photos.size();
					for (int i = 0; i < size; i++) {
						DordeTorMainCropPhoto object = (DordeTorMainCropPhoto) photos.get(i);
						// Each photo row is turned into an XML string by
						// Login.buildPhotoValidationXml. It travels as strXML inside the JSON
						// body, alongside the row's district and the activity's year and season.
						String xmltStr = Login.buildPhotoValidationXml(activity, object);
						JSONObject localJSONObject = new JSONObject();
						localJSONObject
								.put("loginId", activity.statusText);
						localJSONObject.put("DistrictCode",
								object.getDistrict_Code());
						localJSONObject.put("Year_Code", activity.year_Code);
						localJSONObject.put("Season_Code", activity.season_Code);
						localJSONObject.put("strXML", xmltStr);
						localJSONObject.put("loginToken", activity.tempCode);
						RequestMainBody localRequestMainBody = new RequestMainBody();
						localRequestMainBody.setRequestToken(activity.tempCode);
						String requestBody = localJSONObject.toString();
						localRequestMainBody.setRequestBody(requestBody);
						localRequestMainBody.setLoginID(activity.statusText);
						int districtCode = object.getDistrict_Code();
						localRequestMainBody.setDistrictCode(districtCode);
						String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
						JSONObject localJSONObject1 = new JSONObject();
						localJSONObject1.put("InputRequest", encrypted);
						String stepCLickStatus = activity.stateMutex.apiSurvey("Farmer/UploadFakePhotoValidationDetails",
										activity.statusText, localJSONObject1.toString());
						if (stepCLickStatus.contains("Token Expired")) {
							result = "Token Expired";
						} else if (stepCLickStatus.contains("Result")) {
							try {
								result = new JSONObject(stepCLickStatus).getString("Result");
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else {
							result = "Failure";
						}
						// Only a Success reply marks the row through markPhotoUploaded; every
						// other outcome leaves it unmarked. Failure becomes
						// InternetconectionProblem, Failed becomes the user-name text, Token
						// Expired is kept, and any other text becomes Not uploaded. The loop never
						// breaks, so the last row's status is the one reported.
						if (result.equalsIgnoreCase("Success")) {
							activity.db.markPhotoUploaded(object);
							result = "Success";
						} else if (result.equalsIgnoreCase("Failure")) {
							result = "InternetconectionProblem";
						} else if (result.equalsIgnoreCase("Failed")) {
							result = "UserName does not exists!";
						} else if (result.contains("Token Expired")) {
							result = "Token Expired";
						} else {
							result = "Not uploaded";
						}
					}
				} else {
					// A null photo list gives No Data, which opens the notice dialog in
					// onPostExecute. An empty list leaves the empty string, which matches no
					// branch there, so no dialog appears.
					result = "No Data";
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = "Error";
			}
			return result;
		}
		case 7: {
			try {
				activity.statusText = activity.db.getCurrentUserId();
				result = "";
				ArrayList photos = activity.db
						.getPendingPhotoAngles(activity.season_Code);
				if (photos != null) {
					int size = photos.size();
					for (int i = 0; i < size; i++) {
						DordeTorMainCropPhoto object = (DordeTorMainCropPhoto) photos.get(i);
						// Login.buildPhotoDirectionXml supplies the strXML for the angle row, in
						// the same place mode 6 puts its validation XML.
						String xmltStr = Login.buildPhotoDirectionXml(activity, object);
						JSONObject localJSONObject = new JSONObject();
						localJSONObject
								.put("loginId", activity.statusText);
						localJSONObject.put("DistrictCode",
								object.getDistrict_Code());
						localJSONObject.put("Year_Code", activity.year_Code);
						localJSONObject.put("Season_Code", activity.season_Code);
						localJSONObject.put("strXML", xmltStr);
						localJSONObject.put("loginToken", activity.tempCode);
						RequestMainBody localRequestMainBody = new RequestMainBody();
						localRequestMainBody.setRequestToken(activity.tempCode);
						String requestBody = localJSONObject.toString();
						localRequestMainBody.setRequestBody(requestBody);
						localRequestMainBody.setLoginID(activity.statusText);
						int districtCode = object.getDistrict_Code();
						localRequestMainBody.setDistrictCode(districtCode);
						String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
						JSONObject localJSONObject1 = new JSONObject();
						localJSONObject1.put("InputRequest", encrypted);
						String stepCLickStatus = activity.stateMutex.apiSurvey("Farmer/UploadPhotoAngleDetails",
										activity.statusText, localJSONObject1.toString());
						if (stepCLickStatus.contains("Token Expired")) {
							result = "Token Expired";
						} else if (stepCLickStatus.contains("Result")) {
							try {
								result = new JSONObject(stepCLickStatus).getString("Result");
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else {
							result = "Failure";
						}
						// Same mapping as mode 6, but a Success marks the row through
						// markPhotoAngleUploaded instead. The last row's status decides what
						// onPostExecute starts next.
						if (result.equalsIgnoreCase("Success")) {
							activity.db
									.markPhotoAngleUploaded(object);
							result = "Success";
						} else if (result.equalsIgnoreCase("Failure")) {
							result = "InternetconectionProblem";
						} else if (result.equalsIgnoreCase("Failed")) {
							result = "UserName does not exists!";
						} else if (result.contains("Token Expired")) {
							result = "Token Expired";
						} else {
							result = "Not uploaded";
						}
					}
				} else {
					result = "No Data";
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = "Error";
			}
			return result;
		}
		case 8: {
			try {
				SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss.SSS");

				String date = new SimpleDateFormat("d/M/yyyy")
						.format(new Date(System.currentTimeMillis()));

				Gson localMapper = new Gson();
				DordeTorDao dao = new DordeTorDao(activity);
				String cuurentDate = new SimpleDateFormat("dd/MM/yyyy")
						.format(new Date(System.currentTimeMillis()));
				// Nothing is sent when activity.newUser is null; result then stays null, and
				// onPostExecute for mode 8 only dismisses the dialog. Otherwise the body copies
				// the entered identity fields from newUser, with AadharHash carrying getAadhaarNo.
				if (activity.newUser != null) {
					JSONObject localJSONObject = new JSONObject();
					String str2 = "";
					localJSONObject.put("Name",
							activity.newUser.getAadhaar_name());
					localJSONObject.put("Aadharno", str2);
					localJSONObject.put("cof",
							activity.newUser.getAadhaar_F_Name());
					localJSONObject.put("dob", activity.newUser.getDOB());
					localJSONObject.put("address", activity.newUser
							.getAddress());
					localJSONObject.put("mobileno", activity.newUser
							.getMobileNo());
					localJSONObject.put("Gender",
							activity.newUser.getGender());
					localJSONObject.put("Email",
							activity.newUser.getEmail());
					localJSONObject.put("photo",
							activity.newUser.getPhotPath());
					localJSONObject.put("PhotoCapture",
							activity.newUser.getPhotoCapture());
					localJSONObject.put("ConPhotodetails",
							activity.newUser.getConsentPhoto());
					localJSONObject.put("IMEINo", " ");
					localJSONObject.put("Version",
							activity.newUser.getVersionName());
					localJSONObject.put("Year_Code", activity.year_Code);
					localJSONObject.put("Season_Code",
							activity.season_Code);
					localJSONObject.put("AadharHash",
							activity.newUser.getAadhaarNo());
					// This mode identifies the user by mobileNo in the body, the wrapper and
					// apiSurvey.
					localJSONObject.put("loginId", activity.mobileNo);
					localJSONObject.put("loginToken", activity.tempCode);
					RequestLogIDPojo localRequestMainBody = new RequestLogIDPojo();
					localRequestMainBody
							.setRequestToken(activity.tempCode);
					String requestBody = localJSONObject.toString();
					localRequestMainBody.setRequestBody(requestBody);
					localRequestMainBody.setLoginID(activity.mobileNo);
					String mapToJson = localMapper
							.toJson(localRequestMainBody);
					String strUserID = activity.mobileNo;
					String encrypted = EncryptionUtils.encrypt(mapToJson);
					JSONObject localJSONObject1 = new JSONObject();
					localJSONObject1.put("InputRequest", encrypted);
					String stepCLickStatus = activity.stateMutex
							.apiSurvey("Farmer/Farmer_AadharAuthentication",
									strUserID, localJSONObject1
											.toString());
					// The fallback differs from the download modes. Any reply containing Data,
					// quoted or not, is read as nested JSON under the key Data, and the inner Data
					// value becomes the status. A reply that holds both Result and Data is read
					// through Result, since that test comes first.
					if (stepCLickStatus.contains("Token Expired")) {
						result = "Token Expired";
					} else if (stepCLickStatus.contains("Result")) {
						try {
							String jsonStr = new JSONObject(stepCLickStatus).getString("Result");
							result = new JSONObject(jsonStr).getString("Result");
						} catch (Exception e) {
							e.printStackTrace();
							result = "Failure";
						}
					} else if (stepCLickStatus.contains("Data")) {
						try {
							String jsonStr = new JSONObject(stepCLickStatus).getString("Data");
							result = new JSONObject(jsonStr).getString("Data");
						} catch (Exception e) {
							e.printStackTrace();
							result = "Failure";
						}
					} else {
						result = "Failure";
					}
					// Recognised server texts are kept or renamed to the labels onPostExecute
					// compares. Crop Survey Not Started In your Village becomes Survey Not Yet
					// Started, and anyType{} becomes Failure. The escaped text found by contains
					// is replaced with a different fixed escaped string, which is the exact value
					// the matching onPostExecute branch tests. Unrecognised texts pass through
					// unchanged.
					if (result.equalsIgnoreCase("Invalid user")) {
						result = "Invalid user";
					} else if (result.equalsIgnoreCase("Failure")) {
						result = "Failure";
					} else if (result
							.contains("\u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0ca1\u0cc6\u0cae\u0cca \u0ca7\u0cc3\u0ca1\u0cc0\u0c95\u0cb0\u0ca3  \u0cb8\u0cb0\u0ccd\u0cb5\u0cb0\u0ccd \u0c95\u0cbe\u0cb0\u0ccd\u0caf\u0ca8\u0cbf\u0cb0\u0ca4\u0cb5\u0cbe\u0c97\u0cbf\u0ca6\u0cc6..")) {
						result = "\u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0ca1\u0cc6\u0cae\u0ccb \u0ca6\u0cc3\u0ca1\u0cc0\u0c95\u0cb0\u0ca3 \u0cb8\u0cb0\u0ccd\u0cb5\u0cb0\u0ccd \u0c95\u0cbe\u0cb0\u0ccd\u0caf\u0ca8\u0cbf\u0cb0\u0ca4\u0cb5\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.";
					} else if (result.equalsIgnoreCase("anyType{}")) {
						result = "Failure";
					} else if (result.equalsIgnoreCase("Success")) {
						result = "Success";
					} else if (result.equalsIgnoreCase("Not success")) {
						result = "Not success";
					} else if (result
							.equalsIgnoreCase("User is already registered from another device")) {
						result = "User is already registered from another device";
					} else if (result.equalsIgnoreCase("Crop Survey Not Started In your Village")) {
						result = "Survey Not Yet Started";
					} else if (result.equalsIgnoreCase("No Data Assigned")) {
						result = "No Data Assigned";
					}

					// Failure returns here, so it skips the length test below. It has 7
					// characters, and without this return it would be stored in pendingValue and
					// reported as Successfully.
					if (result.equals("Failure")) {
						return result;
					}

					// a short reply is the registered mobile number the OTP was sent to
					if (result.length() < 13 && !result.equals("Invalid user")
							&& !result.equalsIgnoreCase("Not success")) {
						activity.pendingValue = result;
						result = "Successfully";
						System.out.println("Successfully");
					} else if (result.contains("Already Mobile number is linked with other Farmer:")) {
						// split(":")[1] keeps the text between the first and second colon, so
						// ...Farmer:ABC gives ABC. The status is cut back to the prefix so
						// onPostExecute can compare it and show tempValue after it. A reply with
						// nothing after the colon makes split return one element, so [1] throws
						// and the outer handler sets Error.
						activity.tempValue = result.split(":")[1];
						result = "Already Mobile number is linked with other Farmer";
					} else if (result.contains("Already Aadhaar number is linked with other Mobile No:")) {
						// Same split as above; the part after the colon is kept in pendingRemark
						// for the mode 8 message.
						activity.pendingRemark = result.split(":")[1];
						result = "Already Aadhaar number is linked with other Mobile No";
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				result = "Error";
			}

			return result;
		}
		default: {
			try {
				result = "";
				// The pending owner-contact list is also stored on activity.itemList.
				// onPostExecute for mode 7 checks that field to decide whether to start the
				// owner-contact upload, so it sees the list from the most recent default-mode run
				// with this activity.
				ArrayList ownerContacts = activity.db.getUnuploadedOwnerContacts();
				activity.itemList = ownerContacts;
				if (ownerContacts != null) {
					int size = ownerContacts.size();
					for (int i = 0; i < size; i++) {
						OwnerContact object = (OwnerContact) ownerContacts.get(i);
						// Login.buildOwnerContactXml turns each contact row into the strXML
						// payload, sent with the row's district and the activity's year and
						// season.
						String xmltStr = Login.buildOwnerContactXml(activity, object);
						JSONObject localJSONObject = new JSONObject();
						// The same null rule applies here: the body carries no loginId, and the
						// wrapper and apiSurvey get null as the login ID.
						localJSONObject.put("loginId", null);
						localJSONObject.put("DistrictCode",
								object.getDistrictCode());
						localJSONObject.put("Year_Code", activity.year_Code);
						localJSONObject.put("Season_Code", activity.season_Code);
						localJSONObject.put("strXML", xmltStr);
						localJSONObject.put("loginToken", activity.tempCode);
						RequestMainBody localRequestMainBody = new RequestMainBody();
						localRequestMainBody.setRequestToken(activity.tempCode);
						String requestBody = localJSONObject.toString();
						localRequestMainBody.setRequestBody(requestBody);
						localRequestMainBody.setLoginID(null);
						int districtCode = object.getDistrictCode();
						localRequestMainBody.setDistrictCode(districtCode);
						String encrypted = EncryptionUtils.encrypt(new Gson().toJson(localRequestMainBody));
						String strUserID = null;
						JSONObject localJSONObject1 = new JSONObject();
						localJSONObject1.put("InputRequest", encrypted);
						String stepCLickStatus = activity.stateMutex.apiSurvey("Farmer/UploadOwnerPhoneNumber", strUserID,
										localJSONObject1.toString());
						if (stepCLickStatus.contains("Token Expired")) {
							result = "Token Expired";
						} else if (stepCLickStatus.contains("Result")) {
							try {
								result = new JSONObject(stepCLickStatus).getString("Result");
							} catch (Exception e) {
								e.printStackTrace();
								result = "Failure";
							}
						} else {
							result = "Failure";
						}
						// Owner already exists marks the row through markOwnerContactUploaded just
						// as Success does, but keeps its own text as the status. Failure is kept.
						// Any other reply becomes lowercase not uploaded, which none of the
						// default onPostExecute tests matches. The last row's status is the one
						// reported.
						if (result.equalsIgnoreCase("Success")) {
							result = "Success";
							activity.db
									.markOwnerContactUploaded(object);
						} else if (result.equalsIgnoreCase("Owner already exists")) {
							result = "Owner already exists";
							activity.db
									.markOwnerContactUploaded(object);
						} else if (result.equalsIgnoreCase("Failure")) {
							result = "Failure";
						} else {
							result = "not uploaded";
						}
					}
				} else {
					result = "No Data";
				}

			} catch (Exception e) {
				e.printStackTrace();
				// As in mode 5, an exception here yields Failure, not Error.
				result = "Failure";
			}

			return result;
		}
		}
	}

	/**
	 * Runs on the UI thread with the value doInBackground returned. Every branch dismisses the
	 * dialog first. The status then chooses between a message, a toast, view changes on the
	 * activity and starting the next task. Follow-up tasks are started only here, after the
	 * previous step's background work has finished. Steps therefore run one after another, except
	 * where one branch starts two tasks.
	 */
	@Override
	public final void onPostExecute(Object value) {
		switch (mode) {
		case 0:
			progressDialog.dismiss();
			if (result == null) {
				break;
			}
			// Error, InternetconectionProblem and the user-name statuses show the same dialog text
			// and differ only in the toast before it. None of them starts another step.
			if (result.equals("Error")) {
				Toast.makeText(activity, "Internet Connection unavailable",
						Toast.LENGTH_LONG).show();
				activity.showMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("InternetconectionProblem")) {
				Toast.makeText(activity, "Respond failure", Toast.LENGTH_LONG)
						.show();
				activity.showMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("Failed") || result.equals("UserName does not exists!")) {
				Toast.makeText(activity, "Internet Disconnected",
						Toast.LENGTH_LONG).show();
				activity.showMessage("\u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.contains("Success")) {
				DownloadTask2 measureStatement = new DownloadTask2(activity,
						2);
				measureStatement.execute(new String[0]);
			} else if (result.contains("Token Expired")) {
				// Token expiry hands this step's name to TpkAvailabilityTask, so the download runs again
				// once a new token is obtained.
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"DownloadCadastralVillageList");
				measureStatement.execute(new String[0]);
			} else if (result.equalsIgnoreCase("No Data")) {
				activity.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1  \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82\u0cac\u0cb0\u0ccd \u0c97\u0cb3 \u0cb5\u0cbf\u0cb8\u0ccd\u0ca4\u0cc0\u0cb0\u0ccd\u0ca3\u0ca6 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
				DownloadTask2 measureStatement = new DownloadTask2(activity,
						2);
				measureStatement.execute(new String[0]);
			}
			break;
		case 1:
			progressDialog.dismiss();
			// Error, Failure and InternetconectionProblem share one message. Token expiry resumes
			// the master-table download through TpkAvailabilityTask, starting at the table bpStatus points
			// to.
			if (result.equals("Error")) {
				Toast.makeText(activity, "Internet Connection unavailable",
						Toast.LENGTH_LONG).show();
				activity.showMessage("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("Failure")) {
				activity.showMessage("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("InternetconectionProblem")) {
				Toast.makeText(activity, "Respond failure", Toast.LENGTH_LONG)
						.show();
				activity.showMessage("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.contains("Token Expired")) {
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"DownloadMasterTables");
				measureStatement.execute(new String[0]);
			} else if (result.equals("Failed") || result.equals("UserName does not exists!")) {
				Toast.makeText(activity, "Internet Disconnected",
						Toast.LENGTH_LONG).show();
			} else if (result.contains("success")) {
				LoginTask measureStatement = new LoginTask(activity,
						1);
				DordeTorDao database = activity.db;
				measureStatement.execute(new String[0]);
				// execute returns at once, so neither LoginTask has finished when the checks and
				// startActivity below run.
				new LoginTask(activity, 0).execute(new String[0]);
				if (database.getDownloadedVillageNames() != null) {
					if (database.getDownloadedVillages() != null) {

						Intent listSelection = new Intent(
								activity.getApplicationContext(),
								FarmerLandSurveyNosActivity.class);
						listSelection.putExtra("User_Name", activity.usernameInput
								.getText().toString().trim());
						listSelection.putExtra("Year_Code", activity.year_Code);
						listSelection
								.putExtra("Season_Code", activity.season_Code);
						listSelection
								.putExtra("appUserDetail", activity.au);
						listSelection.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						activity.startActivity(listSelection);
					} else {
						// The form fields are filled from farmerAadhaarDetails only when it is
						// non-null, but the visibility changes run either way. The Aadhaar layout
						// and the first activate button appear; the username field, second
						// activate button, tip and login button are hidden.
						FarmerAadhaarDetails aadhaarDetails = activity.farmerAadhaarDetails;
						if (aadhaarDetails != null) {
							activity.aadhaarNoInput.setText(aadhaarDetails.getAadhaarHash());
							activity.aadhaarNameEdit.setText(activity.farmerAadhaarDetails.getName_En());
							activity.fatherNameInput.setText(activity.farmerAadhaarDetails.getCOF_En());
							activity.dobInput.setText(activity.farmerAadhaarDetails.getDob_En());
							activity.addressInput.setText(activity.farmerAadhaarDetails.getAddress());
							activity.genderInput.setText(activity.farmerAadhaarDetails.getGender_En());
						}
						activity.farmerAadharLayout.setVisibility(View.VISIBLE);
						activity.usernameInput.setVisibility(View.GONE);
						activity.activateButton.setVisibility(View.VISIBLE);
						activity.secondActivateButton.setVisibility(View.GONE);
						activity.activateNote_tip.setVisibility(View.GONE);
						activity.loginButton.setVisibility(View.GONE);
					}
				}
			} else if (result.equalsIgnoreCase("No Data")) {
				// No Data shows a notice and stops here; it neither opens the next screen nor
				// starts LoginTask.
				activity.showMessage("\u0cae\u0cbe\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0cb8\u0ccd \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
			}
			break;
		case 2: {
			// value is the object doInBackground returned, the same string as result, cast here
			// for the checks below.
			String response = (String) value;
			progressDialog.dismiss();
			if (response == null) {
				break;
			}
			if (response.equals("Error")) {
				activity.showMessage("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (response.equals("InternetconectionProblem")) {
				activity.showMessage("\u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (response.contains("Table")) {
				DownloadTask2 measureStatement = new DownloadTask2(activity,
						4);
				measureStatement.execute(new String[0]);
			} else if (response.contains("Token Expired")) {
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"DownloadNewPolyGonVertiSize");
				measureStatement.execute(new String[0]);
			} else if (response.equalsIgnoreCase("No Data")) {
				if (activity.isConfigLoaded) {
					DownloadTask2 measureStatement = new DownloadTask2(
							activity, 4);
					measureStatement.execute(new String[0]);
				}
			} else {
				activity.showMessage("1) \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			}

			break;
		}
		case 3: {
			String response = (String) value;
			progressDialog.dismiss();
			// Every path through mode 3's doInBackground assigns a status, so no null check is
			// made here. The three failure statuses show one text after different toasts. Success
			// starts mode 0, and Token Expired hands DownloadSurveyFruits to TpkAvailabilityTask.
			if (response.equals("Error")) {
				Toast.makeText(activity, "Internet Connection unavailable",
						Toast.LENGTH_LONG).show();
				activity.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (response.equals("InternetconectionProblem")) {
				Toast.makeText(activity, "Respond failure", Toast.LENGTH_LONG)
						.show();
				activity.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (response.equals("Failed") || response.equals("UserName does not exists!")) {
				Toast.makeText(activity, "Internet Disconnected",
						Toast.LENGTH_LONG).show();
				activity.showMessage("\u0cac\u0cc7\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (response.equalsIgnoreCase("Success")) {
				DownloadTask2 measureStatement = new DownloadTask2(activity,
						0);
				measureStatement.execute(new String[0]);
			} else if (response.equalsIgnoreCase("Token Expired")) {
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"DownloadSurveyFruits");
				measureStatement.execute(new String[0]);
			} else if (response.equalsIgnoreCase("No Data")) {
				activity.showMessage("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cae\u0cb0\u0cc1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
			} else if (response.equalsIgnoreCase("User has downloaded data for 3 FIDS")) {
				activity.showMessage("\u0ca4\u0cbe\u0cb5\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 3 \u0cb0\u0cc8\u0ca4\u0cb0 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc0\u0cb0\u0cbf, \u0cb9\u0cbe\u0c97\u0cbe\u0c97\u0cbf \u0c87\u0ca8\u0ccd\u0ca8\u0cca\u0c82\u0ca6\u0cc1 \u0cb0\u0cc8\u0ca4\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2. ");
			} else if (response.equalsIgnoreCase("Data Has been downloaded for 2 users")) {
				activity.showMessage("\u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c88 \u0cb0\u0cc8\u0ca4\u0cb0 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c87\u0cac\u0ccd\u0cac\u0cb0\u0cc1 \u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb0\u0cc1 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cb0\u0cbf\u0c82\u0ca6 \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0c82\u0ca6\u0cc1 \u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb0\u0cbf\u0c97\u0cc6 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
			} else if (response.equalsIgnoreCase("Need to register in fruits")) {
				activity.showMessage("\u0c88 FID \u0c97\u0cc6 \u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0c9c\u0ccb\u0ca1\u0ca3\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2. \u0c95\u0cc3\u0cb7\u0cbf/\u0ca4\u0ccb\u0c9f\u0c97\u0cbe\u0cb0\u0cbf\u0c95\u0cc6/\u0c95\u0c82\u0ca6\u0cbe\u0caf/\u0cb0\u0cc7\u0cb7\u0ccd\u0cae\u0cc7 \u0c87\u0cb2\u0cbe\u0c96\u0cc6\u0caf \u0cae\u0cc2\u0cb2\u0c95 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82. \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0cab\u0ccd\u0cb0\u0cc2\u0c9f\u0ccd\u0cb8\u0ccd \u0ca4\u0c82\u0ca4\u0ccd\u0cb0\u0cbe\u0c82\u0cb6\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf \u0ca8\u0cbf\u0cae\u0ccd\u0cae FID\u0c97\u0cc6 \u0c9c\u0ccb\u0ca1\u0cbf\u0cb8\u0cbf\u0cb0\u0cbf");
			} else if (response.equalsIgnoreCase("Joint Owner")) {
				activity.showMessage("\u0c88 \u0ca4\u0cbe\u0c95\u0cc1 \u0c9c\u0c82\u0c9f\u0cbf \u0c96\u0cbe\u0ca4\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0c96\u0cbe\u0cb8\u0c97\u0cbf \u0ca8\u0cbf\u0cb5\u0cbe\u0cb8\u0cbf (\u0caa\u0cbf.\u0c86\u0cb0\u0ccd.) \u0caf \u0cae\u0cc2\u0cb2\u0c95 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cb2\u0cc1 \u0c95\u0ccb\u0cb0\u0cbf\u0ca6\u0cc6.");
			} else if (response.equalsIgnoreCase("Rabi Excluded")) {
				// The message is built around the current_season string resource, so its middle
				// part follows that resource.
				String rabiString = "\u0c88 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cae\u0cc1\u0c82\u0c97\u0cbe\u0cb0\u0cc1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cc7 "
						+ activity.getString(R.string.current_season)
						+ " \u0c8b\u0ca4\u0cc1\u0cb5\u0cbf\u0ca8 \u0cac\u0cc6\u0cb3\u0cc6 \u0ca6\u0cbe\u0c96\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0caa\u0ccd\u0cb0\u0cb8\u0ccd\u0ca4\u0cc1\u0ca4 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cc1\u0cb5 \u0c85\u0cb5\u0cb6\u0ccd\u0caf\u0c95\u0ca4\u0cc6 \u0c87\u0cb0\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2.";
				activity.showMessage(rabiString);
			} else if (response.equalsIgnoreCase("PR Surveyed")) {
				activity.showMessage("\u0c88 \u0ca4\u0cbe\u0c95\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c96\u0cbe\u0cb8\u0c97\u0cbf \u0ca8\u0cbf\u0cb5\u0cbe\u0cb8\u0cbf (\u0caa\u0cbf.\u0c86\u0cb0\u0ccd.)\u0caf\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0c82\u0ca1\u0cbf\u0ca6\u0ccd\u0ca6\u0cc1, \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0ca6\u0cb0\u0ccd\u0cb6\u0c95\u0ccd \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0cb5\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cac\u0cb9\u0cc1\u0ca6\u0cc1.");
			}

			break;
		}
		case 4: {
			String response = (String) value;
			progressDialog.dismiss();
			if (response == null) {
				break;
			}
			// Mode 4's texts carry the numeric prefixes 3), 2) and, in the else branch, 1), so the
			// reported status can be told apart on screen.
			if (response.equals("Error")) {
				activity.showMessage("3) \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (response.equals("InternetconectionProblem")) {
				activity.showMessage("2) \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (response.contains("Table")) {
				// After the village centroid download, TpkAvailabilityTask is started without a step name.
				TpkAvailabilityTask measureStatement2 = new TpkAvailabilityTask(activity);
				measureStatement2.execute(new String[0]);
			} else if (response.contains("Token Expired")) {
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"DownloadVillageCentroidVertices");
				measureStatement.execute(new String[0]);
			} else if (response.equalsIgnoreCase("No Data")) {
				// No Data moves on to TpkAvailabilityTask only when isConfigLoaded was set by the earlier
				// vertex download.
				if (activity.isConfigLoaded) {
					TpkAvailabilityTask measureStatement2 = new TpkAvailabilityTask(activity);
					measureStatement2.execute(new String[0]);
				}
			} else {
				activity.showMessage("1) \u0c97\u0ccd\u0cb0\u0cbe\u0cae\u0ca6 \u0cb8\u0cc6\u0c82\u0c9f\u0ccd\u0cb0\u0ccb\u0caf\u0ccd\u0ca1\u0ccd (\u0c95\u0cc7\u0c82\u0ca6\u0ccd\u0cb0 \u0cac\u0cbf\u0c82\u0ca6\u0cc1) \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0ccb\u0cb2\u0cbf\u0c97\u0ca8\u0ccd (\u0c97\u0ca1\u0cbf\u0cb0\u0cc7\u0c96\u0cc6) \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			}

			break;
		}
		case 5:
			// The delink status gives a toast on Success and a message on Failure, and Token
			// Expired hands UploadDLinkData to TpkAvailabilityTask. A null status skips all three.
			// Whatever the status, the photo checks below run afterwards.
			progressDialog.dismiss();
			if (result != null) {
				if (result.contains("Success")) {
					Toast.makeText(activity, "dlink uploaded", Toast.LENGTH_SHORT)
							.show();
				} else if (!result.equalsIgnoreCase("No Data")) {
					if (result.contains("Token Expired")) {
						TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
								"UploadDLinkData");
						measureStatement.execute(new String[0]);
					} else if (!result.equalsIgnoreCase("Owner already exists")
							&& !result.equalsIgnoreCase("No Data")
							&& result.equalsIgnoreCase("Failure")) {
						activity.showMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cc6\u0cae\u0cc1 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
					}
				}
			}
			// hasUnuploadedMainCropPhoto is checked first, and hasUnuploadedPhotos(null) only when
			// it is false, so at most one photo reminder appears.
			if (activity.db.hasUnuploadedMainCropPhoto()) {
				activity.showMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
			} else if (activity.db.hasUnuploadedPhotos(null)) {
				activity.showMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
			}
			break;
		case 6:
			progressDialog.dismiss();
			// Mode 6's failure messages carry numbers 1 to 5 and labels such as (ERROR), (FAILED)
			// and (FAILURE), so the shown text identifies which status was reported.
			if (result.equals("Error")) {
				activity.showMessage("1. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (ERROR)");
			} else if (result.equals("InternetconectionProblem")) {
				activity.showMessage("2. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("Failed") || result.equals("UserName does not exists!")) {
				activity.showMessage("3. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (FAILED)");
			} else if (result.equals("Failure")) {
				activity.showMessage("4. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.(FAILURE)");
			} else if (result.contains("Token Expired")) {
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"UploadFakePhotoValidationDetails");
				measureStatement.execute(new String[0]);
			} else if (result.equals("Not uploaded")) {
				Toast.makeText(activity, "Not uploaded", Toast.LENGTH_LONG)
						.show();
				activity.showMessage("5. \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf");
			} else if (result.equalsIgnoreCase("Success")) {
				activity.showMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
			} else if (result.equalsIgnoreCase("No Data")) {
				// No Data here comes only from a null photo list. The notice is an AlertDialog
				// whose single button runs DialogCodeClick(9). setCanceledOnTouchOutside is
				// applied after show, to the dialog already on screen.
				AlertDialog builder = new AlertDialog.Builder(activity)
						.create();
				builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
				builder.setMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2 .");
				builder.setButton("\u0cb8\u0cb0\u0cbf",
						new DialogCodeClick(9));
				builder.show();
				builder.setCanceledOnTouchOutside(false);
			}

			break;
		case 7:
			progressDialog.dismiss();
			if (result.equals("Error")) {
				activity.showMessage("1. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (ERROR)");
			} else if (result.equals("InternetconectionProblem")) {
				activity.showMessage("2. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("Failed") || result.equals("UserName does not exists!")) {
				activity.showMessage("3. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf. (FAILED)");
			} else if (result.equals("Failure")) {
				activity.showMessage("4. \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.(FAILURE)");
			} else if (result.contains("Token Expired")) {
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity, "UploadPhotoAngleDetails");
				measureStatement.execute(new String[0]);
			} else if (result.equals("Not uploaded")) {
				Toast.makeText(activity, "Not uploaded", Toast.LENGTH_LONG) .show();
				activity.showMessage("5. \u0cac\u0cc6\u0cb3\u0cc6 \u0cb5\u0cbf\u0cb5\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf");
			} else if (result.equalsIgnoreCase("Success")) {
				activity.showMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.");
				if (activity.db.hasPendingPhotoUploads()) {
					TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
							"UploadFakePhotoValidationDetails");
					measureStatement.execute(new String[0]);
				} else if (activity.itemList != null && activity.itemList.size() > 0) {
					TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
							"uploadOwnerContact");
					measureStatement.execute(new String[0]);
				}
			} else if (result.equalsIgnoreCase("No Data")) {
				// No Data makes the same choice as Success before the delink upload and the notice
				// below.
				if (activity.db.hasPendingPhotoUploads()) {
					TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
							"UploadFakePhotoValidationDetails");
					measureStatement.execute(new String[0]);
				} else if (activity.itemList != null && activity.itemList.size() > 0) {
					TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
							"uploadOwnerContact");
					measureStatement.execute(new String[0]);
				}
				// No Data also starts the delink upload in mode 5, which may run alongside a
				// TpkAvailabilityTask started just above.
				DownloadTask2 measureStatement = new DownloadTask2(activity, 5);
				measureStatement.execute(new String[0]);
				AlertDialog builder = new AlertDialog.Builder(activity).create();
				builder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
				builder.setMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2 .");
				builder.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(10));
				builder.show();
				builder.setCanceledOnTouchOutside(false);
			}

			break;
		case 8:
			progressDialog.dismiss();
			if (result == null) {
				break;
			}
			// Each status has its own fixed text. Invalid user builds its message around the
			// trimmed name and number typed into aadharNameInput and aadharNumberInput.
			if (result.equals("Invalid user")) {
				activity.showMessage("\u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 ("
						+ activity.aadharNameInput.getText().toString().trim() + "-" + activity.aadharNumberInput
								.getText().toString().trim()
						+ ") \u0ca4\u0caa\u0ccd\u0caa\u0cbe\u0c97\u0cbf\u0ca6\u0cc6/ \u0cb0\u0cbf\u0c9c\u0cbf\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2. \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf \u0c85\u0ca5\u0cb5\u0cbe \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0ca4\u0cb9\u0cb8\u0cbf\u0cb2\u0ccd \u0c86\u0cab\u0cc0\u0cb8\u0cbf\u0c97\u0cc6 \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0cbf\u0cb8\u0cbf \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cb0\u0cbf\u0c9c\u0cbf\u0cb8\u0ccd\u0c9f\u0cb0\u0ccd\u0ca1\u0ccd \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0caa\u0ca1\u0cc6\u0ca6\u0cc1\u0c95\u0cca\u0cb3\u0ccd\u0cb3\u0cbf.");
			} else if (result.equals("Invalid Password")) {
				activity.showMessage("Activation : \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cb0\u0cb9\u0cb8\u0ccd\u0caf\u0caa\u0ca6(Password) \u0cb9\u0c82\u0c9a\u0cbf\u0c95\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2 .\u0cb9\u0c82\u0c9a\u0cbf\u0c95\u0cc6\u0caf\u0cbe\u0ca6 \u0cb0\u0cb9\u0cb8\u0ccd\u0caf\u0caa\u0ca6 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf");
			} else if (result.equals("Failure")) {
				activity.showMessage("\u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb5\u0cbf\u0cab\u0cb2\u0cb5\u0cbe\u0caf\u0cbf\u0ca4\u0cc1, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0c82\u0ca4\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("User is already registered from another device")) {
				activity.showMessage("\u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc7\u0cb0\u0cca\u0c82\u0ca6\u0cc1 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0cbe\u0ca7\u0ca8\u0ca6\u0cbf\u0c82\u0ca6 \u0c88 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0ccb\u0c82\u0ca6\u0cbe\u0caf\u0cbf\u0cb8\u0cbf\u0c95\u0cca\u0c82\u0ca1\u0cbf\u0cb0\u0cc1\u0ca4\u0ccd\u0ca4\u0cbe\u0cb0\u0cc6.");
				// A registration from another device also hides otpLayout, so the OTP entry stays
				// closed.
				activity.otpLayout.setVisibility(View.GONE);
			} else if (result.equalsIgnoreCase("Survey Not Yet Started")) {
				activity.showMessage("\u0c88 \u0cac\u0cb3\u0c95\u0cc6\u0ca6\u0cbe\u0cb0\u0cb0\u0cbf\u0c97\u0cc6  \u0c87\u0ca8\u0ccd\u0ca8\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6\u0c97\u0cc6 \u0c85\u0ca8\u0cc1\u0cae\u0ca4\u0cbf \u0c87\u0cb2\u0ccd\u0cb2, \u0c86\u0ca6 \u0c95\u0cbe\u0cb0\u0ca3  \u0ca8\u0cc0\u0cb5\u0cc1 \u0cac\u0cc6\u0cb3\u0cc6 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.\u0cb9\u0cc6\u0c9a\u0ccd\u0c9a\u0cbf\u0ca8 \u0cae\u0cbe\u0cb9\u0cbf\u0ca4\u0cbf\u0c97\u0cc6 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0ca4\u0cb9\u0cb8\u0cc0\u0cb2\u0ccd\u0ca6\u0cbe\u0cb0\u0ccd \u0c95\u0c9a\u0cc7\u0cb0\u0cbf\u0c97\u0cc6 \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0cbf\u0cb8\u0cbf.");
			} else if (result.equals("You don't have any experiments to conduct for this season")) {
				activity.showMessage("Validation : \u0c88 \u0c8b\u0ca4\u0cc1\u0cb5\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cb2\u0cc1 \u0ca8\u0cbf\u0cae\u0c97\u0cc6 \u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0c97\u0ccd\u0cb0\u0cbe\u0cae \u0cb9\u0c82\u0c9a\u0cbf\u0c95\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2");
			} else if (result.equals("No Data Assigned")) {
				activity.showMessage("Validation : \u0c88 \u0c8b\u0ca4\u0cc1\u0cb5\u0cbf\u0ca8\u0cb2\u0ccd\u0cb2\u0cbf \u0c95\u0cc8\u0c97\u0cca\u0cb3\u0ccd\u0cb3\u0cb2\u0cc1 \u0ca8\u0cbf\u0cae\u0c97\u0cc6 \u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0c97\u0ccd\u0cb0\u0cbe\u0cae \u0cb9\u0c82\u0c9a\u0cbf\u0c95\u0cc6\u0caf\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2");
			} else if (result.equals("Error")) {
				Toast.makeText(activity,
						"Error: Try after some time", Toast.LENGTH_LONG).show();
			} else if (result.equalsIgnoreCase("Not success")) {
				activity.showMessage("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0c95\u0ccd\u0caf\u0cc2\u0c86\u0cb0\u0ccd \u0c95\u0ccb\u0ca1\u0ccd \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0cb8\u0ccd\u0c95\u0ccd\u0caf\u0cbe\u0ca8\u0ccd \u0cae\u0cbe\u0ca1\u0cbf \u0c85\u0ca5\u0cb5\u0cbe \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
			} else if (result.equals("Token Expired")) {
				// Token Expired reaches this exact comparison unchanged, because its 13 characters
				// keep it out of the short-reply test in doInBackground.
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"ValidateAadhaarDetails");
				measureStatement.execute(new String[0]);
			} else if (result.equalsIgnoreCase("\u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0ca1\u0cc6\u0cae\u0ccb \u0ca6\u0cc3\u0ca1\u0cc0\u0c95\u0cb0\u0ca3 \u0cb8\u0cb0\u0ccd\u0cb5\u0cb0\u0ccd \u0c95\u0cbe\u0cb0\u0ccd\u0caf\u0ca8\u0cbf\u0cb0\u0ca4\u0cb5\u0cbe\u0c97\u0cbf\u0ca6\u0cc6.")) {
				activity.showMessage("\u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0ca1\u0cc6\u0cae\u0ccb \u0ca6\u0cc3\u0ca1\u0cc0\u0c95\u0cb0\u0ca3 \u0cb8\u0cb0\u0ccd\u0cb5\u0cb0\u0ccd \u0c95\u0cbe\u0cb0\u0ccd\u0caf\u0ca8\u0cbf\u0cb0\u0ca4\u0cb5\u0cbe\u0c97\u0cbf\u0ca6\u0cc6 ");
			} else if (result.equals("Successfully")) {
				// Successfully shows pendingValue, the short reply kept by doInBackground, and
				// reveals the OTP layout, the second activate button and the tip.
				activity.showMessage("OTP \u0c85\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0ca8\u0cca\u0c82\u0ca6\u0ca3\u0cbf \u0cae\u0cbe\u0ca1\u0cbf\u0ca6 \u0c88 "
						+ activity.pendingValue + " \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0c97\u0cc6 \u0c95\u0cb3\u0cc1\u0cb9\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
				activity.otpLayout.setVisibility(View.VISIBLE);
				activity.secondActivateButton.setVisibility(View.VISIBLE);
				activity.activateNote_tip.setVisibility(View.VISIBLE);
			} else if (result.equalsIgnoreCase("Already Mobile number is linked with other Farmer")) {
				// tempValue and pendingRemark, cut from the server text after its colon, are
				// appended to these two messages.
				activity.showMessage("\u0c88 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0cac\u0cc7\u0cb0\u0cca\u0c82\u0ca6\u0cc1 \u0cb0\u0cc8\u0ca4\u0cb0\u0cbf\u0c97\u0cc6 \u0ca8\u0ccb\u0c82\u0ca6\u0cbe\u0caf\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6: " + activity.tempValue);
			} else if (result.equalsIgnoreCase("Already Aadhaar number is linked with other Mobile No")) {
				activity.showMessage("\u0c88 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0c97\u0cc6 \u0cac\u0cc7\u0cb0\u0cca\u0c82\u0ca6\u0cc1 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0ca8\u0c82\u0cac\u0cb0\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0ccb\u0c82\u0ca6\u0cbe\u0caf\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6:" + activity.pendingRemark);
			}

			break;
		default:
			progressDialog.dismiss();
			// Success and No Data both start the delink upload in mode 5, so owner contacts and
			// delink records go out in that order. Token Expired hands uploadOwnerContact to
			// TpkAvailabilityTask. Failure and Owner already exists only show a message.
			if (result.contains("Success")) {
				Toast.makeText(activity, "owner uploaded", Toast.LENGTH_SHORT)
						.show();
				DownloadTask2 measureStatement = new DownloadTask2(activity,
						5);
				measureStatement.execute(new String[0]);
			} else if (result.equalsIgnoreCase("No Data")) {
				activity.showMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
				DownloadTask2 measureStatement = new DownloadTask2(activity,
						5);
				measureStatement.execute(new String[0]);
			} else if (result.contains("Token Expired")) {
				TpkAvailabilityTask measureStatement = new TpkAvailabilityTask(activity,
						"uploadOwnerContact");
				measureStatement.execute(new String[0]);
			} else if (result.equalsIgnoreCase("Owner already exists")) {
				activity.showMessage("\u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0\u0cc1 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0c85\u0cb8\u0ccd\u0ca4\u0cbf\u0ca4\u0ccd\u0cb5\u0ca6\u0cb2\u0ccd\u0cb2\u0cbf\u0ca6\u0ccd\u0ca6\u0cbe\u0cb0\u0cc6");
			} else if (result.equalsIgnoreCase("No Data")) {
				activity.showMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
				DownloadTask2 measureStatement = new DownloadTask2(activity,
						5);
				measureStatement.execute(new String[0]);
			} else if (result.equalsIgnoreCase("Failure")) {
				activity.showMessage("\u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb5\u0cbf\u0cb5\u0cb0 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0cae\u0ca4\u0ccd\u0ca4\u0cc6\u0cae\u0cc1 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.");
			}
			// As in mode 5, at most one photo reminder follows, whatever the owner-contact status
			// was.
			if (activity.db.hasUnuploadedMainCropPhoto()) {
				activity.showMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
			} else if (activity.db.hasUnuploadedPhotos(null)) {
				activity.showMessage("\u0cac\u0cc6\u0cb3\u0cc6\u0caf \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0c97\u0cb3\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2, \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb2\u0cad\u0ccd\u0caf\u0ca4\u0cc6 \u0caa\u0cb0\u0cbf\u0cb6\u0cc0\u0cb2\u0cbf\u0cb8\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cca\u0cae\u0ccd\u0cae\u0cc6 \u0c85\u0caa\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cac\u0c9f\u0ca8\u0ccd \u0cae\u0cc7\u0cb2\u0cc6 \u0c95\u0ccd\u0cb2\u0cbf\u0c95\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
			}
			break;
		}
	}
}

/*
 * Runs one of three server exchanges off the UI thread for the Login activity, picked by mode:
 * mode 0 posts a device and session activity record to Farmer/SaveUserActivity, mode 1 downloads
 * the configuration from Farmer/DownloadConfigurationFile and stores it through DordeTorDao, and
 * any other mode reports app version details through ServiceUtils. onPreExecute shows a
 * non-cancelable progress dialog and, for modes 0 and 1, writes activity fields that
 * doInBackground then reads. doInBackground reduces each reply to a status string, which
 * onPostExecute turns into a toast, a message or a TpkAvailabilityTask retry.
 */
package app.dordetor.listeners;

import com.google.gson.Gson;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import app.dordetor.db.DordeTorDao;
import app.survey.service.ServiceUtils;
import com.dordalix.farmer23_24.dordetor.appActivities.Login;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestLogIDPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestMainBody;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class LoginTask extends AsyncTask{
	public final int mode;
	public final Login activity;
	public final ProgressDialog progressDialog;
	/**
	 * Every mode stores the activity and builds its ProgressDialog against it, so the task needs a
	 * live activity; the dialog is shown in onPreExecute and dismissed in onPostExecute.
	 */
	public LoginTask(Login activity, int mode) {
		this.mode = mode;
		switch (mode) {
		case 0:
			this.activity = activity;
			progressDialog = new ProgressDialog(activity);
			DordeTorDao dbHelper = new DordeTorDao(activity.getApplicationContext());
			break;
		case 1:
			this.activity = activity;
			progressDialog = new ProgressDialog(activity);
			dbHelper = new DordeTorDao(activity.getApplicationContext());
			break;
		default:
			this.activity = activity;
			progressDialog = new ProgressDialog(activity);
			dbHelper = new DordeTorDao(activity.getApplicationContext());
			break;
		}
	}
	@Override
	public final void onPreExecute() {
		switch (mode) {
		case 0:
			// districtCode is fixed to 4 here, before doInBackground puts it into both the JSON
			// body and the RequestMainBody.
			activity.districtCode=4;
			this.progressDialog.setMessage(
					"ದೃಡೀಕರಿಸುತ್ತಿದ್ದೇವೆ, ದಯಮಾಡಿ ನೀರಿಕ್ಷಿಸಿ...");
			this.progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		case 1:
			this.progressDialog.setMessage("ಮೊಬೈಲ್ ಆಪ್  ಅಪ್ಡೇಟ್   ಆಗುತ್ತಿದೆ.ನಿರೀಕ್ಷಿಸಿ...");
			this.progressDialog.setCancelable(false);
			progressDialog.show();
			// The typed user name is copied into activity.userId on the UI thread because
			// doInBackground, on a worker thread, sends it as loginId.
			this.activity.userId = this.activity.usernameInput.getText().toString();
			this.activity.passwordInput.getText().toString();
			this.activity.districtCode=activity.au.getDistrictCode();
			break;
		default:
			this.progressDialog.setMessage("ಆವೃತ್ತಿ ದೃಡೀಕರಿಸುತ್ತಿದ್ದೇವೆ ದಯಮಾಡಿ ನೀರಿಕ್ಷಿಸಿ...");
			this.progressDialog.setCancelable(false);
			progressDialog.show();
			break;
		}
	}
	@Override
	public final Object doInBackground(Object[] p) {
		String returnType;
		switch (mode) { 
		case 0:
			Login activity = this.activity;
			String[] params=(String[])p;
			try {
				// Every path below overwrites this starting value.
				returnType="Invalid OTP";
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("loginId", activity.mobileNo);
				jsonObject.put("acivityCode", "1");
				jsonObject.put("Year_Code", activity.year_Code);
				jsonObject.put("Season_Code", activity.season_Code);
				jsonObject.put("DistrictCode", activity.districtCode);
				
				jsonObject.put("Brand_Name", activity.deviceBrand);
				jsonObject.put("Model_Name", activity.deviceModel);
				jsonObject.put("Android_Version", activity.operatingSytemVersion);
				jsonObject.put("loginToken", activity.tempCode);
				RequestMainBody requestBody = new RequestMainBody();
				requestBody.setRequestToken(activity.tempCode);
				requestBody.setRequestBody(jsonObject.toString());
				requestBody.setLoginID(activity.mobileNo);
				requestBody.setDistrictCode(activity.districtCode);
				// The request is serialized with Gson, encrypted, and wrapped as the single
				// InputRequest field, so the body passed to apiSurvey holds only the encrypted
				// string.
				String jsonData = new Gson().toJson(requestBody);
				jsonData = EncryptionUtils.encrypt(jsonData);
				JSONObject actObject=new JSONObject();
				actObject.put("InputRequest", jsonData);

				String response  = activity.stateMutex.apiSurvey("Farmer/SaveUserActivity", activity.au.getUserID(), actObject.toString());

				// contains is a plain substring test on the raw reply, so a reply that mentions
				// Result but is not valid JSON with a Result key falls to Failure in the catch.
				// Example: {"Result":"Success"} yields Success, which onPostExecute reports as
				// feedback sent.
				if(response.contains("Result")) {
					try {
						JSONObject jsonResponse = new JSONObject(response);
						returnType = jsonResponse.getString("Result");
					} catch (Exception e) {
						e.printStackTrace();
						returnType="Failure";
					}
				}else {
					returnType="Failure";
				}

				// Only Failure is rewritten, to InternetconectionProblem; NoUpdates, Invalid OTP
				// and any other Result pass through unchanged.
				if(!returnType.equalsIgnoreCase("NoUpdates")){

					if(returnType.equalsIgnoreCase("Failure"))
					{
						returnType="InternetconectionProblem";
					}
					else if(returnType.equalsIgnoreCase("Invalid OTP"))
					{
						returnType="Invalid OTP";
					}
					else{

						System.out.println(returnType);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				returnType="Error";
			}
			break;
		case 1:
			activity = this.activity;
			params=(String[])p;
			try {  returnType="Invalid user";
			// returnValue keeps Token Expired when the reply contains that text, so onPostExecute
			// starts a TpkAvailabilityTask for DownloadConfigurationFile.
			String returnValue="Token Expired";
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
			String date1=(new SimpleDateFormat("d/M/yyyy")).format(new Date(System.currentTimeMillis()));
			Gson gs;
			gs = new Gson();
			DordeTorDao dbHelper=new DordeTorDao(activity);
			SimpleDateFormat sdfDateddMMyyy = new SimpleDateFormat(
					"dd/MM/yyyy");
			String dateddMMyyyString = sdfDateddMMyyy.format(new Date(
					System.currentTimeMillis()));
			JSONObject jsonObject = new JSONObject();

			jsonObject.put("loginId", activity.userId);
			jsonObject.put("password", "1234");
			jsonObject.put("IMEINo", " ");

			jsonObject.put("Year_Code", activity.year_Code);
			jsonObject.put("season_Code", activity.season_Code);
			jsonObject.put("loginToken", activity.tempCode);

			RequestLogIDPojo requestLogIDPojo=new RequestLogIDPojo();
			requestLogIDPojo.setRequestToken(activity.tempCode);
			requestLogIDPojo.setRequestBody(jsonObject.toString());
			requestLogIDPojo.setLoginID(activity.mobileNo);
			String jsonData = gs.toJson(requestLogIDPojo);
			jsonData=EncryptionUtils.encrypt(jsonData);
			JSONObject actObject=new JSONObject();
			actObject.put("InputRequest", jsonData);


			// The call passes mobileNo, while the JSON body carries userId as loginId; both are
			// read from the activity.
			String response  = activity.stateMutex.apiSurvey("Farmer/DownloadConfigurationFile",  activity.mobileNo,
					actObject.toString());
			if(!response.contains("Token Expired")) {
				if(response.contains("Result")) {
					try {
						// Result is nested: the outer Result is itself a JSON string, and its own
						// Result field becomes returnValue.
						JSONObject jsonResponse = new JSONObject(response);
						String resultString = jsonResponse.getString("Result");
						jsonResponse = new JSONObject(resultString);
						returnValue = jsonResponse.getString("Result");

					}catch(Exception e) {
						e.printStackTrace();
						returnValue="Failure";
					}

				}else if (response.contains("\"Data\"")){
					try {
						JSONObject jsonResponse = new JSONObject(response);
						String resultString = jsonResponse.getString("Data");

						try {
							// A save failure is only logged, so returnValue still becomes success
							// and the user sees updated.
							dbHelper.saveConfiguration((Configure_Files_Details) gs.fromJson(resultString, Configure_Files_Details.class));
						} catch (Exception e) {
							e.printStackTrace();
						}
						returnValue="success";
					}catch(Exception e) {
						e.printStackTrace();
						returnValue="Failure";
					}
				}else {
					returnValue="Failure";
				}
			}

			// Failure maps to InternetconectionProblem and Invalid user is kept as it is. Any
			// other value, including success and Token Expired, becomes returnType; a value
			// containing <NewDataSet> is also parsed and saved as configuration first.
			if (returnValue.equalsIgnoreCase("Failure")) {
				returnType="InternetconectionProblem";
			} else if (returnValue.equalsIgnoreCase("Invalid user")) {
				// returnType stays "Invalid user"
			}else {
				if(returnValue.contains("<NewDataSet>")){
					System.out.println(returnValue);

					try {
						dbHelper.saveConfiguration((Configure_Files_Details) gs.fromJson(returnValue,Configure_Files_Details.class));
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				returnType=returnValue;
			}
			} catch (Exception e) {
				// Any exception in this mode, such as a null reply failing at contains, yields
				// Error.
				e.printStackTrace();
				returnType="Error";
			}
			break;
		default:
			activity=this.activity;
			params=(String[])p;
			try {
				returnType="Invalid OTP";
				// The ServiceUtils reply is used as it is rather than parsed: Failure becomes
				// InternetconectionProblem, and any other text, NoUpdates included, is returned
				// unchanged.
				String response = ServiceUtils.sendMobileAppUpdatedDetails(
						activity.userId, activity.versionName, activity.year_Code, activity.season_Code,activity.districtCode,activity.deviceBrand,activity.deviceModel,activity.operatingSytemVersion);
				if(!response.equalsIgnoreCase("NoUpdates")){

					if(response.equalsIgnoreCase("Failure"))
					{
						returnType="InternetconectionProblem";
					}
					else if(response.equalsIgnoreCase("Invalid OTP"))
					{
						returnType="Invalid OTP";
					}
					else{

						System.out.println(response);
						returnType=response;
					}
				}else {
					returnType=response;
				}
			} catch (Exception e) {
				e.printStackTrace();
				returnType="Error";
			}
			break;
		}
		return returnType;
	}

	@Override
	public final void onPostExecute(Object r) {
		// Each mode first dismisses the dialog shown in onPreExecute, then checks Error and
		// InternetconectionProblem before its own results. Toast durations 1 and 0 are
		// Toast.LENGTH_LONG and LENGTH_SHORT.
		Login activity = this.activity; ProgressDialog progressDialog = this.progressDialog;
		String result=(String)r;
		switch (mode) {
		case 0:
			progressDialog.dismiss();
			if (result.equals("Error")) {
				Toast.makeText(activity,
						 "Internet Connection unavailable", 1)
						.show();
			} else if (result.equals("InternetconectionProblem")) {
				Toast.makeText(activity,
						"Internet Disconnected",  1).show();
			} else {
				if (result.equals("Success") ) {
					Toast.makeText(activity.getApplicationContext(), "Activation feed back sent", 0).show();
				} else {
					// Token Expired starts a TpkAvailabilityTask tagged ActivationFeedBack; any
					// other result, such as NoUpdates or Invalid OTP, shows nothing.
					if (result.contains("Token Expired")) {
						new TpkAvailabilityTask(activity, "ActivationFeedBack").execute(new String[0]);}
				}
			}
			break;
		case 1:
			progressDialog.dismiss();
			if (result.equals("Error")) {
				Toast.makeText(activity, 
						"Internet Connection unavailable", 1)
						.show();
			} else if (result.equals("InternetconectionProblem")) {
				Toast.makeText(activity,"Respond failed", 1).show();
			} else {
				if (result.equals("Invalid user")) {
					// nothing to show
				}else {
					// These tests run in order on the result string: success wins over Token
					// Expired, and Not Downloaded must match exactly, ignoring case, to show the
					// retry message.
					if (result.contains("success")) {
						Toast.makeText(activity,"updated", 1).show();
					}else if (result.contains("Token Expired")) {
						new TpkAvailabilityTask(activity, "DownloadConfigurationFile").execute(new String[0]);	
					}
					else if(result.equalsIgnoreCase("Not Downloaded")) {
						Uri uri = Login.photoUri;
						String message="ಮೊಬೈಲ್ ಆಪ್ ಅಪ್ಡೇಟ್  ಆಗಿಲ್ಲ, ದಯವಿಟ್ಟು ಪುನಃ ಪ್ರಯತ್ನಿಸಿ.";
						activity.showMessage(message);
					}
				}
			}
			break;

		// For the version report, only Error and InternetconectionProblem produce a toast;
		// Success, NoUpdates and any other reply leave the screen as it is.
		default:
			progressDialog.dismiss();
			if (result.equals("Error")) {
				Toast.makeText(activity, 
						"Internet Connection unavailable", 1)
						.show();
			} else if (result.equals("InternetconectionProblem")) {
				Toast.makeText(activity, 
						"Internet Disconnected",  1)
						.show();
			} else if (result.equals("Success")) {
				// nothing to do on success
			}
			break;
		}
	}
}

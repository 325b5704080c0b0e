/*
 * Runs the entry screen. Without a stored user it collects identity fields for activation and an
 * OTP; with one it checks the typed id against the local database. onCreate opens the database,
 * backs up its file, builds a location request and picks the visible widgets, and onClick receives
 * every button tap. Login passes through configuration, user, expiry-date and version checks,
 * ending in checkVersionAndProceed, which reads the expirydate and currdate fields set by the
 * login branch. Static helpers take the activity, use its database and stored user, build XML for
 * survey, photo, contact and GPS-mock records, parse server survey ids and download a .tpk file.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import util.NetworkUtils;

import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.api.Api;

import app.compat.DefaultTimeSource;
import app.compat.MainDispatcher;
import app.compat.TimeSource;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.t0_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dordetor.db.CameraProviderHolder;
import app.dordetor.db.DordeTorDao;

import app.network.RestClient;

import dialog.ConfirmDialogBuilder;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Configure_Files_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropSurveryOwners;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Farmer_NextSeaon_Crop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Gps_Mock_History;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;

import base.DialogParams;
import base.BaseActivity;
import base.MotpReceiver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.dordetor.listeners.ClickTarget;
import app.dordetor.listeners.PhoneNumberTextWatcher;
import app.dordetor.listeners.DialogCodeClick;
import app.dordetor.listeners.PermissionResponseListener;
import app.dordetor.listeners.LoginDialogClickListener;
import app.dordetor.listeners.LoginTask;
import app.dordetor.listeners.TpkAvailabilityTask;

import locationsettings.LocationConstants;
import locationsettings.LocationHelper;
import locationsettings.LocationRequestBundle;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

/**
 * The activity is its own click listener. onCreate attaches it to six buttons: login, back, photo
 * capture, submit and both activate buttons, so each tap arrives in onClick. The second activate
 * button, id buttonActivate1, has no case in the switch and falls through to default, so tapping
 * it does nothing.
 */
public class Login extends BaseActivity implements View.OnClickListener {
    public TextView versionDisplay;
    public EditText usernameInput;
    public EditText passwordInput;
    public EditText aadharNameInput;
    public EditText aadharNumberInput;
    public LinearLayout otpLayout;
    public EditText otpInput;
    public Button loginButton;
    public Button backButton;
    public Button activateButton;
    public Button submitButton;
    public Button secondActivateButton;
    /**
     * year_Code and season_Code come from the Year_Code and Season_Code intent extras in onCreate,
     * defaulting to 0, and are passed to the next screens and into newUser. On an online login
     * tap, session_Code is overwritten with db.getMaxMobileSurveyId().
     */
    public int year_Code, season_Code, session_Code;
    /**
     * Both holders are built in onCreate with the same five arguments: this activity twice,
     * CameraProviderHolder.executor, DefaultTimeSource.instance and MainDispatcher.INSTANCE.
     */
    public CameraProviderHolder fusedLocationClient;
    public CameraProviderHolder settingsClient;
    public ClickTarget locationCallback;
    /**
     * Built in onCreate from a list holding the single locationRequest, with both boolean flags
     * false.
     */
    public LocationRequestBundle locationSettingsRequest;

    public String android_id = "";


    public LocationRequest locationRequest;
    public String versionName;
    public String district_Code = "",  statusText = "";
    /**
     * otp is read from the OTP box and userId from the username box in onClick, just before the
     * matching background task is started; userId is also set from the stored user in onCreate.
     */
    public String otp, userId;
    /**
     * Reset to 0 on every OTP submit before the ValidateUserOTP task is started.
     */
    public Integer otpStatus = 0;
    /**
     * Written by parseSurveyResponse for each Row and passed to db.updateServerSurveyId together
     * with mobileSurveyId. Both keep their values from one row to the next.
     */
    public String serverId;
    public int mobileSurveyId;
    /**
     * Formatted once, when the activity object is built, with the pattern dd/MM/yyyy in the
     * device's default time zone. An instance that stays alive past midnight keeps the earlier
     * day. login and onCreate parse todayDate back into currdate, and buildGpsMockXml writes
     * createdDate into every entry.
     */
    public final String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
    public final String createdDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
    public final String oldLastUserID = "";
    /**
     * Constructed with this activity during field initialisation, but openDatabase is only called
     * in onCreate. Every query in this class, including those made by the static helpers through
     * the activity parameter, goes through this one object.
     */
    public final DordeTorDao db = new DordeTorDao(Login.this);
    /**
     * au is the stored user, read from the database in onCreate and again on every onResume; null
     * means no user is stored and selects the activation form. newUser is created in onCreate and
     * filled from the form on each activate tap.
     */
    public App_User_Details au, newUser;
    public FarmerAadhaarDetails farmerAadhaarDetails;
    /**
     * Replaced on each login tap by db.getConfigurationDetails(), which may return null; the login
     * branch tests for null before using it.
     */
    public Configure_Files_Details cf;
    public ArrayList pendingList;
    /**
     * Both are set during the login branch: expirydate from the configured expiry text and
     * currdate from todayDate. checkVersionAndProceed compares them, so it must not run before
     * that branch has parsed them.
     */
    public Date expirydate = null;
    public Date currdate;
    public final String oldLastLoginUserID = "";
    public LinearLayout farmerAadharLayout;
    public TextView activateNote_tip;
    public int districtCode = 0;
    /**
     * Static, so the content URI of the last capture file is shared by every instance of this
     * activity. It is set just before the camera intent is sent.
     */
    public static Uri photoUri;
    public final String deviceBrand = Build.BRAND;
    public final String deviceModel = Build.MODEL;
    public final String operatingSytemVersion = Build.VERSION.RELEASE;
    public String deviceModel2;
    public File fileImageDir = null;
    public String fileName = "";
    public String PhotoExtenstion;
    public ArrayList itemList;
    public String[] permissionNames;
    public Button capturememberPhotoButton;
    public ImageView photoImage;
    public File photoFile;
    /**
     * Gives created and updated timestamps with milliseconds. For example, a moment 9.5 seconds
     * past ten in the morning formats its time part as 10:00:09.500. It is used in onClick only.
     */
    public final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public EditText aadhaarNoInput;
    public EditText aadhaarNameEdit;
    public EditText fatherNameInput;
    public EditText dobInput;
    public EditText addressInput;
    public EditText mobileInput;
    public EditText genderInput;

    /**
     * Overwritten from the activation form on every activate tap; mobileNo is also re-read from
     * the mobile box when an OTP is submitted.
     */
    public String mobileNo = "";
    public String gender = "";
    public String aadhaarNo = "";
    public String aadhaarName = "";
    public String fatherName = "";
    public String address = "";
    public String email = "";
    public String dob = "";
    public int dbVersion;
    public final String photoCapturePath = "";
    /**
     * Forms the downloaded file name in downloadTpkFile as tpkName followed by .tpk.
     */
    public String tpkName = "";
    public boolean isConfigLoaded = false;
    public int bpStatus;
    public String pendingValue, tempValue, pendingRemark;

    public final RestClient stateMutex = new RestClient();
    public String tempCode = "";
    /**
     * Registered in onResume for broadcasts with the action motp and unregistered in onPause, so
     * it only receives them while the activity is in the foreground.
     */
    public final MotpReceiver motpReceiver = new MotpReceiver(1, this);

    /**
     * Runs once, when the class is first initialised, before any instance exists. The native
     * method getTPKFileDownloadURL is resolved from this library; if loading fails, class
     * initialisation throws UnsatisfiedLinkError and the activity cannot start.
     */
    static
    {
        System.loadLibrary("native-lib") ;
    }

    @Override
    public void onClick(View paramView) {
        // Chooses the action from the id of the tapped view. Each case ends in break, so exactly
        // one action runs per tap.
        switch (paramView.getId()) {
            case R.id.btn_capture_memberphoto:
                // The folder for the captured image lies under the external storage root. mkdirs
                // also creates missing parent folders; its boolean result is not checked, so a
                // folder that cannot be made only shows up when the camera tries to write.
                String ROOT_DIR = Environment.getExternalStorageDirectory().toString().trim();
                fileImageDir = new File(t0_2.j(ROOT_DIR, "/Farmer_Aadhaar_IMAGES/"));
                if (!fileImageDir.exists()) {
                    fileImageDir.mkdirs();
                }
                fileName = "Farmer_AadhaarImage";
                // The name is the same on every tap, so each capture targets the same file as the
                // previous one.
                File _photo = new File(fileImageDir, t0_2.l(fileName, ".jpg", new StringBuilder()));
                photoFile = _photo;
                Uri.fromFile(_photo);
                // getUriForFile needs an authority that matches a FileProvider declared in the app
                // manifest, or it throws IllegalArgumentException. The content URI lets the camera
                // app write into this app's file.
                photoUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), _photo);
                _photo.toString();
                // The extra key output is the standard MediaStore.EXTRA_OUTPUT key, so the camera
                // writes the full-size image to photoUri instead of returning a thumbnail. Request
                // code 1 comes back with the result.
                Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                localIntent.putExtra("output", photoUri);
                startActivityForResult(localIntent, 1);
                // The image view is shown at once, before the camera has returned any picture.
                photoImage.setVisibility(View.VISIBLE);
                break;
                case R.id.buttonActivate:
                    // Activation needs a network connection; offline, a message is shown and none
                    // of the form values are read or stored.
                    if (NetworkUtils.isOnline(Login.this))
                    {
                        mobileNo = t0_2.h(mobileInput);
                        aadhaarNo = t0_2.h(aadhaarNoInput);
                        aadhaarName = t0_2.h(aadhaarNameEdit);
                        fatherName = t0_2.h(fatherNameInput);
                        dob = t0_2.h(dobInput);
                        address = t0_2.h(addressInput);
                        gender = t0_2.h(genderInput);
                        this.email = ((EditText)findViewById(R.id.edt_email)).getText().toString().trim();
                        // newUser is filled before the Aadhaar and mobile checks below. A tap that
                        // fails those checks still leaves these values on newUser, and the next
                        // tap overwrites them.
                        newUser.setPhotoCapture(photoCapturePath);
                        newUser.setAadhaarNo(aadhaarNo);
                        newUser.setAadhaar_name(aadhaarName);
                        // A father name that is null or empty skips the setter, so newUser keeps
                        // whatever it held before. Otherwise the UTF-8 bytes are Base64-encoded
                        // with Base64.DEFAULT, which adds a line break after every 76 output
                        // characters and at the end; for example, abc becomes YWJj followed by a
                        // newline.
                        if ((this.fatherName != null) && (!this.fatherName.isEmpty()))
                        {
                            try
                            {
                                // getBytes with a charset name declares a checked
                                // UnsupportedEncodingException, which is why the encoding sits in
                                // try; any failure is printed and the field is left unset.
                                String Compressed = Base64.encodeToString(this.fatherName.getBytes("UTF-8"), Base64.DEFAULT);
                                System.out.println("Compressed" + Compressed);
                                newUser.setAadhaar_F_Name(Compressed);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        // The address follows the same rule as the father name: skipped when
                        // empty, otherwise stored as Base64 of its UTF-8 bytes with line breaks.
                        if ((this.address != null)&&(!this.address.isEmpty()))
                        {
                            try
                            {
                                String Compressed = Base64.encodeToString(this.address.getBytes("UTF-8"), Base64.DEFAULT);
                                System.out.println("Compressed" + Compressed);
                                newUser.setAddress(Compressed);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                        newUser.setDOB(dob);
                        newUser.setGender(gender);
                        if ((this.email != null) && (!this.email.isEmpty()))
                        {
                            if (!this.email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                                newUser.setEmail("");
                            } else {
                                newUser.setEmail(this.email);
                            }
                        }

                        // The mobile number doubles as the user id and as the created-by and
                        // updated-by values. Both timestamps come from the same formatter, a few
                        // instants apart.
                        newUser.setMobileNo(this.mobileNo);
                        newUser.setPhotPath(null);

                        newUser.setCreated_by(mobileNo);
                        newUser.setCreated_Date(formatter.format(new Date()));
                        newUser.setUpdated_by(mobileNo);
                        newUser.setUpdated_Date(formatter.format(new Date()));
                        newUser.setVersionName(versionName);
                        newUser.setSeasonCode(season_Code);
                        newUser.setYearCode(year_Code);
                        newUser.setUserID(mobileNo);
                        // This check and the mobile check run only after newUser has been filled.
                        // Each failure shows a message and returns before any task is started.
                        if ((this.aadhaarNo == null) || (this.aadhaarNo.equals("")))
                        {
                            showMessage("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb9\u0ca8\u0ccd\u0ca8\u0cc6\u0cb0\u0ca1\u0cc1 \u0c85\u0c82\u0c95\u0cc6\u0c97\u0cb3 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                            return;
                        }
                        // Exactly ten characters are required, with no check that they are digits;
                        // nine or eleven characters fail.
                        if ((this.mobileNo == null) || (this.mobileNo.equals("")) || (this.mobileNo.length() != 10))
                        {
                            showMessage("\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                            return;
                        }
                        // The string label tells TpkAvailabilityTask which job to run; it gets no
                        // further parameters, so the values it needs must already sit in the
                        // fields set above.
                        new TpkAvailabilityTask(Login.this, "ValidateAadhaarDetails").execute(new String[0]);
                    }
                    else
                    {
                        showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    }
                    break;
            case R.id.login:
                // Dexter checks the fine-location permission on every login tap and reports to
                // PermissionResponseListener with mode 1. The login steps below do not wait for
                // that answer.
                Dexter.withActivity(this).withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionResponseListener(Login.this, 1)).check();

                // Both boxes are trimmed before the emptiness test, so a box holding only spaces
                // counts as empty.
                if ((this.usernameInput.getText().toString().trim().equals("")) || (this.passwordInput.getText().toString().trim().equals("")))
                {
                    showMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                }
                else
                {
                    this.userId = t0_2.h(this.usernameInput);
                    this.passwordInput.getText().toString().trim();
                    // When online, LoginTask modes 1 and 2 are both started before the local
                    // checks, whatever those checks decide.
                    if (NetworkUtils.isOnline(getApplicationContext())) {
                        new LoginTask(Login.this, 1).execute(new String[0]);
                        new LoginTask(Login.this, 2).execute(new String[0]);
                    }

                    // Reloaded from the database on every tap. A null result means no
                    // configuration is stored locally; the else branch further down then starts
                    // LoginTask mode 1 if online.
                    this.cf = this.db.getConfigurationDetails();
                    if (this.cf != null)
                    {
                        // Only the exact text Y lets the login continue; any other value shows a
                        // message. getIsFunctional is dereferenced directly, so a stored
                        // configuration without this value throws here.
                        if (this.cf.getIsFunctional().toString().equals("Y"))
                        {
                            // No stored user means the device is not activated yet: a message is
                            // shown and the activate button is revealed.
                            App_User_Details appUser = this.db.getAppUserDetails();
                            if (appUser != null)
                            {
                                // The district code of the stored user is copied before the
                                // credentials are checked, so it is set even when the check fails.
                                this.districtCode = appUser.getDistrictCode();

                                // The username is passed through t0_2.h, while the password text
                                // goes in exactly as typed, without trimming.
                                if (this.db.checkUserLogin(t0_2.h(this.usernameInput), this.passwordInput.getText().toString()))
                                {
                                    if (this.cf != null)
                                    {
                                        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        String str2 = this.cf.getConfigurationUpdatedDate();
                                        try
                                        {
                                            Date date = localSimpleDateFormat.parse(str2);
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(date);
                                            calendar.add(5, 7);
                                            simpleDateFormat.format(calendar.getTime());
                                        }
                                        catch (ParseException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        // Parsed with dd/MM/yyyy. Text that does not parse is only
                                        // logged and leaves expirydate as it was, which is null on
                                        // the first login; the comparisons below then dereference
                                        // it.
                                        String str1 = this.cf.getDateofExpairy();
                                        try
                                        {
                                            this.expirydate = localSimpleDateFormat.parse(str1);
                                            long after7days = this.expirydate.getTime() + -604800000L;
                                            Date now = new Date(after7days);
                                            System.out.println(now);
                                        }
                                        catch (ParseException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        try
                                        {
                                            // todayDate parses back to midnight of the current
                                            // day, so the comparisons below are whole-day
                                            // comparisons against expiry dates that are also
                                            // midnights.
                                            this.currdate = localSimpleDateFormat.parse(this.todayDate);
                                        }
                                        catch (ParseException e2)
                                        {
                                            e2.printStackTrace();
                                        }
                                        // more than eight days before expiry: continue normally
                                        if (this.currdate.before(new Date(this.expirydate.getTime() + -691200000L)))
                                        {
                                            checkVersionAndProceed();
                                        }
                                        // within the last week before expiry: ask for an update
                                        else if ((this.currdate.before(new Date(this.expirydate.getTime() + -604800000L))) || (this.currdate.before(new Date(this.expirydate.getTime() + -518400000L))) || (this.currdate.before(new Date(this.expirydate.getTime() + -432000000L))) || (this.currdate.before(new Date(this.expirydate.getTime() + -345600000L))) || (this.currdate.before(new Date(this.expirydate.getTime() + -259200000L))) || (this.currdate.before(new Date(this.expirydate.getTime() + -172800000L))) || (this.currdate.before(new Date(this.expirydate.getTime() + -86400000L))))
                                        {
                                            // Reached when currdate is not earlier than expiry
                                            // minus 8 days but is earlier than at least one
                                            // threshold in the chain. All thresholds are at or
                                            // before expiry minus 1 day, so the chain holds
                                            // exactly when currdate is before expiry minus 1 day.
                                            // With expiry on day 20, today being day 12 or day 18
                                            // lands here, and day 19 or later falls to the expired
                                            // dialog.
                                            AlertDialog.Builder localBuilder = new AlertDialog.Builder(Login.this);
                                            localBuilder.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            localBuilder.setMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cbf.");
                                            // Listener codes 0 and 1 tell the shared
                                            // LoginDialogClickListener which button was pressed.
                                            // The update dialog can be dismissed without any
                                            // choice, unlike the message dialogs built by
                                            // showMessage.
                                            localBuilder.setPositiveButton("\u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cc1", new LoginDialogClickListener(Login.this, 0));
                                            localBuilder.setNegativeButton("\u0ca4\u0ca6\u0ca8\u0c82\u0ca4\u0cb0", new LoginDialogClickListener(Login.this, 1));
                                            localBuilder.show();
                                        }
                                        else
                                        {
                                            // Shown from the day before expiry onward; its single
                                            // button uses listener code 2. checkVersionAndProceed
                                            // is not reached on this path.
                                            AlertDialog expiredDialog = new AlertDialog.Builder(this).create();
                                            expiredDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                                            expiredDialog.setMessage("\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0cb5\u0ca7\u0cbf \u0cae\u0cc1\u0c97\u0cbf\u0ca6\u0cbf\u0ca6\u0cc6 , \u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cbf.");
                                            expiredDialog.setButton("\u0cb8\u0cb0\u0cbf", new LoginDialogClickListener(Login.this, 2));
                                            expiredDialog.show();
                                        }
                                    }
                                    else if (NetworkUtils.isOnline(getApplicationContext()))
                                         {
                                             new LoginTask(Login.this, 1 ).execute(new String[0]);
                                         }
                                         else
                                         {
                                             showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                                         }
                                }
                                else
                                {
                                    // Shown when db.checkUserLogin rejects the typed id and
                                    // password.
                                    showMessage("\u0cb8\u0cae\u0cb0\u0ccd\u0caa\u0c95 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                                }
                            }
                            else
                            {
                                // Besides the message, the activate button is made visible so the
                                // user can switch to activation.
                                showMessage("\u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cb8\u0c95\u0ccd\u0cb0\u0cbf\u0caf\u0c97\u0cca\u0cb3\u0cbf\u0cb8\u0cbf.");
                                this.activateButton.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            showMessage("\u0c9f\u0cc6\u0cb8\u0ccd\u0c9f\u0cbf\u0c82\u0c97\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0cb5\u0ca7\u0cbf \u0cae\u0cc1\u0c97\u0cbf\u0ca6\u0cbf\u0ca6\u0cc6.");
                        }
                    }
                    else
                    {
                        // With no stored configuration, LoginTask mode 1 is started when online.
                        // On this path mode 1 is then started twice on the same tap, once above
                        // and once here.
                        if (NetworkUtils.isOnline(getApplicationContext())) {
                            new LoginTask(this, 1 ).execute(new String[0]);
                        }else{
                            showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                        }
                    }
                }
                // Runs after every online login tap, even when the boxes were empty or a check
                // above failed. The order matters: the highest mobile survey id goes into
                // session_Code, the taluk code into dbVersion, the hobli code is looked up from
                // those two, and all three are passed to loadVillageCode.
                if (NetworkUtils.isOnline(getApplicationContext())) {
                    this.session_Code = this.db.getMaxMobileSurveyId();
                    this.dbVersion = this.db.getTalukCode();
                    int village_code = this.db.getHobliCode(this.dbVersion, this.session_Code);

                    this.db.loadVillageCode(village_code, this.dbVersion,this.session_Code);
                }
                break;
            case R.id.btnBack:
                // FLAG_ACTIVITY_CLEAR_TOP means that, if a YearSeason activity is already in the
                // task, the activities above it, including this one, are finished and that
                // instance receives the intent.
                Intent intent = new Intent(getApplicationContext(), YearSeason.class);
                intent.putExtra("User_Name", this.usernameInput.getText().toString().trim());
                intent.putExtra("Year_Code", this.year_Code);
                intent.putExtra("Season_Code", this.season_Code);
                // au goes in as an intent extra, so App_User_Details must be Serializable or
                // Parcelable; it is null when no user is stored.
                intent.putExtra("appUserDetail", this.au);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

            case R.id.buttonSubmit:
                // The test is on the untrimmed text, so an OTP of spaces passes here.
                if (this.otpInput.getText().toString().equals(""))
                {
                    showMessage("\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd\u0c97\u0cc6 \u0cb8\u0ccd\u0cb5\u0cc0\u0c95\u0cc3\u0ca4\u0cb5\u0cbe\u0ca6  OTP \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf.");
                }
                else
                {
                    this.otp = t0_2.h(this.otpInput);
                    if (NetworkUtils.isOnline(getApplicationContext()))
                    {
                        // The mobile number is re-read at submit time, so any edit made after
                        // activation is what the OTP task sees.
                        this.mobileNo = t0_2.h(this.mobileInput);
                        otpStatus = 0;
                        // otpStatus is set to 0 just before the task starts, so no earlier status
                        // is carried into this validation.
                        new TpkAvailabilityTask(this, "ValidateUserOTP").execute(new String[0]);
                    }
                    else
                    {
                        showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2.");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {

        // setContentView must run before any findViewById below, or the lookups return null.
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_login);
        this.versionDisplay = (TextView)findViewById(R.id.versionDisplay);
        this.usernameInput = ((EditText)findViewById(R.id.input_username));
        // The username box, OTP layout and login button start hidden; the stored-user check
        // further down decides which of them reappear.
        this.usernameInput.setVisibility(View.GONE);
        this.passwordInput = ((EditText)findViewById(R.id.input_password));
        this.aadharNameInput = ((EditText)findViewById(R.id.input_aadharname));
        this.aadharNumberInput = ((EditText)findViewById(R.id.input_aadharnumber));
        this.otpLayout = ((LinearLayout)findViewById(R.id.LinearLayoutOTP));
        this.otpLayout.setVisibility(View.GONE);
        this.otpInput = ((EditText)findViewById(R.id.editTextOTP));
        this.loginButton = ((Button)findViewById(R.id.login));
        this.loginButton.setVisibility(View.GONE);
        this.backButton = ((Button)findViewById(R.id.btnBack));

        // copy the app database into the public backup folder
        try
        {
            // Builds Farmer_App_2025_26/FARMER_CROP_2025_DB/DATA_BASE with two subfolders,
            // DatabaseBackup and Database, inside the public storage folder, creating each one
            // that is missing.
            File dbPath = new File(Environment.getExternalStoragePublicDirectory("Farmer_App_2025_26").toString());
            File rootDir = Environment.getDataDirectory();
            File dataDir = new File(dbPath + "/FARMER_CROP_2025_DB");
            if (!dataDir.exists()) {
                dataDir.mkdirs();
            }
            File databasePath = new File(dataDir.getPath() + "/DATA_BASE");
            if (!databasePath.exists()) {
                databasePath.mkdirs();
            }
            File databaseBackupPath = new File(databasePath.getPath() + "/DatabaseBackup");
            if (!databaseBackupPath.exists()) {
                databaseBackupPath.mkdirs();
            }
            File DatabasePath = new File(databasePath.getPath() + "/Database");
            if (!DatabasePath.exists()) {
                DatabasePath.mkdirs();
            }

            // Runs only when the public folder is writable. The source path joins the system data
            // directory with this package's databases folder; java.io.File collapses the doubled
            // slashes. If the database file does not exist yet, nothing is copied.
            if (dbPath.canWrite()) {
                File currentDB =  new File(rootDir, "//data//com.dordalix.farmer23_24.dordetor//databases//Farmer_23_24DB.db");
                File backupDB = new File(dbPath, "//FARMER_CROP_2025_DB//DATA_BASE//DatabaseBackup//Farmer_23_24DB.db");

                if (currentDB.exists()) {
                    // FileOutputStream truncates any earlier backup, so each start overwrites the
                    // previous copy with the current database. transferFrom copies up to
                    // src.size() bytes starting at position 0. Try-with-resources closes both
                    // channels even when the copy throws, and the outer catch only logs, so
                    // startup continues.
                    try (FileChannel src = new FileInputStream(currentDB).getChannel();
                         FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                        dst.transferFrom(src, 0, src.size());
                    }

                }
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }


        new App_User_Details();
        this.farmerAadhaarDetails = new FarmerAadhaarDetails();
        this.activateNote_tip = ((TextView)findViewById(R.id.tv_act_note));
        this.cf = new Configure_Files_Details();
        getSharedPreferences("ccePref", Context.MODE_PRIVATE);
        this.farmerAadharLayout = ((LinearLayout)findViewById(R.id.ll_farmerAad));

        this.loginButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);

        this.activateButton = ((Button)findViewById(R.id.buttonActivate));
        this.submitButton = ((Button)findViewById(R.id.buttonSubmit));
        this.secondActivateButton = ((Button)findViewById(R.id.buttonActivate1));
        // The second activate button and the note stay hidden in every path of onCreate.
        this.secondActivateButton.setVisibility(View.GONE);
        this.activateNote_tip.setVisibility(View.GONE);

        TextInputLayout aadharname_till = (TextInputLayout)findViewById(R.id.til_aadharname);
        TextInputLayout aadharNumber_till = (TextInputLayout)findViewById(R.id.til_aadharnumber);

        this.capturememberPhotoButton = ((Button)findViewById(R.id.btn_capture_memberphoto));
        this.capturememberPhotoButton.setVisibility(View.GONE);
        this.capturememberPhotoButton.setOnClickListener(this);
        this.photoImage = ((ImageView)findViewById(R.id.iv_photo));
        this.photoImage.setVisibility(View.GONE);
        this.aadhaarNoInput = ((EditText)findViewById(R.id.edt_aadhar_no));
        this.aadhaarNameEdit = ((EditText)findViewById(R.id.edt_aadhar_name));
        this.fatherNameInput = ((EditText)findViewById(R.id.edt_father_name));
        this.dobInput = ((EditText)findViewById(R.id.edt_dob));
        this.addressInput = ((EditText)findViewById(R.id.edt_address));
        this.mobileInput = ((EditText)findViewById(R.id.edt_mobile));
        this.genderInput = ((EditText)findViewById(R.id.edt_gender));

        EditText emailInput = ((EditText)findViewById(R.id.edt_email));

        ImageView personImage = ((ImageView)findViewById(R.id.iv_image));
        personImage.setVisibility(View.GONE);

        // The database is opened here, before the first query in onCreate; db was only constructed
        // during field initialisation.
        this.db.openDatabase();
        this.newUser = new App_User_Details();

        this.activateButton.setOnClickListener(this);
        this.secondActivateButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);

        // Asks for five runtime permissions under request code 200. The answer comes back later,
        // so the setup below runs without waiting for it.
        ActivityCompat.requestPermissions(this,
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"} ,200);

        Intent intent = getIntent();
        this.year_Code = intent.getIntExtra("Year_Code", 0);
        this.season_Code = intent.getIntExtra("Season_Code", 0);

        // Replaces the object created earlier in onCreate with the farmeraadhaar extra. It is null
        // when the extra is missing, which skips the form prefill below.
        this.farmerAadhaarDetails = ((FarmerAadhaarDetails)intent.getSerializableExtra("farmeraadhaar"));
        this.pendingList = new ArrayList();
        this.passwordInput.setText("123");
        this.passwordInput.getText().toString().trim();
        // versionName is needed later by checkVersionAndProceed and by newUser. A lookup failure
        // is only logged and leaves it null.
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            this.versionDisplay.setText("Version: " + versionName);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        int priority = LocationConstants.priority;
        MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
        Api<Api.ApiOptions.NoOptions> backgroundExecutor = CameraProviderHolder.executor;
        TimeSource timeSource = DefaultTimeSource.instance;
        // Two separate holders are built from identical arguments; locationCallback uses
        // ClickTarget with mode 1.
        this.fusedLocationClient = new CameraProviderHolder(this, this, backgroundExecutor, timeSource,mainDispatcher);
        this.settingsClient = new CameraProviderHolder(this, this, backgroundExecutor, timeSource,mainDispatcher);
        this.locationCallback = new ClickTarget(this,  1);
        LocationRequest locationRequest = new LocationRequest();
        this.locationRequest = locationRequest;
        // request updates every 10 s, at most every 5 s, with high accuracy
        long fastestInterval = locationRequest.getFastestInterval();
        long interval = locationRequest.getInterval();
        // These two checks compare against the defaults of a fresh LocationRequest before the
        // explicit settings below. Whatever the first one sets is replaced by the 5000 ms fastest
        // interval two lines later. The 10000 ms maximum wait set by the second one is not changed
        // again.
        if (fastestInterval == interval / 6L) {
            locationRequest.setFastestInterval(1666L);
        }
        if (locationRequest.getMaxWaitTime() == interval) {
            locationRequest.setMaxWaitTime(10000L);
        }
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        // Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY; the same value is given to
        // LocationHelper and to the request.
        LocationHelper.setPriority(100);
        locationRequest.setPriority(100);
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest2 = this.locationRequest;
        // The field was assigned just above, so the list always holds this single request.
        if (locationRequest2 != null) {
            arrayList.add(locationRequest2);
        }
        this.locationSettingsRequest = new LocationRequestBundle(arrayList, false, false);



        // A second fine-location check through Dexter, separate from the batch request above,
        // reporting to PermissionResponseListener with mode 1.
        Dexter.withActivity(this).withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionResponseListener(this, 1)).check();


        try
        {
            this.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException localNameNotFoundException)
        {
            localNameNotFoundException.printStackTrace();
        }
        // A stored user selects the login layout; its absence selects the activation form.
        // onResume reads au again later, so this value is the one seen during the rest of
        // onCreate.
        this.au = this.db.getAppUserDetails();
        if (this.au != null)
        {
            this.aadharNameInput.setVisibility(View.GONE);
            this.aadharNumberInput.setVisibility(View.GONE);
            this.activateButton.setVisibility(View.GONE);
            this.secondActivateButton.setVisibility(View.GONE);
            this.activateNote_tip.setVisibility(View.GONE);
            this.usernameInput.setVisibility(View.VISIBLE);
            this.loginButton.setVisibility(View.VISIBLE);
            this.farmerAadharLayout.setVisibility(View.GONE);
            // The username box is filled with the stored user id and locked, so a login tap always
            // uses the stored id.
            this.usernameInput.setEnabled(false);
            this.userId = this.au.getUserID();
            this.districtCode = this.au.getDistrictCode();

            this.usernameInput.setText(this.au.getUserID());
            // When a stored user exists and the device is online, the configuration download
            // starts as soon as the screen opens.
            if (NetworkUtils.isOnline(getApplicationContext()))
            {
                new TpkAvailabilityTask(this, "DownloadConfigurationFile").execute(new String[0]);
            }
        }
        else
        {
            if (this.farmerAadhaarDetails != null)
            {
                // The Aadhaar number box is filled from getAadhaarHash of the passed details, and
                // the other boxes from their matching getters.
                this.aadhaarNoInput.setText(this.farmerAadhaarDetails.getAadhaarHash());
                this.aadhaarNameEdit.setText(this.farmerAadhaarDetails.getName_En());
                this.fatherNameInput.setText(this.farmerAadhaarDetails.getCOF_En());
                this.dobInput.setText(this.farmerAadhaarDetails.getDob_En());
                this.addressInput.setText(this.farmerAadhaarDetails.getAddress());
                this.genderInput.setText(this.farmerAadhaarDetails.getGender_En());
            }
            this.farmerAadharLayout.setVisibility(View.VISIBLE);
            this.usernameInput.setVisibility(View.GONE);
            this.activateButton.setVisibility(View.VISIBLE);
            this.secondActivateButton.setVisibility(View.GONE);
            this.activateNote_tip.setVisibility(View.GONE);
            this.loginButton.setVisibility(View.GONE);
        }

        // PhoneNumberTextWatcher with mode 1 reacts to every edit of the mobile box.
        this.mobileInput.addTextChangedListener(new PhoneNumberTextWatcher(this, 1));

        SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
        try
        {
            this.currdate = sdformat.parse(this.todayDate);
        }
        catch (ParseException e2)
        {
            e2.printStackTrace();
        }
        // Runs only offline. If the stored configuration date is strictly later than today,
        // onCreate returns and leaves it as is; if it is today or earlier, today's date is written
        // back. Stored day 22 with today day 20 returns; stored day 17 becomes day 20. A date that
        // cannot be parsed is only logged.
        if (!NetworkUtils.isOnline(getApplicationContext()))
        {
            try
            {
                String conlastupdateddate = this.db.getConfigUpdatedDate();
                Date updateddate = new SimpleDateFormat("dd/MM/yyyy").parse(conlastupdateddate);
                if ((updateddate.compareTo(this.currdate) != 0) && (updateddate.compareTo(this.currdate) >= 0)) {
                    return;
                }
                this.db.updateConfigurationDate(todayDate.toString());
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
            }
        }
    }

    /**
     * Implemented in native-lib, loaded in the static block; Java code reaches it through
     * getTpkDownloadUrl.
     */
    private native String getTPKFileDownloadURL();

    /**
     * Builds one NewDataSet document for a survey: a Crop_Survey_Number_Head_Details element from
     * home, a Crop_Survey_Owner_Details element when firstOwner is not null, one
     * Crop_Survey_Crop_Details element per main crop and one Crop_Survey_Farmer_NextSeaon_Crop
     * element per next-season crop. The crops of both lists are read from the database by home's
     * mobile survey id and number. On any exception it shows a toast and returns an empty string.
     */
    public final String buildDordeTorXml(Crop_Survey_Head home, CropSurveryOwners firstOwner) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String xmlString = "";
        try {
            // There is no startDocument call, so the output starts directly with the NewDataSet
            // tag and has no XML declaration.
            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Crop_Survey_Number_Head_Details");


            serializer.startTag("", "MobileSurveyId");
            // Prefixing with an empty string turns numbers into decimal text and a null value into
            // the text null, so no element is skipped for a missing value.
            serializer.text("" + home.getMobileSurveyId());
            serializer.endTag("", "MobileSurveyId");

            serializer.startTag("", "MobileSurveyNo");
            serializer.text("" + home.getMobileSurveyNo());
            serializer.endTag("", "MobileSurveyNo");

            serializer.startTag("", "District_code");
            serializer.text("" + home.getDistrictCode());
            serializer.endTag("", "District_code");

            serializer.startTag("", "Taluk_code");
            serializer.text("" + home.getTalukCode());
            serializer.endTag("", "Taluk_code");

            serializer.startTag("", "Hobli_code");
            serializer.text("" + home.getHobliCode());
            serializer.endTag("", "Hobli_code");

            serializer.startTag("", "Village_code");
            serializer.text("" + home.getVillageCode());
            serializer.endTag("", "Village_code");


            serializer.startTag("", "Land_Code");
            serializer.text("" + home.getLandCode());
            serializer.endTag("", "Land_Code");

            serializer.startTag("", "Year_Code");
            serializer.text("" + home.getYearCode());
            serializer.endTag("", "Year_Code");

            serializer.startTag("", "Season_Code");
            serializer.text("" + home.getSeasonCode());
            serializer.endTag("", "Season_Code");

            // Owner_Name is written as an empty element here and in the owner section; no name
            // value is read from home.
            serializer.startTag("", "Owner_Name");
            serializer.endTag("", "Owner_Name");

            serializer.startTag("", "OwnerNo");
            serializer.text("" + home.getOwnerNo());
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + home.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");

            serializer.startTag("", "SurveyNo");
            serializer.text("" + home.getSurveyNo());
            serializer.endTag("", "SurveyNo");

            serializer.startTag("", "Surnoc");
            // Surnoc is trimmed, so a null value throws here, which ends the whole build in the
            // outer catch.
            serializer.text("" + home.getSurnoc().trim());
            serializer.endTag("", "Surnoc");

            serializer.startTag("", "Hissa_No");

            // Hissa_No is written empty when missing. Otherwise it is Base64 of its UTF-8 bytes;
            // trim removes only the trailing newline, so line breaks inside longer values stay. A
            // failure in this step is logged, leaves the element empty and lets the build
            // continue.
            if ((home.getHissaNo()==null)||(home.getHissaNo().isEmpty())){
                serializer.text("");
            }
            else
            {
                try {
                    String Compressed = Base64.encodeToString(home.getHissaNo().getBytes("UTF-8"), Base64.DEFAULT);
                    System.out.println("Compressed" + Compressed);
                    serializer.text("" + Compressed.toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            serializer.endTag("", "Hissa_No");

            serializer.startTag("", "Ext_Acre");
            serializer.text("" + home.getExtAcre());
            serializer.endTag("", "Ext_Acre");

            serializer.startTag("", "Ext_Gunta");
            serializer.text("" + home.getExtGunta());
            serializer.endTag("", "Ext_Gunta");

            serializer.startTag("", "Ext_FGunta");
            serializer.text("" + home.getExtFGunta());
            serializer.endTag("", "Ext_FGunta");

            serializer.startTag("", "Latitude");
            serializer.text("" + home.getLatitude());
            serializer.endTag("", "Latitude");

            serializer.startTag("", "Longtitude");
            serializer.text("" + home.getLongitude());
            serializer.endTag("", "Longtitude");

            serializer.startTag("", "isCentroidAvailable");
            serializer.text("" + home.getIsCentroidAvailable());
            serializer.endTag("", "isCentroidAvailable");

            serializer.startTag("", "isCentroidOverridden");
            serializer.text("" + home.getIsCentroidOverriden());
            serializer.endTag("", "isCentroidOverridden");

            serializer.startTag("", "DistanceFromCentroid");
            serializer.text("" + home.getDistance());
            serializer.endTag("", "DistanceFromCentroid");

            serializer.startTag("", "CreatedDate");
            serializer.text("" + home.getCreatedDate());
            serializer.endTag("", "CreatedDate");

            serializer.startTag("", "CreatedUser");
            // CreatedUser and UpdatedUser come from the activity's stored user, not from home; a
            // null au throws here and the method returns an empty string.
            serializer.text("" + this.au.getUserID());
            serializer.endTag("", "CreatedUser");


            serializer.startTag("", "UpdatedDate");
            serializer.text("" + home.getUpdatedDate());
            serializer.endTag("", "UpdatedDate");


            serializer.startTag("", "UpdatedUser");
            serializer.text("" + this.au.getUserID());
            serializer.endTag("", "UpdatedUser");


            serializer.endTag("", "Crop_Survey_Number_Head_Details");

            // The owner section is optional; without firstOwner the document goes straight from
            // the head element to the crop elements.
            if (firstOwner != null) {

                serializer.startTag("", "Crop_Survey_Owner_Details");

                serializer.startTag("", "MobileSurveyId");
                serializer.text("" + firstOwner.getMobileSurveyId());
                serializer.endTag("", "MobileSurveyId");

                serializer.startTag("", "MobileSurveyNo");
                serializer.text("" + firstOwner.getMobileSurveyNo());
                serializer.endTag("", "MobileSurveyNo");

                serializer.startTag("", "District_code");
                serializer.text("" + firstOwner.getDistrictCode());
                serializer.endTag("", "District_code");

                serializer.startTag("", "Taluk_code");
                serializer.text("" + firstOwner.getTalukCode());
                serializer.endTag("", "Taluk_code");

                serializer.startTag("", "Hobli_code");
                serializer.text("" + firstOwner.getHobliCode());
                serializer.endTag("", "Hobli_code");

                serializer.startTag("", "Village_code");
                serializer.text("" + firstOwner.getVillageCode());
                serializer.endTag("", "Village_code");


                serializer.startTag("", "Land_Code");
                serializer.text("" + firstOwner.getLandCode());
                serializer.endTag("", "Land_Code");

                serializer.startTag("", "Year_Code");
                serializer.text("" + firstOwner.getYearCode());
                serializer.endTag("", "Year_Code");

                serializer.startTag("", "Season_Code");
                serializer.text("" + firstOwner.getSeasonCode());
                serializer.endTag("", "Season_Code");

                serializer.startTag("", "OwnerNo");
                serializer.text("" + firstOwner.getOwnerNo());
                serializer.endTag("", "OwnerNo");

                serializer.startTag("", "Owner_Name");
                serializer.endTag("", "Owner_Name");

                serializer.startTag("", "MainOwnerNo");
                serializer.text("" + firstOwner.getMainOwnerNo());
                serializer.endTag("", "MainOwnerNo");

                serializer.startTag("", "Ext_Acre");
                serializer.text("" + firstOwner.getExtAcre());
                serializer.endTag("", "Ext_Acre");

                serializer.startTag("", "Ext_Gunta");
                serializer.text("" + firstOwner.getExtGunta());
                serializer.endTag("", "Ext_Gunta");

                serializer.startTag("", "Ext_FGunta");
                serializer.text("" + firstOwner.getExtFGunta());
                serializer.endTag("", "Ext_FGunta");

                serializer.startTag("", "BinCom");
                serializer.text("" + firstOwner.getBinCom());
                serializer.endTag("", "BinCom");

                serializer.startTag("", "RelativeName");
                serializer.text("" + firstOwner.getRelativeName());
                serializer.endTag("", "RelativeName");

                serializer.startTag("", "ServerMobileSurveyId");
                // ServerMobileSurveyId is filled from getSurveyMobileServeyId of the owner record.
                serializer.text("" + firstOwner.getSurveyMobileServeyId());
                serializer.endTag("", "ServerMobileSurveyId");

                serializer.startTag("", "CreatedDate");
                serializer.text("" + firstOwner.getCreatedDate());
                serializer.endTag("", "CreatedDate");

                serializer.startTag("", "CreatedUser");
                serializer.text("" + this.au.getUserID());
                serializer.endTag("", "CreatedUser");

                serializer.endTag("", "Crop_Survey_Owner_Details");
            }


            // A null or empty list writes no crop elements; otherwise one element per crop, in the
            // order the database returned them.
            ArrayList ownerlist = db.getMainCrops(home.getMobileSurveyId(), home.getMobileSurveyNo());

            if (ownerlist != null && ownerlist.size() > 0) {
                for (int j = 0; j < ownerlist.size(); j++) {
                    DordeTorMainCrop owner1 = (DordeTorMainCrop) ownerlist.get(j);

                    serializer.startTag("", "Crop_Survey_Crop_Details");

                    serializer.startTag("", "MobileSurveyId");
                    // toString is called on the id, so a crop with a null id throws and the build
                    // ends in the outer catch.
                    serializer.text("" + owner1.getMobileSurveyId().toString());
                    serializer.endTag("", "MobileSurveyId");

                    serializer.startTag("", "MobileSurveyNo");
                    serializer.text("" + owner1.getMobileSurveyNo());
                    serializer.endTag("", "MobileSurveyNo");

                    serializer.startTag("", "SurveyCropId");
                    serializer.text("" + owner1.getSurveyCropId());
                    serializer.endTag("", "SurveyCropId");

                    serializer.startTag("", "MainSurveyCropId");
                    serializer.text("" + owner1.getMainSurveyCropId());
                    serializer.endTag("", "MainSurveyCropId");


                    serializer.startTag("", "District_Code");
                    serializer.text("" + owner1.getDistrict_Code());
                    serializer.endTag("", "District_Code");

                    serializer.startTag("", "Taluk_Code");
                    serializer.text("" + owner1.getTaluk_Code());
                    serializer.endTag("", "Taluk_Code");

                    serializer.startTag("", "Hobli_Code");
                    serializer.text("" + owner1.getHobli_Code());
                    serializer.endTag("", "Hobli_Code");


                    serializer.startTag("", "Village_Code");
                    serializer.text("" + owner1.getVillage_Code());
                    serializer.endTag("", "Village_Code");


                    serializer.startTag("", "Land_Code");
                    serializer.text("" + owner1.getLand_Code());
                    serializer.endTag("", "Land_Code");

                    serializer.startTag("", "Year_Code");
                    serializer.text("" + owner1.getYear_Code());
                    serializer.endTag("", "Year_Code");

                    serializer.startTag("", "Season_Code");
                    serializer.text("" + owner1.getSeason_Code());
                    serializer.endTag("", "Season_Code");

                    serializer.startTag("", "OwnerNo");
                    serializer.text("" + owner1.getOwnerNo());
                    serializer.endTag("", "OwnerNo");

                    serializer.startTag("", "MainOwnerNo");
                    serializer.text("" + owner1.getMainOwnerNo());
                    serializer.endTag("", "MainOwnerNo");

                    serializer.startTag("", "CropCategory");
                    serializer.text("" + owner1.getCropCategory());
                    serializer.endTag("", "CropCategory");


                    serializer.startTag("", "CropType");
                    serializer.text("" + owner1.getCropType());
                    serializer.endTag("", "CropType");

                    serializer.startTag("", "Crop_Code");
                    serializer.text("" + owner1.getCrop_Code());
                    serializer.endTag("", "Crop_Code");


                    serializer.startTag("", "Irrig_Type");
                    serializer.text("" + owner1.getIrrig_Type());
                    serializer.endTag("", "Irrig_Type");

                    serializer.startTag("", "Irrig_Source");
                    serializer.text("" + owner1.getIrrig_Source());
                    serializer.endTag("", "Irrig_Source");

                    serializer.startTag("", "noOftrees");
                    serializer.text("" + owner1.getNoOftrees());
                    serializer.endTag("", "noOftrees");

                    serializer.startTag("", "IsCropLoss");
                    serializer.text("" + owner1.getIsCropLoss());
                    serializer.endTag("", "IsCropLoss");

                    serializer.startTag("", "cropLossId");
                    serializer.text("" + owner1.getCropLossId());
                    serializer.endTag("", "cropLossId");

                    serializer.startTag("", "cropLossReasonId");
                    serializer.text("" + owner1.getCropLossReasonId());
                    serializer.endTag("", "cropLossReasonId");

                    serializer.startTag("", "IsThisMainCrop");
                    serializer.text("" + owner1.getIsThisMainCrop());
                    serializer.endTag("", "IsThisMainCrop");

                    serializer.startTag("", "Crop_Ext_Acre");
                    serializer.text("" + owner1.getCrop_Ext_Acre());
                    serializer.endTag("", "Crop_Ext_Acre");

                    serializer.startTag("", "Crop_Ext_Gunta");
                    serializer.text("" + owner1.getCrop_Ext_Gunta());
                    serializer.endTag("", "Crop_Ext_Gunta");

                    serializer.startTag("", "Crop_Ext_FGunta");
                    serializer.text("" + owner1.getCrop_Ext_FGunta());
                    serializer.endTag("", "Crop_Ext_FGunta");

                    serializer.startTag("", "isCropPresentEarlier");
                    serializer.text("" + owner1.getIsCropPresentEarlier());
                    serializer.endTag("", "isCropPresentEarlier");

                    serializer.startTag("", "fallowReasonId");
                    serializer.text("" + owner1.getFallowReasonId());
                    serializer.endTag("", "fallowReasonId");

                    serializer.startTag("", "CreatedDate");
                    serializer.text("" + owner1.getCreatedDate());
                    serializer.endTag("", "CreatedDate");

                    serializer.startTag("", "CreatedUser");
                    serializer.text("" + this.au.getUserID());
                    serializer.endTag("", "CreatedUser");

                    serializer.startTag("", "monthCode");
                    serializer.text("" + owner1.getMonthCode());
                    serializer.endTag("", "monthCode");

                    serializer.startTag("", "weekCode");
                    serializer.text("" + owner1.getWeekCode());
                    serializer.endTag("", "weekCode");

                    serializer.startTag("", "yieldCode");
                    serializer.text("" + owner1.getYieldCode());
                    serializer.endTag("", "yieldCode");

                    serializer.startTag("", "PerennialCropType");
                    serializer.text("" + owner1.getPerinal_Type());
                    serializer.endTag("", "PerennialCropType");

                    serializer.startTag("", "SpacingDetails");
                    serializer.text("" + owner1.getSpacingDetails());
                    serializer.endTag("", "SpacingDetails");

                    // A null consumed acre or gunta value is written as 0 instead of the text
                    // null.
                    if (owner1.getPerinialTotalExtentConsumed_Acre()==null) {
                        serializer.startTag("", "Con_Ext_Acre");
                        serializer.text("0");
                        serializer.endTag("", "Con_Ext_Acre");
                    }
                    else
                    {
                        serializer.startTag("", "Con_Ext_Acre");
                        serializer.text("" + owner1.getPerinialTotalExtentConsumed_Acre());
                        serializer.endTag("", "Con_Ext_Acre");
                    }

                    if (owner1.getPerinialTotalExtentConsumed_Gunta()==null) {
                        serializer.startTag("", "Con_Ext_Gunta");
                        serializer.text("0");
                        serializer.endTag("", "Con_Ext_Gunta");
                    }
                    else {
                    serializer.startTag("", "Con_Ext_Gunta");
                    serializer.text("" + owner1.getPerinialTotalExtentConsumed_Gunta());
                    serializer.endTag("", "Con_Ext_Gunta");
                    }

                    serializer.startTag("", "Con_Ext_FGunta");
                    serializer.text("" + owner1.getPerinialTotalExtentConsumed_FGunta());
                    serializer.endTag("", "Con_Ext_FGunta");


                    serializer.startTag("", "Tree_Row_X_Row_Inmeters");
                    serializer.text("" + owner1.getTree_Row_X_Row_Inmeters());
                    serializer.endTag("", "Tree_Row_X_Row_Inmeters");

                    serializer.startTag("", "Tree_Plant_X_Plant_Inmeters");
                    serializer.text("" + owner1.getTree_Plant_X_Plant_Inmeters());
                    serializer.endTag("", "Tree_Plant_X_Plant_Inmeters");


                    serializer.startTag("", "Tree_Row_X_Row_InFeet");
                    serializer.text("" + owner1.getTree_Row_X_Row_InFeet());
                    serializer.endTag("", "Tree_Row_X_Row_InFeet");

                    serializer.startTag("", "Tree_Plant_X_Plant_InFeet");
                    serializer.text("" + owner1.getTree_Plant_X_Plant_InFeet());
                    serializer.endTag("", "Tree_Plant_X_Plant_InFeet");


                    serializer.startTag("", "Ent_Ext_Acre");
                    serializer.text("" + owner1.getCrop_Ext_Ent_Acre());
                    serializer.endTag("", "Ent_Ext_Acre");

                    serializer.startTag("", "Ent_Ext_Gunta");
                    serializer.text("" + owner1.getCrop_Ext_Ent_Gunta());
                    serializer.endTag("", "Ent_Ext_Gunta");

                    serializer.startTag("", "Ent_Ext_FGunta");
                    serializer.text("" + owner1.getCrop_Ext_Ent_FGunta());
                    serializer.endTag("", "Ent_Ext_FGunta");


                    serializer.endTag("", "Crop_Survey_Crop_Details");

                }
            }


            // Next-season crops are looked up with the same two keys as the main crops. Their
            // CreatedUser comes from each record, unlike the other sections, which use the stored
            // user.
            ArrayList nextseasoncroplist = db.getNextSeasonCrops(home.getMobileSurveyId(), home.getMobileSurveyNo());
            if (nextseasoncroplist != null && nextseasoncroplist.size() > 0) {
                for (int j = 0; j < nextseasoncroplist.size(); j++) {
                    Crop_Survey_Farmer_NextSeaon_Crop owner1 = (Crop_Survey_Farmer_NextSeaon_Crop) nextseasoncroplist.get(j);

                    serializer.startTag("", "Crop_Survey_Farmer_NextSeaon_Crop");

                    serializer.startTag("", "MobileSurveyId");
                    serializer.text("" + owner1.getMobileSurveyId());
                    serializer.endTag("", "MobileSurveyId");

                    serializer.startTag("", "MobileSurveyNo");
                    serializer.text("" + owner1.getMobileSurveyNo());
                    serializer.endTag("", "MobileSurveyNo");

                    serializer.startTag("", "SurveyCropId");
                    serializer.text("" + owner1.getSurveyCropId());
                    serializer.endTag("", "SurveyCropId");

                    serializer.startTag("", "MainSurveyCropId");
                    serializer.text("" + owner1.getMainSurveyCropId());
                    serializer.endTag("", "MainSurveyCropId");

                    serializer.startTag("", "District_Code");
                    serializer.text("" + owner1.getDistrict_Code());
                    serializer.endTag("", "District_Code");

                    serializer.startTag("", "Taluk_Code");
                    serializer.text("" + owner1.getTaluk_Code());
                    serializer.endTag("", "Taluk_Code");

                    serializer.startTag("", "Hobli_Code");
                    serializer.text("" + owner1.getHobli_Code());
                    serializer.endTag("", "Hobli_Code");


                    serializer.startTag("", "Village_Code");
                    serializer.text("" + owner1.getVillage_Code());
                    serializer.endTag("", "Village_Code");


                    serializer.startTag("", "Land_Code");
                    serializer.text("" + owner1.getLand_Code());
                    serializer.endTag("", "Land_Code");

                    serializer.startTag("", "Year_Code");
                    serializer.text("" + owner1.getYear_Code());
                    serializer.endTag("", "Year_Code");

                    serializer.startTag("", "Season_Code");
                    serializer.text("" + owner1.getSeason_Code());
                    serializer.endTag("", "Season_Code");

                    serializer.startTag("", "OwnerNo");
                    serializer.text("" + owner1.getOwnerNo());
                    serializer.endTag("", "OwnerNo");

                    serializer.startTag("", "MainOwnerNo");
                    serializer.text("" + owner1.getMainOwnerNo());
                    serializer.endTag("", "MainOwnerNo");

                    serializer.startTag("", "Crop_Code");
                    serializer.text("" + owner1.getCrop_Code());
                    serializer.endTag("", "Crop_Code");


                    serializer.startTag("", "NewSeasonCode");
                    serializer.text("" + owner1.getNewSeasonCode());
                    serializer.endTag("", "NewSeasonCode");

                    serializer.startTag("", "Crop_Ext_Acre");
                    serializer.text("" + owner1.getCrop_Ext_Acre());
                    serializer.endTag("", "Crop_Ext_Acre");

                    serializer.startTag("", "Crop_Ext_Gunta");
                    serializer.text("" + owner1.getCrop_Ext_Gunta());
                    serializer.endTag("", "Crop_Ext_Gunta");

                    serializer.startTag("", "Crop_Ext_FGunta");
                    serializer.text("" + owner1.getCrop_Ext_FGunta());
                    serializer.endTag("", "Crop_Ext_FGunta");

                    serializer.startTag("", "CreatedDate");
                    serializer.text("" + owner1.getCreatedDate());
                    serializer.endTag("", "CreatedDate");

                    serializer.startTag("", "CreatedUser");
                    serializer.text("" + owner1.getCreatedUser());
                    serializer.endTag("", "CreatedUser");


                    serializer.endTag("", "Crop_Survey_Farmer_NextSeaon_Crop");

                }
            }


            // xmlString is set only after the closing tags and endDocument, so a failure anywhere
            // above leaves it empty.
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            xmlString = writer.toString();
            return xmlString;

        } catch (Exception e) {
            e.printStackTrace();
            // Toast.makeText needs a thread with a Looper, so this error path must run on such a
            // thread, for example the main thread.
            Toast.makeText(getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
        }
        return xmlString;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Pairs with the registration in onResume; after this, motp broadcasts no longer reach the
        // receiver until the activity resumes.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.motpReceiver);
    }

    @Override
    public final void onResume()
    {
        // The receiver is registered before super.onResume. au is reloaded on every resume, so the
        // XML builders see the user currently stored in the database.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.motpReceiver, new IntentFilter("motp"));

        this.au = this.db.getAppUserDetails();
        super.onResume();
    }

    /**
     * Static bridge to the private native method, so code that only holds a Login reference can
     * get the download URL.
     */
    public static String getTpkDownloadUrl(Login paramTextView) {
        return paramTextView.getTPKFileDownloadURL();
    }

    /**
     * Downloads the URL in strings[0] into <tpkName>.tpk inside a FARMER_2025_26_MAPS folder under
     * the app's external files area. Any failure is printed and rethrown, so the caller learns
     * that the download failed.
     */
    public static void downloadTpkFile(Login login, String[] strings) throws Exception {
        try {
            // An empty array throws ArrayIndexOutOfBoundsException, which the outer catch prints
            // and rethrows.
            URL url = new URL(strings[0]);
            URLConnection conn = url.openConnection();
            conn.connect();

            ContextWrapper cw = new ContextWrapper(login);
            // File.delete removes a directory only when it is empty, so a DCIM folder that still
            // holds files remains.
            File directory = cw.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            if (directory.exists()) {
                directory.delete();
            }
            ContextWrapper cw1 = new ContextWrapper(login.getApplicationContext());
            // The type argument is built from the images content URI text plus a folder name, and
            // getExternalFilesDir turns it into a path under the app-specific external folder.
            File directory1 = cw1.getExternalFilesDir(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + "FARMER_2025_26_MAPS");


            // If the folder exists, delete removes it only when it is empty; mkdirs then makes
            // sure it exists again.
            if (directory1.exists()) {
                directory1.delete(); // delete existing Images folder
                directory1.mkdirs();
            }

            // A second folder with the same name is nested inside. Both branches below call
            // mkdirs, so the folder exists whether or not the delete succeeded.
            File __result = new File(directory1 + "/" + "FARMER_2025_26_MAPS");
            if (__result.exists()) {
                __result.delete();
            }

            if (!__result.exists()) {
                __result.mkdirs();
            } else {
                __result.mkdirs();
            }

            conn.getContentLength();
            // FileOutputStream truncates an existing file of the same name, so a new download
            // replaces the old one.
            File tpkFile = new File(__result.toString() + "/" + login.tpkName + ".tpk");
            // The bytes come from url.openStream, a separate request from conn. They are copied in
            // chunks of at most 4096 bytes until read returns -1, and the output is flushed before
            // try-with-resources closes both streams.
            try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                 // Output stream to write file
                 OutputStream output = new FileOutputStream(tpkFile)) {
                byte data[] = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }
                output.flush();
            } catch (IOException ioe) {
                // On an I/O error the partial file is deleted, so no truncated .tpk is left
                // behind, and the error is rethrown.
                tpkFile.delete();
                throw ioe;
            }
            try {
                File f =new File(__result.toString() + "/" + login.tpkName + ".tpk");
                f.length();

            } catch (Exception ex) {
                System.out.println("File not found : " + ex.getMessage() + ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Acts only when the expiry date is strictly after today. It then compares the installed
     * version with the configured one and, if the app is not older, checks the stored
     * configuration date before opening the survey-number screen. Otherwise it shows the expired
     * dialog with listener code 4.
     */
    public final void checkVersionAndProceed()
    {
        if (this.expirydate.after(this.currdate))
        {
            String regex = "\\.";
            String test = this.versionName;
            String result = this.cf.getVersionNo();
            // Both versions are split on literal dots and walked while their parts are equal. The
            // first unequal part decides by numeric value, and if one version runs out first, the
            // longer one counts as newer. Installed 1.2.3 against configured 1.10: 2 is less than
            // 10, so the result is -1. Installed 1.2 against 1.2.0 also gives -1.
            String[] sVersion = test.split(regex);
            String[] rVersion = result.split(regex);
            int idx = 0;
            for (idx = 0; (idx < sVersion.length) && (idx < rVersion.length) &&
                    (sVersion[idx].equals(rVersion[idx])); idx++) {
            }
            if ((idx < sVersion.length) && (idx < rVersion.length)) {
                // Integer.valueOf throws NumberFormatException for a non-numeric part, and that
                // exception is not caught in this method.
                idx = Integer.signum(Integer.valueOf(sVersion[idx]).compareTo(Integer.valueOf(rVersion[idx])));
            } else {
                idx = Integer.signum(sVersion.length - rVersion.length);
            }
            // installed version is older than the configured one
            if (idx < 0)
            {
                AlertDialog versionDialog = new AlertDialog.Builder(Login.this).create();
                versionDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
                versionDialog.setMessage("\u0cb9\u0cca\u0cb8 \u0c86\u0cb5\u0cc3\u0ca4\u0ccd\u0ca4\u0cbf \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0ca6\u0cc6. \u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cbf");
                // Listener code 3 marks the version dialog; the return keeps the app on this
                // screen.
                versionDialog.setButton("\u0cb8\u0cb0\u0cbf", new LoginDialogClickListener(Login.this, 3));
                versionDialog.show();
                return;
            }
            try
            {
                // Continues only when the stored configuration date is today or earlier. A date
                // strictly later than today shows a message and stops, for example a stored day 22
                // against today day 20. Any exception in parsing or starting the activity is only
                // logged, leaving the user on this screen.
                String conlastupdateddate = this.db.getConfigUpdatedDate();
                Date updateddate = new SimpleDateFormat("dd-MM-yyyy").parse(conlastupdateddate);
                if ((updateddate.compareTo(this.currdate) != 0) && (updateddate.compareTo(this.currdate) >= 0))
                {
                    showMessage("\u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95\u0cb5\u0cc1 \u0c87\u0c82\u0ca6\u0cbf\u0ca8\u0ca6\u0ccd\u0ca6\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2,\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd  \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0caa\u0ccd\u0cb0\u0cb8\u0ccd\u0ca4\u0cc1\u0ca4 \u0ca6\u0cbf\u0ca8\u0cbe\u0c82\u0c95\u0c95\u0ccd\u0c95\u0cc6 \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd \u0cae\u0cbe\u0ca1\u0cbf");
                    return;
                }
                // The activation widgets are hidden before leaving, so they stay hidden if the
                // user comes back to this screen.
                this.secondActivateButton.setVisibility(View.GONE);
                this.activateNote_tip.setVisibility(View.GONE);
                this.activateButton.setVisibility(View.GONE);

                // The next screen gets the user name, year, season and stored user.
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of that screen in the task
                // and finishes the activities above it.
                Intent surveyNumbersActivity = new Intent(getApplicationContext(), FarmerLandSurveyNosActivity.class);
                surveyNumbersActivity.putExtra("User_Name", this.usernameInput.getText().toString().trim());
                surveyNumbersActivity.putExtra("Year_Code", this.year_Code);
                surveyNumbersActivity.putExtra("Season_Code", this.season_Code);
                surveyNumbersActivity.putExtra("appUserDetail", this.au);
                surveyNumbersActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(surveyNumbersActivity);
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
            }
            return;
        }
        // Reached when the expiry date is on or before today; listener code 4 distinguishes this
        // dialog from the expired dialog in the login branch.
        AlertDialog expiredDialog = new AlertDialog.Builder(this).create();
        expiredDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");
        expiredDialog.setMessage("\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0cb5\u0ca7\u0cbf \u0cae\u0cc1\u0c97\u0cbf\u0ca6\u0cbf\u0ca6\u0cc6 , \u0ca6\u0caf\u0cae\u0cbe\u0ca1\u0cbf \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0c86\u0caa\u0ccd \u0c85\u0caa\u0ccd\u0ca1\u0cc7\u0c9f\u0ccd  \u0cae\u0cbe\u0ca1\u0cbf");
        expiredDialog.setButton("\u0cb8\u0cb0\u0cbf", new LoginDialogClickListener(this, 4));
        expiredDialog.show();
    }



    /**
     * Parses the server reply as XML and, for every Row element, reads MobileSurveyId and ServerId
     * into fields of the activity, then stores the pair with db.updateServerSurveyId. Each kind of
     * parse failure is printed and ends the method.
     */
    public static void parseSurveyResponse(Login paramLogin, String paramString)
    {
        try
        {
            DocumentBuilderFactory localDocumentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder localDocumentBuilder = localDocumentBuilderFactory.newDocumentBuilder();
            InputSource localInputSource = new InputSource();
            localInputSource.setCharacterStream(new StringReader(paramString));
            Document localDocument = localDocumentBuilder.parse(localInputSource);
            // normalize merges adjacent text nodes, so each child's getTextContent returns its
            // whole value.
            localDocument.getDocumentElement().normalize();
            // getElementsByTagName matches Row elements at any depth, in document order, and the
            // tag name must match exactly; the child names below are matched ignoring case.
            NodeList localNodeList = localDocument.getElementsByTagName("Row");
            for (int i = 0; i < localNodeList.getLength(); i++)
            {
                Node localNode = localNodeList.item(i);
                // Child nodes include whitespace text nodes, named #text, which match no branch
                // and are skipped.
                for (int j = 0; j < localNode.getChildNodes().getLength(); j++)
                {
                    Node nextNode = localNode.getChildNodes().item(j);
                    if (nextNode.getNodeName().equalsIgnoreCase("MobileSurveyId"))
                    {
                        System.out.println(nextNode.getTextContent());
                        paramLogin.mobileSurveyId = Integer.parseInt(nextNode.getTextContent().trim());
                    }
                    else if (nextNode.getNodeName().equalsIgnoreCase("ServerId"))
                    {
                        System.out.println(nextNode.getTextContent());
                        paramLogin.serverId = ("" + nextNode.getTextContent().toString().trim());
                    }
                    else if (nextNode.getNodeName().equalsIgnoreCase("YC"))
                    {
                        System.out.println(nextNode.getTextContent());
                        // YC and SC are parsed as integers but not stored, so text that is not a
                        // number still aborts parsing at this point.
                        Integer.parseInt(nextNode.getTextContent().trim());
                    }
                    else if (nextNode.getNodeName().equalsIgnoreCase("SC"))
                    {
                        System.out.println(nextNode.getTextContent());
                        Integer.parseInt(nextNode.getTextContent().trim());
                    }
                }
                // Called once per row with the latest values seen. A row missing one of the tags
                // reuses the value from the previous row, or the field's earlier value for the
                // first row.
                paramLogin.db.updateServerSurveyId(paramLogin.mobileSurveyId, paramLogin.serverId);
            }
            return;
        }
        catch (SAXException localSAXException)
        {
            localSAXException.printStackTrace();
            return;
        }
        catch (IOException localIOException)
        {
            localIOException.printStackTrace();
            return;
        }
        catch (ParserConfigurationException localParserConfigurationException)
        {
            localParserConfigurationException.printStackTrace();
            return;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

    /**
     * Shows the message in a dialog that cannot be dismissed by touching outside it; its single
     * button uses DialogCodeClick with code 8.
     */
    public final void showMessage(String message) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
        dialog.setMessage((CharSequence)message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogCodeClick(8));
        dialog.show();
    }

    /**
     * Fills the builder's params, cast to DialogParams, with a title, a message and two buttons
     * whose DialogCodeClick codes are 6 for the positive button and 7 for the negative one, then
     * creates and shows the dialog.
     */
    public static void showConfirmDialog(Login loginActivity) {

        ConfirmDialogBuilder cdb = new ConfirmDialogBuilder(loginActivity);
        DialogParams params = (DialogParams) cdb.params;

        params.title = "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :";
        params.message = "\u0ca8\u0cc0\u0cb5\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6\u0caf\u0cc7?";
        DialogCodeClick yesClick = new DialogCodeClick(6);
        params.positiveButtonText = "\u0cb9\u0ccc\u0ca6\u0cc1";
        params.positiveButtonListener = yesClick;
        DialogCodeClick noClick = new DialogCodeClick(7);
        params.negativeButtonText = "\u0c87\u0cb2\u0ccd\u0cb2";
        params.negativeButtonListener = noClick;
        cdb.create().show();
    }


    /**
     * Builds a single Crop_Survey_Photo_Details record with location, angle and user fields and
     * the photo embedded as Base64 text. On failure it shows a toast and returns an empty string.
     */
    public static String buildPhotoXml(Login loginActivity, DordeTorMainCropPhoto dordeTorMainCropPhoto) {
        String xmlString =  "";
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {


            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Crop_Survey_Photo_Details");


            serializer.startTag("", "MobileSurveyId");
            // toString is called on the id, so a null id throws and the method returns an empty
            // string.
            serializer.text(dordeTorMainCropPhoto.getMobileSurveyId().toString());
            serializer.endTag("", "MobileSurveyId");

            serializer.startTag("", "SurveyCropId");
            serializer.text("" + dordeTorMainCropPhoto.getSurveyCropId());
            serializer.endTag("", "SurveyCropId");

            serializer.startTag("", "OwnerNo");
            serializer.text("" + dordeTorMainCropPhoto.getOwnerNo());
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + dordeTorMainCropPhoto.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");

            serializer.startTag("", "District_Code");
            serializer.text("" + dordeTorMainCropPhoto.getDistrict_Code());
            serializer.endTag("", "District_Code");


            serializer.startTag("", "Taluk_Code");
            serializer.text("" + dordeTorMainCropPhoto.getTaluk_Code());
            serializer.endTag("", "Taluk_Code");

            serializer.startTag("", "Hobli_Code");
            serializer.text("" + dordeTorMainCropPhoto.getHobli_code());
            serializer.endTag("", "Hobli_Code");


            serializer.startTag("", "Village_Code");
            serializer.text("" + dordeTorMainCropPhoto.getVillage_Code());
            serializer.endTag("", "Village_Code");

            serializer.startTag("", "Land_Code");
            serializer.text("" + dordeTorMainCropPhoto.getLand_Code());
            serializer.endTag("", "Land_Code");

            serializer.startTag("", "Year_Code");
            serializer.text("" + dordeTorMainCropPhoto.getYear_Code());
            serializer.endTag("", "Year_Code");

            serializer.startTag("", "Season_Code");
            serializer.text("" + dordeTorMainCropPhoto.getSeason_Code());
            serializer.endTag("", "Season_Code");

            serializer.startTag("", "PhotoID");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoID());
            serializer.endTag("", "PhotoID");

            serializer.startTag("", "PhotoPath");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoPath());
            serializer.endTag("", "PhotoPath");

            serializer.startTag("", "Latitude");
            serializer.text("" + dordeTorMainCropPhoto.getLatitude());
            serializer.endTag("", "Latitude");


            serializer.startTag("", "Longtitude");
            serializer.text("" + dordeTorMainCropPhoto.getLongtitude());
            serializer.endTag("", "Longtitude");

            serializer.startTag("", "ServerMobileSurveyId");
            serializer.text("" + dordeTorMainCropPhoto.getServerMobileSurveyId());
            serializer.endTag("", "ServerMobileSurveyId");

            serializer.startTag("", "CreatedDate");
            serializer.text("" + dordeTorMainCropPhoto.getCreatedDate());
            serializer.endTag("", "CreatedDate");

            serializer.startTag("", "CreatedUser");
            // The created and updated user both come from the activity's stored user, and
            // UpdatedDate repeats the created date of the photo record.
            serializer.text("" + loginActivity.au.getUserID());
            serializer.endTag("", "CreatedUser");

            serializer.startTag("", "UpdatedDate");
            serializer.text("" + dordeTorMainCropPhoto.getCreatedDate());
            serializer.endTag("", "UpdatedDate");

            serializer.startTag("", "UpdatedUser");
            serializer.text("" + loginActivity.au.getUserID());
            serializer.endTag("", "UpdatedUser");


            serializer.startTag("", "DistanceFromCentroid");
            serializer.text("" + dordeTorMainCropPhoto.getDistanceFromCentroid());
            serializer.endTag("", "DistanceFromCentroid");

            serializer.startTag("", "PhotoAngle");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoAngle());
            serializer.endTag("", "PhotoAngle");

            serializer.startTag("", "RollAngle");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoRoll());
            serializer.endTag("", "RollAngle");

            serializer.startTag("", "PitchAngle");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoPitch());
            serializer.endTag("", "PitchAngle");


            serializer.startTag("", "Photo");

            // photo is sent as Base64 of a JPEG at quality 70
            try {
                // A missing file leaves the Photo element empty. If the file cannot be decoded,
                // decodeFile returns null and compress throws; the inner catch logs that and the
                // document is still completed with an empty Photo element. The Base64 text carries
                // line breaks from Base64.DEFAULT.
                File file = new File(dordeTorMainCropPhoto.getPhotoPath());
                if (file.exists()) {
                    Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 70 , baos);
                    byte[] byteArrayImage = baos.toByteArray();
                    String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                    serializer.text(encodedImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            serializer.endTag("", "Photo");
            serializer.endTag("", "Crop_Survey_Photo_Details");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            xmlString = writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(loginActivity.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
        }

        return xmlString;
    }

    /**
     * Builds a Photo_Validation record with the photo keys, the three percentages and the final
     * prediction. On failure it shows a toast and returns an empty string.
     */
    public static String buildPhotoValidationXml(Login loginActivity, DordeTorMainCropPhoto dordeTorMainCropPhoto) {
        String xmlString =  "";
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {

            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Photo_Validation");

            serializer.startTag("", "MobileSurveyId");
            serializer.text(dordeTorMainCropPhoto.getMobileSurveyId().toString());
            serializer.endTag("", "MobileSurveyId");

            serializer.startTag("", "SurveyCropId");
            serializer.text("" + dordeTorMainCropPhoto.getSurveyCropId());
            serializer.endTag("", "SurveyCropId");

            serializer.startTag("", "OwnerNo");
            serializer.text("" + dordeTorMainCropPhoto.getOwnerNo());
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + dordeTorMainCropPhoto.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");


            // Tag names here have no underscores, unlike the same values in buildPhotoXml, so each
            // builder's tags must match the service that reads that document.
            serializer.startTag("", "DistrictCode");
            serializer.text("" + dordeTorMainCropPhoto.getDistrict_Code());
            serializer.endTag("", "DistrictCode");

            serializer.startTag("", "TalukCode");
            serializer.text("" + dordeTorMainCropPhoto.getTaluk_Code());
            serializer.endTag("", "TalukCode");

            serializer.startTag("", "HobliCode");
            serializer.text("" + dordeTorMainCropPhoto.getHobli_code());
            serializer.endTag("", "HobliCode");


            serializer.startTag("", "VillageCode");
            serializer.text("" + dordeTorMainCropPhoto.getVillage_Code());
            serializer.endTag("", "VillageCode");

            serializer.startTag("", "LandCode");
            serializer.text("" + dordeTorMainCropPhoto.getLand_Code());
            serializer.endTag("", "LandCode");

            serializer.startTag("", "YearCode");
            serializer.text("" + dordeTorMainCropPhoto.getYear_Code());
            serializer.endTag("", "YearCode");

            serializer.startTag("", "SeasonCode");
            serializer.text("" + dordeTorMainCropPhoto.getSeason_Code());
            serializer.endTag("", "SeasonCode");

            serializer.startTag("", "PhotoId");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoID());
            serializer.endTag("", "PhotoId");


            serializer.startTag("", "Mobile_Percentage");
            serializer.text("" + dordeTorMainCropPhoto.getMobilePercentage());
            serializer.endTag("", "Mobile_Percentage");

            serializer.startTag("", "Photograph_Percentage");
            serializer.text("" + dordeTorMainCropPhoto.getPhotographPercentage());
            serializer.endTag("", "Photograph_Percentage");


            serializer.startTag("", "Real_Percentage");
            serializer.text("" + dordeTorMainCropPhoto.getRealPercentage());
            serializer.endTag("", "Real_Percentage");


            serializer.startTag("", "Final_Prediction");
            // Values passed to text without the empty-string prefix are not turned into the text
            // null the way the prefixed ones are.
            serializer.text(dordeTorMainCropPhoto.getFinalPrediction());
            serializer.endTag("", "Final_Prediction");

            serializer.startTag("", "Final_Prediction_Percentage");
            serializer.text("" + dordeTorMainCropPhoto.getFinalPredictionPercentage());
            serializer.endTag("", "Final_Prediction_Percentage");


            serializer.startTag("", "ServerMobileSurveyId");
            serializer.text(dordeTorMainCropPhoto.getServerMobileSurveyId());
            serializer.endTag("", "ServerMobileSurveyId");

            serializer.startTag("", "CreatedDate");
            serializer.text(dordeTorMainCropPhoto.getCreatedDate());
            serializer.endTag("", "CreatedDate");

            serializer.startTag("", "createdby");
            serializer.text(loginActivity.au.getUserID());
            serializer.endTag("", "createdby");

            serializer.startTag("", "UpdatedBy");
            serializer.text(loginActivity.au.getUserID());
            serializer.endTag("", "UpdatedBy");

            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            xmlString = writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(loginActivity.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
        }

        return xmlString;
    }

    /**
     * Builds a single Owner_Contact record with location keys, owner numbers, contact number, land
     * code and relationship id. On failure it shows a toast and returns an empty string.
     */
    public static String buildOwnerContactXml(Login loginActivity, OwnerContact ownerContact) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String xmlString = "";
        try {

            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Owner_Contact");


            serializer.startTag("", "DistrictCode");
            // toString on the district code means a null value throws and the method returns an
            // empty string.
            serializer.text("" + ownerContact.getDistrictCode().toString());
            serializer.endTag("", "DistrictCode");

            serializer.startTag("", "TalukCode");
            serializer.text("" + ownerContact.getTalukCode());
            serializer.endTag("", "TalukCode");

            serializer.startTag("", "HobliCode");
            serializer.text("" + ownerContact.getHobliCode());
            serializer.endTag("", "HobliCode");

            serializer.startTag("", "VillageCode");
            serializer.text("" + ownerContact.getVillageCode());
            serializer.endTag("", "VillageCode");

            serializer.startTag("", "YearCode");
            serializer.text("" + ownerContact.getYearCode());
            serializer.endTag("", "YearCode");

            serializer.startTag("", "SeasonCode");
            serializer.text("" + ownerContact.getSeasonCode());
            serializer.endTag("", "SeasonCode");

            serializer.startTag("", "OwnerNo");
            serializer.text("" + ownerContact.getOwnerNo());
            serializer.endTag("", "OwnerNo");

            // OwnerName is written as an empty element; no name is read from the contact.
            serializer.startTag("", "OwnerName");
            serializer.endTag("", "OwnerName");

            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + ownerContact.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");

            // MobileNo is filled from getContactNumber, and relativeid from getRelationShipTypeID.
            serializer.startTag("", "MobileNo");
            serializer.text("" + ownerContact.getContactNumber());
            serializer.endTag("", "MobileNo");

            serializer.startTag("", "LandCode");
            serializer.text("" + ownerContact.getLandCode());
            serializer.endTag("", "LandCode");

            serializer.startTag("", "relativeid");
            serializer.text("" + ownerContact.getRelationShipTypeID());
            serializer.endTag("", "relativeid");


            serializer.endTag("", "Owner_Contact");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            xmlString = writer.toString();
            return xmlString;

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(loginActivity.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();
        }
        return xmlString;


    }
    /**
     * Builds a direction record under the same Photo_Validation element name as
     * buildPhotoValidationXml. SurveyId carries the server survey id. Unlike the other builders, a
     * failure is only printed, with no toast, and the method returns an empty string.
     */
    public static String buildPhotoDirectionXml(Login loginActivity, DordeTorMainCropPhoto dordeTorMainCropPhoto) {
        String xmlString =  "";
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        try {

            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            serializer.startTag("", "Photo_Validation");

            serializer.startTag("", "SurveyId");
            serializer.text("" + dordeTorMainCropPhoto.getServerMobileSurveyId());
            serializer.endTag("", "SurveyId");

            serializer.startTag("", "DistrictCode");
            serializer.text("" + dordeTorMainCropPhoto.getDistrict_Code());
            serializer.endTag("", "DistrictCode");

            serializer.startTag("", "TalukCode");
            serializer.text("" + dordeTorMainCropPhoto.getTaluk_Code());
            serializer.endTag("", "TalukCode");

            serializer.startTag("", "HobliCode");
            serializer.text("" + dordeTorMainCropPhoto.getHobli_code());
            serializer.endTag("", "HobliCode");


            serializer.startTag("", "VillageCode");
            serializer.text("" + dordeTorMainCropPhoto.getVillage_Code());
            serializer.endTag("", "VillageCode");

            serializer.startTag("", "LandCode");
            serializer.text("" + dordeTorMainCropPhoto.getLand_Code());
            serializer.endTag("", "LandCode");

            serializer.startTag("", "YearCode");
            serializer.text("" + dordeTorMainCropPhoto.getYear_Code());
            serializer.endTag("", "YearCode");

            serializer.startTag("", "SeasonCode");
            serializer.text("" + dordeTorMainCropPhoto.getSeason_Code());
            serializer.endTag("", "SeasonCode");

            serializer.startTag("", "OwnerNo");
            serializer.text("" + dordeTorMainCropPhoto.getOwnerNo());
            serializer.endTag("", "OwnerNo");

            serializer.startTag("", "MainOwnerNo");
            serializer.text("" + dordeTorMainCropPhoto.getMainOwnerNo());
            serializer.endTag("", "MainOwnerNo");


            serializer.startTag("", "SurveyCropId");
            serializer.text("" + dordeTorMainCropPhoto.getSurveyCropId());
            serializer.endTag("", "SurveyCropId");

            serializer.startTag("", "PhotoId");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoID());
            serializer.endTag("", "PhotoId");

            serializer.startTag("", "MobileDirection");
            // A null mobile direction is sent as 0; the angle fields below are written as they
            // are, including the text null.
            serializer.text("" + (dordeTorMainCropPhoto.getMobileDirection()==null?"0":dordeTorMainCropPhoto.getMobileDirection().toString()));
            serializer.endTag("", "MobileDirection");

            serializer.startTag("", "MobileAngle");
            serializer.text("" + dordeTorMainCropPhoto.getMobileAngle());
            serializer.endTag("", "MobileAngle");

            serializer.startTag("", "PhotoAngle");
            serializer.text("" + dordeTorMainCropPhoto.getPhotoAngle());
            serializer.endTag("", "PhotoAngle");


            serializer.startTag("", "CreatedBy");
            serializer.text(loginActivity.au.getUserID());
            serializer.endTag("", "CreatedBy");

            serializer.startTag("", "UpdatedBy");
            serializer.text(loginActivity.au.getUserID());
            serializer.endTag("", "UpdatedBy");


            serializer.endTag("", "Photo_Validation");
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            xmlString = writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return xmlString;
    }

    /**
     * Writes one Gps_Mock_History element per list entry, each with its mock id, the stored user
     * id and the activity's createdDate. An empty list gives a NewDataSet element with no
     * children. A null list or an entry of another type throws and leads to the toast and an empty
     * result.
     */
    public static String buildGpsMockXml(Login loginActivity1, ArrayList listMockGPS) {

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        String xmlString = "";
        try {

            serializer.setOutput(writer);
            serializer.startTag("", "NewDataSet");
            for (Object item : listMockGPS) {
                Gps_Mock_History mock = (Gps_Mock_History) item;
                serializer.startTag("", "Gps_Mock_History");

                serializer.startTag("", "mockId");
                serializer.text("" + mock.getMockId());
                serializer.endTag("", "mockId");

                serializer.startTag("", "user_id");
                serializer.text("" +  loginActivity1.au.getUserID());
                serializer.endTag("", "user_id");

                serializer.startTag("", "created_date");
                // Every entry gets the same created_date, the day the activity object was built,
                // in dd/MM/yyyy form, not a time of its own.
                serializer.text("" + loginActivity1.createdDate);
                serializer.endTag("", "created_date");

                serializer.endTag("", "Gps_Mock_History");
            }
            serializer.endTag("", "NewDataSet");
            serializer.endDocument();
            xmlString = writer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(loginActivity1.getApplicationContext(), "Xml File not created", Toast.LENGTH_LONG).show();

        }

        return xmlString;


    }

}

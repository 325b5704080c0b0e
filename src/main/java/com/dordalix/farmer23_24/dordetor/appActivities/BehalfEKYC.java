/*
 * Runs an eKYC web flow on behalf of a farmer. On creation it opens the local database and records
 * a new transaction from a random six-digit number and a timestamp. It then loads the eKYC page in
 * a WebView, passing the device ID, the transaction's number and timestamp, and farmer type 6 as
 * query parameters. Page events go to EkycWebViewClient, and the download button's listener is set
 * in the same pass. downloadFile copies a URL's content into a .tpk file named from mapFileName
 * under the app's external files folder, and showAlert shows a one-button notice.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TransactionTable;
import com.esri.arcgisruntime.internal.m.r_2;

import androidx.appcompat.app.AppCompatActivity;
import app.dordetor.db.DordeTorDao;
import dordetor.landsurvey.DialogButtonListener;
import app.dordetor.listeners.EkycWebViewClient;
import app.network.RestClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class BehalfEKYC extends AppCompatActivity {
    public WebView webView;
    public Button downloadButton;
    public Button registerButton;
    public EditText aadhaarNameEdit;
    public EditText fatherNameEdit;
    public EditText dobEdit;
    public EditText addressEdit;
    public EditText mobileEdit;
    public EditText genderEdit;
    public LinearLayout farmerAadhaarLayout;
    public App_User_Details userDetails;
    public String userName;
    public int yearCode;
    public int seasonCode;
    public String deviceId;
    public TransactionTable transaction = new TransactionTable();
    /**
     * Fallback for the year and season extras when the starting intent does not carry them; it is
     * set to 0 in the static block.
     */
    public static final int DEFAULT_CODE;
    /**
     * Sent as the farmerType query parameter of the eKYC URL; EKYCActivity sends 1 instead.
     */
    public final Integer farmerType = 6;
    /**
     * Built with this activity before onCreate runs, so openDatabase in onCreate must come before
     * insertTransaction or getTransactionTable are called.
     */
    public final DordeTorDao database = new DordeTorDao(this);
    public String extraText;
    public final RestClient utilHelper = new RestClient();
    public final FarmerAadhaarDetails farmerDetails = new FarmerAadhaarDetails();
    public ArrayList<Crop_SurveyNo_Download_Main> items;
    /**
     * Base name of the .tpk file that downloadFile writes; it must be set before a download
     * starts.
     */
    public String mapFileName = "";

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behalf_ekyc);

        // Opened first because the transaction insert further down reads and writes through this
        // handle.
        database.openDatabase();
        registerButton = findViewById(R.id.btn_register);
        downloadButton = findViewById(R.id.btn_Down);
        webView = findViewById(R.id.webview);
        aadhaarNameEdit = findViewById(R.id.edt_aadhar_name);
        fatherNameEdit = findViewById(R.id.edt_father_name);
        dobEdit = findViewById(R.id.edt_dob);
        addressEdit = findViewById(R.id.edt_address);
        mobileEdit = findViewById(R.id.edt_mobile);
        genderEdit = findViewById(R.id.edt_gender);
        farmerAadhaarLayout = findViewById(R.id.ll_belfarmerAad);
        userDetails = new App_User_Details();
        items = new ArrayList();

        Intent intent = getIntent();
        yearCode = intent.getIntExtra("Year_Code", DEFAULT_CODE);
        seasonCode = intent.getIntExtra("Season_Code", DEFAULT_CODE);
        userName = intent.getStringExtra("User_Name");
        userDetails = (App_User_Details) intent.getSerializableExtra("appUserDetail");

        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.getSettings().setJavaScriptEnabled(true);


        // nextInt(999999) yields 0 to 999998 and %06d pads to six digits, so 42 becomes "000042".
        Random rnd = new SecureRandom();
        String nRandomNo = String.format("%06d", rnd.nextInt(999999));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String strNewDate2 = formatter.format(new Date());
        this.deviceId = Build.ID;
        // Only a positive row id counts as a successful insert; otherwise transaction keeps the
        // empty TransactionTable from the field initializer, and the URL below is built from its
        // values.
        long transId = this.database.insertTransaction(nRandomNo, strNewDate2);
        if (transId > 0) {
            this.transaction = this.database.getTransactionTable();
        }

        this.registerButton.setVisibility(View.GONE);
        // Appends deviceID, transactionNo, transactionTimeStamp and farmerType, in that order, as
        // the query string of the base eKYC URL.
        this.webView.loadUrl(WebServiceConstants.getEkycUrl() + "?deviceID=" + this.deviceId + "&transactionNo=" + this.transaction.getTransactionNo() + "&transactionTimeStamp=" + this.transaction.getTransactiontimestamp() + "&farmerType=" + this.farmerType);


        this.webView.setWebViewClient(new EkycWebViewClient(this, 0));
        this.downloadButton.setOnClickListener(new r_2(2, this));

    }

    /**
     * params[0] is the source URL; any exception from opening, reading or writing is caught and
     * then rethrown to the caller.
     */
    public static void downloadFile(BehalfEKYC behalfEINKYC, String[] params) throws Exception {
        try {
            URL url = new URL(params[0]);
            URLConnection connection = url.openConnection();
            connection.connect();
            ContextWrapper contextWrapper = new ContextWrapper(behalfEINKYC);
            Context context = contextWrapper.getApplicationContext();
            String name = MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/KHARIF_FARMER_2022_23_MAPS";
            // The folder name appears both inside the string passed to getExternalFilesDir and
            // again appended to its result, so the .tpk lands in a nested folder of that name.
            File root = new File(context.getExternalFilesDir(name) + "/KHARIF_FARMER_2022_23_MAPS");
            // mkdirs also creates any missing parent folders; its result is not checked, so a
            // failed create only shows up as an exception from FileOutputStream.
            if (!root.exists()) {
                root.mkdirs();
            }
            connection.getContentLength();
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            OutputStream output = new FileOutputStream(root.toString() + "/" + behalfEINKYC.mapFileName + ".tpk");
            byte[] data = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only
            // count bytes each time so that a short final read is not padded.
            while (true) {
                int count = input.read(data);
                if (count == -1) {
                    break;
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();

            try {
                new File(root.toString() + "/" + behalfEINKYC.mapFileName + ".tpk").length();
            } catch (Exception e) {
                System.out.println("File not found : " + e.getMessage() + e);
            }
        } catch (Exception e2) {
            e2.getMessage();
            throw e2;
        }
    }

    /**
     * The dialog cannot be dismissed by a tap outside it; its single button is handled by
     * DialogButtonListener(3).
     */
    public final void showAlert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("ಸೂಚನೆ  :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("ಸರಿ", new DialogButtonListener(3));
        alertDialog.show();
    }
}

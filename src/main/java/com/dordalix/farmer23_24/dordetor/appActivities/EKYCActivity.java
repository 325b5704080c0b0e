/*
 * Runs the farmer's own eKYC in a WebView. onCreate opens the local database and inserts a
 * transaction keyed by a random six-digit code and a yyyyMMddHHmmss timestamp. It then loads the
 * eKYC page from a URL returned by a native method, passing the device ID, the transaction number
 * and timestamp, and farmer type 1 as query parameters. A progress dialog that cannot be cancelled
 * is shown before the load, and page events go to EkycWebViewClient(this, 1). The native URL and
 * status methods come from native-lib, which the static block loads before any call.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TransactionTable;

import androidx.appcompat.app.AppCompatActivity;
import app.db.ResourceHolder;
import app.dordetor.db.DordeTorDao;
import app.dordetor.listeners.DialogClickListener;
import app.dordetor.listeners.DialogDismissListener2;
import app.dordetor.listeners.EkycWebViewClient;
import app.network.RestClient;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class EKYCActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public WebView webView;
    public Button registerButton;
    public String deviceId;
    /**
     * Starts at 0 and is set to 1 in onCreate before the URL is built.
     */
    public Integer farmerType = 0;
    public TransactionTable transaction = new TransactionTable();
    public static final int DEFAULT_CODE;
    public final DordeTorDao database = new DordeTorDao(this);
    public String randomCode;
    public String timestamp;
    public final RestClient utilHelper = new RestClient();
    public final FarmerAadhaarDetails farmerDetails = new FarmerAadhaarDetails();
    public String stauscode = "";
    public int retryCount = 0;
    public String lastUrl = "";
    public boolean finished = false;
    public int yearCode;
    public int seasonCode;

    /**
     * Both native methods are private; other classes reach statusEKYC through getEkycStatus.
     */
    private native String loadEKYCUrl();

    private native String statusEKYC();

    static {
        DEFAULT_CODE = 0;
        System.loadLibrary("native-lib");
    }

    // The screen's database handle; the web-error dialog's OK closes it (s_2 default case)
    public final ResourceHolder getController() {
        return (ResourceHolder) this.database.database;
    }

    /**
     * The dialog ignores taps outside it; its one button uses DialogDismissListener2(27).
     */
    public static void showAlert(EKYCActivity activity, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("ಸೂಚನೆ :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("ಸರಿ", new DialogDismissListener2(27));
        alertDialog.show();
    }

    // Gives other classes access to the native eKYC status value
    public static String getEkycStatus(EKYCActivity activity) {
        return activity.statusEKYC();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ekycactivity);
        this.database.openDatabase();
        this.registerButton = (Button) findViewById(R.id.btn_register);
        this.webView = findViewById(R.id.webview);
        Intent intent = getIntent();
        yearCode = intent.getIntExtra("Year_Code", 0);

        seasonCode = intent.getIntExtra("Season_Code", 0);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.getSettings().setJavaScriptEnabled(true);
        Random rnd = new SecureRandom();
        // nextInt(999999) gives 0 to 999998, zero-padded to six digits, so 7 becomes "000007"; the
        // code and the timestamp are kept in fields.
        this.randomCode = String.format("%06d", new Object[]{Integer.valueOf(rnd.nextInt(999999))});
        this.timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        this.deviceId = Build.ID;
        this.farmerType = 1;
        // Only a positive row id counts as success; otherwise the empty TransactionTable from the
        // field initializer supplies the URL values.
        long transId = this.database.insertTransaction(this.randomCode, this.timestamp);
        if (transId > 0) {
            this.transaction = this.database.getTransactionTable();

        }
        this.registerButton.setVisibility(View.GONE);
        // Shown before loadUrl, and the user cannot cancel it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("ನಿರೀಕ್ಷಿಸಿ...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        String url = loadEKYCUrl() + "?deviceID=" + this.deviceId + "&transactionNo=" + this.transaction.getTransactionNo() + "&transactionTimeStamp=" + this.transaction.getTransactiontimestamp() + "&farmerType=" + this.farmerType;
        this.webView.loadUrl(url);
        // Writes the full URL, including the transaction number, to logcat under the tag
        // "ekycurl".
        Log.d("ekycurl", url);
        this.webView.setWebViewClient(new EkycWebViewClient(this, 1));
    }

    /**
     * setCancelable(false) stops the back key and outside taps from dismissing the dialog, so the
     * positive button, handled by DialogClickListener(7, this), is what closes it.
     */
    public final void showMessageDialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("ಸೂಚನೆ");
        builder.setMessage(message);
        builder.setPositiveButton("ಸರಿ", new DialogClickListener(7, this));
        builder.setCancelable(false);
        builder.show();

    }
}

/*
 * An Android activity that lets a user choose a district, taluk, hobli and village, look up a
 * survey number, capture an Aadhaar card photo and a consent photo, and then start an owner
 * download. onCreate opens DordeTorDao, fills the spinners and shows the table of surveys already
 * downloaded, built by fillSurveyTable. onClick routes each button by view id, and most network
 * work is handed to SurveyDownloadTask3 with a mode number. The two photo buttons and
 * onActivityResult share state in photoType, pendingImageUri, imageDirectory and the photo path
 * fields. A capture click must therefore run before its camera result arrives. Each photo is
 * resized, rotated from EXIF, rewritten as JPEG, and an AES-encrypted copy is saved as photoType
 * plus ".img".
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.t0_2;

import dialog.ConfirmDialogBuilder;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.GetOwnerSurveyNO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.OwnerContact;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SurveyNoOwnerDO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Villagemas_Pojo;

import base.DialogParams;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.dordetor.db.DordeTorDao;

import app.db.ResourceHolder;

import app.dordetor.listeners.DialogClickListener;
import app.dordetor.listeners.DialogDismissListener2;
import app.dordetor.listeners.DownloadCheckedListener;
import app.dordetor.listeners.PhoneNumberTextWatcher;
import app.dordetor.listeners.SurveyBaseActivity;
import app.dordetor.listeners.SurveyDownloadTask3;
import app.dordetor.listeners.SurveySpinnerListener;
import ui.VerhoeffTables;

import util.NetworkUtils;

public class DownloadSurveyNo extends AppCompatActivity implements View.OnClickListener {
    public static String lastImagePath;
    /**
     * File Uri of the photo being captured. The Aadhaar and consent capture branches of onClick
     * set it, onActivityResult reads it, and a new survey lookup clears it to null. Because the
     * field is static, every instance in the process shares it, so a recreated activity still
     * finds it.
     */
    public static Uri pendingImageUri;
    /**
     * Content Uri from the FileProvider for the same target file. It is passed to the camera app
     * as EXTRA_OUTPUT, because a plain file: Uri cannot be handed to another app on newer Android
     * versions.
     */
    public static Uri photoOutputUri;
    public long downloadTimestamp;
    public App_User_Details userDetails;
    /**
     * Selects the branch of the download button. A value of 1 starts downloads without the mobile,
     * Aadhaar and photo checks. Any other value requires all of them first.
     */
    public int downloadMode;
    public int pendingCount;
    public ImageView photoView;
    public int districtPosition;
    public TableLayout reportTable;
    public TableLayout downloadedReportTable;
    public LinearLayout fullExtentLayout;
    public String surveyNumbers;
    /**
     * The three survey codes are passed with the four location codes to isCropOwnerDownloaded to
     * decide whether this survey is already stored.
     */
    public int surveyCodeA;
    public LinearLayout aadhaarScanLayout;
    public int surveyCodeB;
    public String fatherNameText;
    public int surveyCodeC;
    public String aadhaarNumber;
    public String aadhaarName;
    public Spinner districtSpinner;
    public String genderText;
    public Spinner talukSpinner;
    public EditText fatherNameField;
    public String addressText;
    public Spinner hobliSpinner;
    public EditText mobileField;
    public Spinner villageSpinner;
    public EditText addressField;
    public ImageView imageView;
    public Spinner ownerNameSpinner;
    public EditText genderField;
    public Spinner ownerRelationSpinner;
    public EditText dobField;
    public Spinner surveyNoSpinner;
    public String surveyNoText;
    public Button downloadButton;
    public OwnerContact ownerContact;
    /**
     * In the consent-capture branch of onClick this holds the consent photo's target file, not the
     * Aadhaar one.
     */
    public File aadhaarPhotoFile;
    public EditText surveyNoField;
    public String mobileNumberText;
    public String districtText;
    /**
     * Target file of the Aadhaar capture in the Images folder. Its path is copied into
     * aadhaarPhotoPath as soon as the camera is launched.
     */
    public File aadhaarPhotoFileTemp;
    public EditText ownerContactField;
    public ImageView aadhaarPreview;
    /**
     * Path of the Aadhaar photo on disk. An empty string means no photo, and the download button
     * refuses to continue in that case. A cancelled capture resets it to empty.
     */
    public String aadhaarPhotoPath;
    public LinearLayout ownerContactLayout;
    public ImageView consentPreview;
    public String consentPhotoPath;
    public CheckBox consentCheckBox;
    public Button captureAadhaarButton;
    public ImageView scanAadhaarImage;
    public EditText acreField;
    public Button captureConsentButton;
    /**
     * Base64 text of the Aadhaar photo, re-encoded as WEBP at quality 40 when the download is
     * confirmed. It is then copied into userDetails.
     */
    public String aadhaarPhotoBase64;
    public EditText guntaField;
    public int districtCode;
    /**
     * Base64 text of the consent photo, encoded as WEBP at quality 20, which is lower than the
     * Aadhaar photo's quality.
     */
    public String consentPhotoBase64;
    public EditText fragmentField;
    public int talukCode;
    public Spinner reasonSpinner;
    public EditText aadhaarNoField;
    public int hobliCode;
    public Spinner exceptionSpinner;
    public EditText aadhaarNameField;
    public int villageCode;
    public ArrayAdapter exceptionAdapter;
    public ArrayAdapter reasonAdapter;
    public ArrayAdapter districtAdapter;
    public ArrayAdapter talukAdapter;
    public ArrayAdapter hobliAdapter;
    public ArrayAdapter villageAdapter;
    public ArrayAdapter relationAdapter;
    public ArrayAdapter surveyNoAdapter;
    public ArrayAdapter ownerNameAdapter;
    public String savedSelection;
    public String relation;
    public String relationShipText;
    public String ownerName;
    public TextView aadhaarStatusView;
    public TextView consentStatusView;
    public String[] ownerNames;
    public HashMap<Integer, GetOwnerSurveyNO> villageMap;
    public long lastSyncTime;
    public ProgressDialog progressDialog;
    public int yearCode;
    public App_User_Details appUser;
    public int seasonCode;
    public Toolbar toolbar;
    public String userName;
    public ArrayList villageReportList;
    /**
     * Set by the download click: true only when the Aadhaar number has exactly 12 digits and
     * passes the Verhoeff check. It gates the mode 0 download.
     */
    public boolean isAadhaarValid = false;
    public final ArrayList districtNames = new ArrayList<>();
    public ArrayList talukNames = new ArrayList<>();
    public ArrayList hobliNames = new ArrayList<>();
    public ArrayList villageNames = new ArrayList<>();
    public final ArrayList surveyNoNames = new ArrayList<>();
    public ArrayList<GetOwnerSurveyNO> surveyNoList = new ArrayList<>();
    public final ArrayList relationNames = new ArrayList<>();
    /**
     * Built in the constructor with this activity as context. onCreate calls openDatabase before
     * any query runs.
     */
    public final DordeTorDao repository;
    /**
     * Final and set to 1 in the constructor, so fillSurveyTable always writes its header row.
     */
    public final int reportMode;
    /**
     * When the address field is non-empty, this value, not the field text, is Base64-encoded into
     * the user's address.
     */
    public String fullAddress;
    /**
     * Folder for the encrypted .img files. onClick reassigns it on every click, and
     * onActivityResult writes into it, so a capture result relies on an earlier click having set
     * it.
     */
    public File imageDirectory;
    /**
     * Either "Farmer_AadhaarImage" or "Consent_Photo". It decides which path, status view and
     * userDetails field a camera result updates, and it names the encrypted file.
     */
    public String photoType;
    /**
     * Used in place of photoType when the consent photo's .jpg file name is built.
     */
    public final String consentPhotoKey;
    public int selectedIndex;
    public int selectedPosition;
    public final ArrayList exceptionNames;
    public ArrayList exceptionList;
    public final ArrayList reasonNames;
    public ArrayList reasonList;

    /**
     * Sets up the final lists and defaults. The repository is bound to this activity here, but its
     * database is opened only in onCreate.
     */
    public DownloadSurveyNo() {
        new ArrayList<>();
        new SurveyNoOwnerDO();
        this.repository = new DordeTorDao(this);
        new App_User_Details();
        new ArrayList<>();
        new HashMap<>();
        new GetOwnerSurveyNO();
        new GetOwnerSurveyNO();
        new ArrayList<>();
        reportMode = 1;
        fullAddress = "";
        imageDirectory = null;
        photoType = "";
        consentPhotoKey = "";
        selectedIndex = 0;
        selectedPosition = 0;
        exceptionNames = new ArrayList<>();
        exceptionList = new ArrayList<>();
        reasonNames = new ArrayList<>();
        reasonList = new ArrayList<>();
    }

    /**
     * Shows a modal notice with the given message. The only button passes code 6 and the activity
     * to DialogClickListener, and a touch outside the dialog does not close it.
     */
    public static void showAlertDialog(DownloadSurveyNo activity, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("Ok", new DialogClickListener(6, activity));
        alertDialog.show();
    }

    /**
     * Shows a yes/no confirmation built with ConfirmDialogBuilder. The positive button gets a
     * DialogDismissListener2 with code 20 and the negative button one with code 21, so those codes
     * decide what each answer does.
     */
    public static void showConfirmDialog(DownloadSurveyNo activity) {
        ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(activity);
        DialogParams alertParams = (DialogParams) confirmDialogBuilder.params;
        alertParams.title = "\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :";
        alertParams.message = "\u0ca8\u0cc0\u0cb5\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf\u0ca6 \u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6\u0caf\u0cc7?";
        DialogDismissListener2 positiveListener = new DialogDismissListener2(20);
        alertParams.positiveButtonText = "\u0cb9\u0ccc\u0ca6\u0cc1";
        alertParams.positiveButtonListener = positiveListener;
        DialogDismissListener2 negativeListener = new DialogDismissListener2(21);
        alertParams.negativeButtonText = "\u0c87\u0cb2\u0ccd\u0cb2";
        alertParams.negativeButtonListener = negativeListener;
        confirmDialogBuilder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // A cancelled or failed capture clears the path that onClick stored before launching
            // the camera and whitens the status view. The download button then sees that the photo
            // is missing.
            if (resultCode != RESULT_OK) {
                if (photoType.equals("Farmer_AadhaarImage")) {
                    aadhaarPhotoPath = "";
                    aadhaarStatusView.setBackgroundColor(Color.WHITE);
                } else if (photoType.equals("Consent_Photo")) {
                    consentPhotoPath = "";
                    consentStatusView.setBackgroundColor(Color.WHITE);
                }
                return;
            }
            if (data != null && data.getExtras() != null) {
                Bitmap originalBitmap = (Bitmap) data.getExtras().get("data");
            }

            try {
                // A null decode ends the handler without a dialog, so the status view keeps its
                // earlier colour.
                Bitmap original = decodeScaledBitmap(pendingImageUri);
                if (original == null) return;

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                original.compress(Bitmap.CompressFormat.JPEG, 40, baos);

                Uri selectedImage = Uri.parse(pendingImageUri.toString());
                // Resolves a file system path for BitmapFactory and ExifInterface. When the
                // resolver returns no cursor, the Uri's own path is used. Otherwise the DATA
                // column of the first row is read.
                Cursor cursor = getContentResolver().query(selectedImage, null, null, null, null);
                String picturePath;
                if (cursor == null) {
                    picturePath = selectedImage.getPath();
                } else {
                    cursor.moveToFirst();
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    picturePath = cursor.getString(idx);
                    cursor.close();
                }

                // A bounds-only decode reads the width and height into options without allocating
                // pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);

                new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

                // Fit the photo into 612x816 while keeping its aspect ratio
                final int targetHeight = 816;
                final int targetWidth = 612;
                int realHeight = options.outHeight;
                int realWidth = options.outWidth;
                float ratio = (float) realWidth / realHeight;
                int newHeight = realHeight;
                int newWidth = realWidth;

                // Only photos larger than 816 high or 612 wide are resized. For example, 4000 wide
                // by 3000 high gives a ratio of 1.33, above 0.75, so the width becomes 612 and the
                // height 612/4000*3000 = 459. A photo of 1000x2000 gives 0.5, so the height
                // becomes 816 and the width 408.
                if (realHeight > targetHeight || realWidth > targetWidth) {
                    if (ratio < 0.75f) {
                        newHeight = targetHeight;
                        newWidth = (int) ((float) targetHeight / realHeight * realWidth);
                    } else if (ratio > 0.75f) {
                        newWidth = targetWidth;
                        newHeight = (int) ((float) targetWidth / realWidth * realHeight);
                    } else {
                        newHeight = targetHeight;
                        newWidth = targetWidth;
                    }
                }

                // The sample size is the smaller of the two rounded shrink ratios. For 3000x4000
                // into 612x816, both 4000/816 and 3000/612 round to 5, so the sample size is 5.
                int inSampleSize = 1;
                if (realHeight > newHeight || realWidth > newWidth) {
                    int halfHeight = Math.round((float) realHeight / (float) newHeight);
                    int halfWidth = Math.round((float) realWidth / (float) newWidth);
                    inSampleSize = Math.min(halfHeight, halfWidth);
                }

                float totalPixels = realWidth * realHeight;
                float totalReqPixelsCap = newWidth * newHeight * 2;
                // Raises the sample size until the decoded pixel count is at most twice the target
                // area. For 3000x4000 with sample 5: 12,000,000/25 = 480,000, which is within
                // 2*612*816 = 998,784, so 5 stays.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++;
                }

                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inTempStorage = new byte[16 * 1024];

                // Decodes the file the camera wrote, now reduced by inSampleSize. With sample 5, a
                // 3000x4000 photo comes back as about 600x800.
                Bitmap scaledBitmap = BitmapFactory.decodeFile(picturePath, options);

                Bitmap bitmap;
                try {
                    // An exact-size target bitmap. If memory runs out, the error is printed and
                    // bitmap is left null.
                    bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();
                    bitmap = null;
                }

                // After the real decode, options.outWidth and outHeight hold the sampled bitmap's
                // size. The ratios therefore stretch it to the target: 612/600 = 1.02 and 816/800
                // = 1.02 in the example above.
                float ratioX = newWidth / (float) options.outWidth;
                float ratioY = newHeight / (float) options.outHeight;
                float middleX = newWidth / 2.0f;
                float middleY = newHeight / 2.0f;

                Matrix scaleMatrix = new Matrix();
                scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

                Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix(scaleMatrix);
                // The bitmap is drawn centred on the canvas, and the matrix scales it about the
                // centre so that it fills newWidth by newHeight.
                canvas.drawBitmap(scaledBitmap, middleX - scaledBitmap.getWidth() / 2, middleY - scaledBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

                try {
                    ExifInterface exif = new ExifInterface(picturePath);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                    Log.d("EXIF", "Exif: " + orientation);

                    Matrix matrix = new Matrix();
                    // EXIF values 6, 3 and 8 rotate the image by 90, 180 and 270 degrees. Any
                    // other value, including 0 when the tag is missing, leaves it unrotated. The
                    // rotated copy replaces the canvas bitmap. An unreadable file keeps the
                    // unrotated one.
                    if (orientation == 6) {
                        matrix.postRotate(90);
                        Log.d("EXIF", "Exif: " + orientation);
                    } else if (orientation == 3) {
                        matrix.postRotate(180);
                        Log.d("EXIF", "Exif: " + orientation);
                    } else if (orientation == 8) {
                        matrix.postRotate(270);
                        Log.d("EXIF", "Exif: " + orientation);
                    }

                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                FileOutputStream out = null;
                try {
                    // Overwrites the camera's own file with the resized and rotated JPEG at
                    // quality 40. This is the same file that aadhaarPhotoPath or consentPhotoPath
                    // points to, and the download button re-encodes it later.
                    out = new FileOutputStream(picturePath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
                    out.close();

                    // The encrypted copy comes from baos, which holds the quality-40 JPEG of the
                    // bitmap returned by decodeScaledBitmap, not the canvas bitmap written above.
                    byte[] imageInByte = baos.toByteArray();

                    // One file per photoType, so a second capture of the same kind truncates and
                    // replaces the earlier encrypted file.
                    File photoFile = new File(imageDirectory, photoType + ".img");

                    if (!photoFile.exists()) {
                        try {
                            photoFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Any encryption failure throws out to the generic catch below, which shows
                    // the save-failed dialog.
                    byte[] encryptedPhotoFinal = encryptPhoto(imageInByte);
                    FileOutputStream fos = new FileOutputStream(photoFile.getPath());
                    try {
                        fos.write(encryptedPhotoFinal);
                    } finally {
                        fos.close();
                    }

                    // Copies the current Base64 field into userDetails. That field is filled only
                    // by the download button, so after a first capture it still holds whatever it
                    // had before.
                    if (photoType.equals("Farmer_AadhaarImage")) {
                        userDetails.setPhotoCapture(aadhaarPhotoBase64);
                        aadhaarStatusView.setBackgroundColor(Color.GREEN);

                    } else if (photoType.equals("Consent_Photo")) {
                        userDetails.setConsentPhoto(consentPhotoBase64);
                        consentStatusView.setBackgroundColor(Color.GREEN);
                    }
                    // Success notice. Its button closes through a DialogDismissListener2 with code
                    // 23.
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                    alertDialog.setMessage("\u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                    alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(23));
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(false);

                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                    alertDialog.setMessage("Photo could not be saved. Please capture again.");
                    alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(24));
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                    alertDialog.setMessage("Photo could not be saved. Please capture again.");
                    alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(25));
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(false);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
                alertDialog.setMessage("Photo could not be saved. Please capture again.");
                alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(26));
                alertDialog.show();
                alertDialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        ContextWrapper contextWrapper = new ContextWrapper(this);
        String dirPath = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/KHARIF_AADHAAR_CONSANT_IMAGES";
        File folder = new File(dirPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File folder2 = new File(folder, "/Images");
        if (!folder2.exists()) {
            folder2.mkdirs();
        }
        String farmerImagesPath = folder + "/FARMER_AADHAAR_CONSANT/Images/";
        File farmerImagesDir = new File(farmerImagesPath);
        if (!farmerImagesDir.exists()) {
            farmerImagesDir.mkdirs();
        }
        imageDirectory = farmerImagesDir;
        int id = v.getId();

        switch (id) {
            // Returns to Home with the location, year, season and user extras.
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing Home forward and finishes the activities
            // above it.
            case R.id.btn_Back: {
                final Intent backIntent = new Intent(DownloadSurveyNo.this, Home.class);
                backIntent.putExtra("districtcode", districtCode);
                backIntent.putExtra("talukcode", talukCode);
                backIntent.putExtra("hoblicode", hobliCode);
                backIntent.putExtra("villagecode", villageCode);
                backIntent.putExtra("Year_Code", yearCode);
                backIntent.putExtra("Season_Code", seasonCode);
                backIntent.putExtra("User_Name", userName);
                backIntent.putExtra("appUserDetail", appUser);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(backIntent);
                return;
            }

            case R.id.btn_Next:
                // Moving on to OwnerDetails needs both downloaded-village queries to return a
                // non-null list. Either null shows the same message asking the user to download
                // first.
                if (repository.getDownloadedVillageNames() != null) {
                    if (repository.getDownloadedVillages() != null) {
                        final Intent nextIntent = new Intent(DownloadSurveyNo.this, OwnerDetails.class);
                        nextIntent.putExtra("districtcode", districtCode);
                        nextIntent.putExtra("talukcode", talukCode);
                        nextIntent.putExtra("hoblicode", hobliCode);
                        nextIntent.putExtra("villagecode", villageCode);
                        nextIntent.putExtra("Year_Code", yearCode);
                        nextIntent.putExtra("Season_Code", seasonCode);
                        nextIntent.putExtra("User_Name", userName);
                        nextIntent.putExtra("appUserDetail", appUser);
                        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(nextIntent);
                        return;
                    }
                    showMessage("\u0cae\u0cca\u0ca6\u0cb2\u0cc1 \u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0cb9\u0ca3\u0cbf \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0c95\u0cca\u0cb3\u0ccd\u0cb3\u0cbf.");
                    return;
                }
                showMessage("\u0cae\u0cca\u0ca6\u0cb2\u0cc1 \u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd.  \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0caa\u0cb9\u0ca3\u0cbf \u0cb5\u0cbf\u0cb5\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf\u0c95\u0cca\u0cb3\u0ccd\u0cb3\u0cbf.");
                return;

            case R.id.btn_download:
                // The download needs a connection. Without one, only the no-connection message at
                // the end of this case is shown.
                if (NetworkUtils.isConnected(this)) {
                    if (downloadMode != 1) {
                        // Survey already stored: if the village's spatial data count is above
                        // zero, SurveyDownloadTask3 is started in mode 1. The already-downloaded
                        // message is shown either way, and nothing further runs.
                        if (repository.isCropOwnerDownloaded(districtCode, talukCode, hobliCode, villageCode, surveyCodeA, surveyCodeB, surveyCodeC)) {
                            if (repository.isVillageSpatialDataPendingOrEmpty(districtCode, talukCode, hobliCode, villageCode) > 0L) {
                                new SurveyDownloadTask3(this, 1).execute(new String[0]);
                            }
                            showMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                            return;
                        }
                        // Checks run in order: a non-empty mobile number, then exactly 12 Aadhaar
                        // characters, then both photo paths non-empty. Each failure shows its own
                        // message and stops.
                        mobileNumberText = t0_2.h(mobileField);
                        if (mobileNumberText != null && !mobileNumberText.isEmpty()) {
                            if ((aadhaarNumber = t0_2.h(aadhaarNoField)).length() == 12) {
                                if (aadhaarNumber != null && !aadhaarNumber.isEmpty()) {
                                    if (aadhaarPhotoPath != null && !aadhaarPhotoPath.isEmpty()
                                            && consentPhotoPath != null && !consentPhotoPath.isEmpty()) {
                                        aadhaarNumber = t0_2.h(aadhaarNoField);
                                        aadhaarName = t0_2.h(aadhaarNameField);
                                        addressText = t0_2.h(addressField);
                                        fatherNameText = t0_2.h(fatherNameField);
                                        // Reloads each saved photo from disk and re-encodes it as
                                        // WEBP, at quality 40 for the Aadhaar card and 20 for
                                        // consent. Base64.DEFAULT wraps lines every 76 characters.
                                        // A missing file or decode error keeps the earlier Base64
                                        // value.
                                        try {
                                            File aadhaarFile = new File(aadhaarPhotoPath);
                                            if (aadhaarFile.exists()) {
                                                Bitmap bitmap = BitmapFactory.decodeFile(aadhaarFile.getAbsolutePath());
                                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                bitmap.compress(Bitmap.CompressFormat.WEBP, 40, stream);
                                                aadhaarPhotoBase64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                                                System.out.println("Photo" + aadhaarPhotoBase64.length());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            File consentFile = new File(consentPhotoPath);
                                            if (consentFile.exists()) {
                                                Bitmap bitmap = BitmapFactory.decodeFile(consentFile.getAbsolutePath());
                                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                bitmap.compress(Bitmap.CompressFormat.WEBP, 20, stream);
                                                consentPhotoBase64 = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                                                System.out.println("Photo" + consentPhotoBase64.length());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The father's name is stored as Base64 of its UTF-8
                                        // bytes, and only when the field is non-empty. Otherwise
                                        // userDetails keeps its earlier value.
                                        if (fatherNameText != null && !fatherNameText.isEmpty()) {
                                            try {
                                                String encodedFatherName = Base64.encodeToString(fatherNameText.getBytes("UTF-8"), Base64.DEFAULT);
                                                System.out.println("Compressed" + encodedFatherName);
                                                userDetails.setAadhaar_F_Name(encodedFatherName);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Date of birth and photo path are cleared, while gender,
                                        // Aadhaar number and name and both photos are copied from
                                        // the fields just read.
                                        userDetails.setDOB(null);
                                        userDetails.setGender(genderText);
                                        userDetails.setAadhaarNo(aadhaarNumber);
                                        userDetails.setAadhaar_name(aadhaarName);
                                        userDetails.setPhotoCapture(aadhaarPhotoBase64);
                                        userDetails.setPhotPath(null);
                                        userDetails.setConsentPhoto(consentPhotoBase64);
                                        // The field text only gates this step: fullAddress is what
                                        // gets encoded and stored.
                                        if (addressText != null && !addressText.isEmpty()) {
                                            try {
                                                String encodedAddress = Base64.encodeToString(fullAddress.getBytes("UTF-8"), Base64.DEFAULT);
                                                System.out.println("Compressed" + encodedAddress);
                                                userDetails.setAddress(encodedAddress);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        String aadhaarDigits = aadhaarNumber;
                                        // Verhoeff checksum over the reversed Aadhaar digits
                                        if (isAadhaarValid = Pattern.compile("\\d{12}").matcher(aadhaarDigits).matches()) {
                                            int length = aadhaarDigits.length();
                                            int[] digits = new int[length];
                                            for (int i = 0; i < aadhaarDigits.length(); i++) {
                                                digits[i] = Integer.parseInt(aadhaarDigits.substring(i, i + 1));
                                            }
                                            int[] reversed = new int[length];
                                            for (int i = 0; i < length; i++) {
                                                reversed[i] = digits[length - (i + 1)];
                                            }
                                            int check = 0;
                                            for (int i = 0; i < length; i++) {
                                                // Each reversed digit goes through permutation row i
                                                // mod 8 and is folded into the running check with
                                                // the multiplication table, starting from 0. The 9th
                                                // digit from the right (i = 8) reuses row 0. The
                                                // number is valid only when the final check is 0.
                                                check = VerhoeffTables.MULTIPLICATION[check][VerhoeffTables.PERMUTATION[i % 8][reversed[i]]];
                                            }
                                            isAadhaarValid = check == 0;
                                        }
                                        if (isAadhaarValid) {
                                            // A valid number starts SurveyDownloadTask3 in mode 0.
                                            // The break leaves the switch, ending the click just
                                            // as a return would.
                                            new SurveyDownloadTask3(this, 0).execute(new String[0]);
                                            break;
                                        }
                                        showMessage("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb8\u0cb0\u0cbf\u0caf\u0cbe\u0ca6 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0ca8\u0c82\u0cac\u0cb0\u0ccd  \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                                        break;
                                    }
                                    showMessage("\u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0c95\u0cbe\u0cb0\u0ccd\u0ca1\u0ccd \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cb0\u0cc8\u0ca4\u0cb0 \u0c92\u0caa\u0ccd\u0caa\u0cbf\u0c97\u0cc6 \u0caa\u0ca4\u0ccd\u0cb0\u0ca6 \u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cbf\u0cb0\u0cbf");
                                    return;
                                }
                            }
                            showMessage("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb9\u0ca8\u0ccd\u0ca8\u0cc6\u0cb0\u0ca1\u0cc1 \u0c85\u0c82\u0c95\u0cc6\u0c97\u0cb3 \u0c86\u0ca7\u0cbe\u0cb0\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                            return;
                        }
                        showMessage("\u0cae\u0cca\u0cac\u0cc8\u0cb2\u0ccd \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                        return;
                    }
                    // With downloadMode 1 and the survey already stored, the message is shown and
                    // mode 1 runs if spatial data is pending or empty. Mode 5 starts only when
                    // isVillageSpatialDataPending reports zero.
                    if (repository.isCropOwnerDownloaded(districtCode, talukCode, hobliCode, villageCode, surveyCodeA, surveyCodeB, surveyCodeC)) {
                        showMessage("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82 \u0c88\u0c97\u0cbe\u0c97\u0cb2\u0cc7 \u0caf\u0cb6\u0cb8\u0ccd\u0cb5\u0cbf\u0caf\u0cbe\u0c97\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6");
                        if (repository.isVillageSpatialDataPendingOrEmpty(districtCode, talukCode, hobliCode, villageCode) > 0L) {
                            new SurveyDownloadTask3(this, 1).execute(new String[0]);
                        }
                        if (repository.isVillageSpatialDataPending(districtCode, talukCode, hobliCode, villageCode) > 0L) {
                            break;
                        }
                        new SurveyDownloadTask3(this, 5).execute(new String[0]);
                        return;
                    }
                    // With downloadMode 1 and the survey not yet stored, mode 0 starts without any
                    // mobile, Aadhaar or photo checks.
                    new SurveyDownloadTask3(this, 0).execute(new String[0]);
                    return;
                }
                showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                return;

            case R.id.btn_downloadSurveyNo:
                if (NetworkUtils.isConnected(this)) {

                    // Each location spinner is tested against its prompt string, and the survey
                    // field against an empty string. The lookup runs only when all five tests
                    // return false.
                    if (!t0_2.r(districtSpinner, "-\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-") &&
                            !t0_2.r(talukSpinner, "-\u0ca4\u0cbe\u0cb2\u0cc2\u0c95 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-") &&
                            !t0_2.r(hobliSpinner, "-\u0cb9\u0ccb\u0cac\u0cb3\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-") &&
                            !t0_2.r(villageSpinner, "-\u0c97\u0ccd\u0cb0\u0cbe\u0cae \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-")) {
                        if (!t0_2.q(surveyNoField, "")) {
                            // Clears everything tied to the previous survey, including owner
                            // spinners, Aadhaar fields, photo paths, status colours, extent fields
                            // and consent. This stops stale owner or photo data from mixing with
                            // the next survey's results.
                            surveyNoNames.clear();
                            surveyNoList.clear();
                            ownerNameSpinner.setVisibility(View.GONE);
                            ownerNameSpinner.setSelection(0);
                            ownerRelationSpinner.setVisibility(View.GONE);
                            ownerRelationSpinner.setSelection(0);
                            ownerContactLayout.setVisibility(View.GONE);
                            ownerContactField.setText("");
                            aadhaarNoField.setText("");
                            aadhaarNameField.setText("");
                            fatherNameField.setText("");
                            addressField.setText("");
                            genderField.setText("");
                            mobileField.setText("");
                            pendingImageUri = null;
                            aadhaarPhotoPath = "";
                            consentPhotoPath = "";
                            imageView.setVisibility(View.GONE);
                            reasonSpinner.setVisibility(View.GONE);
                            captureAadhaarButton.setVisibility(View.GONE);
                            captureConsentButton.setVisibility(View.GONE);
                            downloadButton.setVisibility(View.GONE);
                            consentCheckBox.setVisibility(View.GONE);
                            consentCheckBox.setChecked(false);
                            consentStatusView.setBackgroundColor(Color.WHITE);
                            aadhaarStatusView.setBackgroundColor(Color.WHITE);
                            selectedPosition = 0;
                            selectedIndex = 0;
                            downloadButton.setVisibility(View.GONE);
                            surveyNoSpinner.setVisibility(View.GONE);
                            surveyNoSpinner.setSelection(0);
                            fullExtentLayout.setVisibility(View.GONE);
                            acreField.setText("");
                            guntaField.setText("");
                            fragmentField.setText("");
                            consentCheckBox.setChecked(false);
                            consentCheckBox.setVisibility(View.GONE);
                            // The survey number is read into surveyNoText before
                            // SurveyDownloadTask3 starts in mode 6.
                            surveyNoText = t0_2.h(surveyNoField);
                            new SurveyDownloadTask3(this, 6).execute(new String[0]);
                            return;
                        }
                        showMessage("\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cb8\u0cae\u0cc0\u0c95\u0ccd\u0cb7\u0cc6 \u0cb8\u0c82\u0c96\u0ccd\u0caf\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0ca8\u0cae\u0cc2\u0ca6\u0cbf\u0cb8\u0cbf");
                        return;
                    }
                    showMessage("\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf \u0ca8\u0c82\u0ca4\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                    return;
                }
                showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                return;

            case R.id.btn_get_surveyor:
                if (NetworkUtils.isConnected(this)) {
                    if (!t0_2.r(districtSpinner, "-\u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-") &&
                            !t0_2.r(talukSpinner, "-\u0ca4\u0cbe\u0cb2\u0cc2\u0c95 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-") &&
                            !t0_2.r(hobliSpinner, "-\u0cb9\u0ccb\u0cac\u0cb3\u0cbf \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-") &&
                            !t0_2.r(villageSpinner, "-\u0c97\u0ccd\u0cb0\u0cbe\u0cae \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf-")) {
                        // The connection is tested a second time after the spinner tests, just
                        // before SurveyBaseActivity opens.
                        if (NetworkUtils.isConnected(this)) {
                            Intent surveyorIntent = new Intent(DownloadSurveyNo.this, SurveyBaseActivity.class);
                            surveyorIntent.putExtra("User_Name", userName);
                            // This screen takes the location codes under the short keys DC, TC, HC
                            // and VC, unlike the keys used for Home and OwnerDetails.
                            surveyorIntent.putExtra("DC", districtCode);
                            surveyorIntent.putExtra("TC", talukCode);
                            surveyorIntent.putExtra("HC", hobliCode);
                            surveyorIntent.putExtra("VC", villageCode);
                            surveyorIntent.putExtra("Year_Code", yearCode);
                            surveyorIntent.putExtra("Season_Code", seasonCode);
                            surveyorIntent.putExtra("appUserDetail", appUser);
                            startActivity(surveyorIntent);
                            return;
                        }
                        showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                        return;
                    }
                    showMessage("\u0c8e\u0cb2\u0ccd\u0cb2\u0cbe \u0c85\u0c82\u0c95\u0ca3\u0c97\u0cb3\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cbf \u0ca8\u0c82\u0ca4\u0cb0 \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cbf.");
                    return;
                }
                showMessage("\u0c87\u0c82\u0c9f\u0cb0\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95 \u0cb2\u0cad\u0ccd\u0caf\u0cb5\u0cbf\u0cb2\u0ccd\u0cb2");
                return;

            case R.id.image_aadah: {
                photoType = "Farmer_AadhaarImage";
                StringBuilder builder1 = new StringBuilder();
                // The Aadhaar .jpg file name is built from photoType and ".jpg", and the file goes
                // in the camera Images folder. Launching a new capture replaces pendingImageUri
                // and the stored path at once.
                String fileName = t0_2.l(photoType, ".jpg", builder1);
                pendingImageUri = Uri.fromFile(aadhaarPhotoFileTemp = new File(folder2, fileName));
                photoOutputUri = FileProvider.getUriForFile(DownloadSurveyNo.this,
                        getString(R.string.file_provider_authority), aadhaarPhotoFileTemp);
                aadhaarPhotoPath = aadhaarPhotoFileTemp.toString();

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                // Request code 1 is shared with the consent capture. photoType is what lets
                // onActivityResult tell the two apart.
                startActivityForResult(intent, 1);
                aadhaarPreview.setVisibility(View.VISIBLE);
                return;
            }

            case R.id.image_consltr: {
                photoType = "Consent_Photo";
                StringBuilder builder2 = new StringBuilder();
                // Mirrors the Aadhaar branch but builds the name from consentPhotoKey and records
                // the path in consentPhotoPath.
                String fileName = t0_2.l(consentPhotoKey, ".jpg", builder2);
                pendingImageUri = Uri.fromFile(aadhaarPhotoFile = new File(folder2, fileName));
                photoOutputUri = FileProvider.getUriForFile(DownloadSurveyNo.this,
                        getString(R.string.file_provider_authority), aadhaarPhotoFile);
                consentPhotoPath = aadhaarPhotoFile.toString();
                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent2.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                startActivityForResult(intent2, 1);
                consentPreview.setVisibility(View.VISIBLE);
                return;
            }

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_survey_no);
        ownerNameSpinner = (Spinner) findViewById(R.id.spinnerOwnerName);
        ownerNameSpinner.setVisibility(View.GONE);
        ownerRelationSpinner = findViewById(R.id.spinnerOwnerRelation);
        ownerRelationSpinner.setVisibility(View.GONE);
        surveyNoSpinner = findViewById(R.id.spinnerSurveyNo);
        surveyNoSpinner.setVisibility(View.GONE);

        reasonSpinner = findViewById(R.id.spinner_Reason);
        reasonSpinner.setVisibility(View.GONE);

        exceptionSpinner = findViewById(R.id.spinner_Exception);
        exceptionSpinner.setVisibility(View.GONE);

        districtSpinner   = (Spinner) findViewById(R.id.spinner_district);
        talukSpinner      = (Spinner) findViewById(R.id.spinner_taluk);
        hobliSpinner      = (Spinner) findViewById(R.id.spinner_hobli);
        villageSpinner    = (Spinner) findViewById(R.id.spinner_village);

        acreField = findViewById(R.id.edt_acre);
        guntaField = findViewById(R.id.edt_gunta);
        fragmentField = findViewById(R.id.edt_fragment);
        aadhaarNoField = findViewById(R.id.edt_aadhar_no);
        aadhaarNameField = findViewById(R.id.edt_aadhar_name);
        fatherNameField = findViewById(R.id.edt_father_name);
        dobField = findViewById(R.id.edt_dob);
        addressField = findViewById(R.id.edt_address);
        mobileField = findViewById(R.id.edt_mobile);
        genderField = findViewById(R.id.edt_gender);
        ownerContactField = findViewById(R.id.edt_ownercontact);
        ownerContactField.setVisibility(View.GONE);
        consentCheckBox = findViewById(R.id.cb_concent);
        consentCheckBox.setVisibility(View.GONE);
        photoView = findViewById(R.id.iv_photo);
        photoView.setVisibility(View.GONE);
        imageView = findViewById(R.id.iv_image);
        imageView.setVisibility(View.GONE);
        // This preview is bound to the same iv_photo view as photoView.
        aadhaarPreview = findViewById(R.id.iv_photo);
        aadhaarPreview.setVisibility(View.GONE);
        consentPreview = findViewById(R.id.iv_photo1);
        consentPreview.setVisibility(View.GONE);
        aadhaarStatusView = findViewById(R.id.tv_aadah_im);
        consentStatusView = findViewById(R.id.tv_image_consltr);
        aadhaarStatusView.setBackgroundColor(Color.WHITE);
        consentStatusView.setBackgroundColor(Color.WHITE);
        ImageView aadhaarImage = findViewById(R.id.image_aadah);
        aadhaarImage.setOnClickListener(this);
        ImageView consentImage = findViewById(R.id.image_consltr);
        consentImage.setOnClickListener(this);
        scanAadhaarImage = findViewById(R.id.img_aadhar_scan);
        downloadButton = findViewById(R.id.btn_download);
        downloadButton.setOnClickListener(this);
        downloadButton.setVisibility(View.GONE);
        Button getSurvey = findViewById(R.id.btn_get_surveyor);
        getSurvey.setOnClickListener(this);
        captureAadhaarButton = findViewById(R.id.btn_capture_photo);
        captureAadhaarButton.setOnClickListener(this);
        captureConsentButton = findViewById(R.id.btn_capture_photo1);
        captureConsentButton.setOnClickListener(this);
        Button nextButton = findViewById(R.id.btn_Next);
        nextButton.setOnClickListener(this);
        Button backButton = findViewById(R.id.btn_Back);
        backButton.setOnClickListener(this);

        surveyNoField = findViewById(R.id.edt_surveyNo);
        Button downloadSurveyNumberButton = findViewById(R.id.btn_downloadSurveyNo);
        downloadSurveyNumberButton.setOnClickListener(this);
        Button ownerListButton = findViewById(R.id.btn_next_owners_detail);
        Button downloadGISButton = findViewById(R.id.btn_downloadgis);
        aadhaarScanLayout = findViewById(R.id.ll_aadharscan);
        aadhaarScanLayout.setVisibility(View.GONE);
        ownerContactLayout = findViewById(R.id.ll_ownercontact);
        ownerContactLayout.setVisibility(View.GONE);
        fullExtentLayout = findViewById(R.id.ll_FullExtenet);
        fullExtentLayout.setVisibility(View.GONE);
        reportTable = findViewById(R.id.TableLayoutDownloadedVillageReport);
        downloadedReportTable = findViewById(R.id.TableDownloadedVillageReport);
        reportTable.setVisibility(View.GONE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        userDetails = new App_User_Details();
        appUser = new App_User_Details();
        new App_User_Details();
        Intent intent = getIntent();
        yearCode = intent.getIntExtra("Year_Code", 0);
        seasonCode = intent.getIntExtra("Season_Code", 0);
        userName = intent.getStringExtra("User_Name");
        // appUser is replaced by the serialized extra, so the empty instance created just above is
        // discarded when the extra is present.
        appUser = (App_User_Details) intent.getSerializableExtra("appUserDetail");
        App_User_Details aadharBehalfUser = (App_User_Details) intent.getSerializableExtra("AadharBehalf");
        // The database must be open before any of the queries below run.
        repository.openDatabase();
        setSupportActionBar(toolbar);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setSubtitle("User ID:-   " + userName);
        toolbar.setTitle("\u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0caa\u0cb9\u0ca3\u0cbf \u0cae\u0ca4\u0ccd\u0ca4\u0cc1 \u0cae\u0cbe\u0cb2\u0cc0\u0c95\u0cb0 \u0cb5\u0cbf\u0cb5\u0cb0");
        toolbar.setTitleTextColor(Color.WHITE);

        // The downloaded-survey table is shown only when the list is non-null and non-empty.
        // Otherwise it stays hidden as set earlier.
        ArrayList downloadedList = repository.getDownloadedVillageSurveys();
        villageReportList = downloadedList;
        if (downloadedList != null && !downloadedList.isEmpty()) {
            reportTable.setVisibility(View.VISIBLE);
            fillSurveyTable(villageReportList);
        }

        ArrayList districtList = repository.getAllDistrictNamesKn();
        if (districtList != null) {
            districtNames.addAll(districtList);
        }

        districtAdapter = new ArrayAdapter<>(DownloadSurveyNo.this, android.R.layout.simple_spinner_item, districtNames);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        districtSpinner.setAdapter(districtAdapter);
        // The taluk, hobli and village lists start empty here. Their adapters wrap those same list
        // objects.
        talukAdapter = new ArrayAdapter<>(DownloadSurveyNo.this, android.R.layout.simple_spinner_item, talukNames);
        talukAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        talukSpinner.setAdapter(talukAdapter);

        hobliAdapter = new ArrayAdapter<>(DownloadSurveyNo.this, android.R.layout.simple_spinner_item, hobliNames);
        hobliAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        hobliSpinner.setAdapter(hobliAdapter);
        villageAdapter = new ArrayAdapter<>(DownloadSurveyNo.this, android.R.layout.simple_spinner_item, villageNames);
        villageAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        villageSpinner.setAdapter(villageAdapter);

        ArrayList surveyNumberList = repository.getSurveyNumbers();
        surveyNoNames.clear();
        if (surveyNumberList != null) {
            surveyNoNames.addAll(surveyNumberList);
        }

        surveyNoAdapter = new ArrayAdapter<>(DownloadSurveyNo.this, android.R.layout.simple_spinner_item, surveyNoNames);
        surveyNoAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        surveyNoSpinner.setAdapter(surveyNoAdapter);

        // An ArrayAdapter built on an array wraps a fixed-size list, so add or remove calls on
        // this adapter would throw. Changing the owner names needs a new array and adapter.
        ownerNames = new String[0];
        ownerNameAdapter = new ArrayAdapter<>(DownloadSurveyNo.this, android.R.layout.simple_spinner_item, ownerNames);
        ownerNameAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        ownerNameSpinner.setAdapter(ownerNameAdapter);

        ArrayList relationList = null;
        try {
            String query = "select Relationshp from Master_Relationship";
            Cursor cursor = ((ResourceHolder) repository.database).rawQuery2(query, null);

            // Rows are read only when the query returns any. No rows or an exception leave
            // relationList null, so the relation spinner stays empty.
            if (cursor.getCount() > 0) {
                ArrayList stringlist = new ArrayList<>();
                while (!cursor.isAfterLast()) {
                    String relation = cursor.getString(cursor.getColumnIndexOrThrow("Relationshp"));
                    stringlist.add(relation);
                    cursor.moveToNext();
                }
                relationList = stringlist;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (relationList != null) {
            relationNames.addAll(relationList);
        }

        relationAdapter = new ArrayAdapter<>(DownloadSurveyNo.this, android.R.layout.simple_spinner_item, relationNames);
        relationAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        ownerRelationSpinner.setAdapter(relationAdapter);

        reasonList.clear();
        // reasonList is replaced by the query result. The reason spinner gets an adapter only when
        // that result is non-null.
        ArrayList reasons = repository.getAadharChangeReasons();
        reasonList = reasons;
        if (reasons != null) {
            reasonNames.addAll(reasons);
            reasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasonNames);
            reasonAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            reasonSpinner.setAdapter(reasonAdapter);
        }

        exceptionList.clear();
        // The exception spinner follows the same rule: no names, no adapter.
        ArrayList exceptions = repository.getExceptionNames();
        exceptionList = exceptions;
        if (exceptions != null) {
            exceptionNames.addAll(exceptions);
            exceptionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, exceptionNames);
            exceptionAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            exceptionSpinner.setAdapter(exceptionAdapter);
        }

        // Every spinner gets a SurveySpinnerListener with its own number, from 0 for the relation
        // spinner to 8 for the owner name spinner.
        exceptionSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 1));
        reasonSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 2));
        districtSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 3));
        talukSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 4));
        hobliSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 5));
        villageSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 6));
        surveyNoSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 7));
        ownerNameSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 8));
        consentCheckBox.setOnCheckedChangeListener(new DownloadCheckedListener(this));
        ownerRelationSpinner.setOnItemSelectedListener(new SurveySpinnerListener(this, 0));

        scanAadhaarImage.setOnClickListener(new com.google.android.material.datepicker.l_2(5, this));
        // The owner contact field gets a PhoneNumberTextWatcher with code 0.
        ownerContactField.addTextChangedListener(new PhoneNumberTextWatcher(this, 0));
    }

    @Override
    public final Dialog onCreateDialog(int paramInt) {
        switch (paramInt) {
            case 0:
                this.progressDialog = new ProgressDialog(DownloadSurveyNo.this);
                this.progressDialog.setMessage("\u0c9c\u0cbf.\u0c90. \u0c8e\u0cb8\u0ccd. \u0cae\u0ccd\u0caf\u0cbe\u0caa\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd \u0c86\u0c97\u0cc1\u0ca4\u0ccd\u0ca4\u0cbf\u0ca6\u0cc6 \u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0cb8\u0cbf....");
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setMax(100);
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return this.progressDialog;
        }
        return null;
    }

    // AES/CBC encryption of the captured photo; the key bytes also serve as IV
    public final byte[] encryptPhoto(byte[] data) throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The UTF-8 bytes of the key string are copied into a 16-byte array. A longer string is
        // cut to its first 16 bytes, and a shorter one leaves trailing zero bytes.
        byte[] keyBytes = new byte[16];
        byte[] bytes = "AES_KEY_PLACEHOLDER".getBytes("UTF-8");
        int length = bytes.length;
        System.arraycopy(bytes, 0, keyBytes, 0, length <= 16 ? length : 16);
        // The same 16 bytes serve as both the AES-128 key and the CBC initialisation vector.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        // PKCS5 padding rounds the output up to the next multiple of 16 bytes. For example, 1000
        // bytes become 1008, and 1024 bytes gain a full extra block to become 1040.
        return cipher.doFinal(data);
    }

    /**
     * Clears the report table, adds a header row because reportMode is 1, then adds one row per
     * survey with serial number i + 1. Each row looks up the taluk and hobli names in the master
     * tables from the entry's codes.
     */
    public final void fillSurveyTable(List<Villagemas_Pojo> surveyList) {
        reportTable.setVisibility(View.VISIBLE);
        downloadedReportTable.removeAllViews();
        if (reportMode == 1) { // print table header
            TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.tablerowdownloadsurveynos, null, false);
            TextView textViewSlno = tr.findViewById(R.id.textView1);
            TextView textViewVillage = tr.findViewById(R.id.textView2);
            TextView textViewSurveyNo = tr.findViewById(R.id.textView5);
            TextView textViewOwnerName = tr.findViewById(R.id.textView6);
            TextView textViewOwnerDownload = tr.findViewById(R.id.textView7);
            TextView textViewGISDownload = tr.findViewById(R.id.textView8);
            textViewSlno.setSingleLine(false);
            textViewVillage.setSingleLine(false);
            textViewSurveyNo.setSingleLine(false);
            textViewOwnerName.setSingleLine(false);
            textViewOwnerDownload.setSingleLine(false);
            textViewGISDownload.setSingleLine(false);
            textViewOwnerDownload.setBackgroundColor(t0_2.e(textViewSurveyNo, t0_2.e(textViewSlno, Color.parseColor("#689F38"), "#689F38", textViewVillage, "#689F38"), "#689F38", textViewOwnerName, "#689F38"));
            textViewGISDownload.setBackgroundColor(Color.parseColor("#689F38"));
            textViewSlno.setText("Sl No");
            textViewVillage.setText("\u0caa\u0ccd\u0cb0\u0ca6\u0cc7\u0cb6\u0ca6 \u0cb5\u0cbf\u0cb5\u0cb0");
            textViewSurveyNo.setText("\u0cb8\u0cb0\u0ccd\u0cb5\u0cc7 \u0ca8\u0c82");
            textViewOwnerName.setText("\u0cad\u0cc2 \u0cae\u0cbe\u0cb2\u0cbf\u0c95\u0cb0 \u0cb9\u0cc6\u0cb8\u0cb0\u0cc1");
            textViewOwnerDownload.setText("\u0caa\u0cb9\u0ca3\u0cbf \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd");
            textViewGISDownload.setText("\u0c9c\u0cbf. \u0c90. \u0c8e\u0cb8\u0ccd \u0ca1\u0ccc\u0ca8\u0ccd\u0cb2\u0ccb\u0ca1\u0ccd");
            textViewSlno.setTextColor(Color.WHITE);
            textViewVillage.setTextColor(Color.WHITE);
            textViewSurveyNo.setTextColor(Color.WHITE);
            textViewOwnerName.setTextColor(Color.WHITE);
            textViewOwnerDownload.setTextColor(Color.WHITE);
            textViewGISDownload.setTextColor(Color.WHITE);
            downloadedReportTable.addView(tr);
        }
        for (int i = 0; i < surveyList.size(); i++) {
            TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.tablerowdownloadsurveynos, null, false);
            TextView textViewSlno = tr.findViewById(R.id.textView1);
            TextView textViewVillage = tr.findViewById(R.id.textView2);
            TextView textViewSurveyNo = tr.findViewById(R.id.textView5);
            TextView textViewOwnerName = tr.findViewById(R.id.textView6);
            TextView textViewOwnerDownload = tr.findViewById(R.id.textView7);
            TextView textViewGISDownload = tr.findViewById(R.id.textView8);
            textViewSlno.setSingleLine(false);
            textViewVillage.setSingleLine(false);
            textViewSurveyNo.setSingleLine(false);
            textViewOwnerName.setSingleLine(false);
            textViewOwnerDownload.setSingleLine(false);
            textViewGISDownload.setSingleLine(false);
            textViewSlno.setTextColor(Color.BLACK);
            textViewVillage.setTextColor(Color.BLACK);
            textViewSurveyNo.setTextColor(Color.BLUE);
            textViewOwnerName.setTextColor(Color.BLUE);
            textViewOwnerDownload.setTextColor(Color.BLUE);
            textViewGISDownload.setTextColor(Color.BLUE);

            Integer districtCode = surveyList.get(i).getDistrictCode();
            ResourceHolder db = (ResourceHolder) repository.database;

            // The district query's result is not used in the row.
            String sql = "Select * from District_Master where District_Code=" + districtCode;
            try {
                Cursor cursor = db.rawQuery2(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.getString(cursor.getColumnIndexOrThrow("District_Name_kn"));
                }
                cursor.close();
            }
            catch(Exception e){
                e.printStackTrace();
            }

            Integer talukCode = surveyList.get(i).getTalukCode();
            Integer district = surveyList.get(i).getDistrictCode();
            String talukName = "";
            // The taluk name stays empty when no row matches or the query fails.
            sql = "Select * from Taluk_Master where Taluk_Code=" + talukCode + " and District_Code=" + district;
            try {
                Cursor cursor = db.rawQuery2(sql, null);
                if (cursor.getCount() > 0) {
                    talukName = cursor.getString(cursor.getColumnIndexOrThrow("Taluk_Name_kn"));
                }
                cursor.close();
            }
            catch(Exception e){
                e.printStackTrace();
            }

            Integer hKey = surveyList.get(i).getDistrictCode();
            Integer hobliKey = surveyList.get(i).getTalukCode();
            Integer hobliCode = surveyList.get(i).getHobliCode();
            String hobliName = "";
            // The hobli name is matched on all three codes. An empty result leaves the column
            // showing taluk--village.
            String sql11 = "Select * from Hobli_Master where District_Code=" + hKey + " and Taluk_Code=" + hobliKey + " and Hobli_Code=" + hobliCode;
            try {
                Cursor cursor1 = db.rawQuery2(sql11, null);
                if (cursor1.getCount() > 0) {
                    hobliName = cursor1.getString(cursor1.getColumnIndexOrThrow("Hobli_Name_kn"));
                }
                cursor1.close();
            }
            catch(Exception e){
                e.printStackTrace();
            }

            String villageName = surveyList.get(i).getVillageNameKn();

            textViewSlno.setText((i + 1) + "");
            // Location text is taluk, hobli and village joined by hyphens.
            textViewVillage.setText(talukName + "-" + hobliName + "-" + villageName);
            textViewOwnerName.setText(surveyList.get(i).getOwnerName());
            textViewOwnerName.setWidth(200);
            // The survey column shows survey number, surnoc and hissa number joined by slashes.
            textViewSurveyNo.setText(surveyList.get(i).getSurveyNo() + "/" + surveyList.get(i).getSurnoc() + "/" + surveyList.get(i).getHissano());

            if (!surveyList.isEmpty()){
                // The flags are compared without regard to case. Y with Y, or Y with NA, counts as
                // downloaded. N with N and every other pairing count as not downloaded.
                if (surveyList.get(i).getIsSurveyNoDetailsDownloaded().equalsIgnoreCase("Y") && surveyList.get(i).getIsOwnerDetailsDownloaded().equalsIgnoreCase("Y")){
                    textViewOwnerDownload.setText("\u0c86\u0c97\u0cbf\u0ca6\u0cc6");
                }else if (surveyList.get(i).getIsSurveyNoDetailsDownloaded().equalsIgnoreCase("N") && surveyList.get(i).getIsOwnerDetailsDownloaded().equalsIgnoreCase("N")){
                    textViewOwnerDownload.setText("\u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2");
                }else if (surveyList.get(i).getIsSurveyNoDetailsDownloaded().equalsIgnoreCase("Y") && surveyList.get(i).getIsOwnerDetailsDownloaded().equalsIgnoreCase("NA")){
                    textViewOwnerDownload.setText("\u0c86\u0c97\u0cbf\u0ca6\u0cc6");
                } else {
                    textViewOwnerDownload.setText("\u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2");
                }

                // A null spatial flag leaves this cell with the layout's default text. Y and NA
                // get their own text. N, an empty string and any other value all show the
                // not-downloaded text.
                if (surveyList.get(i).getIsSpatialDataDownloaded() != null ) {
                    if (surveyList.get(i).getIsSpatialDataDownloaded().equalsIgnoreCase("Y")) {
                        textViewGISDownload.setText("\u0c86\u0c97\u0cbf\u0ca6\u0cc6");
                    } else if (surveyList.get(i).getIsSpatialDataDownloaded().equalsIgnoreCase("N")) {
                        textViewGISDownload.setText("\u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2");
                    } else if (surveyList.get(i).getIsSpatialDataDownloaded().equalsIgnoreCase("NA")) {
                        textViewGISDownload.setText("NA");
                    } else if (surveyList.get(i).getIsSpatialDataDownloaded().equalsIgnoreCase("")){
                        textViewGISDownload.setText("\u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2");
                    }
                    else {
                        textViewGISDownload.setText("\u0c86\u0c97\u0cbf\u0cb2\u0ccd\u0cb2");
                    }
                }
            }
            downloadedReportTable.addView(tr);
        }
    }

    // Decodes the image with the largest power-of-two sample size that keeps both sides at least 500px
    public final Bitmap decodeScaledBitmap(Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            closeQuietly(boundsStream);
        }
        int scale = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        while (true) {
            // Halves the size while both halves stay at least 500 pixels. For 4000x3000: 2000x1500
            // gives scale 2, 1000x750 gives scale 4, and the next halving would be 375 high, so
            // the scale stays 4. If the bounds could not be read, the loop stops at once with a
            // scale of 1.
            if (width / 2 < 500 || height / 2 < 500) {
                break;
            }
            width /= 2;
            height /= 2;
            scale *= 2;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = scale;
        // A second stream is opened because the bounds pass has already consumed the first.
        InputStream imageStream = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(imageStream, null, options2);
        } finally {
            closeQuietly(imageStream);
        }
    }

    /**
     * Accepts null and only prints a failure to close, so the caller's return value or exception
     * is kept.
     */
    private static void closeQuietly(InputStream in) {
        if (in == null) return;
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared modal notice used by the validation branches. Its button closes through a
     * DialogDismissListener2 with code 22, and a touch outside the dialog does not close it.
     */
    public final void showMessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(DownloadSurveyNo.this).create();
        alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6  :");
        alertDialog.setMessage(message);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton("\u0cb8\u0cb0\u0cbf", new DialogDismissListener2(22));
        alertDialog.show();
    }
}

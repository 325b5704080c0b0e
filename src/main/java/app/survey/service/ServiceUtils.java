/*
 * Static helpers with no shared state apart from the lazily created main-thread handler. Most
 * methods are SOAP calls, and each one follows the same pattern. It builds a request object for
 * one named operation, adds the arguments under their wire names, places it in a new envelope and
 * sends it through a freshly created DordeTorDao handler. It then reads a string result back from
 * the same envelope. The remaining helpers build camera2 capture requests, parse HTTP protocol and
 * status-line strings, locate emoji metadata inside a memory-mapped font, resolve theme
 * attributes, fill EditorInfo extras and format strings leniently.
 */
package app.survey.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.Range;
import android.util.TypedValue;
import android.view.Surface;
import android.view.inputmethod.EditorInfo;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.FarmerAadhaarDetails;

import app.dordetor.db.DordeTorDao;
import androidx.appcompat.widget.AppCompatDrawableManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import n6.f;
import n6.h_2;
import o5.l_2;

import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

import y.c0_2;
import y.f0_2;
import y.s0_2;
import y.z_2;

public abstract class ServiceUtils {
    /**
     * Written at most once, inside getMainHandler; volatile makes the unsynchronized first read
     * there see a fully published handler created by another thread.
     */
    public static volatile Handler mainHandler;

    /**
     * Stores the text around the cursor and the two selection offsets in editorInfo.extras under
     * the androidx EditorInfoCompat keys, so a reader that uses those keys can find them; the
     * offsets are stored exactly as passed, without any range check against the text.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        SpannableStringBuilder spannableStringBuilder = null;
        // extras may be absent on a fresh EditorInfo, so a Bundle is created first and the three
        // puts below never hit a null bundle.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        Bundle extras = editorInfo.extras;
        // A null charSequence leaves the builder null, so the surrounding-text key is still
        // written but with a null value; a non-null one is copied into a SpannableStringBuilder
        // rather than stored as passed.
        if (charSequence != null) {
            spannableStringBuilder = new SpannableStringBuilder(charSequence);
        }
        extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Attaches exception to throwable as a suppressed exception, unless both are the same object,
     * which Throwable.addSuppressed rejects. When l5.a_2.a holds a version below 19, the method
     * stored in k5.a_2.a is invoked reflectively instead; if that method is null nothing is
     * attached. A null version takes the direct call.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            if (throwable != exception) {
                Integer apiVersion = l5.a_2.a;
                if (apiVersion != null && apiVersion.intValue() < 19) {
                    Method addSuppressedMethod = k5.a_2.a;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(throwable, exception);
                        return;
                    }
                } else {
                    throwable.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a reflective invocation error or a null throwable, is
            // rethrown through sneakyThrow, so checked exceptions escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces each %s in template, left to right, with the next argument, and appends any surplus
     * arguments in brackets. For example, "a %s b" with args 1, 2, 3 gives "a 1 b [2, 3]", while
     * "%s %s" with one arg gives "x %s". Null arguments render as "null".
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        while (true) {
            if (argIndex >= args.length) {
                break;
            }
            Object arg = args[argIndex];
            String text = "null";
            if (arg != null) {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String identityHexString = Integer.toHexString(System.identityHashCode(arg));
                    int length = className.length() + 1;
                    int length2 = identityHexString.length();
                    StringBuilder sb = new StringBuilder(length + length2);
                    sb.append(className).append("@").append(identityHexString);
                    String objectToString = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), (Throwable) e);
                    String exceptionClassName = e.getClass().getName();
                    StringBuilder sb3 = new StringBuilder(exceptionClassName.length() + objectToString.length() + 8 + 1);
                    sb3.append("<").append(objectToString).append(" threw ").append(exceptionClassName).append(">");
                    text = sb3.toString();
                }
            }
            // Each element of the caller's args array is overwritten with its string form, so the
            // array passed in holds strings after the call.
            args[argIndex] = text;
            argIndex++;
        }
        // The capacity is only a sizing estimate of 16 characters per argument; longer values
        // simply make the builder grow.
        StringBuilder sb4 = new StringBuilder((template.length() + (args.length * 16)));
        int templateStart = 0;
        int i = 0;
        while (true) {
            if (i >= args.length) {
                break;
            }
            // The search resumes just past the previous placeholder (indexOf + 2), so a %s that
            // comes from an inserted argument is never rescanned.
            int indexOf = template.indexOf("%s", templateStart);
            if (indexOf == -1) {
                break;
            }
            sb4.append((CharSequence) template, templateStart, indexOf);
            sb4.append(args[i]);
            templateStart = indexOf + 2;
            i++;
        }
        sb4.append((CharSequence) template, templateStart, template.length());
        // i stops short of args.length only when the template ran out of placeholders first; those
        // leftover arguments are joined with ", " inside " [...]".
        if (i < args.length) {
            sb4.append(" [");
            sb4.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                sb4.append(", ");
                sb4.append(args[j]);
            }
            sb4.append(']');
        }
        return sb4.toString();
    }

    /**
     * Sends the farmer's location codes, land and owner numbers and the Aadhaar-derived fields of
     * details to the FormerAuthentication operation. There are three outcomes. When the reply is a
     * request-type object, the method returns its FormerAuthenticationResult child as a string.
     * When the reply is neither that nor an m6.c_2, it returns null. When the reply is an m6.c_2,
     * or any exception is thrown, it returns "Failure".
     */
    public static String farmerAuthentication(String loginId, int yearCode, int seasonCode, int districtCode, int talukCode, int hobliCode, int villageCode, int landCode, int ownerNo, int mainOwnerNo, String bhoomiName, int farmerTypeFlag, App_User_Details details, int reasonId, int exceptionFlag, String mobileNo) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "FormerAuthentication");
            // Each d call pairs a value with the parameter name sent to the service; the names are
            // case-sensitive strings and must match the operation exactly, for example "landcode"
            // here against "LoginId" above.
            request.d(loginId, "LoginId");
            request.d(districtCode, "districtCode");
            request.d(talukCode, "TalukCode");
            request.d(hobliCode, "hobliCode");
            request.d(villageCode, "VillageCode");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            request.d(landCode, "landcode");
            request.d(ownerNo, "ownerno");
            request.d(mainOwnerNo, "mainownerno");
            // details must not be null, since its getters are called here; a NullPointerException
            // would be caught below and turned into "Failure".
            request.d(details.getAadhaar_name(), "AadhaarName");
            request.d(bhoomiName, "BhoomiName");
            request.d(details.getAadhaarNo(), "AadhaarNo");
            request.d(farmerTypeFlag, "FarmerTypeFlag");
            request.d(reasonId, "ReasonId");
            request.d(exceptionFlag, "Exception");
            request.d(details.getPhotoCapture(), "FarmerPhoto");
            request.d(details.getPhotPath(), "FarmerAadhaarPhoto");
            request.d(details.getAadhaar_F_Name(), "COF");
            request.d(details.getDOB(), "DOB");
            request.d(details.getGender(), "Gender");
            request.d(details.getAddress(), "Addres");
            request.d(details.getEmail(), "Email");
            request.d(details.getConsentPhoto(), "FACLPhoto");
            request.d(mobileNo, "MobileNo");
            // Field l is set and the request is placed in field b before sending; after
            // sendSoapRequest returns, the reply is read back from field a of the same envelope.
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            // A new handler with arguments 5 and false is created for every call; nothing is kept
            // between calls.
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/FormerAuthentication", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("FormerAuthenticationResult").toString();
                System.out.println("FormerAuthentication response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed; the caller only sees the "Failure" return.
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Requests survey details for a farmer on their behalf. The identity comes from details, which
     * supplies name, father's name, date of birth, gender, address and the Aadhaar hash. The
     * Aadharno and Email parameters are always sent as empty strings. Outcomes follow the same
     * three cases as farmerAuthentication: the result string, null, or "Failure".
     */
    public static String downloadSurveyDetailsOnBehalf(FarmerAadhaarDetails details, Integer flag, String mobileNo, String loginId) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "DownloadSurveyDetailsOnBehalf");
            request.d(loginId, "loginid");
            request.d(details.getName_En(), "Name");
            request.d("", "Aadharno");
            request.d(details.getCOF_En(), "cof");
            request.d(details.getDob_En(), "dob");
            request.d(details.getAddress(), "address");
            request.d(mobileNo, "mobileno");
            request.d(details.getGender_En(), "Gender");
            request.d("", "Email");
            request.d(details.getAadhaarHash(), "AadharHash");
            // flag is boxed, so a null Integer reaches d as null instead of failing at an unboxing
            // step.
            request.d(flag, "flag");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/DownloadSurveyDetailsOnBehalf", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownloadSurveyDetailsOnBehalfResult").toString();
                System.out.println("DownloadSurveyDetailsOnBehalf response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Asks DownloadCad_Vertices for a whole cadastral village, identified by the string code
     * together with year, season and district. The method returns the DownloadCad_VerticesResult
     * text, null for an unrecognised reply type, or "Failure".
     */
    public static String downloadCadVertices(int yearCode, int seasonCode, int districtCode, String loginId, String cadastralVillageCode) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "DownloadCad_Vertices");
            request.d(loginId, "loginId");
            request.d(cadastralVillageCode, "Cadastral_Village_Code");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            // This method sends the district as "district_Code", while most other operations in
            // this class use "districtCode".
            request.d(districtCode, "district_Code");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/DownloadCad_Vertices", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownloadCad_VerticesResult").toString();
                System.out.println("DownloadCad_Vertices response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Downloads the cadastral villages for one village within its district, taluk and hobli for a
     * year and season. All codes are boxed Integers, so null values are passed through to d rather
     * than rejected here.
     */
    public static String downloadCadastralVillages(String loginId, Integer yearCode, Integer seasonCode, Integer districtCode, Integer talukCode, Integer hobliCode, Integer villageCode) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "DownloadCadastralVillages");
            request.d(loginId, "loginId");
            request.d(districtCode, "districtCode");
            request.d(talukCode, "TalukCode");
            request.d(hobliCode, "hobliCode");
            request.d(villageCode, "VillageCode");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/DownloadCadastralVillages", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownloadCadastralVillagesResult").toString();
                System.out.println("DownloadCadastralVillages response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Fetches owner details for one land parcel. The parcel is identified by the location codes
     * plus landcode, ownerno and mainownerno. Its outcomes match the other SOAP helpers: the
     * result text, null, or "Failure".
     */
    public static String downloadOwnerDetails(String loginId, Integer yearCode, Integer seasonCode, Integer districtCode, Integer talukCode, Integer hobliCode, Integer villageCode, Integer landCode, Integer ownerNo, Integer mainOwnerNo) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "DownloadOwnerDetails");
            request.d(loginId, "loginId");
            request.d(districtCode, "districtCode");
            request.d(talukCode, "TalukCode");
            request.d(hobliCode, "hobliCode");
            request.d(villageCode, "VillageCode");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            request.d(landCode, "landcode");
            request.d(ownerNo, "ownerno");
            request.d(mainOwnerNo, "mainownerno");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/DownloadOwnerDetails", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownloadOwnerDetailsResult").toString();
                System.out.println("DownloadOwnerDetails response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Fetches main-crop details for one owner's parcel for a year and season. The argument order
     * differs from downloadOwnerDetails: year and season come last here, so positional calls must
     * be checked against this signature.
     */
    public static String downloadSurveyMainCropDetailsKharif(String loginId, int districtCode, int talukCode, int hobliCode, int villageCode, int landCode, int ownerNo, int mainOwnerNo, int yearCode, int seasonCode) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "DownloadSurveyMainCropDetails_kharif");
            request.d(loginId, "LoginId");
            request.d(districtCode, "districtCode");
            request.d(talukCode, "TalukCode");
            request.d(hobliCode, "hobliCode");
            request.d(villageCode, "VillageCode");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            request.d(landCode, "landcode");
            request.d(ownerNo, "ownerno");
            request.d(mainOwnerNo, "mainownerno");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/DownloadSurveyMainCropDetails_kharif", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownloadSurveyMainCropDetails_kharifResult").toString();
                System.out.println("DownloadSurveyMainCropDetails_kharif response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Fetches survey head details for the same parcel key as downloadSurveyMainCropDetailsKharif.
     */
    public static String downloadSurveyHeadDetailsKharif(String loginId, int districtCode, int talukCode, int hobliCode, int villageCode, int landCode, int ownerNo, int mainOwnerNo, int yearCode, int seasonCode) {
        String result = null;
        try {
            // The same spelling appears in the operation name, in the SOAP action and in the
            // result key below, so all three have to change together or the result lookup will
            // fail.
            f request = new f("http://tempuri.org/", "DownlaoSurveyHeadDetails_kharif");
            request.d(loginId, "LoginId");
            request.d(districtCode, "districtCode");
            request.d(talukCode, "TalukCode");
            request.d(hobliCode, "hobliCode");
            request.d(villageCode, "VillageCode");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            request.d(landCode, "landcode");
            request.d(ownerNo, "ownerno");
            request.d(mainOwnerNo, "mainownerno");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/DownlaoSurveyHeadDetails_kharif", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownlaoSurveyHeadDetails_kharifResult").toString();
                System.out.println("DownlaoSurveyHeadDetails_kharif response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Downloads one master table by name. Unlike the other helpers, it prints the raw result
     * without a label.
     */
    public static String downloadMasterTables(String tableName) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "DownloadMasterTables");
            request.d(tableName, "tableName");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            new DordeTorDao(5, false).sendSoapRequest("http://tempuri.org/DownloadMasterTables", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownloadMasterTablesResult").toString();
                System.out.println(result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Looks up a single survey number within a village for a year and season, using the
     * GetVillageSurveyNoDetails_New operation. It sends no login id, unlike most of the other
     * helpers here.
     */
    public static String getVillageSurveyNoDetails(int yearCode, int seasonCode, int districtCode, int talukCode, int hobliCode, int villageCode, String surveyNo) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "GetVillageSurveyNoDetails_New");
            request.d(districtCode, "districtCode");
            request.d(talukCode, "TalukCode");
            request.d(hobliCode, "hobliCode");
            request.d(villageCode, "VillageCode");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            request.d(surveyNo, "SurveyNo");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/GetVillageSurveyNoDetails_New", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("GetVillageSurveyNoDetails_NewResult").toString();
                System.out.println("GetVillageSurveyNoDetails_New response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Checks the status of a transaction identified by device id, transaction number and
     * timestamp. The flag is sent last even though it is the second parameter of the method.
     */
    public static String checkDataInFruits(String deviceId, int flag, String txnNo, String timeStamp) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "CheckDataInFruits");
            request.d(deviceId, "deviceId");
            request.d(txnNo, "txnNo");
            request.d(timeStamp, "timeStamp");
            request.d(flag, "flag");
            // Log.d is called with each value as the message; a null deviceId, txnNo or timeStamp
            // would make the log call throw, and the catch below would then return "Failure"
            // before anything is sent.
            Log.d("deviceId", deviceId);
            Log.d("txnNo", txnNo);
            Log.d("timeStamp", timeStamp);
            Log.d("flag", String.valueOf(flag));
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/CheckDataInFruits", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("CheckDataInFruitsResult").toString();
                System.out.println("CheckDataInFruitsResult " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Narrows downloadCadVertices to one survey number. Argument order differs from
     * downloadCadVertices: here loginId and the cadastral village code come first.
     */
    public static String downloadCadVerticesBySurveyNo(String loginId, String cadastralVillageCode, int yearCode, int seasonCode, int districtCode, Integer surveyNo) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "DownloadCad_Vertices_BySurveyNo");
            request.d(loginId, "loginId");
            request.d(cadastralVillageCode, "Cadastral_Village_Code");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            request.d(districtCode, "district_Code");
            request.d(surveyNo, "SurveyNo");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/DownloadCad_Vertices_BySurveyNo", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("DownloadCad_Vertices_BySurveyNoResult").toString();
                System.out.println("DownloadCad_Vertices_BySurveyNo response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Reports the app version and the device brand, model and Android version for a login, year,
     * season and district. It prints the bare result like downloadMasterTables and has the same
     * three outcomes as the other SOAP helpers.
     */
    public static String sendMobileAppUpdatedDetails(String loginId, String mobAppVersion, int yearCode, int seasonCode, int districtCode, String brandName, String modelName, String androidVersion) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "SendMobileAppUpdatedDetails");
            request.d(loginId, "loginId");
            request.d(mobAppVersion, "MobAppVersion");
            request.d(yearCode, "Year_Code");
            request.d(seasonCode, "Season_Code");
            request.d(districtCode, "district_Code");
            request.d(brandName, "Brand_Name");
            request.d(modelName, "Model_Name");
            request.d(androidVersion, "Android_Version");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            new DordeTorDao(5, false).sendSoapRequest("http://tempuri.org/SendMobileAppUpdatedDetails", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("SendMobileAppUpdatedDetailsResult").toString();
                System.out.println(result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Appends obj to builder in one of four ways. If a transform is given, its output for obj is
     * appended and takes precedence over every other case. Otherwise null and CharSequence values
     * are appended directly, so null becomes the text "null". A Character is appended as a single
     * char, and anything else goes through String.valueOf.
     */
    public static final void appendValue(StringBuilder builder, Object obj, l_2 transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.a(obj));
        } else if ((obj == null) || (obj instanceof CharSequence)) {
            builder.append((CharSequence) obj);
        } else {
            if (obj instanceof Character) {
                builder.append(((Character) obj).charValue());
                return;
            }
            builder.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Copies every option found in the config onto the capture-request builder. The key of each
     * option is taken from its field c and cast to CaptureRequest.Key.
     */
    public static void applyOptions(CaptureRequest.Builder builder, s0_2 config) {
        c0_2 options = s0_2.c(i0.c_2.c(config).b);
        for (y.c_2 option : (Set<y.c_2>) options.f()) {
            CaptureRequest.Key key = (CaptureRequest.Key) option.c;
            try {
                // An IllegalArgumentException is logged and that key is skipped, so one
                // unsupported key does not stop the remaining options from being applied.
                builder.set(key, options.b(option));
            } catch (IllegalArgumentException e) {
                j0.e.g("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key);
            }
        }
    }

    /**
     * Turns a capture config into a built CaptureRequest. It maps each configured surface through
     * surfaceMap, chooses a normal or reprocess request, applies the options, the frame-rate range
     * and the JPEG settings, then adds the targets and the tag. It returns null when there is no
     * device or when the config lists no surfaces.
     */
    public static CaptureRequest buildCaptureRequest(z_2 captureConfig, CameraDevice cameraDevice, HashMap surfaceMap) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }
        ArrayList surfaces = captureConfig.a;
        int templateType = captureConfig.c;
        s0_2 config = captureConfig.b;
        TreeMap treeMap = config.a;
        List unmodifiableList = Collections.unmodifiableList(surfaces);
        ArrayList arrayList = new ArrayList();
        Iterator it = unmodifiableList.iterator();
        while (it.hasNext()) {
            // Every surface in the config must appear in surfaceMap; a single missing one throws
            // before any request is created, and no partial target list is used.
            Surface surface = (Surface) surfaceMap.get((f0_2) it.next());
            if (surface != null) {
                arrayList.add(surface);
            } else {
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        CaptureRequest.Builder createCaptureRequest;
        y.o_2 captureResult = captureConfig.h;
        // A reprocess request is made only when the template type is 5 and field h yields a
        // TotalCaptureResult; any other combination falls back to a normal request of that
        // template type.
        if (templateType != 5 || captureResult == null || !(captureResult.l() instanceof TotalCaptureResult)) {
            j0.e.f("Camera2CaptureRequestBuilder", "createCaptureRequest");
            createCaptureRequest = cameraDevice.createCaptureRequest(templateType);
        } else {
            j0.e.f("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest");
            createCaptureRequest = cameraDevice.createReprocessCaptureRequest((TotalCaptureResult) captureResult.l());
        }
        // Options are applied first, so the frame-rate and JPEG values set below overwrite any
        // matching keys copied here.
        applyOptions(createCaptureRequest, config);
        Range fpsRange = captureConfig.d;
        c0_2 options = s0_2.c(i0.c_2.c(config).b);
        CaptureRequest.Key key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
        // The frame-rate range from field d is set only when the options do not already contain
        // CONTROL_AE_TARGET_FPS_RANGE and the range is not equal to y.g_2.e; in either of those
        // cases the existing value stays.
        if (!(options.a(o.a_2.g4(key)) || fpsRange.equals(y.g_2.e))) {
            createCaptureRequest.set(key, fpsRange);
        }
        y.c_2 jpegOrientationOption = z_2.i;
        if (treeMap.containsKey(jpegOrientationOption)) {
            createCaptureRequest.set(CaptureRequest.JPEG_ORIENTATION, (Integer) config.b(jpegOrientationOption));
        }
        y.c_2 jpegQualityOption = z_2.j;
        if (treeMap.containsKey(jpegQualityOption)) {
            // The stored quality is an Integer, but JPEG_QUALITY takes a byte, so it is narrowed
            // with byteValue; values above 127 would wrap to negative numbers.
            createCaptureRequest.set(CaptureRequest.JPEG_QUALITY, ((Integer) config.b(jpegQualityOption)).byteValue());
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            createCaptureRequest.addTarget((Surface) it2.next());
        }
        // The tag from field g goes onto the request, so it can be read back from capture results
        // for this request.
        createCaptureRequest.setTag(captureConfig.g);
        return createCaptureRequest.build();
    }

    /**
     * Queries FileStatus for a login and a cadastral village code. It returns the FileStatusResult
     * text, null for an unrecognised reply type, or "Failure".
     */
    public static String fileStatus(String loginId, String cadVillageCode) {
        String result = null;
        try {
            f request = new f("http://tempuri.org/", "FileStatus");
            request.d(loginId, "loginId");
            request.d(cadVillageCode, "cadVillageCode");
            h_2 soapEnvelope = new h_2();
            soapEnvelope.l = true;
            soapEnvelope.b = request;
            DordeTorDao webServiceHandler = new DordeTorDao(5, false);
            webServiceHandler.sendSoapRequest("http://tempuri.org/FileStatus", soapEnvelope);
            Object response = ((h_2) soapEnvelope).a;
            if (response instanceof f) {
                result = ((f) response).f("FileStatusResult").toString();
                System.out.println("FileStatus response " + result);
                return result;
            } else if (!(response instanceof m6.c_2)) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Failure";
    }

    /**
     * Maps an exact, case-sensitive protocol string to its okhttp Protocol constant. For example,
     * "h2" gives HTTP_2 and "HTTP/1.1" in capitals is rejected. Any unmatched string throws an
     * IOException that names it; a null str throws a NullPointerException at the first comparison.
     */
    public static Protocol parseProtocol(String str) throws IOException {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        throw new IOException("Unexpected protocol: ".concat(str));
    }

    /**
     * Delegates to the shared AppCompatDrawableManager, which resolves the resource id for the
     * given context.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    /**
     * Creates the main-looper handler only on first use. The fast path skips locking once the
     * handler exists, and the second null check inside the lock stops two racing threads from each
     * creating one. Handler.createAsync needs API level 28 or higher.
     */
    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (ServiceUtils.class) {
            if (mainHandler == null) {
                mainHandler = Handler.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Parses a status line into protocol, three-digit code and message. Three forms are accepted:
     * "HTTP/1.0", "HTTP/1.1" and "ICY". The code must occupy the three characters straight after
     * the prefix and its space, and any message must follow exactly one space. Every other shape
     * throws ProtocolException.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        Protocol protocol;
        String message;
        int code;
        int codeStart;
        if (statusLine.startsWith("HTTP/1.")) {
            // Nine characters is the shortest line that has a space at index 8. For example, in
            // "HTTP/1.1 404 Not Found", index 7 is '1', and '1' minus 48 gives 1, which selects
            // HTTP_1_1.
            if (statusLine.length() >= 9) {
                char charAt = statusLine.charAt(8);
                if (charAt == ' ') {
                    int minorVersion = statusLine.charAt(7) - 48;
                    if (minorVersion == 0) {
                        protocol = Protocol.HTTP_1_0;
                    } else if (minorVersion == 1) {
                        protocol = Protocol.HTTP_1_1;
                    } else {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    codeStart = 9;
                    // At least 12 characters are needed for the code at indices 9 to 11; "HTTP/1.1
                    // 200" is accepted with an empty message, while "HTTP/1.1 20" throws.
                    if (statusLine.length() >= codeStart + 3) {
                        message = "";
                        try {
                            String substring = statusLine.substring(codeStart, codeStart + 3);
                            code = Integer.parseInt(substring);
                            if (statusLine.length() > codeStart + 3) {
                                char separator = statusLine.charAt(codeStart + 3);
                                // A code followed by anything other than a space, such as
                                // "HTTP/1.1 2000", is rejected; otherwise the message is
                                // everything after that space, so "404 Not Found" yields "Not
                                // Found".
                                if (separator != ' ') {
                                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                                }
                                message = statusLine.substring(codeStart + 4);
                            }
                        } catch (NumberFormatException e) {
                            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                        }
                    } else {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                } else {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else if (statusLine.startsWith("ICY ")) {
            // In the ICY form the code starts at index 4 and the protocol is reported as HTTP_1_0,
            // so "ICY 200 OK" yields code 200 and message "OK".
            codeStart = 4;
            protocol = Protocol.HTTP_1_0;
            if (statusLine.length() >= codeStart + 3) {
                message = "";
                try {
                    String substring = statusLine.substring(codeStart, codeStart + 3);
                    code = Integer.parseInt(substring);
                } catch (NumberFormatException e) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                if (statusLine.length() > codeStart + 3) {
                    char separator = statusLine.charAt(codeStart + 3);
                    if (separator != ' ') {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    message = statusLine.substring(codeStart + 4);
                }
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        return new StatusLine(protocol, code, message);
    }

    /**
     * Finds an emoji metadata block in a memory-mapped font. It reads the big-endian table
     * directory, finds the tag matching the meta table and then scans that table's groups for one
     * of two group tags. The matching data is then read little-endian, and the buffer, root
     * position, vtable start and the short read at the vtable start are stored in a new v1.b_2. It
     * throws IOException when the directory lists more than 100 tables, when no meta table is
     * found, or when no matching group is found.
     */
    public static v1.b_2 readMetadataList(MappedByteBuffer mappedBuffer) throws IOException {
        // Working on a duplicate leaves the caller's buffer position untouched, and the byte-order
        // changes made below do not affect it either.
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(buffer.position() + 4);
        // The table count is an unsigned 16-bit value, and the mask keeps counts above 32767
        // positive, so the 100 limit is applied to the real value.
        int tableCount = buffer.getShort() & 65535;
        if (tableCount <= 100) {
            buffer.position(buffer.position() + 6);
            long metaOffset = -1;
            int tableIndex = 0;
            while (true) {
                if (tableIndex >= tableCount) {
                    break;
                }
                // Each directory record is 16 bytes: a 4-byte tag, 4 skipped bytes, an unsigned
                // 32-bit offset and 4 more skipped bytes. The loop stops at the first record whose
                // tag matches.
                int tag = buffer.getInt();
                buffer.position(buffer.position() + 4);
                long offset = ((long) buffer.getInt()) & 4294967295L;
                buffer.position(buffer.position() + 4);
                // 1835365473 is the "meta" table tag
                if (1835365473 == tag) {
                    metaOffset = offset;
                    break;
                } else {
                    tableIndex++;
                }
            }
            if (metaOffset != -1) {
                // The expression reduces to metaOffset, so this moves to the absolute start of the
                // meta table; the cast to int assumes that offset fits in a buffer index.
                buffer.position((int) (((long) buffer.position()) + (metaOffset - ((long) buffer.position()))));
                buffer.position(buffer.position() + 12);
                // The group count is read as unsigned. Each group record is 12 bytes: a tag, an
                // offset relative to the meta table and a skipped int.
                long groupCount = ((long) buffer.getInt()) & 4294967295L;
                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    int groupTag = buffer.getInt();
                    long groupOffset = ((long) buffer.getInt()) & 4294967295L;
                    buffer.getInt();
                    // "Emji" or "emji" metadata group
                    if (1164798569 == groupTag || 1701669481 == groupTag) {
                        buffer.position((int) (groupOffset + metaOffset));
                        v1.b_2 metadataList = new v1.b_2();
                        // From here the data is little-endian. The duplicate keeps this byte order
                        // when it is stored in field d, so later reads through the result use it
                        // too.
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        // Absolute getInt calls do not move the position. The root position is the
                        // current position plus the stored root offset, and the vtable start is
                        // the root position minus the int stored there.
                        int rootOffset = buffer.getInt(buffer.position());
                        int position = buffer.position() + rootOffset;
                        metadataList.d = buffer;
                        metadataList.a = position;
                        int vtableStart = position - buffer.getInt(position);
                        metadataList.b = vtableStart;
                        metadataList.c = ((ByteBuffer) metadataList.d).getShort(vtableStart);
                        return metadataList;
                    }
                }
                throw new IOException("Cannot read metadata.");
            }
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Resolves attributeId against the context's theme, following references, and returns null
     * instead of an empty TypedValue when the theme does not define it.
     */
    public static TypedValue resolveTypedValue(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Returns defaultValue when the attribute is missing or its resolved type is not 18. Otherwise
     * any non-zero data counts as true.
     */
    public static boolean resolveBoolean(Context context, int attributeId, boolean defaultValue) {
        TypedValue typedValue = resolveTypedValue(context, attributeId);
        if (typedValue == null || typedValue.type != 18) {
            return defaultValue;
        }
        return typedValue.data != 0;
    }

    /**
     * The only abstract member of the class; a concrete subclass must supply it, while every other
     * member is static and can be used without an instance.
     */
    public abstract List resolveItems(List items, String name);

    /**
     * Like resolveTypedValue but never returns null. A missing attribute throws
     * IllegalArgumentException, whose message names str together with the attribute's resource
     * name, as looked up from the context's resources.
     */
    public static TypedValue resolveTypedValueOrThrow(Context context, int attributeId, String str) {
        TypedValue resolveTypedValue = resolveTypedValue(context, attributeId);
        if (resolveTypedValue != null) {
            return resolveTypedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{str, context.getResources().getResourceName(attributeId)}));
    }
}

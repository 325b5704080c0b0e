package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.dordetor.db.DordeTorDao;
import database.DatabaseHelper;

/** Shared set-up of the survey-screen tests: the app's database with a signed-in farmer, and waits. */
public final class SurveyTestSupport {

    public static final String USER = "9000000001";
    public static final String HASH = "a376d1977575955eef4c207abb4f9378e8b7abd63b5f7d8d7006dbbbd002cd33";
    public static final int YEAR = 2025;
    public static final int SEASON = 1;

    private SurveyTestSupport() {
    }

    /** The app's own database (DordeTorDao's shared open helper), fresh for this test's sandbox */
    public static void freshDatabase() {
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
        new DordeTorDao(RuntimeEnvironment.getApplication());
    }

    /** The farmer as the activation chain leaves him in App_User_Details */
    public static void signIn() {
        ContentValues user = new ContentValues();
        user.put("UserID", USER);
        user.put("Password", "123");
        user.put("District_code", 20);
        user.put("AadhaarHash", HASH);
        user.put("Aadhaar_name", "Ramesh K");
        db().insert("App_User_Details", null, user);
    }

    /** The app's database as it is now (the app closes its handle after some steps) */
    public static SQLiteDatabase db() {
        return DatabaseHelper.instance.getWritableDatabase();
    }

    /** A count from the app's database; read again if the app closed its handle (from a task's thread) meanwhile */
    public static int count(String sql, String... args) {
        for (int attempt = 0; ; attempt++) {
            try (Cursor c = db().rawQuery(sql, args)) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            } catch (IllegalStateException closed) {
                if (attempt == 5) {
                    throw closed;
                }
            }
        }
    }

    /** Runs the main looper (AsyncTask results) until the condition holds, at most 30 s */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits until no task's progress dialog is showing, so no task of this test ends in the next one */
    public static boolean settle() {
        return await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The message of the latest alert whose text contains this part, or null */
    public static String latestAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}

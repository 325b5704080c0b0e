package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.db.ResourceHolder;
import app.dordetor.db.DordeTorDao;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import database.DatabaseHelper;

/** Test support: a fresh device for each test (data folder, database, network) and waiting for the app's tasks. */
final class TestDevice {

    /** A fresh app data folder at a fixed place, so the files path is the same on every run; a new app process's database. */
    static File useDataDir(String name) {
        File dir = new File("/tmp/dordetor-tests", name);
        delete(dir);
        return useDataDir(dir);
    }

    /** This folder (kept as it is) as the app's data folder; a new app process's database. */
    static File useDataDir(File dir) {
        dir.mkdirs();
        Object loadedApk = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mLoadedApk");
        ReflectionHelpers.setField(loadedApk, "mDataDirFile", dir);
        ReflectionHelpers.setField(loadedApk, "mCredentialProtectedDataDirFile", dir);
        ReflectionHelpers.setField(loadedApk, "mDeviceProtectedDataDirFile", dir);
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
        }
        DatabaseHelper.instance = null;
        return dir;
    }

    /** The user row that activation leaves (DownloadLoginDetails' user, then its AadhaarHash), stored with the app's DAO. */
    static void registerUser() {
        App_User_Details user = new App_User_Details();
        user.setUserID("9000000001");
        user.setPassword("123");
        DordeTorDao dao = new DordeTorDao(RuntimeEnvironment.getApplication());
        dao.openDatabase();
        dao.insertAppUser(user, " ");
        ContentValues hash = new ContentValues();
        hash.put("AadhaarHash", "a376d1977575955eef4c207abb4f9378e8b7abd63b5f7d8d7006dbbbd002cd33");
        ((ResourceHolder) dao.database).openDatabase();
        ((ResourceHolder) dao.database).updateRows("App_User_Details", hash, null, null);
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds (the app's AsyncTasks work on their own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("the app did not get there in 20 s");
    }

    /** Lets the app's tasks that are still running finish in this test, so none reports into the next one. */
    static void settle() throws InterruptedException {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        for (int quiet = 0, i = 0; quiet < 3 && i < 1200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0;
        }
    }

    /** The app screens this one started, oldest first (permission requests left out). */
    static java.util.List<Intent> startedScreens(Activity activity) {
        java.util.List<Intent> screens = new java.util.ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.dordalix.")) {
                screens.add(intent);
            }
        }
        return screens;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

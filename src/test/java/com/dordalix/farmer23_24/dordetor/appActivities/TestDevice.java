package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.function.BooleanSupplier;

import database.DatabaseHelper;

/** Test support: a fresh device for each test (data folder, database, network) and waiting for the app's tasks. */
final class TestDevice {

    /** A fresh app data folder at a fixed place, so the files path is the same on every run; a new app process's database. */
    static File useDataDir(String name) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "dordetor-tests/" + name);
        delete(dir);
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

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds (the app's AsyncTasks work on their own threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the app did not get there in 20 s");
        }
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

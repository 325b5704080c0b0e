/*
 * Answers whether the device has a connected active network, through one check that two aliases
 * share. It also hands out two executors: one runs each task on the calling thread, and the other
 * is created once, cached, and posts each task to the main looper.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Connectivity checks made before each server call, and the two executors the capture callbacks use.
 */
public final class NetworkUtils {

    private static Executor mainExecutor;

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null active network info means there is no default network, which counts as offline,
        // the same as a missing service.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static Executor directExecutor() {
        // Each task runs before execute returns.
        return Runnable::run;
    }

    /**
     * Being synchronized makes concurrent first calls create and cache a single Handler-backed
     * executor instead of racing on mainExecutor.
     */
    public static synchronized Executor mainThreadExecutor() {
        if (mainExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainExecutor = handler::post;
        }
        return mainExecutor;
    }
}

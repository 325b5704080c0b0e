/*
 * Drives the app in a Robolectric sandbox as a live run. start() owns the loop that turns each
 * started Intent into a built activity, while show() and texts() report a view tree twice: once as
 * text on standard output and once as a numbered PNG. The counter shots is shared by every call of
 * show(), so the file names sort in the order in which screens and dialogs appeared. The server is
 * started before the first screen is built and is stopped in finally, even when a screen throws.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.List;

import server.StandInServer;

/**
 * Not a test: the app's start (README, "Start"; the test command leaves it out). Starts the stand-in server on the
 * settings' port, gives the app a device-like data folder under target/ and opens SplashScreen with the launcher
 * Intent, then runs the main looper in real time and opens each screen the app starts with that Intent. Prints each
 * screen's texts, each toast and dialog, and draws each screen and dialog to target/screens/. Ends after 10 s with
 * nothing new.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Relative to the working directory, so the pictures land wherever the run is started from.
     */
    private final File screens = new File("target/screens");
    private int shots;

    @Test
    public void start() throws Exception {
        StandInServer.start(URI.create(WebServiceConstants.getHostUrl()).getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            TestDevice.useDataDir(new File("target/data/user/0", app.getPackageName()).getAbsoluteFile());
            screens.mkdirs();
            // Pictures from an earlier run are removed so that only this run's numbered files
            // remain; mkdirs comes first so listFiles sees a directory.
            for (File old : screens.listFiles()) {
                old.delete();
            }
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            int toasts = 0;
            int dialogs = 0;
            long now = System.currentTimeMillis();
            // last holds the time of the latest new screen, toast or dialog; the run ends once
            // 10000 ms pass with none.
            for (long last = now; now - last < 10000; ) {
                // Only Intents aimed at this app's own package are built; any other target, or no
                // Intent at all, is passed over.
                if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
                    last = now;
                }
                List<Toast> shown = shadowOf(app).getShownToasts();
                // The counters index into lists that only grow, so each toast and dialog is
                // reported once; each one also pushes the end back.
                for (; toasts < shown.size(); toasts++, last = now) {
                    System.out.println("Toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
                }
                List<Dialog> opened = ShadowDialog.getShownDialogs();
                for (; dialogs < opened.size(); dialogs++, last = now) {
                    show("Dialog", opened.get(dialogs).getWindow().getDecorView());
                }
                Thread.sleep(50);
                long then = now;
                now = System.currentTimeMillis();
                // The looper is advanced by the wall time that really passed, so delayed posts
                // fire about when they would on a device.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - then));
                // One started activity is taken per pass; any others wait in the queue for the
                // following passes.
                next = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            StandInServer.stop();
        }
    }

    private void show(String name, View view) throws Exception {
        System.out.println("== " + name);
        texts(view);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example, the first shot of SplashScreen is 01-SplashScreen.png and a dialog after it
        // is 02-Dialog.png.
        try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view) {
        // Buttons and edit fields are TextView subclasses, so their visible, non-empty text prints
        // too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Depth-first in child order, so the texts print roughly from top to bottom of the layout.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Runnable that dispatches on kind to one small action on target, whose expected type depends on
 * kind; a target of the wrong type fails with ClassCastException only when run() executes. The
 * cases cover a carousel relayout call, menu invalidation, emoji font loading with callbacks,
 * lifecycle pause and stop, camera and capture state, request cancellation, loading a TensorFlow
 * Lite model, moving between activities, settling a side sheet, and toggle state. Any kind outside
 * 0 to 28 falls through to the default branch and treats target as a TextInputLayout.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.k_2;
import androidx.activity.n_2;
import androidx.emoji2.text.t_2;
import androidx.emoji2.text.w_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import base.BaseActivity;

import capture.CameraSessionOwner;
import capture.CaptureRequest;
import capture.PendingCapture;
import capture.RequestMap;
import capture.SurfaceRequestState;

import checks.Assertions;

import classifier.TfliteClassifier;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.SplashScreen;
import com.dordalix.farmer23_24.dordetor.appActivities.YearSeason;
import com.esri.arcgisruntime.security.CredentialPersistence;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import common.BehalfEkycTask;
import common.SheetSettleTask;

import compat.ContextHelper;

import core.CheckedChangeListener;
import core.DeviceIdProvider;
import core.UseCaseHolder;

import device.DeviceController;
import device.ImageProcessingException;
import device.LoginRefreshTask;
import device.LoginSurveyUploadTask;
import device.StateTask;

import drag.DragHelper;

import drawing.TypefaceFactory;

import endicons.DropdownToggle;
import endicons.IconToggle;

import fonts.FontInfo;

import imaging.ImageSaveTask;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.LinkedHashSet;

import app.survey.service.ServiceUtils;

import render.SnapshotCallback;

import resources.Releasable;

import session.CloseableSession;
import session.LoadCallback;

import storage.Item;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Neither kind nor target is checked here, so a mismatched pair surfaces only in run().
     */
    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects the type of the target and the work done on it.
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CarouselLayoutManager) target).l0();
                return;
            case 1:
                ((BaseActivity) target).invalidateOptionsMenu();
                return;
            case 2:
                // Runs the stored runnable at most once: the field is set to null after it runs,
                // so a repeat run finds null and returns.
                k_2 executor = (k_2) target;
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                    return;
                }
                return;
            case 3:
                n_2.b((n_2) target);
                return;
            case 4:
                t_2 loader = (t_2) target;
                // The callback field h is read under the lock loader.d, the same lock used when
                // results are reported; if h is null the font is not loaded at all.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.c();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code, including 2, throws here; the catch below reports
                    // it through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    w_2 repo;
                    try {
                        // Trace sections nest, and the two finally blocks end them in reverse
                        // order even when typeface or metadata creation throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        Typeface typeface = TypefaceFactory.create(context, new FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer buffer = Item.mapFile(loader.a, fontInfo.uri);
                        // Fails if either the mapped font file or the typeface is missing, so the
                        // repository is built only from both.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new w_2(typeface, ServiceUtils.readMetadataList(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock; if h is null at this point the
                    // repository is dropped, but loader.b() still runs.
                    synchronized (loader.d) {
                        LoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.b();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        LoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.b();
                    return;
                }
            case 5:
                e0_2 owner = (e0_2) target;
                LifecycleRegistry registry = owner.f;
                // Example: with b = 0 and a = 0 this dispatches ON_PAUSE and then ON_STOP and sets
                // d; with b = 0 and a = 1 only ON_PAUSE is dispatched. With b non-zero, ON_STOP
                // still follows if c is already true and a is 0.
                if (owner.b == 0) {
                    owner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                    return;
                }
                return;
            case 6:
                com.esri.arcgisruntime.internal.m.i_2.c((CredentialPersistence) target);
                return;
            case 7:
                ((com.google.android.material.timepicker.e) target).m();
                return;
            case 8:
                ((SnapshotCallback) target).onError(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 9:
                ((SurfaceRequestState) target).close();
                return;
            case 10:
                CameraSessionOwner captureSessionOpener = (CameraSessionOwner) target;
                // The flag is set before update() so that update sees the finished state.
                captureSessionOpener.finished = true;
                captureSessionOpener.update();
                return;
            case 11:
                ((PendingCapture) target).complete();
                return;
            case 12:
                ImageSaveTask takePictureManager = (ImageSaveTask) target;
                RequestMap requestMap = (RequestMap) takePictureManager.requests;
                // A null request map cancels nothing; otherwise each request is cancelled after a
                // thread check and then marked cancelled.
                if (requestMap != null) {
                    for (CaptureRequest request : (Collection<CaptureRequest>) requestMap.values()) {
                        Assertions.checkThread();
                        request.cancel();
                        request.cancelled = true;
                    }
                    return;
                }
                return;
            case 13:
                View view = (View) target;
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 14:
                ((Releasable) target).release();
                return;
            case 15:
                CollectCropInfo collectCropInfo = (CollectCropInfo) target;
                Uri uri = CollectCropInfo.captureUri;
                org.opencv.android.a_2.a();
                // Each run replaces modelHolder and classifier with fresh instances.
                collectCropInfo.modelHolder = new ImageSaveTask(collectCropInfo);
                TfliteClassifier tfliteClassifier = new TfliteClassifier();
                // Try-with-resources closes the channel, stream and descriptor in reverse order.
                // The mapped buffer stays valid after the channel closes, because a Java file
                // mapping does not depend on its channel.
                try (AssetFileDescriptor modelFd = collectCropInfo.getAssets().openFd("ft_hand_plant_holding_30epoch_float16_15nov2025.tflite");
                     FileInputStream modelStream = new FileInputStream(modelFd.getFileDescriptor());
                     FileChannel modelChannel = modelStream.getChannel()) {
                    MappedByteBuffer map = modelChannel.map(FileChannel.MapMode.READ_ONLY, modelFd.getStartOffset(), modelFd.getDeclaredLength());
                    BehalfEkycTask behalfEkycTask = new BehalfEkycTask();
                    tfliteClassifier.interpreter = new org.tensorflow.lite.a_2(map, behalfEkycTask);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                collectCropInfo.classifier = tfliteClassifier;
                return;
            case 16:
                SplashScreen splashScreen = (SplashScreen) target;
                int splashFlag = SplashScreen.NO_FLAG;
                // Finishing after startActivity removes the splash from the back stack.
                splashScreen.startActivity(new Intent(splashScreen, YearSeason.class));
                splashScreen.finish();
                return;
            case 17:
                YearSeason yearSeason = (YearSeason) target;
                int seasonDefault = YearSeason.defaultCode;
                // Carries the user ID, the selected year and season codes and the whole
                // appUserDetails object to the survey list.
                Intent intent = new Intent(yearSeason.getApplicationContext(), FarmerLandSurveyNosActivity.class);
                intent.putExtra("User_Name", yearSeason.appUserDetails.getUserID());
                intent.putExtra("Year_Code", yearSeason.selectedYearCode);
                intent.putExtra("Season_Code", yearSeason.selectedSeasonCode);
                intent.putExtra("appUserDetail", yearSeason.appUserDetails);
                intent.addFlags(67108864);
                yearSeason.startActivity(intent);
                yearSeason.finish();
                return;
            case 18:
                ((UseCaseHolder) target).update();
                return;
            case 19:
                ((DeviceIdProvider) target).refresh();
                return;
            case 20:
                StateTask stateTask = (StateTask) target;
                // A cancelled task does nothing; otherwise camera.state must equal 7, and then the
                // camera is either scheduled to reopen or finishes closing, depending on
                // isClosing().
                if (!stateTask.cancelled) {
                    Assertions.checkState(null, ((DeviceController) stateTask.owner).camera.state == 7);
                    if (((DeviceController) stateTask.owner).isClosing()) {
                        ((DeviceController) stateTask.owner).camera.scheduleReopen(true);
                        return;
                    } else {
                        ((DeviceController) stateTask.owner).camera.finishClose(true);
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                ((ImageProcessingException) target).handle();
                return;
            case 22:
                // LinkedHashSet iterates in insertion order, so the tasks are notified in the
                // order they were added, each passed itself.
                for (LoginRefreshTask refreshTask : (LinkedHashSet<LoginRefreshTask>) target) {
                    refreshTask.notifyClosed(refreshTask);
                }
                return;
            case 23:
                LoginRefreshTask task = (LoginRefreshTask) target;
                task.notifyReady(task);
                return;
            case 24:
                LoginSurveyUploadTask.runPending((LoginSurveyUploadTask) target);
                return;
            case 25:
                ((CloseableSession) target).shutdown();
                return;
            case 26:
                SheetSettleTask settleTask = (SheetSettleTask) target;
                // posted is cleared first, whichever branch follows.
                settleTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // With no drag helper or an inactive one, r(targetState) is applied only while h
                // equals 2; with an active helper the task settles toward targetState again.
                if (dragHelper == null || !dragHelper.isActive()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settleTask.targetState);
                        return;
                    }
                    return;
                }
                settleTask.settle(settleTask.targetState);
                return;
            case 27:
                ((IconToggle) target).setChecked(true);
                return;
            case 28:
                DropdownToggle dropdownToggle = (DropdownToggle) target;
                // The popup state is read once and used for both updateState and the stored flag,
                // so the two cannot disagree.
                boolean isPopupShowing = dropdownToggle.textView.isPopupShowing();
                dropdownToggle.updateState(isPopupShowing);
                dropdownToggle.popupShowing = isPopupShowing;
                return;
            default:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
        }
    }

    /**
     * Fixes kind 19, so run() calls refresh() on the provider; only the provider is stored.
     */
    public RunnableTask(DeviceIdProvider deviceIdProvider, CheckedChangeListener checkedChangeListener) {
        this.kind = 19;
        this.target = deviceIdProvider;
    }
}

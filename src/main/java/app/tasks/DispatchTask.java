/*
 * Runs one of many small operations, picked by an integer type code, on a caller object with one
 * argument, so that each operation can be handed to an executor or a UI thread as a plain
 * Runnable. Every case casts caller and arg1 to the types it expects, so a task built with the
 * wrong pair throws ClassCastException when run. The cases cover font and map-feature callbacks,
 * camera surface and render setup, listener and use-case bookkeeping, a saved crop-photo pipeline,
 * polygon drawing on a map, and a confirmation dialog. The image-processing cases chain: a
 * processing task posts a new DispatchTask to the main-thread executor carrying an image, a result
 * or an error, and that task hands it on to the capture executor.
 */
package app.tasks;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;

import androidx.camera.view.PreviewView;
import androidx.core.content.res.ResourcesCompat;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.async.ResultCallback;

import app.callbacks.FrameCallback;

import app.camera.CloseableSession;
import app.camera.FinalResultTask;
import app.camera.ImageProcessingException;
import app.camera.LifecycleOwner;
import app.camera.PreviewStream;
import app.camera.ProcessedImage;
import app.camera.RequestCallback;
import app.camera.SurfaceHandler;

import app.capture.CaptureCallbackTask;
import app.capture.CaptureExecutor;
import app.capture.CaptureRequestHolder;
import app.capture.CaptureResultState;
import app.capture.ImageCaptureProcessor;
import app.capture.ImageRequest;
import app.capture.PendingCaptures;

import app.concurrent.CallbackQueue;

import app.dordetor.listeners.CropInfoMessageTask;
import app.dordetor.listeners.DismissClickListener;
import app.dordetor.listeners.UploadSettingsDialogListener;

import app.functions.ValueConsumer;

import app.futures.FutureUtils;

import app.image.ImageProxy;

import app.impl.ButtonClickListener3;
import app.impl.UseCaseEntry;
import app.impl.UseCaseEvent;
import app.impl.UseCaseHolder;
import app.impl.UseCaseUpdate;

import app.preview.CameraController;
import app.preview.ListenerSet;
import app.preview.Releasable;

import app.processing.CameraSessionOwner;
import app.processing.CaptureListener;
import app.processing.GlRenderer;
import app.processing.SurfaceRequestState;
import app.processing.SurfaceTextureListener;

import app.session.RequestBuilder;

import app.support.CaptureConfig;
import imaging.ImageSaveTask;
import util.NetworkUtils;

import app.survey.parser.CameraDevice2;
import app.survey.parser.CaptureAction;
import app.survey.parser.CaptureSession;
import app.survey.parser.RequestTracker;
import app.survey.parser.TimestampTask;

import app.util.ClientFactory;

import app.view.PreviewController;

/**
 * A Runnable that performs one of several operations on a caller and an argument.
 * <p>
 * The integer type parameter determines which operation is executed.
 */
public final class DispatchTask implements Runnable {

    // Constants for different task types
    private static final int TYPE_LABEL_VIEW = 0;
    /**
     * Codes 0 to 28 each select one case below; any other value, negative ones included, reaches
     * the default branch, which removes a finished capture state from its pending set.
     */
    private static final int TYPE_ON_FEATURE_ADDED = 1;
    private static final int TYPE_ON_FEATURES_REMOVED = 2;
    private static final int TYPE_PROCESS_CREDENTIAL_CHANGED_EVENT = 3;
    private static final int TYPE_EXECUTE = 4;
    private static final int TYPE_INIT = 5;
    private static final int TYPE_ADD_LISTENER = 6;
    private static final int TYPE_ENCODER_READY = 7;
    private static final int TYPE_CONNECT_REQUEST_CALLBACK = 8;
    private static final int TYPE_ON_PREVIEW_DESTROYED = 9;
    private static final int TYPE_ON_UNSURFACETEXTURE_DESTROYED = 10;
    private static final int TYPE_PROCESS_SAVED_BITMAP = 11;
    private static final int TYPE_RUN_ON_UI_THREAD = 12;
    private static final int TYPE_CLEAR_POINTS = 13;
    private static final int TYPE_REMOVE_LISTENER = 14;
    private static final int TYPE_FETCH_TIMESTAMP = 15;
    private static final int TYPE_ON_ATTACHED = 16;
    private static final int TYPE_ON_INACTIVE = 17;
    private static final int TYPE_CHECK_MESSAGE = 18;
    private static final int TYPE_CAN_SWITCH_CAMERA = 19;
    private static final int TYPE_ON_USE_CASE_INACTIVE = 20;
    private static final int TYPE_ON_BACK_PRESSED = 21;
    private static final int TYPE_CANCEL_OUTPUT_PROCESSING = 22;
    private static final int TYPE_INVOKE_ON_LIFECYCLE_CHANGED = 23;
    private static final int TYPE_INVOKE_SIMPLE = 24;
    private static final int TYPE_PROCESS_IMAGE_REQUEST = 25;
    private static final int TYPE_NOTIFY_ON_IMAGE_CAPTURED_ALL = 26;
    private static final int TYPE_NOTIFY_ON_IMAGE_CAPTURED_IMAGE_PROXY = 27;
    /**
     * Code 28, like 26 and 27, is created inside the image-request case rather than by outside
     * callers, so its caller is always a CaptureRequestHolder there.
     */
    private static final int TYPE_NOTIFY_ON_PROCESSING_ERROR = 28;

    /**
     * Chooses the switch case in run(); it is final, so a task always performs the same operation
     * each time it runs.
     */
    public final int type;
    public final Object caller; // The object the operation acts on
    public final Object arg1;   // The argument of the operation

    /**
     * Creates a new DispatchTask.
     *
     * @param caller  The object the operation acts on
     * @param type    The type of operation to perform
     * @param arg1    The argument of the operation
     */
    public DispatchTask(Object caller, int type, Object arg1) {
        // The parameter order (caller, type, argument) differs from the field order, so callers
        // must pass the caller object first.
        this.type = type;
        this.caller = caller;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        // Arrow cases never fall through; a break inside a case's block leaves the whole switch,
        // which the saved-bitmap case relies on to stop early.
        switch (type) {
            case TYPE_LABEL_VIEW -> ((ResourcesCompat.FontCallback) caller).onFontRetrieved((Typeface) arg1);
            case TYPE_ON_FEATURE_ADDED -> FeatureTable.c((com.esri.arcgisruntime.internal.b.b_2) caller, (Feature) arg1);
            case TYPE_ON_FEATURES_REMOVED -> FeatureTable.b((com.esri.arcgisruntime.internal.b.b_2) caller, (Iterable<Feature>) arg1);
            case TYPE_PROCESS_CREDENTIAL_CHANGED_EVENT -> ((com.esri.arcgisruntime.internal.m.o_2) caller).b((CredentialChangedEvent) arg1);
            // The queue is advanced in finally, so a runnable that throws still lets the next
            // queued item be scheduled; the exception itself still propagates out of run().
            case TYPE_EXECUTE -> {
                CallbackQueue queue = (CallbackQueue) caller;
                Runnable runnable = (Runnable) arg1;
                try {
                    runnable.run();
                } finally {
                    queue.scheduleNext();
                }
            }
            // Wires a surface request to the session: the capture config and a new frame callback
            // are stored under the request's lock, and the surface is then registered with the
            // renderer and recorded in the session's output map.
            case TYPE_INIT -> {
                CameraSessionOwner sessionOwner = (CameraSessionOwner) caller;
                SurfaceRequestState surfaceRequestState = (SurfaceRequestState) arg1;
                CaptureConfig captureConfig = sessionOwner.captureConfig;
                FrameCallback frameCB = new FrameCallback(sessionOwner, 1, surfaceRequestState);
                boolean closeRequested;
                synchronized (surfaceRequestState.lock) {
                    surfaceRequestState.captureConfig = captureConfig;
                    surfaceRequestState.frameCallback = frameCB;
                    // closeRequested is copied while the lock is held and acted on after it is
                    // released, so requestClose() runs outside the lock.
                    closeRequested = surfaceRequestState.closeRequested;
                }
                if (closeRequested) {
                    surfaceRequestState.requestClose();
                }
                Surface surface = surfaceRequestState.surface;
                GlRenderer renderer = sessionOwner.renderer;
                // Both checks run before the renderer's surface map is touched, because that map
                // must only be changed on an initialized renderer's GL thread.
                renderer.checkInitialized(true);
                renderer.checkGlThread();
                HashMap outputSurfaceMap = renderer.outputSurfaceMap;
                // Register the surface without an output surface yet
                if (!outputSurfaceMap.containsKey(surface)) {
                    // The placeholder is added only when the surface is absent, so a surface that
                    // already has a real output surface keeps it.
                    outputSurfaceMap.put(surface, GlRenderer.NO_OUTPUT_SURFACE);
                }
                // The request-to-surface entry lets the session find this surface again later by
                // its request.
                sessionOwner.outputSurfaces.put(surfaceRequestState, surface);
            }
            case TYPE_ADD_LISTENER -> {
                CameraSessionOwner sessionOwner = (CameraSessionOwner) caller;
                CaptureListener captureListener = (CaptureListener) arg1;
                sessionOwner.captureListeners.add(captureListener);
            }
            // Creates a new input surface for a preview stream: a SurfaceTexture bound to the
            // renderer's texture, sized to the stream's resolution, wrapped in a Surface and
            // handed to the stream.
            case TYPE_ENCODER_READY -> {
                CameraSessionOwner sessionOwner = (CameraSessionOwner) caller;
                PreviewStream previewStream = (PreviewStream) arg1;
                // Counts each surface handed out here; the counter is incremented before any of
                // the checks below can throw.
                sessionOwner.surfaceRequestCount++;
                GlRenderer renderer = sessionOwner.renderer;
                renderer.checkInitialized(true);
                renderer.checkGlThread();
                SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.textureId);
                // For a 1920x1080 stream the producer writes 1920x1080 buffers into the texture,
                // regardless of the view's size.
                surfaceTexture.setDefaultBufferSize(previewStream.resolution.getWidth(), previewStream.resolution.getHeight());
                Surface surface = new Surface(surfaceTexture);
                // The listener receives the texture and surface so it can act on both when the
                // stream is done with the surface.
                previewStream.provideSurface(surface, sessionOwner.captureConfig, new SurfaceTextureListener(sessionOwner, surfaceTexture, surface));
                // Frame-available callbacks go to the session owner and run on its handler's
                // thread rather than the thread that produced the frame.
                surfaceTexture.setOnFrameAvailableListener(sessionOwner, sessionOwner.handler);
            }
            case TYPE_CONNECT_REQUEST_CALLBACK -> {
                SurfaceRequestState surfaceRequestState = (SurfaceRequestState) caller;
                // The reference holds a ValueConsumer that receives a RequestCallback built for
                // this surface request.
                AtomicReference atomicReference = (AtomicReference) arg1;
                ((ValueConsumer) atomicReference.get()).accept(new RequestCallback(surfaceRequestState));
            }
            case TYPE_ON_PREVIEW_DESTROYED -> {
                PreviewController previewController = (PreviewController) caller;
                PreviewStream source = (PreviewStream) arg1;
                ((PreviewView) previewController.previewView).k.e(source);
            }
            // Clears the controller's current request only if it is the same object that ended, so
            // the end of an older stream cannot wipe out a newer request.
            case TYPE_ON_UNSURFACETEXTURE_DESTROYED -> {
                CameraController cameraController = (CameraController) caller;
                PreviewStream source = (PreviewStream) arg1;
                PreviewStream previewStream = cameraController.surfaceRequest;
                if (previewStream != null && previewStream == source) {
                    cameraController.surfaceRequest = null;
                    cameraController.pendingRelease = null;
                }
                // The releasable is released and set to null whether or not the request matched,
                // so it is released at most once through this path.
                Releasable releasable = cameraController.releasable;
                if (releasable != null) {
                    releasable.release();
                    cameraController.releasable = null;
                }
            }
            // Loads a photo saved to a file, fixes its rotation, stamps and saves it, checks its
            // quality, and then classifies it; any failure shows a message on the UI thread
            // through CropInfoMessageTask and stops the pipeline.
            case TYPE_PROCESS_SAVED_BITMAP -> {
                ImageSaveTask imageSaveTask = (ImageSaveTask) caller;
                File file = (File) arg1;
                CollectCropInfo collectCropInfo = (CollectCropInfo) imageSaveTask.activity;
                try {
                    // Step 1: Decode image
                    Bitmap original = collectCropInfo.decodeScaledBitmap(Uri.fromFile(file));
                    // A null decode ends processing here; the break leaves the switch, so none of
                    // the later steps run.
                    if (original == null) {
                        collectCropInfo.runOnUiThread(new CropInfoMessageTask(collectCropInfo, "\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb2\u0ccb\u0ca1\u0ccd \u0cae\u0cbe\u0ca1\u0cb2\u0cc1 \u0cb8\u0cbe\u0ca7\u0ccd\u0caf\u0cb5\u0cbe\u0c97\u0cb2\u0cbf\u0cb2\u0ccd\u0cb2.", file, 0));
                        break;
                    }
                    // Step 1.b: rotate original image
                    int rotate = 0;
                    try {
                        ExifInterface exifInterface = new ExifInterface(file);
                        // Orientations other than the three plain rotations, such as mirrored
                        // ones, leave rotate at 0, so those images are used as decoded.
                        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        collectCropInfo.imageOrientation = orientation;
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            rotate = 90;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            rotate = 180;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            rotate = 270;
                        }
                    } catch (IOException e) {
                        e.toString();
                        // An unreadable EXIF header is treated as no rotation rather than as a
                        // failure of the whole pipeline.
                        rotate = 0;
                    }
                    if (rotate != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotate);
                        // With the filter flag set, a 4000x3000 bitmap rotated by 90 comes back as
                        // 3000x4000; 180 keeps the size.
                        Bitmap rotatedBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
                        // Recycle original if different
                        if (original != rotatedBitmap && !original.isRecycled()) {
                            original.recycle();
                        }
                        original = rotatedBitmap;
                    }

                    // Step 2: Save stamped JPEG
                    Bitmap stamped = CollectCropInfo.saveStampedJpeg(original, file);

                    // Step 3: Brightness & Blur check
                    if (!collectCropInfo.checkBrightness(stamped, file) || !collectCropInfo.checkBlurriness(stamped, file)) {
                        break;
                    }

                    // Step 4: Predict
                    try {
                        androidx.emoji2.text.r_2 prediction = collectCropInfo.classifyLandCategory(stamped);
                        if (prediction == null) {
                            collectCropInfo.runOnUiThread(new CropInfoMessageTask(collectCropInfo, "\u0c9b\u0cbe\u0caf\u0cbe\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0 \u0cb8\u0cc6\u0cb0\u0cc6\u0cb9\u0cbf\u0ca1\u0cbf\u0caf\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0ca4\u0cca\u0c82\u0ca6\u0cb0\u0cc6\u0caf\u0cc1\u0c82\u0c9f\u0cbe\u0c97\u0cbf\u0ca6\u0cc6. \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0caa\u0cc1\u0ca8\u0c83 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.", file, 0));
                        } else {
                            // The label read from the prediction is passed to the activity
                            // together with its current crop state, the stamped bitmap and the
                            // file.
                            String label = prediction.a;
                            collectCropInfo.handleCategory(collectCropInfo.cropState, label, stamped, file);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "Error in prediction flow", e);
                        collectCropInfo.runOnUiThread(new CropInfoMessageTask(collectCropInfo, "\u0c85\u0ca8\u0cbf\u0cb0\u0cc0\u0c95\u0ccd\u0cb7\u0cbf\u0ca4 \u0ca6\u0ccb\u0cb7. \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0caa\u0cc1\u0ca8\u0c83 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.", file, 0));
                    }
                } catch (Exception e) {
                    Log.e("TAG", "Error handling saved image", e);
                    collectCropInfo.runOnUiThread(new CropInfoMessageTask(collectCropInfo, "\u0c9a\u0cbf\u0ca4\u0ccd\u0cb0\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0caa\u0ccd\u0cb0\u0c95\u0ccd\u0cb0\u0cbf\u0caf\u0cc6\u0c97\u0cca\u0cb3\u0cbf\u0cb8\u0cc1\u0cb5\u0cb2\u0ccd\u0cb2\u0cbf \u0ca6\u0ccb\u0cb7 \u0cb8\u0c82\u0cad\u0cb5\u0cbf\u0cb8\u0cbf\u0ca6\u0cc6.", file, 0));
                }
            }
            // Shows a dialog carrying the given message, with a positive button that opens the
            // upload-settings handling and a negative one that dismisses it.
            case TYPE_RUN_ON_UI_THREAD -> {
                FarmerLandSurveyNosActivity farmerLandSurveyNosActivity = (FarmerLandSurveyNosActivity) caller;
                String str = (String) arg1;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(farmerLandSurveyNosActivity);
                alertDialog.setTitle("\u0cb8\u0cc2\u0c9a\u0ca8\u0cc6 :");

                // Setting Dialog Message
                alertDialog.setMessage(str);
                // A non-cancelable dialog cannot be closed with Back or by touching outside it, so
                // the user must press one of its two buttons.
                alertDialog.setCancelable(false);
                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton("\u0cb9\u0ccc\u0ca6\u0cc1", new UploadSettingsDialogListener(farmerLandSurveyNosActivity, 0));

                // Setting Negative "NO" Button
                alertDialog.setNegativeButton("\u0c87\u0cb2\u0ccd\u0cb2", new DismissClickListener(2));
                // Showing Alert Message
                alertDialog.show();
            }
            case TYPE_CLEAR_POINTS -> {

                OwnerDetails ownerDetails = (OwnerDetails) caller;
                ArrayList<LatLng> points = (ArrayList<LatLng>) arg1;
                // Draw the polygon only when the map has loaded.
                if (ownerDetails.map.getLoadStatus() == LoadStatus.LOADED) {
                    // The overlay is static and shared by every OwnerDetails instance, so the
                    // previous one is taken off this map view before a new one replaces it,
                    // leaving one polygon overlay.
                    if (OwnerDetails.ownerDetailsGraphicsOverlay != null) {
                        ownerDetails.mMapView.getGraphicsOverlays().remove(OwnerDetails.ownerDetailsGraphicsOverlay);
                    }
                    OwnerDetails.ownerDetailsGraphicsOverlay = new GraphicsOverlay();
                    Log.d("points", String.valueOf(ownerDetails.polygon.size()));
                    // The instance's point list is cleared and rebuilt from the argument, so the
                    // polygon shows only the points passed to this task.
                    ownerDetails.polygon.clear();
                    Log.d("points", String.valueOf(ownerDetails.polygon.size()));
                    OwnerDetails.ownerDetailsGraphicsOverlay.getGraphics().clear();

                    ArrayList<Point> points1 = new ArrayList<>();
                    for (int i = 0; i < points.size(); i++) {
                        LatLng point = (LatLng) points.get(i);
                        // Point takes x then y, so longitude comes first and latitude second;
                        // passing them in LatLng order would swap the axes.
                        ownerDetails.polygon.add(new Point((double) point.longitude, (double) point.latitude));
                    }
                    Polygon polygon = new Polygon(ownerDetails.polygon);
                    // Fills with an orange diagonal cross-hatch and draws a solid blue outline 2
                    // units wide.
                    SimpleFillSymbol fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.DIAGONAL_CROSS, Color.rgb(226, 119, 40), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.BLUE, 2.0f));

                    // The graphic is kept on the activity too, so other code can reach the drawn
                    // polygon.
                    ownerDetails.graphic = new Graphic(polygon, fillSymbol);
                    OwnerDetails.ownerDetailsGraphicsOverlay.getGraphics().add(ownerDetails.graphic); // add polygon graphic
                    ownerDetails.mMapView.getGraphicsOverlays().add(OwnerDetails.ownerDetailsGraphicsOverlay);
                } else {
                    // Logs the load error's message when there is one, and the current load status
                    // otherwise; nothing is drawn in this case.
                    Log.e("MapViewFix", "Map not loaded: " + (ownerDetails.map.getLoadError() != null ? ownerDetails.map.getLoadError().getMessage() : ownerDetails.map.getLoadStatus()));
                }
            }
            // Removes the holder from the callback set and from the executor map, so the two stay
            // in step and no executor is left for a removed callback.
            case TYPE_REMOVE_LISTENER -> {
                CaptureSession captureSession = (CaptureSession) caller;
                UseCaseHolder useCaseHolder = (UseCaseHolder) arg1;
                ListenerSet listenerSet = captureSession.listenerSet;
                ((HashSet) listenerSet.callbacks).remove(useCaseHolder);
                ((ArrayMap) listenerSet.callbackExecutors).remove(useCaseHolder);
            }
            // Reads the session's timestamp now, wraps a task holding it in a future, and passes
            // that future's result to the callback on a direct executor.
            case TYPE_FETCH_TIMESTAMP -> {
                CaptureSession captureSession = (CaptureSession) caller;
                ResultCallback resultCallback = (ResultCallback) arg1;
                long nanos = captureSession.getTimestamp();
                FutureUtils.propagate(true, ClientFactory.toFuture(new TimestampTask(captureSession, nanos)), resultCallback, NetworkUtils.directExecutor());
            }
            case TYPE_ON_ATTACHED -> ((UseCaseHolder) caller).onUpdate((UseCaseUpdate) arg1);
            case TYPE_ON_INACTIVE -> ((UseCaseHolder) caller).onEvent((UseCaseEvent) arg1);
            // Offers a capture result to each tracked action and drops the actions that report
            // they are done.
            case TYPE_CHECK_MESSAGE -> {
                RequestTracker requestTracker = (RequestTracker) caller;
                TotalCaptureResult captureResult = (TotalCaptureResult) arg1;
                // Done actions are collected into a second set and removed after the loop, because
                // removing from the set while iterating it would throw
                // ConcurrentModificationException.
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = (HashSet) requestTracker.actions;
                Iterator it = hashSet2.iterator();
                while (it.hasNext()) {
                    CaptureAction action = (CaptureAction) it.next();
                    if (action.onCaptureResult(captureResult)) {
                        hashSet.add(action);
                    }
                }
                if (!hashSet.isEmpty()) {
                    hashSet2.removeAll(hashSet);
                }
            }
            // Answers false when no request builder exists; otherwise the answer is whether that
            // builder's use case is currently attached.
            case TYPE_CAN_SWITCH_CAMERA -> {
                CameraDevice2 capturePack = (CameraDevice2) caller;
                ResultCallback resultCallback = (ResultCallback) arg1;
                RequestBuilder mSessionPack = capturePack.requestBuilder;
                if (mSessionPack == null) {
                    resultCallback.set(Boolean.FALSE);
                } else {
                    String useCaseId = CameraDevice2.getUseCaseId(mSessionPack);
                    resultCallback.set(capturePack.useCaseState.isAttached(useCaseId));
                }
            }
            // Marks a use case inactive and drops its entry only once it is also detached, so an
            // attached entry stays in the map; an unknown id changes nothing.
            case TYPE_ON_USE_CASE_INACTIVE -> {
                CameraDevice2 capturePack = (CameraDevice2) caller;
                String str1 = (String) arg1;
                capturePack.debugLog("Use case " + str1 + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) capturePack.useCaseState.useCaseEntries;
                if (linkedHashMap.containsKey(str1)) {
                    UseCaseEntry useCaseEntry = (UseCaseEntry) linkedHashMap.get(str1);
                    useCaseEntry.active = false;
                    if (!useCaseEntry.attached) {
                        linkedHashMap.remove(str1);
                    }
                }
                // The session is refreshed even when the id was not found, so every call ends with
                // a refresh.
                capturePack.refreshSession();
            }
            case TYPE_ON_BACK_PRESSED -> {
                androidx.activity.o_2 dispatcher = (androidx.activity.o_2) caller;
                ButtonClickListener3 listener = (ButtonClickListener3) arg1;
                listener.accept(dispatcher);
            }
            // Closes the first session unconditionally and the second only when one was given;
            // arg1 may be null here.
            case TYPE_CANCEL_OUTPUT_PROCESSING -> {
                CloseableSession closeable1 = (CloseableSession) caller;
                CloseableSession closeable2 = (CloseableSession) arg1;
                closeable1.close();
                if (closeable2 != null) {
                    closeable2.close();
                }
            }
            case TYPE_INVOKE_ON_LIFECYCLE_CHANGED -> {
                LifecycleOwner lc = (LifecycleOwner) caller;
                ButtonClickListener3 listener = (ButtonClickListener3) arg1;
                listener.accept(lc);
            }
            case TYPE_INVOKE_SIMPLE -> ((SurfaceHandler) caller).handleRequest((PreviewStream) arg1);

            // --- Image processing cases ---

            case TYPE_PROCESS_IMAGE_REQUEST -> {
                ImageCaptureProcessor processor = (ImageCaptureProcessor) caller;
                ImageRequest request = (ImageRequest) arg1;
                CaptureRequestHolder requestHolder = request.requestHolder;
                try {
                    // A request with an image callback receives an in-memory image; one without
                    // receives a processed result instead.
                    if (requestHolder.imageCallback != null) {
                        ImageProxy imageProxy = processor.processToImage(request);
                        // TYPE_NOTIFY_ON_IMAGE_CAPTURED_IMAGE_PROXY
                        NetworkUtils.mainThreadExecutor().execute(new DispatchTask(requestHolder, TYPE_NOTIFY_ON_IMAGE_CAPTURED_IMAGE_PROXY, imageProxy));
                    } else {
                        ProcessedImage processedImage = processor.processToResult(request);
                        // TYPE_NOTIFY_ON_IMAGE_CAPTURED_ALL
                        NetworkUtils.mainThreadExecutor().execute(new DispatchTask(requestHolder, TYPE_NOTIFY_ON_IMAGE_CAPTURED_ALL, processedImage));
                    }
                } catch (ImageProcessingException e) {
                    // TYPE_NOTIFY_ON_PROCESSING_ERROR
                    NetworkUtils.mainThreadExecutor().execute(new DispatchTask(requestHolder, TYPE_NOTIFY_ON_PROCESSING_ERROR, e));
                } catch (OutOfMemoryError e) {
                    // TYPE_NOTIFY_ON_PROCESSING_ERROR
                    ImageProcessingException imageProcessingException = new ImageProcessingException("Processing failed due to low memory.", e);
                    NetworkUtils.mainThreadExecutor().execute(new DispatchTask(requestHolder, TYPE_NOTIFY_ON_PROCESSING_ERROR, imageProcessingException));
                } catch (RuntimeException e) {
                    // TYPE_NOTIFY_ON_PROCESSING_ERROR
                    ImageProcessingException imageProcessingException = new ImageProcessingException("Processing failed.", e);
                    NetworkUtils.mainThreadExecutor().execute(new DispatchTask(requestHolder, TYPE_NOTIFY_ON_PROCESSING_ERROR, imageProcessingException));
                }
            }
            // Each notify case requires the main thread, does nothing for an aborted capture,
            // insists the image-captured future is already done, marks the capture complete, and
            // then forwards to the capture executor.
            case TYPE_NOTIFY_ON_IMAGE_CAPTURED_ALL -> {
                CaptureRequestHolder captureRequestHolder = (CaptureRequestHolder) caller;
                ProcessedImage processedImage = (ProcessedImage) arg1;
                CaptureResultState captureResultState = captureRequestHolder.resultState;
                ClientFactory.checkMainThread();
                if (!captureResultState.aborted) {
                    // checkState fails with this message when the future is not done, so the final
                    // result cannot be delivered before the image-captured step has finished.
                    ClientFactory.checkState("onImageCaptured() must be called before onFinalResult()", captureResultState.completer.future.isDone());
                    captureResultState.markComplete();
                    CaptureExecutor captureExecutor = captureResultState.captureExecutor;
                    // The final result is delivered on the capture executor's own executor, not on
                    // the main thread that performed the checks.
                    captureExecutor.executor.execute(new FinalResultTask(captureExecutor, processedImage));
                }
            }
            case TYPE_NOTIFY_ON_IMAGE_CAPTURED_IMAGE_PROXY -> {
                CaptureRequestHolder captureRequestHolder = (CaptureRequestHolder) caller;
                ImageProxy image = (ImageProxy) arg1;
                CaptureResultState captureResultState = captureRequestHolder.resultState;
                ClientFactory.checkMainThread();
                if (!captureResultState.aborted) {
                    ClientFactory.checkState("onImageCaptured() must be called before onFinalResult()", captureResultState.completer.future.isDone());
                    captureResultState.markComplete();
                    CaptureExecutor captureExecutor = captureResultState.captureExecutor;
                    // CaptureCallbackTask with code 1 carries the image; the error case below uses
                    // code 0 for an exception.
                    captureExecutor.executor.execute(new CaptureCallbackTask(captureExecutor, 1, image));
                }
            }
            case TYPE_NOTIFY_ON_PROCESSING_ERROR -> {
                CaptureRequestHolder captureRequestHolder = (CaptureRequestHolder) caller;
                ImageProcessingException exception = (ImageProcessingException) arg1;
                CaptureResultState captureResultState = captureRequestHolder.resultState;
                ClientFactory.checkMainThread();
                if (!captureResultState.aborted) {
                    ClientFactory.checkState("onImageCaptured() must be called before onFinalResult()", captureResultState.completer.future.isDone());
                    captureResultState.markComplete();
                    // The main-thread check is repeated after markComplete(); it passes whenever
                    // the first check passed.
                    ClientFactory.checkMainThread();
                    CaptureExecutor captureExecutor = captureResultState.captureExecutor;
                    captureExecutor.executor.execute(new CaptureCallbackTask(captureExecutor, 0, exception));
                }
            }
            // Reached for any type code outside 0 to 28.
            default -> {
                // Removes a finished capture from the pending ones
                PendingCaptures pendingCaptures = (PendingCaptures) caller;
                CaptureResultState captureResultState = (CaptureResultState) arg1;
                // Removing a state that is not in the pending set leaves the set unchanged.
                pendingCaptures.pendingStates.remove(captureResultState);
            }
        }
    }
}

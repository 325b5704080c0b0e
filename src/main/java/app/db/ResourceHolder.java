/*
 * A multipurpose holder with two untyped slots, primary and secondary, whose meaning depends on
 * which constructor filled them and on the mode it recorded. Each method casts the slots to the
 * types it expects, so a caller may only use methods that match how the instance was built.
 * Covered roles include future callbacks dispatched on mode in onSuccess and onFailure, and an
 * image-reader wrapper that tags images with a pending request in toResult. Others are a database
 * accessor, a ConstraintSet XML loader, a reflective instantiator chooser, a use-case attach-state
 * table, a SOAP element child list and a camera repository guarded by a lock object.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.util.SparseArray;
import android.util.Xml;
import android.view.Surface;
import android.widget.EditText;

import androidx.emoji2.text.r_2;
import androidx.lifecycle.z_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.Vector;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.survey.parser.SurveyDataParser;

import app.concurrent.Completer;
import app.concurrent.PendingResult;

import app.camera.DownloadTask;
import app.camera.ProcessedImage;
import app.camera.EkycLoadTask;
import app.camera.ImageProcessingException;
import app.camera.SurfaceResult;

import app.constraint.ConstraintEntry;
import app.constraint.CustomAttributes;
import app.constraint.LayoutConstraints;

import app.instance.InstanceFactory;
import app.instance.TypeUtils;

import app.cameraimpl.StreamCollector;
import app.cameraimpl.PreviewStream;
import app.cameraimpl.TagBundle;
import app.cameraimpl.UseCaseEntry;
import app.cameraimpl.ButtonClickListener3;
import app.cameraimpl.CheckedChangeListener;
import app.cameraimpl.ImageReaderSource;

import app.callback.Consumer;
import app.soap.SoapHeaderEntry;
import app.util.ClientFactory;
import app.capture.CaptureCallbacks;
import app.capture.CaptureRequestHolder;
import app.capture.CaptureResultState;
import app.capture.PendingCaptures;
import app.request.HttpRequest;
import app.builder.RequestBuilder;
import app.services.LocatedService;
import app.services.ServiceLocator;
import app.sequence.ItemSequence;
import app.iteration.SequenceIterator;
import app.typeinfo.TypeDescriptor;
import app.access.AccessHelper;
import app.common.ValueHolder;
import app.imaging.ImageProxy;
import app.factory.SimpleFactory;
import app.fallback.FallbackConstructor;
import app.solver.Variable;
import app.solver.VariablePool;
import app.logging.Logger;
import database.DatabaseHelper;
import app.function.ResultConsumer;
import app.metadata.ImageInfoWrapper;
import app.result.CaptureResultData;
import app.emoji.EditTextWatcher;
import app.emoji.WatchingEditableFactory;
import app.runtime.LambdaImpl;
import app.runtime.ParameterChecks;
import app.functions.Invocable;
import app.session.SessionStateHandler;

public class ResourceHolder implements Consumer, ItemSequence, ImageReaderSource {
    /**
     * First slot, with no fixed type. Depending on the role it holds the open SQLiteDatabase after
     * openDatabase, the use-case LinkedHashMap, the StringBuffer of child type codes, the pending
     * CaptureRequestHolder read by toResult, the repository lock, or a future.
     */
    public Object primary;
    /**
     * Second slot, with no fixed type. Depending on the role it holds the DatabaseHelper, the
     * wrapped image reader, the Completer to finish, the Vector of SOAP children, the camera map,
     * or the registration map used by createInstantiator.
     */
    public Object secondary;
    /**
     * Set once per constructor; toString, close, onFailure and onSuccess switch on it, so a value
     * that none of them lists falls into their default branches.
     */
    public final int mode;

    /**
     * Mode 10 keeps the map that createInstantiator consults for registered types and the
     * AccessHelper it uses to open non-public constructors; toString prints only the map.
     */
    public ResourceHolder(Map constructionMap) {
        this.mode = 10;
        this.primary = AccessHelper.INSTANCE;
        this.secondary = constructionMap;
    }

    /**
     * Mode 5 describes output-file options; toString reports the file and the SimpleFactory held
     * as metadata, and prints every other field as null.
     */
    public ResourceHolder(File outputFile) {
        this.mode = 5;
        this.secondary = outputFile;
        this.primary = new SimpleFactory(17);
    }


    /**
     * For mode 3 the secondary slot is read as a Variable, and the first nine strengths are
     * printed when it is non-null. With a null slot the result is "[ ] null". Modes without a case
     * fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 3: {
                String arrayContents = "[ ";
                Variable pixels = (Variable) this.secondary;
                if (pixels != null) {
                    for (int i=0; i < 9; i++) {
                        arrayContents = arrayContents + ((Variable)this.secondary).strengths[i] + " ";
                    }
                }
                return arrayContents + "] " + ((Variable)this.secondary);
            }

            case 5: {
                return "OutputFileOptions{mFile=" + ((File)this.secondary) + ", mContentResolver=" + null + ", mSaveCollection=" + null + ", mContentValues=" + null + ", mOutputStream=" + null + ", mMetadata=" + ((SimpleFactory)this.primary) + "}";
            }

            case 10: {
                return ((Map) this.secondary).toString();
            }
        }

        return super.toString();
    }

    /**
     * Mode 0. Calling session.getClass() throws NullPointerException at once for a null session
     * instead of storing it.
     */
    public ResourceHolder(CameraCaptureSession session, SessionStateHandler handler) {
        this.mode = 0;
        session.getClass();
        this.secondary = session;
        this.primary = handler;
    }


    /**
     * Must run before insertRow or updateRows, which use the database this stores in primary. Any
     * failure to open for writing falls back to a readable handle, on which writes can then fail.
     */
    public void openDatabase() {
        DatabaseHelper helper = (DatabaseHelper) this.secondary;
        try {
            this.primary = helper.getWritableDatabase();
        } catch (Exception e) {
            this.primary = helper.getReadableDatabase();
        }
    }

    /**
     * Passes no null-column hack; SQLiteDatabase.insert returns the new row id, or -1 on error.
     */
    public long insertRow(String tableName, ContentValues values) {
        return ((SQLiteDatabase) this.primary).insert(tableName, null, values);
    }


    /**
     * Returns the number of rows changed; a null condition applies the update to every row of the
     * table.
     */
    public long updateRows(String tableName, ContentValues values, String condition, String[] args) {
        return ((SQLiteDatabase) this.primary).update(tableName, values, condition, args);
    }

    /**
     * Uses a fresh readable database from the helper rather than primary, so it works without
     * openDatabase. No selection arguments are passed, so the condition cannot use "?"
     * placeholders.
     */
    public int deleteRows(String tableName, String condition) {
        return ((DatabaseHelper) this.secondary).getReadableDatabase().delete(tableName, condition, null);
    }

    /**
     * The cursor is returned already moved to its first row. On an empty result there is no
     * current row, and the boolean from moveToFirst is not passed on, so callers should check
     * getCount.
     */
    public Cursor rawQuery2(String sql, String[] args) {
        Cursor cursor = ((DatabaseHelper) this.secondary).getReadableDatabase().rawQuery(sql, args);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Mode 1 closes the database before its helper. Every other mode treats secondary as the
     * wrapped image reader and closes it.
     */
    @Override
    public void close() {
        switch (this.mode) {
            case 1: {
                ((SQLiteDatabase) this.primary).close();
                ((DatabaseHelper) this.secondary).close();
            }
            break;
            default: {
                ((androidx.activity.o_2) this.secondary).close();
            }
        }
    }

    /**
     * Mode 20 builds the use-case attach table keyed by name, with the camera id kept for the log
     * in collectActiveUseCases. Any other mode pulls a LocatedService from the ServiceLocator and
     * wraps the key in an r_2.
     */
    public ResourceHolder(String key, int key2) {
        this.mode = key2;
        switch (key2) {
            case 20: {
                this.primary = new LinkedHashMap();
                this.secondary = key;
            }
            break;
            default: {
                this.secondary = (LocatedService) ServiceLocator.INSTANCE.get(LocatedService.class);
                this.primary = new r_2(key);
            }
            break;
        }
    }

    /**
     * Mode 11. The input must be non-null, and the factory must be a LambdaImpl, or the cast
     * throws ClassCastException.
     */
    public ResourceHolder(CharSequence input, Invocable coroutineFactory) {
        this.mode = 11;
        ParameterChecks.checkNotNull(input, "input");
        this.secondary = input;
        this.primary = (LambdaImpl) coroutineFactory;
    }

    /**
     * Mode 9. It attaches a watcher to the field and installs one process-wide
     * WatchingEditableFactory as the field's editable factory.
     */
    public ResourceHolder(EditText editText) {
        this.mode = 9;
        this.secondary = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.primary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation under WatchingEditableFactory.LOCK, so concurrent callers still
        // create the shared factory only once.
        if (WatchingEditableFactory.instance == null) {
            Object syncLock = WatchingEditableFactory.LOCK;
            synchronized (syncLock) {
                if (WatchingEditableFactory.instance == null) {
                    WatchingEditableFactory factory = new WatchingEditableFactory();
                    try {
                        // Loads the class by name without initializing it. Any Throwable is
                        // swallowed, so the factory is still published even when the class cannot
                        // be found.
                        WatchingEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatchingEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // lookup failure leaves watcherClass unset
                    }
                    WatchingEditableFactory.instance = factory;
                }
            }
        }
        // Every field passed here gets the same shared factory instance.
        editText.setEditableFactory(WatchingEditableFactory.instance);
    }

    /**
     * Generic mode constructor that takes the secondary value first; the four-argument form below
     * takes the primary value first.
     */
    public ResourceHolder(Object secondaryValue, int mode, Object primaryValue) {
        this.mode = mode;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Stores the first object as primary and the second as secondary, the reverse order of the
     * three-argument constructor. The boolean is not stored.
     */
    public ResourceHolder(Object key, Object key2, int key3, boolean key4) {
        this.mode = key3;
        this.primary = key;
        this.secondary = key2;
    }

    /**
     * Mode 13 image-reader wrapper. Primary starts null and must hold a pending
     * CaptureRequestHolder before toResult receives a non-null image.
     */
    public ResourceHolder(androidx.activity.o_2 imageReader) {
        this.mode = 13;
        this.secondary = imageReader;
    }


    /**
     * Future failure callback. Each mode reads its own slot pair, and any mode without a case
     * completes a list Completer.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.mode) {
            // Mode 6. A DownloadTask error cancels the primary future without interrupting it, and
            // any other error completes the secondary Completer with null; the boolean result of
            // either call goes to ClientFactory.checkState.
            case 6: {
                if (error instanceof DownloadTask) {
                    ClientFactory.checkState(null, ((PendingResult) this.primary).cancel(false));
                } else {
                    ClientFactory.checkState(null, ((Completer)this.secondary).set(null));
                }
            }
            return;

            case 7: {
                boolean z = error instanceof DownloadTask;
                // The message states that only a DownloadTask is an expected failure here; the
                // surface is still reported with code 1, where success reports code 0.
                ClientFactory.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error, z);
                ResultConsumer d = (ResultConsumer) this.secondary;
                Surface e = (Surface) this.primary;
                d.accept(new SurfaceResult(1, e));
            }
            return;

            // Mode 12, on the main thread. It clears the builder's pending request only if it is
            // still this one, so a newer request set in the meantime is kept.
            case 12: {
                ClientFactory.checkMainThread();
                CaptureRequestHolder pending = (CaptureRequestHolder) this.secondary;
                RequestBuilder builder = (RequestBuilder) this.primary;
                if (pending == builder.pending) {
                    builder.pending = null;
                }
            }
            return;

            // Mode 14 applies the same identity check to another holder whose secondary slot
            // tracks the pending request.
            case 14: {
                ClientFactory.checkMainThread();
                CaptureRequestHolder pending = (CaptureRequestHolder) this.secondary;
                ResourceHolder connection = (ResourceHolder) this.primary;
                if (pending == connection.secondary) {
                    connection.secondary = null;
                }
            }
            return;

            // Mode 16. An aborted capture state returns before both error reporting and the
            // tracker's onRequestDone.
            case 16: {
                PendingCaptures captures = (PendingCaptures) this.primary;
                CaptureResultState captureResultState = (CaptureResultState) ((ValueHolder) this.secondary).value;
                if (captureResultState.aborted) {
                    return;
                }
                // Errors of other types are wrapped with the message "Failed to submit capture
                // request". An ImageProcessingException is passed on unchanged, and both paths
                // reach the error listener on the main thread.
                if (!(error instanceof ImageProcessingException)) {
                    HttpRequest httpRequest = captures.request;
                    ImageProcessingException processException = new ImageProcessingException("Failed to submit capture request", error);
                    // httpRequest.getClass() throws NullPointerException at once if the request is
                    // null.
                    httpRequest.getClass();
                    ClientFactory.checkMainThread();
                    CaptureCallbacks processor = (CaptureCallbacks) httpRequest.callbackTarget;
                    processor.errorListener.accept(processException);
                } else {
                    HttpRequest httpRequest2 = captures.request;
                    ImageProcessingException processException = (ImageProcessingException) error;
                    httpRequest2.getClass();
                    ClientFactory.checkMainThread();
                    CaptureCallbacks processor = (CaptureCallbacks) httpRequest2.callbackTarget;
                    processor.errorListener.accept(processException);
                }
                // The tracker is told the request is done only after the error reaches the
                // listener.
                captures.tracker.onRequestDone();
            }
            return;

            // Completes with an empty unmodifiable list and then cancels the scheduled future with
            // interruption.
            default: {
                ((Completer)this.secondary).set(Collections.unmodifiableList(Collections.emptyList()));
                ((ScheduledFuture)this.primary).cancel(true);
            }
            return;
        }
    }

    /**
     * The listener is wrapped in a CameraTask that also holds this holder, so images delivered
     * through it can go through this wrapper.
     */
    @Override
    public void setOnImageAvailableListener(ButtonClickListener3 listener, Executor executor) {
        ((androidx.activity.o_2) this.secondary).a(new androidx.camera.lifecycle.CameraTask(this, 10, listener), executor);
    }

    /**
     * Latest and next images both pass through toResult, which attaches the pending request's tag.
     */
    @Override
    public ProcessedImage acquireLatestImage() {
        return toResult(((androidx.activity.o_2) this.secondary).b());
    }


    @Override
    public int getHeight() {
        return ((androidx.activity.o_2) this.secondary).q();
    }

    @Override
    public int getWidth() {
        return ((androidx.activity.o_2) this.secondary).s();
    }


    /**
     * Mode 3 keeps the pool in primary and leaves secondary null, which is the slot toString reads
     * for this mode.
     */
    public ResourceHolder(VariablePool variablePool) {
        this.mode = 3;
        this.primary = variablePool;
    }


    /**
     * Success callback with the same mode dispatch as onFailure.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.mode) {
            case 6: {
                ClientFactory.checkState(null, ((Completer)this.secondary).set(null));
            }
            return;

            case 7: {
                ResultConsumer d = (ResultConsumer) this.secondary;
                Surface e = (Surface) this.primary;
                d.accept(new SurfaceResult(0, e));
            }
            return;

            // Modes 12 and 14 keep the pending request on success; only failure clears it.
            case 12:
                return;

            case 14:
                return;

            // Mode 16 marks the request done on success with no abort check.
            case 16: {
                ((PendingCaptures) this.primary).tracker.onRequestDone();
            }
            return;

            // The result must be a List; it is copied into a new ArrayList before the Completer is
            // set, and then the scheduled future is cancelled.
            default: {
                ((Completer)this.secondary).set(new ArrayList((List)result));
                ((ScheduledFuture)this.primary).cancel(true);
            }
            return;
        }
    }

    /**
     * A null image gives null and leaves the pending request in place. Otherwise it builds a
     * one-entry TagBundle from the pending request's key and first tag value, then clears the
     * pending request. Each request therefore tags exactly one image, and the next non-null image
     * fails the check until primary is set again.
     */
    public EkycLoadTask toResult(ProcessedImage image) {
        if (image == null) {
            return null;
        }
        ClientFactory.checkState("Pending request should not be null", (CaptureRequestHolder) this.primary != null);
        Pair combination;
        CaptureRequestHolder pending = (CaptureRequestHolder) this.primary;
        // tagValues must contain at least one element, or get(0) throws.
        combination = new Pair(pending.tagKey, pending.tagValues.get(0));
        TagBundle tagBundle = TagBundle.EMPTY;
        ArrayMap map = new ArrayMap();
        map.put((String) combination.first, combination.second);
        TagBundle resultTagBundle = new TagBundle(map);
        this.primary = null;
        // The result records the image's size and wraps the image's timestamp together with the
        // new tag bundle.
        int width = image.getWidth();
        int height = image.getHeight();
        CaptureResultData builder = new CaptureResultData(null, resultTagBundle, image.getImageInfo().getTimestamp());
        ImageInfoWrapper wrapper = new ImageInfoWrapper(builder);
        return new EkycLoadTask(image, new Size(width, height), wrapper);
    }

    /**
     * Scans the current element's attributes for "id", then consumes the following parse events.
     * Each completed Constraint-like entry is stored in one LayoutConstraints, and that object
     * goes into the SparseArray in primary under the resolved id.
     */
    public void loadConstraintSet(Context context, XmlPullParser parser) {
        LayoutConstraints current = new LayoutConstraints();
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName != null && attrValue != null) {
                if ("id".equals(attrName)) {
                    int anchorTarget = -1;
                    if (attrValue.contains("/")) {
                        // 47 is the code of '/', so for "@+id/header" the name "header" is looked
                        // up as an id resource. getIdentifier returns 0, not -1, when the name is
                        // unknown, so a missing name is stored under 0 and skips the numeric
                        // fallback.
                        String anchorString = attrValue.substring(attrValue.indexOf(47) + 1);
                        anchorTarget = context.getResources().getIdentifier(anchorString, "id", context.getPackageName());
                    }
                    int defineMethodId2 = -1;
                    if (anchorTarget == -1) {
                        if (attrValue.length() > 1) {
                            // Without a slash, the id is the number after the first character; for
                            // example "@12" gives 12. A non-numeric tail throws
                            // NumberFormatException, which the catch below does not handle.
                            defineMethodId2 = Integer.parseInt(attrValue.substring(1));
                        } else {
                            // A one-character value is only logged, and the set is still stored
                            // under id -1.
                            Log.e("ConstraintLayoutStates", "error in parsing id");
                        }
                    } else {
                        defineMethodId2 = anchorTarget;
                    }

                    ConstraintEntry constraint = null;
                    try {
                        // The codes are the XmlPullParser constants: 0 START_DOCUMENT, 1
                        // END_DOCUMENT, 2 START_TAG and 3 END_TAG. The loop stops at end of
                        // document or at the closing constraintset tag.
                        int eventType = parser.getEventType();
                        parsing:
                        while (true) {
                            if (eventType == 1) {
                                break;
                            } else if (eventType == 3) {
                                // End-tag names are lower-cased with Locale.ROOT so they match
                                // regardless of case or device locale. Start tags below are
                                // compared case-sensitively.
                                String endTag = parser.getName().toLowerCase(Locale.ROOT);
                                switch (endTag) {
                                    case "constraintset":
                                        break parsing;
                                    case "constraint":
                                    case "guideline":
                                    case "constraintoverride":
                                        // Needs a matching start tag earlier in the events; a
                                        // closing constraint tag with no open entry has a null
                                        // constraint here. The entry is keyed by its viewId, and
                                        // the open entry is reset afterwards.
                                        current.constraints.put(constraint.viewId, constraint);
                                        constraint = null;
                                        break;
                                }
                            } else if (eventType == 0) {
                                parser.getName();
                            } else if (eventType == 2) {
                                String stateName = parser.getName();
                                switch (stateName) {
                                    case "Constraint":
                                        constraint = LayoutConstraints.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        break;
                                    case "Guideline":
                                        constraint = LayoutConstraints.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        // A Guideline or Barrier is parsed like a plain Constraint
                                        // and then flagged; a Barrier gets helperType 1.
                                        constraint.layout.isGuideline = true;
                                        break;
                                    case "Barrier":
                                        constraint = LayoutConstraints.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.helperType = 1;
                                        break;
                                    case "ConstraintOverride":
                                        constraint = LayoutConstraints.parseConstraint(context, Xml.asAttributeSet(parser), true);
                                        break;
                                    // Each child section needs an open Constraint, Guideline,
                                    // Barrier or ConstraintOverride; otherwise parsing stops with
                                    // a RuntimeException that gives the parser's line number.
                                    case "Transform":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.transform.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "CustomAttribute":
                                    case "CustomMethod":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        CustomAttributes.parse(context, parser, constraint.customAttributes);
                                        break;
                                    case "PropertySet":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.propertySet.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Layout":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.layout.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Motion":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.motion.load(context, Xml.asAttributeSet(parser));
                                        break;
                                }
                            }
                            eventType = parser.next();
                        }
                    } catch (XmlPullParserException | IOException e) {
                        Log.e("ConstraintSet", "Error parsing XML resource", e);
                    }

                    ((SparseArray) this.primary).put(defineMethodId2, current);
                    // Only the first "id" attribute is used; remaining attributes are not scanned.
                    break;
                }
            }
        }
    }

    @Override
    public int getImageFormat() {
        return ((androidx.activity.o_2) this.secondary).d();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((androidx.activity.o_2) this.secondary).e();
    }

    @Override
    public int getMaxImages() {
        return ((androidx.activity.o_2) this.secondary).f();
    }

    @Override
    public ProcessedImage acquireNextImage() {
        return toResult(((androidx.activity.o_2) this.secondary).g());
    }

    @Override
    public Surface getSurface() {
        return ((androidx.activity.o_2) this.secondary).getSurface();
    }


    public ResourceHolder(int key, boolean key2) {
        this.mode = key;
    }

    /**
     * Chooses how to build instances of a type in this order: reject registered types, use a
     * declared no-arg constructor, use a default for collection and map interfaces, and otherwise
     * fall back to FallbackConstructor.
     */
    public InstanceFactory createInstantiator(TypeDescriptor typeToken) {
        Class targetRaw = typeToken.rawType;
        Type targetType = typeToken.type;

        // A registration for either the full generic type or the raw class ends the lookup with a
        // ClassCastException.
        Map registered = (Map) this.secondary;
        Object preRegistered = registered.get(targetType);
        if (preRegistered != null) {
            throw new ClassCastException();
        }

        Map registered2 = (Map) this.secondary;
        Object preRegistered2 = registered2.get(targetRaw);
        if (preRegistered2 != null) {
            throw new ClassCastException();
        }

        ValueHolder instantiator = null;

        try {
            // Interfaces and classes without a no-arg constructor throw NoSuchMethodException here
            // and go on to the defaults below. A non-public constructor is first opened through
            // the AccessHelper.
            AccessibleObject ctor = targetRaw.getDeclaredConstructor();
            if (!ctor.isAccessible()) {
                ((AccessHelper) this.primary).makeAccessible(ctor);
            }
            instantiator = new ValueHolder(1, ctor);
        } catch (NoSuchMethodException ctorEx) {
            instantiator = null;
        }
        if (instantiator != null) {
            return instantiator;
        }

        // More specific interfaces are tested first, because SortedSet and EnumSet are also Sets.
        // For example, List has no constructor, is a Collection but none of the listed subtypes,
        // and so gets SimpleFactory(23).
        if (Collection.class.isAssignableFrom(targetRaw)) {
            if (SortedSet.class.isAssignableFrom(targetRaw)) {
                return new ImageProxy(22);
            } else if (EnumSet.class.isAssignableFrom(targetRaw)) {
                return new ValueHolder(2, targetType);
            } else if (Set.class.isAssignableFrom(targetRaw)) {
                return new SimpleFactory(22);
            } else if (Queue.class.isAssignableFrom(targetRaw)) {
                return new ImageProxy(23);
            } else {
                return new SimpleFactory(23);
            }
        } else if (Map.class.isAssignableFrom(targetRaw)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap, since it
            // extends both.
            if (ConcurrentNavigableMap.class.isAssignableFrom(targetRaw)) {
                return new ImageProxy(24);
            } else if (ConcurrentMap.class.isAssignableFrom(targetRaw)) {
                return new ImageProxy(20);
            } else if (SortedMap.class.isAssignableFrom(targetRaw)) {
                return new SimpleFactory(20);
            } else {
                // A parameterized Map whose key type does not resolve to String gets
                // ImageProxy(21); for example, Map<Integer, String> takes this branch. Raw maps
                // and String-keyed maps get SimpleFactory(21).
                if (targetType instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
                    // keyType.getClass() throws NullPointerException at once for a null type
                    // argument.
                    keyType.getClass();
                    if (!String.class.isAssignableFrom(TypeUtils.rawType(TypeUtils.canonicalize(keyType)))) {
                        return new ImageProxy(21);
                    }
                }
                return new SimpleFactory(21);
            }
        }

        // Anything that is neither a Collection nor a Map and has no no-arg constructor is handed
        // to FallbackConstructor.
        return new FallbackConstructor(targetRaw, targetType);
    }

    /**
     * Needs the mode 20 table. It returns the listener of each attached entry in insertion order,
     * as an unmodifiable view over a new list.
     */
    public Collection getActiveSurfaces() {
        ArrayList surfaces = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.primary).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                surfaces.add(((UseCaseEntry) entry.getValue()).listener);
            }
        }
        return Collections.unmodifiableCollection(surfaces);
    }

    /**
     * Same scan as getActiveSurfaces, but it returns each attached entry's stream.
     */
    public Collection getActiveNames() {
        ArrayList names = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.primary).entrySet()) {
            if (((UseCaseEntry) entry.getValue()).attached) {
                names.add(((UseCaseEntry) entry.getValue()).stream);
            }
        }
        return Collections.unmodifiableCollection(names);
    }

    /**
     * Collects the streams of attached use cases and logs their names together with the camera id
     * held in secondary.
     */
    public StreamCollector collectActiveUseCases() {
        StreamCollector active = new StreamCollector();
        ArrayList activeNames = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.primary).entrySet()) {
            UseCaseEntry useCaseEntry = (UseCaseEntry) entry.getValue();
            if (useCaseEntry.attached) {
                active.add(useCaseEntry.stream);
                activeNames.add((String) entry.getKey());
            }
        }
        Logger.debug("UseCaseAttachState", "All use case: " + activeNames + " for camera: " + ((String) this.secondary));
        return active;
    }

    /**
     * A null namespace becomes "", so created entries never carry a null namespace into the
     * comparison in indexOfElement.
     */
    public SoapHeaderEntry createElement(String namespace, String typeName) {
        SoapHeaderEntry entry = new SoapHeaderEntry(2, false);
        entry.namespace = (namespace == null) ? "" : namespace;
        entry.name = typeName;
        return entry;
    }

    /**
     * Requires exactly one child with this name in the SOAP 1.2 envelope namespace. For example,
     * matches at 1 and 3 give foundIndex 1 and duplicateIndex 3, which throws "more than once"; no
     * match throws "not found". The message includes this holder's toString.
     */
    public SoapHeaderEntry getElement(String targetName) {
        int foundIndex = indexOfElement(0, targetName);
        int duplicateIndex = indexOfElement(foundIndex + 1, targetName);
        if (foundIndex == -1 || duplicateIndex != -1) {
            String message = "Element {http://www.w3.org/2003/05/soap-envelope}" + targetName + (foundIndex == -1 ? " not found in " : " more than once in ") + this;
            throw new RuntimeException(message);
        }
        return getElementAt(foundIndex);
    }

    /**
     * Appends at the end, because elementCount is the size before insertion. The Vector and the
     * StringBuffer are created together on the first push and grow in step, so the char at index i
     * is the variant code of child i.
     */
    public void pushElement(int variant, Object value) {
        int elementCount = 0;
        Vector storedElements = (Vector) this.secondary;
        if (storedElements != null) {
            elementCount = storedElements.size();
        }
        // value.getClass() throws NullPointerException for a null value before anything is stored.
        value.getClass();
        if (((Vector) this.secondary) == null) {
            this.secondary = new Vector();
            this.primary = new StringBuffer();
        }
        if (variant == 2) {
            // Variant 2 must be a SoapHeaderEntry, which gets this holder as its parent; every
            // other variant must be a String.
            if (!(value instanceof SoapHeaderEntry)) {
                throw new RuntimeException("Element obj expected)");
            }
            ((SoapHeaderEntry) value).parent = this;
        } else if (!(value instanceof String)) {
            throw new RuntimeException("String expected");
        }
        ((Vector) this.secondary).insertElementAt(value, elementCount);
        ((StringBuffer) this.primary).insert(elementCount, (char) variant);
    }

    /**
     * Text children give null. An index outside the Vector throws ArrayIndexOutOfBoundsException.
     */
    public SoapHeaderEntry getElementAt(int elementIndex) {
        Object element = ((Vector) this.secondary).elementAt(elementIndex);
        if (element instanceof SoapHeaderEntry) {
            return (SoapHeaderEntry) element;
        }
        return null;
    }

    /**
     * Needs at least one child. It returns the first child only when its type code is 4, 7 or 5,
     * the XmlPullParser codes for TEXT, IGNORABLE_WHITESPACE and CDSECT, under which strings are
     * stored.
     */
    public String getFirstString() {
        char typeCode = ((StringBuffer) this.primary).charAt(0);
        if (typeCode == 4 || typeCode == 7 || typeCode == 5) {
            return (String) ((Vector) this.secondary).elementAt(0);
        }
        return null;
    }

    /**
     * Reads child tokens until an END_TAG or END_DOCUMENT, which is left unconsumed. A start tag
     * becomes a child entry that parses itself; any other token with text is stored as a string
     * child.
     */
    public void parseTokens(p6.a_2 reader) throws XmlPullParserException, IOException {
        boolean done = false;
        do {
            switch (reader.t) {
                case 2: // START_TAG
                    SoapHeaderEntry child = createElement(reader.v, reader.x);
                    pushElement(2, child);
                    child.parse(reader);
                    break;
                case 3: // END_TAG
                case 1: // END_DOCUMENT
                    done = true;
                    break;
                default:
                    if (reader.getText() != null) {
                        // Entity references (6) that have text are stored under TEXT's code 4;
                        // without text, the value in reader.x is stored under code 6.
                        pushElement(reader.t == 6 ? 4 : reader.t, reader.getText());
                    } else if (reader.t == 6 && reader.x != null) {
                        pushElement(6, reader.x);
                    }
                    reader.nextToken();
                    break;
            }
        } while (!done);
    }

    /**
     * Linear scan from startIndex that returns the first SoapHeaderEntry child with the name in
     * the SOAP 1.2 envelope namespace. Text children are skipped, a null Vector counts as empty,
     * and a start past the end returns -1.
     */
    public int indexOfElement(int startIndex, String elementName) {
        Vector entries = (Vector) this.secondary;
        int count = entries == null ? 0 : entries.size();
        for (int i = startIndex; i < count; i++) {
            SoapHeaderEntry entry = getElementAt(i);
            if (entry != null && elementName.equals(entry.name) && "http://www.w3.org/2003/05/soap-envelope".equals(entry.namespace)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }

    /**
     * Names that are not in the table report false instead of failing.
     */
    public boolean isAttached(String useCaseName) {
        LinkedHashMap entries = (LinkedHashMap) this.primary;
        if (!entries.containsKey(useCaseName)) {
            return false;
        }
        UseCaseEntry entry = (UseCaseEntry) entries.get(useCaseName);
        return entry.attached;
    }

    /**
     * Needs the default ResourceHolder(int) layout. Ids are de-duplicated in first-seen order, and
     * each is opened and put into the map under the lock object; a w.p_2 is rethrown as w.p0_2.
     * Cameras added before a failure stay in the map, and a repeated call replaces entries with
     * the same id.
     */
    public void addCameraIds(SurveyDataParser parser) throws w.p0_2 {
        synchronized (this.primary) {
            try {
                parser.getClass();
                ArrayList ids = (ArrayList)parser.cameraWrapper1;
                LinkedHashSet set = new LinkedHashSet(ids);
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    String cameraId = (String) it.next();
                    Logger.debug("CameraRepository", "Added camera: " + cameraId);
                    ((LinkedHashMap) this.secondary).put(cameraId, parser.openCamera(cameraId));
                }
            } catch (w.p_2 e) {
                throw new w.p0_2(e);
            }
        }
    }

    public LinkedHashSet getValues() {
        LinkedHashSet set;
        synchronized (this.primary) {
            // The copy is taken under the same lock as addCameraIds, so callers iterate a snapshot
            // that later additions do not change.
            set = new LinkedHashSet(((LinkedHashMap) this.secondary).values());
        }
        return set;
    }

    /**
     * Unknown names are ignored. A known name gets a new entry with the given stream and listener
     * that keeps the old attached and active flags.
     */
    public void updateUseCase(String useCaseName, PreviewStream stream, CheckedChangeListener listener) {
        LinkedHashMap entries = (LinkedHashMap) this.primary;
        if (!entries.containsKey(useCaseName)) {
            return;
        }
        UseCaseEntry newEntry = new UseCaseEntry(stream, listener);
        UseCaseEntry oldEntry = (UseCaseEntry) entries.get(useCaseName);
        newEntry.attached = oldEntry.attached;
        newEntry.active = oldEntry.active;
        entries.put(useCaseName, newEntry);
    }

    /**
     * Mode 19 holds a z_2 and a HashMap. Any other mode sets up the camera repository: a plain
     * lock object in primary and a LinkedHashMap of cameras by id in secondary.
     */
    public ResourceHolder(int key) {
        this.mode = key;
        switch (key) {
            case 19: {
                this.secondary = new z_2();
                this.primary = new HashMap();
            }
            return;

            default: {
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                new HashSet();
            }
            return;
        }
    }
}

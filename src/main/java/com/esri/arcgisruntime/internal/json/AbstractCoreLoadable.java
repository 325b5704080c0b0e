package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.ErrorFacility;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusChangedListener2;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.util.InternalCoreError;

/**
 *
 * Abstract implementation of functionality shared by loadable classes.
 * Implementation of the Loadable2 JNI interface.
 *
 */
public abstract class AbstractCoreLoadable implements Loadable2 {
  /**
   * Status and error are volatile because getLoadStatus, getLoadError and the notify methods read
   * them without taking mLock.
   */
  private volatile LoadStatus2 mCoreLoadStatus = LoadStatus2.NOTLOADED;
  private volatile InternalCoreError mCoreError = null;

  /**
   * Currently active source for load request cancellation. Will be interrupted
   * when load is interrupted.
   */
  private volatile CancellableCoreRequest mPendingRequest;

  /**
   * Service request callback listener.
   */
  private RequestRequiredListener mCoreRequestRequiredCallbackListener;
  /**
   * Done loading callback listener.
   */
  private DoneLoadingListener mCoreDoneLoadingCallbackListener;

  /**
   * Load status change callback listener.
   */
  private LoadStatusChangedListener2 mCoreLoadStatusChangedCallbackListener;

  /**
   * A user-specified error state that determines the result of the load.
   */
  private volatile Throwable mLoadUserDefinedFailure;

  /**
   * Guards every status transition except markLoaded, so the check and the change happen as one
   * step.
   */
  private final Object mLock = new Object();

  /**
   * Only NOTLOADED starts a load. A call while LOADING is ignored, and LOADED or FAILEDTOLOAD
   * reports done at once with the current error. doLoad and the listener run after mLock is
   * released.
   */
  private void beginLoad(boolean retry) {
    boolean shouldLoad = false;
    boolean shouldReport = false;
    synchronized (mLock) {
      switch (mCoreLoadStatus) {
        case NOTLOADED:
          shouldLoad = true;
          mCoreLoadStatus = LoadStatus2.LOADING;
          break;
        case LOADING:
          break;
        default:
          shouldReport = true;
      }
    }

    if (shouldLoad) {
      doLoad(retry);
    } else if (shouldReport) {
      notifyDoneLoading();
    }
  }

  /** Mark as loaded.
   */
  public void markLoaded() {
    // Writes without mLock and fires no callback, unlike finishLoad.
    mCoreLoadStatus = LoadStatus2.LOADED;
  }

  /**
   * Should be called by subclasses when done with load attempt. This will lead
   * in callbacks to communicate new status to JNI wrapper.
   *
   * @param loadFailure
   *          Failure dictating why the object has failed to load, or null if
   *          object was successfully loaded.
   */
  public void finishLoad(Throwable loadFailure) {
    // A call after cancelLoad, or after the load already failed, is ignored and fires no callback.
    synchronized (mLock) {
      if (mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD) {
        return;
      }
      mLoadUserDefinedFailure = loadFailure;
      if (mLoadUserDefinedFailure != null) {
        mCoreError = new InternalCoreError(loadFailure);
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
      } else {
        mCoreError = null;
        mCoreLoadStatus = LoadStatus2.LOADED;
      }
    }

    // Status listeners hear the new status before the done listener receives the error.
    notifyLoadStatusChanged();
    notifyDoneLoading();
  }

  /** Subclasses should override this method to implement load and fire
   * JNI event on completion.
   * @param retry True if retry was requested.
   */
  abstract public void doLoad(boolean retry);

  /**
   * Reports the current load error to the done loading callback listener.
   */
  public void notifyDoneLoading() {
    // The done listener must be set before any load reaches this point, or this throws
    // NullPointerException.
    mCoreDoneLoadingCallbackListener.onDoneLoading(mCoreError);
  }

  @Override
  public CoreError getLoadError() {
    return mCoreError;
  }

  @Override
  public void cancelLoad() {
    // Acts only while LOADING. Otherwise nothing changes and no callback fires.
    boolean didCancel = false;
    synchronized (mLock) {
      if (mCoreLoadStatus == LoadStatus2.LOADING) {
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
        mCoreError = new InternalCoreError(
                ErrorCode.COMMONUSERCANCELED.getValue(),
                ErrorFacility.ARCGISRUNTIME
        );
        didCancel = true;
      }
    }

    if(didCancel) {
      // cancel the request
      final CancellableCoreRequest pendingRequest = mPendingRequest;
      if (pendingRequest != null) {
        pendingRequest.onCancelRequest();
      }
      // notify the callbacks that we cancelled the request
      notifyLoadStatusChanged();
      notifyDoneLoading();
    }
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return mCoreLoadStatus;
  }

  /**
   * Use this method to request new network resource to execute pending
   * request.
   */
  public final void requestPendingRequest() {
    // Replaces any earlier request, so cancelLoad cancels only the most recent one.
    mPendingRequest = new CancellableCoreRequest();
    mCoreRequestRequiredCallbackListener.requestRequired(mPendingRequest);
  }

  @Override
  public void retryLoadAsync() {
    // Only FAILEDTOLOAD is reset. From LOADED the retry just reports done, and during LOADING it
    // is ignored.
    synchronized (mLock) {
      if (mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD) {
        mCoreLoadStatus = LoadStatus2.NOTLOADED;
        mCoreError = null;
        mLoadUserDefinedFailure = null;
      }
    }
    beginLoad(true);
  }

  @Override
  public void loadAsync() {
    beginLoad(false);
  }

  /**
   * Using this method will request issuing load status changed callback to JNI.
   *
   */
  public final void notifyLoadStatusChanged() {
    mCoreLoadStatusChangedCallbackListener.onLoadStatusChanged(mCoreLoadStatus);
  }

  @Override
  public void setRequestRequiredCallbackListener(RequestRequiredListener listener) {
    mCoreRequestRequiredCallbackListener = listener;
  }

  @Override
  public void setDoneLoadingCallbackListener(DoneLoadingListener listener) {
    mCoreDoneLoadingCallbackListener = listener;
  }

  @Override
  public void setLoadStatusChangedCallbackListener(LoadStatusChangedListener2 listener) {
    mCoreLoadStatusChangedCallbackListener = listener;
  }

}

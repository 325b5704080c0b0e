package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loadable used by JNI that depends on a parent {@link CorePortal}. The parent
 * portal is loaded first, then this loadable requests its own resource.
 */

public final class CoreChildPortal extends AbstractCoreLoadable {

  /**
   * Parent CorePortal instance that is loaded before this one. We set
   * it post construction.
   */
  private CorePortal mParentCorePortal;

  /**
   * Flag indicating that there is pending action from the parent portal load.
   */
  private final AtomicBoolean mIsParentCorePortalLoadPending = new AtomicBoolean(false);

  /**
   * Load notification listener for parent portal that will allow to resume any
   * load operation after parent is done.
   */
  private final DoneLoadingListener mParentPortalDoneLoadingListener = new DoneLoadingListener() {
    // getAndSet lets exactly one of this callback and cancelLoad act on a pending parent load.
    @Override
    public void onDoneLoading(CoreError error) {
      //mark portal not pending anymore.
      final boolean value = CoreChildPortal.this.mIsParentCorePortalLoadPending.getAndSet(false);

      //too late, parent cancelled.
      if (!value) {
        return;
      }

      //parent loaded just fine, continue.
      if (error == null) {
          CoreChildPortal.this.continueAfterParent();
      }
      //parent loaded, but with error. finish the portal
      else {
          // The parent's failure becomes this portal's failure. Without a user-defined failure
          // a generic one is used, so the portal still finishes as failed.
          Throwable failure = (Throwable) error.getUserDefinedFailure();
          CoreChildPortal.this.finishLoad(failure != null ? failure : new IllegalStateException("Parent portal failed to load"));
      }
    }
  };

  private void continueAfterParent() {
      requestPendingRequest();
  }

  @Override
  public void cancelLoad() {
    // Claims the pending flag. If the parent callback already took it, the parent is left alone.
    if (mIsParentCorePortalLoadPending.getAndSet(false)) {
      //remove listener and cancel the parent portal.
      mParentCorePortal.removeDoneLoadingListener(mParentPortalDoneLoadingListener);
      mParentCorePortal.cancelLoad();
    }
    super.cancelLoad();
  }

  @Override
  public void retryLoadAsync() {
    // setParentPortal must be called before any load or retry.
    if (mParentCorePortal == null) {
      throw new IllegalStateException("Portal must be set");
    }

    super.retryLoadAsync();
  }

  @Override
  public void loadAsync() {
    if (mParentCorePortal == null) {
      throw new IllegalStateException("Portal must be set");
    }

    super.loadAsync();
  }

  @Override
  public void doLoad(boolean retry) {
    notifyLoadStatusChanged();

    //listen to the parent, and request the parent.
    //If the parent load completes, we continue our load.
    mParentCorePortal.addDoneLoadingListener(mParentPortalDoneLoadingListener);
    // Set before the parent is asked to load. A parent that is already done notifies synchronously
    // inside loadAsync, and the callback ignores it unless this flag is true.
    mIsParentCorePortalLoadPending.set(true);

    // A retry goes to the parent too. The parent resets only if it had failed, and otherwise just
    // reports done.
    if (retry) {
      mParentCorePortal.retryLoadAsync();
    } else {
      mParentCorePortal.loadAsync();
    }
  }

  /**
   * Provides root portal for this loadable.
   */
  public void setParentPortal(CorePortal parentPortal) {
    mParentCorePortal = parentPortal;
  }

}

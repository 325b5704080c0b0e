package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loadable used by JNI to represent the root portal instance. Other loadables
 * can register done loading listeners that are invoked once when it is done
 * loading.
 */

public final class CorePortal extends AbstractCoreLoadable {

  /**
   * Guarded by its own monitor rather than the base class lock.
   */
  private final List<DoneLoadingListener> mPortalChildDoneListeners = new ArrayList<DoneLoadingListener>();

  @Override
  public void doLoad(boolean retry) {
    notifyLoadStatusChanged();
    requestPendingRequest();
  }

  /**
   * Registers a done loading listener to be invoked once by the done loading
   * notification.
   *
   */
  public void addDoneLoadingListener(DoneLoadingListener listener) {
    // Null is rejected here so notifyDoneLoading never calls a null listener.
    if (listener == null) {
      throw new NullPointerException("listener must not be null");
    }
    synchronized (mPortalChildDoneListeners) {
      mPortalChildDoneListeners.add(listener);
    }
  }

  /**
   * Removes a previously registered done loading listener.
   */
  public void removeDoneLoadingListener(DoneLoadingListener listener) {
    if (listener == null) {
      throw new NullPointerException("listener must not be null");
    }
    synchronized (mPortalChildDoneListeners) {
      mPortalChildDoneListeners.remove(listener);
    }
  }

  @Override
  public void notifyDoneLoading() {
    //make a copy and empty the master, triggering the callbacks
    final List<DoneLoadingListener> listeners = new ArrayList<DoneLoadingListener>();
    synchronized (mPortalChildDoneListeners) {
      listeners.addAll(mPortalChildDoneListeners);
      mPortalChildDoneListeners.clear();
    }

    // Called outside the monitor, so a listener may add or remove listeners. Each registration
    // fires once, and one added during this loop waits for the next notification.
    for (final DoneLoadingListener listener : listeners) {
      listener.onDoneLoading(getLoadError());
    }

    // Child listeners are told before the portal's own done listener.
    super.notifyDoneLoading();
  }

}

/*
 * Wraps a core request so that a load can be cancelled by forwarding to whatever cancel listener
 * the request was given.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.internal.jni.CancelRequestCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

/**
 * Implementation of the CancellableCoreRequest so pending requests can be
 * cancelled.
 */
public final class CancellableCoreRequest extends CoreRequest {

  private volatile CancelRequestCallbackListener mCancelRequestCallbackListener;

  @Override
  public void setCancelRequestCallbackListener(CancelRequestCallbackListener listener) {
    mCancelRequestCallbackListener = listener;
  }

  @Override
  public void onCancelRequest() {
    // The volatile field is read only once, so a listener that is set to null mid-call cannot
    // cause a throw; with no listener, cancelling does nothing.
    CancelRequestCallbackListener cl = mCancelRequestCallbackListener;
    if (cl != null) {
      cl.cancelRequest();
    }
  }

}

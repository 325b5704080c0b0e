// Stand-in for ArcGIS's native request type (the engine is not served): a request that can be cancelled.
// release/c, getUrl/f and respond/a are the same calls under the SDK's readable and obfuscated names.
package com.esri.arcgisruntime.internal.jni;

public abstract class CoreRequest {
    public abstract void setCancelRequestCallbackListener(CancelRequestCallbackListener listener);

    public abstract void onCancelRequest();

    public void release() {
    }

    public void c() {
    }

    public String getUrl() {
        return null;
    }

    public String f() {
        return null;
    }

    public void respond(byte[] data, String headers, Throwable error) {
    }

    public void a(byte[] data, String headers, Throwable error) {
    }
}

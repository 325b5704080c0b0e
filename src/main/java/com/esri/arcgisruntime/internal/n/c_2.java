/*
 * Wraps a CorePictureFillSymbol as a fill symbol that loads its image from a URL. Loading goes
 * through a g.c_2 helper. When the core needs a resource, the requestRequired callback builds a
 * future in a(CoreRequest), and an l.a_2 object tracks it in mPendingRequests. Size, scale and
 * opacity setters check their arguments, where the code does so, and then write to the core;
 * getters read straight from it. The credential and request configuration are kept only in this
 * Java object.
 */
package com.esri.arcgisruntime.internal.n;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.ei;
import com.esri.arcgisruntime.internal.jni.gs;
import com.esri.arcgisruntime.internal.p.ae;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.symbology.FillSymbol;

import java.util.ArrayList;
import java.util.List;

public final class c_2 extends FillSymbol implements RemoteResource, Loadable {
    /**
     * Stored here only; setCredential does not pass it to the core symbol.
     */
    private Credential mCredential;
    private final CorePictureFillSymbol mCorePictureFillSymbol;
    private final com.esri.arcgisruntime.internal.g.c_2 mLoadableInner;
    private RequestConfiguration mRequestConfiguration;
    /**
     * Created before the constructor body runs, so the loading callback built there already has a
     * non-null list to add to.
     */
    private final List<com.esri.arcgisruntime.internal.l.a_2> mPendingRequests = new ArrayList<>();
    /**
     * Passed to each image request in a(CoreRequest); it is null unless assigned.
     */
    private b_2 mImageToRawByteConverter = null;

    public c_2(String str) {
        this(a(str));
    }

    /**
     * The loading helper is created before mCorePictureFillSymbol is assigned. The callback reads
     * that field only later, during a load.
     */
    public c_2(CorePictureFillSymbol corePictureFillSymbol) {
        super(corePictureFillSymbol);
        this.mLoadableInner = new com.esri.arcgisruntime.internal.g.c_2(this, corePictureFillSymbol, new gs() {
            @Override
            public void requestRequired(CoreRequest coreRequest) {
                ListenableFuture future = c_2.this.a(coreRequest);
                // A null future means a(CoreRequest) has already reported the failure to the
                // request.
                if (future == null) {
                    coreRequest.c();
                } else {
                    new com.esri.arcgisruntime.internal.l.a_2(coreRequest, future, c_2.this.mPendingRequests).b();
                }
            }
        });
        this.mCorePictureFillSymbol = corePictureFillSymbol;
    }

    /**
     * Checks the URL before any core object is created.
     */
    private static CorePictureFillSymbol a(String str) {
        com.esri.arcgisruntime.internal.p.f.a(str, "url");
        return new CorePictureFillSymbol(str);
    }

    // Returns null when the request has already been answered with an error.
    private ListenableFuture<?> a(CoreRequest coreRequest) {
        try {
            // Only ei requests are handled. Any other kind throws, and the catch below reports
            // that to the request.
            if (!(coreRequest instanceof ei)) {
                throw new UnsupportedOperationException("Not implemented");
            }
            // Requests for which ae.d accepts the URL go through l.b_2 with this symbol as the
            // RemoteResource. All others are fetched as images by e.
            if (ae.d(coreRequest.f())) {
                return com.esri.arcgisruntime.internal.l.b_2.a(coreRequest, this);
            }
            return new e(coreRequest, this.mImageToRawByteConverter).b();
        } catch (Exception e) {
            coreRequest.a(null, "", e);
            return null;
        }
    }

    public static c_2 a(CorePictureFillSymbol corePictureFillSymbol) {
        if (corePictureFillSymbol != null) {
            return new c_2(corePictureFillSymbol);
        }
        return null;
    }

    /**
     * Each Loadable method below hands off to mLoadableInner, which owns the load state and
     * listeners.
     */
    @Override
    public void addDoneLoadingListener(Runnable runnable) {
        this.mLoadableInner.addDoneLoadingListener(runnable);
    }

    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
        this.mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
    }

    @Override
    public void cancelLoad() {
        this.mLoadableInner.cancelLoad();
    }

    @Override
    public Credential getCredential() {
        return this.mCredential;
    }

    public CoreImage a() {
        return this.mCorePictureFillSymbol.l();
    }

    @Override
    public ArcGISRuntimeException getLoadError() {
        return this.mLoadableInner.getLoadError();
    }

    @Override
    public LoadStatus getLoadStatus() {
        return this.mLoadableInner.getLoadStatus();
    }

    /**
     * The getter letters do not match the core's: e() reads h(), f() reads n(), b() reads j(), g()
     * reads o(), c() reads p() and d() reads m().
     */
    public double e() {
        return this.mCorePictureFillSymbol.h();
    }

    public double f() {
        return this.mCorePictureFillSymbol.n();
    }

    public float b() {
        return this.mCorePictureFillSymbol.j();
    }

    @Override
    public RequestConfiguration getRequestConfiguration() {
        return this.mRequestConfiguration;
    }

    public double g() {
        return this.mCorePictureFillSymbol.o();
    }

    @Override
    public String getUri() {
        return this.mCorePictureFillSymbol.g();
    }

    public float c() {
        return this.mCorePictureFillSymbol.p();
    }

    public float d() {
        return this.mCorePictureFillSymbol.m();
    }

    @Override
    public void loadAsync() {
        this.mLoadableInner.loadAsync();
    }

    @Override
    public boolean removeDoneLoadingListener(Runnable runnable) {
        return this.mLoadableInner.removeDoneLoadingListener(runnable);
    }

    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
        return this.mLoadableInner.removeLoadStatusChangedListener(loadStatusChangedListener);
    }

    @Override
    public void retryLoadAsync() {
        this.mLoadableInner.retryLoadAsync();
    }

    @Override
    public void setCredential(Credential credential) {
        this.mCredential = credential;
    }

    /**
     * The value must lie between 0 and 1, checked by f.b before the core is changed.
     */
    public void c(float opacity) {
        com.esri.arcgisruntime.internal.p.f.b(opacity, "opacity", 0.0d, 1.0d);
        this.mCorePictureFillSymbol.b(opacity);
    }

    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.mRequestConfiguration = requestConfiguration;
    }

    public void a(float height) {
        com.esri.arcgisruntime.internal.p.f.a(height, "height");
        this.mCorePictureFillSymbol.a(height);
    }

    /**
     * Width is written through the core's c, not b.
     */
    public void b(float width) {
        com.esri.arcgisruntime.internal.p.f.a(width, "width");
        this.mCorePictureFillSymbol.c(width);
    }

    /**
     * This double goes straight to the core's a, with no argument check first.
     */
    public void a(double value) {
        this.mCorePictureFillSymbol.a(value);
    }

    public void b(double scaleX) {
        com.esri.arcgisruntime.internal.p.f.a(scaleX, "scaleX");
        this.mCorePictureFillSymbol.b(scaleX);
    }

    public void c(double scaleY) {
        com.esri.arcgisruntime.internal.p.f.a(scaleY, "scaleY");
        this.mCorePictureFillSymbol.c(scaleY);
    }
}

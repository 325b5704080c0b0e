/*
 * Dispatches several callback interfaces through one object chosen by an integer id, with a target
 * and an argument cast per branch. q hands a completer to zoom, surface, renderer or provider
 * setup and returns a label; ids not listed in its switch fall through to storing the completer in
 * an AtomicReference. apply checks a list of resolved surfaces against the deferrable surfaces
 * they came from and fails on a missing or empty list. a passes a request to the argument's
 * handler, and reportProgress forwards byte counts to Job.
 */
package androidx.camera.lifecycle;

import a0.l_2;

import android.os.SystemClock;
import android.view.Surface;

import app.cameraimpl.ImageReaderSource;
import app.db.ResourceHolder;

import b0.h_2;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import k0.p_2;
import k0.u_2;

import app.survey.parser.s1_2;
import app.survey.parser.u1_2;

import q0.i_2;
import q0.j_2;

import w.d1_2;
import w.q_2;
import w.s_2;
import w.v0_2;
import w.v_2;

import y.e0_2;
import y.f0_2;
import y.k0_2;

public final class CameraTask
            implements
            j_2,
            com.esri.arcgisruntime.internal.e.b.a_2.a_3,
            b0.a_2,
    k0_2
{

    /**
     * Fixes id 7, so q runs the initialization branch with the activity as target.
     */
    public CameraTask(s_2 argument, CollectCropInfo activity) {
        mCallId = 7;
        mArgument = argument;
        mTarget = activity;
    }
    /**
     * The parameter order here is target, id, argument, unlike CameraCallback's id-first
     * constructor.
     */
    public CameraTask(Object target, int call_api, Object argument) {
        mCallId = call_api;
        mTarget = target;
        mArgument = argument;
    }
    public final int mCallId;

    public final Object mArgument;
    public final Object mTarget;

    @Override
    public Object q(q0.i_2 completer) {
        // Returning cases exit directly; default breaks to the code after the switch, which
        // handles every unlisted id.
        switch (mCallId) {
            case 5:
                u1_2 zoomControl = (u1_2) mTarget;
                c0.a_2 zoomState = (c0.a_2) mArgument;
                // The completer travels inside a task run on zoomControl.a; q only returns the
                // label.
                zoomControl.a.execute(new androidx.emoji2.text.l_2(zoomControl, completer, zoomState, 6));
                return "setZoomRatio";
            case 3:
                {
                    u_2 textureViewImpl = (u_2) mTarget;
                    Surface surface = (Surface) mArgument;
                    j0.e.f("TextureViewImpl", "Surface set on Preview.");
                    // The surface is provided to request h on the l_2.h() executor together with a
                    // p_2 wrapping the completer.
                    textureViewImpl.h.a(surface, l_2.h(), new p_2(1, completer));
                    return "provideSurface[request=" + textureViewImpl.h + " surface=" + surface + "]";
                }
            case 2:
                g0.h_2 finalGlRenderer = (g0.h_2) mTarget;
                v_2 CamObj = (v_2) mArgument;
                finalGlRenderer.b(new androidx.emoji2.text.l_2(finalGlRenderer,CamObj, completer, 2), new p.i_2());
                return "Init GlRenderer";
            case 0:
            {
                ProcessCameraProvider cameraProv = (ProcessCameraProvider) mTarget;
                s_2 cameraX = (s_2) mArgument;
                // Initialize the camera provider.
                synchronized (cameraProv.a) {
                    b0.d_2 future = b0.f.f(b0.d_2.b(h_2.c),
                            new CameraCallback(0, cameraX),
                            l_2.h());
                    a1.j_2 callback = new a1.j_2(completer, 2, cameraX);
                    a0.a_2 executor = l_2.h();
                    future.a(new b0.e(future, 0, callback), executor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 7 :
                CollectCropInfo activity= (CollectCropInfo) mTarget;
                // Initialization runs on the s_2's own executor d, which is passed along with the
                // completer and the elapsedRealtime reading taken when scheduling.
                final Executor executor = ((s_2) mArgument).d;
                executor.execute(new q_2((s_2) mArgument,
                        activity,                            executor,completer,
                        SystemClock.elapsedRealtime()));

                return "CameraX initInternal";
            default:
                break;
        }

        // Unlisted ids need a d1_2 target and an AtomicReference argument; the completer is stored
        // there for later use.
        d1_2 surfaceRequest = (d1_2) mTarget;
        ((AtomicReference) mArgument).set(completer);
        return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
    }

    @Override
    public void a(ImageReaderSource imageProxy) {
        switch (mCallId) {
            // Id 8 expects a v0_2 target; every other id treats the target as ResourceHolder.
            case 8: {
                v0_2 takePictureRequest = (v0_2) mTarget;
                ((k0_2) mArgument).a(takePictureRequest);
                break;
            }
            default: {
                ResourceHolder fallBackRequest = (ResourceHolder) mTarget;
                ((k0_2) mArgument).a(fallBackRequest);
                break;
            }
        }
    }

    @Override
    public t4.a_2 apply(Object surfaces) {

        s1_2 sync = (s1_2) mTarget;

        ArrayList<f0_2> deferrableSurfaces = (ArrayList<f0_2>) mArgument;

        List<Surface> surfaceList = (List<Surface>) surfaces;
        j0.e.f("SyncCaptureSessionBase","[" + sync + "] getSurface...done");
        // The first null maps by index to its deferrable surface, so both lists must share length
        // and order. Example: [s0, null] picks deferrableSurfaces.get(1).
        if (surfaceList.contains(null)) {
            f0_2 deferrableSurface =
                    deferrableSurfaces.get(surfaceList.indexOf(null));
            e0_2 closedSurfaceException = new e0_2(
                    "Surface closed",
                    deferrableSurface);
            // Returns an h_2 built with 1 and the exception in place of the surface list.
            return new h_2(
                        1,
                        closedSurfaceException);
        }

        // Checked after the null test, so a list holding only nulls reports the closed surface,
        // not this error.
        if (surfaceList.isEmpty()) {
            IllegalArgumentException exception =
                    new IllegalArgumentException(
                            "Unable to open capture session"
                                    + " without surfaces");
            return new h_2(
                        1,
                        exception);
        }
        // Only a non-empty list with no nulls reaches b0.f.c.
        return b0.f.c(surfaceList);
    }

    @Override
    public void reportProgress(long bytesWritten, long totalBytes) {
        Job.a((Job) mTarget, (CoreFileRequest) mArgument , bytesWritten, totalBytes);
    }
}

/*
 * Routes many unrelated callback interfaces through one object: the integer id given at
 * construction picks the branch, and the stored target is cast to whatever type that branch needs.
 * The future-setup method q hands the supplied completer to the target, by storing it in a field,
 * attaching it to a builder or passing it to an executor, and returns a label string. apply chains
 * a follow-up future from a prior result, and b turns one rotation value into a normalized
 * rotation for each child. The image callback a pulls the latest image from the reader and passes
 * it on or reports the failure.
 */
package androidx.camera.lifecycle;

import a0.l_2;

import android.hardware.camera2.CaptureRequest;

import app.camera.ProcessedImage;
import app.cameraimpl.ImageReaderSource;

import androidx.lifecycle.Observer;

import b0.h_2;

import com.esri.arcgisruntime.internal.e.a.a.m;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;

import g0.p_2;
import g0.q_2;

import java.util.Collections;
import java.util.Map;

import k0.u_2;

import app.survey.parser.e0_2;
import app.survey.parser.f1_2;
import app.survey.parser.j0_2;
import app.survey.parser.m0_2;
import app.survey.parser.n_2;
import app.survey.parser.z1_2;
import app.survey.parser.z_2;

import q0.j_2;

import w.c1_2;
import w.i_2;
import w.k_2;
import w.q0_2;
import w.s_2;

import y.k0_2;
import y.s0_2;
import y.y_2;

public final class CameraCallback
            implements
            Credential.CredentialChangedListener,
            KmlTourStatusChangedListener,
            j_2,
            m.b_2,
            c1_2,
            b0.a_2,
            Observer,
            k0_2
{

    /**
     * The id and the target's runtime type must match: a mismatched pair fails with
     * ClassCastException in whichever branch the id selects.
     */
    public CameraCallback(int callId, Object argument) {
        mCallId = callId;
        mTarget = argument;
    }

    /**
     * The camera argument is not kept; id 16 makes q take the branch that attaches the completer
     * to this builder.
     */
    public CameraCallback(p.k0_2 camera, y_2 builder) {
        mCallId = 16;
        mTarget = builder;
    }

    /**
     * Read only by credentialChanged, q, apply and a; the other interface methods ignore it.
     */
    public final int mCallId;
    public final Object mTarget;

    @Override
    public void credentialChanged(Credential.CredentialChangedEvent obj) {
        // Id 2 goes to m's static handler; every other id treats the target as a
        // CertificateCredential.
        switch (mCallId) {
            case 2:
                m.a((m) mTarget, obj);
                break;
            default:
                CertificateCredential.a((CertificateCredential) mTarget, obj);
                break;
        }
    }

    @Override
    public void kmlTourStatusChanged(KmlTourStatusChangedEvent obj) {
        com.esri.arcgisruntime.internal.j.a.d_2.a((com.esri.arcgisruntime.internal.j.a.d_2) mTarget, obj);
    }

    @Override
    public void hashMapChanged(m.a_2 args) {
        com.esri.arcgisruntime.internal.m.i_2.a((com.esri.arcgisruntime.internal.m.i_2) mTarget, args);
    }

    @Override
    public Object q(q0.i_2 torchControlCompleter) {
        switch (mCallId) {
            case 1: {
                final t4.a_2 inputFuture = (t4.a_2) mTarget;
                // Id 1 passes false, the target future, the completer and the l_2.h() executor to
                // b0.f.e; the returned label embeds the wrapped future.
                b0.f.e(false, inputFuture,
                        torchControlCompleter, l_2.h());
                return "nonCancellationPropagating[" + inputFuture + "]";
            }

            case 7:
                // Ids 7, 6, 10 and 17 only store the completer on the target, so completion
                // happens wherever the target later uses it.
                q_2 finalSurfaceOutputImpl = (q_2) mTarget;
                finalSurfaceOutputImpl.k = torchControlCompleter;
                 return "SurfaceOutputImpl close future complete";
            case 6:
                    g0.o_2 finalSettableFuture = (g0.o_2) mTarget;
                    finalSettableFuture.p = torchControlCompleter;
                    return "SettableFuture hashCode: " + finalSettableFuture.hashCode();
            case 10:
                u_2 finalTextureViewImpl = (u_2) mTarget;
                finalTextureViewImpl.k.set(torchControlCompleter);
                return "textureViewImpl_waitForNextFrame";
            // The completer goes into a c1.n_2 task run on the target's executor b, so q returns
            // before that work runs.
            case 11:
                ((n_2) mTarget).b.execute(
                        new c1.n_2((n_2) mTarget,15,
                                torchControlCompleter));
                return "updateSessionConfigAsync";
            case 16 :
                ((y_2) mTarget).b(new j0_2(torchControlCompleter, 0));
                return "submitStillCapture";
            case 14 :
                e0_2 precapture = (e0_2) mTarget;
                f1_2 state3AControl = precapture.a.g;
                // When flag b on the 3A control is false, the completer fails at once with "Camera
                // is not active." and no request is sent.
                if (!state3AControl.b) {
                    torchControlCompleter.b(new k_2("Camera is not active."));
                } else {
                    // Builds a single request that copies c from the control, sets f, and sets
                    // CONTROL_AE_PRECAPTURE_TRIGGER to START; it is submitted as a one-element
                    // list through the control's a.
                    y_2 aeBuilder = new y_2();
                    aeBuilder.c = state3AControl.c;
                    aeBuilder.f = true;
                    y.q0_2 options = y.q0_2.m();
                    options.s(o.a_2.g4(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    aeBuilder.c(new o.a_2(22, s0_2.c(options)));
                    aeBuilder.b( new j0_2(torchControlCompleter,1));
                    state3AControl.a.p(Collections.singletonList(aeBuilder.d()));
                }

                // Runs on both paths, so precapture.b.b becomes true even when the completer was
                // failed above.
                precapture.b.b = true;
                return "AePreCapture";
            case 17: {
                m0_2 result = (m0_2) mTarget;
                result.a = torchControlCompleter;
                return "waitFor3AResult";
            }

            default:

                // Every id not listed above, including 0, lands here and expects a t.f target.
                t.f startWaiter = (t.f) mTarget;
                    startWaiter.d = torchControlCompleter;
                    return "WaitForRepeatingRequestStart[" + startWaiter + "]";
        }
    }

    @Override
    public t4.a_2 apply(Object result) {

    // Id 0 returns the target's j future and ignores result; any other id expects a p.k0_2 target
    // and a Boolean result.
    switch (mCallId){

        default:
            p.k0_2 camera = (p.k0_2) mTarget;
            Boolean isFlashAvailable = (Boolean) result;
            // Only Boolean.TRUE starts the wait; FALSE or null returns h_2.c instead.
            if (Boolean.TRUE.equals(isFlashAvailable)) {
                long timeout = camera.f;
                n_2 control = camera.c;
                // The listener gets the camera's value f as its timeout, is registered on the
                // control c, and its future b is what callers chain on.
                m0_2 resultListener = new m0_2(timeout, new c0.c_2(16));
                control.e(resultListener);
                return resultListener.b;
            }
            return h_2.c;
        case 0:
            s_2 cameraEdge = (s_2) mTarget;
            Void request = (Void) result;
            return cameraEdge.j;

    }
    }

    @Override
    public void b(i_2 response) {

        Map<g0.d_2, p_2> children = (Map<g0.d_2, p_2>) mTarget;

        for (Map.Entry<g0.d_2, p_2> entry : children.entrySet()) {
            // Example: response.b of 90 and key f of 270 give -180; with key g set it becomes 180.
            int rotationDegrees = response.b - entry.getKey().f;
            if (entry.getKey().g) {
                rotationDegrees = -rotationDegrees;
            }
            // Normalize to the range [0, 360).
            int normalizedDegrees = (rotationDegrees % 360 + 360) % 360;
            // Each child gets the normalized degrees with -1 as the second argument.
            entry.getValue().f(normalizedDegrees, -1);
        }
    }

    @Override
    public void onChanged(Object lifecycle) {

        ((z_2) mTarget).i(lifecycle);
    }
    @Override
    public void a(ImageReaderSource image) {
        switch (mCallId) {

            // For id 19 a null image is skipped silently and an IllegalStateException is only
            // logged, never rethrown.
            case 19: {
                z1_2 mZslControl1 = (z1_2) mTarget;
                try {
                    ProcessedImage imageProxy = image.acquireLatestImage();
                    if (imageProxy != null) {
                        mZslControl1.b.i(imageProxy);

                    }
                } catch (IllegalStateException e) {
                    j0.e.g("ZslControlImpl",
                            "Failed to acquire latest image " +
                                    "IllegalStateException = " + e.getMessage());
                }
                break;
            }
            case 24:
                q0_2 mCallbackHandler = (q0_2) mTarget;

                // The counter c is bumped under lock a before j receives the reader itself, not an
                // acquired image.
                synchronized (mCallbackHandler.a) {
                    ++mCallbackHandler.c;
                }
                mCallbackHandler.j(image);
                break;

            default:
                j1.c_2 imageAnalysisOutputConfig =
                        (j1.c_2) mTarget;

                try {
                    ProcessedImage imageProxy = image.acquireLatestImage();

                    // The default path reports both a null image and an IllegalStateException to i
                    // as a w.l0_2; only the exception case carries a cause.
                    if (imageProxy != null) {

                        imageAnalysisOutputConfig.g(imageProxy);
                    } else {
                        imageAnalysisOutputConfig.i(new w.l0_2(
                                "Failed to acquire latest image", null));
                    }
                } catch (IllegalStateException e) {
                    imageAnalysisOutputConfig.i(new w.l0_2(
                            "Failed to acquire latest image",e));
                }
                break;

        }
    }


}

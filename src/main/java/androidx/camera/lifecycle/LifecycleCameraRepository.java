/*
 * Tracks cameras per LifecycleOwner and decides which owner's cameras run. register files each
 * camera under a CameraKey and attaches one lifecycle observer per owner; attachUseCases binds use
 * cases and activates the owner if it is already started. activate and deactivate keep a stack of
 * active owners: normally only the top owner's cameras run, and switching owners stops the old top
 * before resuming the new one. A registry whose e_3 is 2 lifts both the one-camera-per-owner check
 * and the stack switch. All state is read and changed under mLock.
 */
package androidx.camera.lifecycle;

import androidx.core.util.Preconditions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import c0.h_2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Repository for LifecycleCameras.
 */
public final class LifecycleCameraRepository {
    /**
     * Methods call each other while holding this lock; Java monitors are reentrant, so the nested
     * synchronized blocks do not deadlock.
     */
    public final Object mLock = new Object();

    // Synchronizes on mLock
    public final HashMap<LifecycleCameraRepository$LifecycleCameraRepositoryObserver, Set<CameraKey>> mObserverKeys =
            new HashMap<>();

    // Synchronizes on mLock.
    public final HashMap<CameraKey, LifecycleCamera> mLifecycleCameras = new HashMap<>();

    // Synchronizes on mLock.
    public final ArrayDeque<LifecycleOwner> mActiveStack = new ArrayDeque<>();

    // Synchronizes on mLock.
    public u.a_2 mCurrentCameraState;

    /**
     * Binds the given use cases to the LifecycleCamera and activates its owner if it is
     * already started.
     */
    public final void attachUseCases(LifecycleCamera lifecycleCamera,
            List useCases,
            u.a_2 cameraRegistry) {
        synchronized (mLock) {
            // An empty use-case list fails with IllegalArgumentException before any state changes.
            Preconditions.checkArgument(!useCases.isEmpty());
            mCurrentCameraState = cameraRegistry;
            LifecycleOwner lifecycleOwner;
            // The owner is read under the camera's own lock a.
            synchronized (lifecycleCamera.a) {
                lifecycleOwner = lifecycleCamera.b;
            }

            // register must already have run for this owner so that its key set is found.
            LifecycleCameraRepository$LifecycleCameraRepositoryObserver observer = findObserver(lifecycleOwner);

            Set<CameraKey> cameraKeys = mObserverKeys.get(observer);
            u.a_2 cameraRegistry1 = mCurrentCameraState;
            boolean configAmbiguous = cameraRegistry1 != null && cameraRegistry1.e_3 == 2;
            if (!configAmbiguous) {
                // Unless the registry is in mode 2, each LifecycleOwner can only have
                // one camera with use cases bound.
                for (CameraKey key : cameraKeys) {
                    LifecycleCamera anotherCamera = mLifecycleCameras.get(key);

                    // Rebinding the same camera is allowed; only another camera of this owner that
                    // already has use cases causes the throw.
                    if (!anotherCamera.equals(lifecycleCamera)
                            && !anotherCamera.q().isEmpty()) {
                        throw new IllegalArgumentException(
                                "Multiple LifecycleCameras with use cases are registered "
                                        + "to the same LifecycleOwner.");
                    }
                }
            }

            try {
                // Acquires and releases the adapter lock before updating it.
                synchronized (lifecycleCamera.c.j) {
                }
                h_2 cameraInfo = lifecycleCamera.c;
                List removeUseCases = Collections.emptyList();
                synchronized (cameraInfo.j) {
                    // h is set to an empty list under lock j before p binds the new use cases.
                    cameraInfo.h = removeUseCases;
                }
                lifecycleCamera.p(useCases);
            } catch (c0.e e) {
                // Binding failures of type c0.e surface as IllegalArgumentException with the same
                // message.
                throw new IllegalArgumentException(e.getMessage());
            }

            // STARTED or RESUMED owners are activated right away.
            if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED)
                    >= 0) {
                activate(lifecycleOwner);
            }
        }
    }

    public final LifecycleCameraRepository$LifecycleCameraRepositoryObserver findObserver(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            // Linear scan comparing the owner with each observer's b; returns null for an
            // unregistered owner.
            for (LifecycleCameraRepository$LifecycleCameraRepositoryObserver observer : mObserverKeys.keySet()) {
                if (lifecycleOwner.equals(observer.b)) {
                    return observer;
                }
            }
            return null;
        }
    }

    public final boolean hasActiveUseCases(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            LifecycleCameraRepository$LifecycleCameraRepositoryObserver observer = findObserver(lifecycleOwner);
            if (observer == null) {
                return false;
            }

            Set<CameraKey> cameraKeys = mObserverKeys.get(observer);
            for (CameraKey key : cameraKeys) {
                LifecycleCamera lifecycleCamera = mLifecycleCameras.get(key);

                // Returns true as soon as any camera of the owner has use cases.
                if (!lifecycleCamera.q().isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    public final void register(LifecycleCamera lifecycleCamera) {
        synchronized (mLock) {
            LifecycleOwner lifecycleOwner;
            synchronized (lifecycleCamera.a) {
                lifecycleOwner = lifecycleCamera.b;
            }
            c0.f cameraId = lifecycleCamera.c.d;
            CameraKey key = new CameraKey(lifecycleOwner, cameraId);

            LifecycleCameraRepository$LifecycleCameraRepositoryObserver observer = findObserver(lifecycleOwner);
            Set<CameraKey> keys;
            if (observer != null) {
                keys = mObserverKeys.get(observer);
            } else {
                keys = new HashSet<>();
            }

            // Registering the same owner and id again replaces the camera in the map, and the set
            // add does nothing.
            keys.add(key);
            mLifecycleCameras.put(key, lifecycleCamera);

            // The observer is created and added to the owner's lifecycle only on the owner's first
            // registration.
            if (observer == null) {
                observer = new LifecycleCameraRepository$LifecycleCameraRepositoryObserver(lifecycleOwner, this);
                mObserverKeys.put(observer, keys);
                lifecycleOwner.getLifecycle().addObserver(observer);
            }
        }
    }

    public final void activate(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            // Owners without use cases are never pushed or resumed.
            if (!hasActiveUseCases(lifecycleOwner)) {
                return;
            }

            if (mActiveStack.isEmpty()) {
                mActiveStack.push(lifecycleOwner);
            } else {
                u.a_2 cameraRegistry = mCurrentCameraState;
                // Example in normal mode: stack [A], activating B stops A's cameras and gives [B,
                // A]; activating A again stops B and gives [A, B]. In mode 2, B is resumed without
                // being pushed and A keeps running.
                if (cameraRegistry == null || cameraRegistry.e_3 != 2) {
                    LifecycleOwner topLifecycleOwner = mActiveStack.peek();
                    if (!lifecycleOwner.equals(topLifecycleOwner)) {
                        stopCameras(topLifecycleOwner);
                        mActiveStack.remove(lifecycleOwner);
                        mActiveStack.push(lifecycleOwner);
                    }
                }
            }

            resumeCameras(lifecycleOwner);
        }
    }

    /**
     * Deactivate lifecycle from repository.
     *
     * <p> Afterwards the cameras of the lifecycle now on top of the stack are resumed.
     */
    public final void deactivate(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            // Example: stack [B, A], deactivating B stops B's cameras, leaves [A] and resumes A.
            mActiveStack.remove(lifecycleOwner);
            stopCameras(lifecycleOwner);
            if (!mActiveStack.isEmpty()) {
                resumeCameras(mActiveStack.peek());
            }
        }
    }

    public final void stopCameras(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            LifecycleCameraRepository$LifecycleCameraRepositoryObserver observer = findObserver(lifecycleOwner);
            if (observer == null) {
                return;
            }

            Set<CameraKey> cameraKeys = mObserverKeys.get(observer);
            for (CameraKey key : cameraKeys) {
                LifecycleCamera lifecycleCamera = mLifecycleCameras.get(key);
                // Every camera of the owner gets r(), with or without use cases.
                lifecycleCamera.r();
            }
        }
    }

    public final void resumeCameras(LifecycleOwner lifecycleOwner) {
        synchronized (mLock) {
            LifecycleCameraRepository$LifecycleCameraRepositoryObserver observer = findObserver(lifecycleOwner);
            // Expects a registered owner, since the key lookup depends on the observer found here.
            Set<CameraKey> cameraKeys = mObserverKeys.get(observer);
            for (CameraKey key : cameraKeys) {
                LifecycleCamera lifecycleCamera = mLifecycleCameras.get(key);
                // Only cameras with use cases are resumed with s().
                if (!lifecycleCamera.q().isEmpty()) {
                    lifecycleCamera.s();
                }
            }
        }
    }
}

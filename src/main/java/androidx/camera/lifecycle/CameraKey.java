/*
 * Pairs a LifecycleOwner with a camera id, both required non-null, as an immutable value key;
 * equality and the hash combine both fields, so two keys match only when owner and id are equal.
 */
package androidx.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Key used to define a unique set of properties to identify a camera.
 */
public final class CameraKey {
    public final LifecycleOwner lifecycleOwner;
    public final c0.f cameraId;

    /**
     * Create a key from a {@link LifecycleOwner} and a camera id.
     */
    public CameraKey(LifecycleOwner lifecycleOwner, c0.f cameraId) {
        // Rejecting nulls here lets equals and hashCode dereference both fields without checks.
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraKey) {
            CameraKey other = (CameraKey) o;
            if (lifecycleOwner.equals(other.lifecycleOwner) && cameraId.equals(other.cameraId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int overflow in the multiply wraps silently; equal owners and ids still always give
        // equal hashes.
        int h = (lifecycleOwner.hashCode() ^ 0xf4243) * 1000003;
        return cameraId.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + lifecycleOwner + ", cameraId=" + cameraId + "}";
    }
}

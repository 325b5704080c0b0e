/*
 * Wraps camera access failures as a checked exception that carries an integer reason code. The
 * reason is either copied from a CameraAccessException or fixed at 10002 when building camera
 * characteristics fails.
 */
package app.db;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraCharacteristicsException extends Exception {
    public static final Set<Integer> RECOVERABLE_REASONS = Collections.unmodifiableSet(new HashSet(Arrays.asList(4, 5, 1, 2, 3)));
    public final int reason;

    static {
        Collections.unmodifiableSet(new HashSet(Arrays.asList(10001, 10002)));
    }

    public CameraCharacteristicsException(CameraAccessException ex) {
        super(ex.getMessage(), ex.getCause());
        this.reason = ex.getReason();
    }

    /**
     * The message reads "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): " followed by the given
     * text, and the AssertionError becomes the cause.
     */
    public CameraCharacteristicsException(String message, AssertionError cause) {
        super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, message), cause);
        this.reason = 10002;
        if (RECOVERABLE_REASONS.contains(10002)) {
            new CameraAccessException(10002, message, cause);
        }
    }
}

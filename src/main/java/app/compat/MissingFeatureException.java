/*
 * Unchecked exception that carries the Feature found missing; its message is "Missing " followed
 * by the feature's string form, or "Missing null" when the feature is null.
 */
package app.compat;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    /**
     * Initialize MissingFeatureException with the missing feature
     */
    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(feature));
    }
}

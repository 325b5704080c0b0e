package app.compat;

import capabilities.Capability;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Capability feature;

    /**
     * Initialize MissingFeatureException with the missing feature
     */
    public MissingFeatureException(Capability feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // String.valueOf turns a null feature into "null", so building the message never throws.
        return "Missing ".concat(String.valueOf(feature));
    }
}

// Stand-in for ArcGIS's Java-side core error: a load failure, or an error code of a facility.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.ErrorFacility;

public final class InternalCoreError extends CoreError {
    public final Throwable failure;
    public final int code;
    public final ErrorFacility facility;

    public InternalCoreError(Throwable failure) {
        this.failure = failure;
        this.code = 0;
        this.facility = ErrorFacility.ARCGISRUNTIME;
    }

    public InternalCoreError(int code, ErrorFacility facility) {
        this.failure = null;
        this.code = code;
        this.facility = facility;
    }

    @Override
    public Object getUserDefinedFailure() {
        return failure;
    }
}

// Stand-in for Play services' OnFailureListener under the name the code gives it: a failure reaches it as a
// LocationError (an ApiException's status is kept; any other exception becomes an internal error).
package location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

public interface LocationFailureCallback extends OnFailureListener {
    void onFailure(LocationError error);

    @Override
    default void onFailure(Exception e) {
        onFailure(e instanceof LocationError ? (LocationError) e : new LocationError(e instanceof ApiException
                ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                : new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
    }
}

// Stand-in for the Play services task failure under the name the code gives it: an ApiException.
package location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class LocationError extends ApiException {
    public LocationError(Status status) {
        super(status);
    }
}

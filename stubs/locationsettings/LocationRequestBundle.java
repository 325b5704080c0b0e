// The settings request of location.LocationRequestBundle under the second name the code gives it.
package locationsettings;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class LocationRequestBundle extends location.LocationRequestBundle {
    public LocationRequestBundle(List<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle) {
        super(locationRequests, alwaysShow, needBle);
    }
}

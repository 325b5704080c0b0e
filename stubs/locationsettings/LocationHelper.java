// Stand-in for the Play services check of a location priority, under the name the code gives it: a priority that
// LocationRequest does not know is refused.
package locationsettings;

import com.google.android.gms.location.LocationRequest;

public final class LocationHelper {
    private LocationHelper() {
    }

    public static void setPriority(int priority) {
        new LocationRequest().setPriority(priority);
    }
}

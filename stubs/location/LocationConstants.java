// Stand-in for the Play services location constants the code reads under this name: the priority its requests use.
package location;

import com.google.android.gms.location.LocationRequest;

public class LocationConstants {
    public static final int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
}

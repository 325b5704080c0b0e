// Stand-in for the newer Play services LocationRequest.Builder (absent from the served 17.0.0), under the name the
// code gives it: it builds the served LocationRequest. 17.0.0's request has no granularity or accuracy wait, so
// those two settings are only kept.
package location;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestBuilder {
    private final int priority;
    private long intervalMillis;
    private float smallestDisplacement;
    private int granularity;
    public boolean waitForAccuracy;

    public LocationRequestBuilder(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    public LocationRequestBuilder setGranularity(int granularity) {
        this.granularity = granularity;
        return this;
    }

    public LocationRequestBuilder setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public LocationRequestBuilder setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }

    public LocationRequest build() {
        return new LocationRequest().setPriority(priority).setInterval(intervalMillis)
                .setSmallestDisplacement(smallestDisplacement);
    }
}

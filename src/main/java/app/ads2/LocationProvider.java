package app.ads2;

import android.content.pm.ApplicationInfo;
import android.location.Location;

// Asynchronously provides a Location for the given application.
public interface LocationProvider
{
    /**
     * Returns a future instead of blocking; the Location arrives when it completes.
     */
    public abstract ExecutableFuture<Location> fetchLocation(ApplicationInfo applicationInfo);
}

/*
 * Location provider that never looks anything up: fetchLocation ignores its ApplicationInfo and
 * returns FutureUtils.immediateFuture(null) on every call.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import app.ads2.Preconditions;

public final class EmptyLocationProvider implements LocationProvider {
    @Override // app.ads2.LocationProvider
    public final ExecutableFuture<Location> fetchLocation(ApplicationInfo applicationInfo) {
        ExecutableFuture<Location> immediateFuture;
        immediateFuture = FutureUtils.immediateFuture(null);
        return immediateFuture;
    }
}

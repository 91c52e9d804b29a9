package app.ads2;

import android.location.Location;

/**
 * Returns the given location, or a fallback location when it is null.
 */
public final class LocationFallbackMapper implements Converter3 {

    @Override
    public final Object convert(Object locationObj) {
        LocationSupplier component = this.source;
        Location location = (Location) locationObj;
        // Only a null input is replaced; any non-null location is returned unchanged.
        return location != null ? location : component.clock.requestInfo.location;
    }

    public final LocationSupplier source;

    public LocationFallbackMapper(LocationSupplier source) {
        this.source = source;
    }
}

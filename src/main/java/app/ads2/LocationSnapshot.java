/*
 * Implements MediationAdRequest, with each getter returning one field set in the constructor. The
 * field names do not match the interface methods they serve: getGender returns priority,
 * getBirthday returns timestamp, isDesignedForFamilies returns legacyFlag, isTesting returns
 * mocked, and taggedForChildDirectedTreatment returns count. Any change to a field or a getter
 * must keep this mapping in step.
 */
package app.ads2;

import android.location.Location;

import java.util.Date;
import java.util.Set;

import com.google.android.gms.ads.mediation.MediationAdRequest;

public final class LocationSnapshot implements MediationAdRequest {
    public final Date timestamp;
    public final int priority;
    public final Set<String> tags;
    public final Location location;
    public final boolean mocked;
    public final int count;
    public final boolean legacyFlag;

    public LocationSnapshot(Date timestamp, int priority, Set<String> tags, Location location, boolean mocked, int count, boolean legacyFlag, int reservedInt, String reservedString) {
        this.timestamp = timestamp;
        this.priority = priority;
        this.tags = tags;
        this.location = location;
        this.mocked = mocked;
        this.count = count;
        this.legacyFlag = legacyFlag;
    }

    @Override
    @Deprecated
    public final int getGender() { return this.priority; }
    @Override
    public final Location getLocation() { return this.location; }
    @Override
    @Deprecated
    public final Date getBirthday() { return this.timestamp; }
    @Override
    @Deprecated
    public final boolean isDesignedForFamilies() { return this.legacyFlag; }
    @Override
    public final boolean isTesting() { return this.mocked; }
    @Override
    public final Set<String> getKeywords() { return this.tags; }
    @Override
    public final int taggedForChildDirectedTreatment() { return this.count; }
}

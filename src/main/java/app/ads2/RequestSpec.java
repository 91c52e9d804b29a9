package app.ads2;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The settings of one ad request as the publisher built it. AdRequestBuilder3 turns it into the
 * AdRequestParcel2 that is sent. Only the test devices can be set here; the rest keep the values
 * of a request that sets nothing (-1 means unspecified).
 */
public final class RequestSpec {
    public final Date birthday = null;
    public final String contentUrl = null;
    public final int gender = -1;
    public final Set<String> keywords = Collections.emptySet();
    public final Location location = null;
    public final boolean testMode = false;
    public final boolean designedForFamilies = false;
    public final Bundle mediationExtras = new Bundle();
    public final Bundle adapterExtras = new Bundle();
    public final Set<String> categoryExclusions = Collections.emptySet();
    public final String requestId = null;
    public final String adSize = null;
    public final int requestedWidth = -1;
    public final int requestedHeight = -1;
    public final String preferredRating = null;
    public final List<String> extraTags = Collections.emptyList();
    public final int maxAdRating = -1;
    public final Set<String> testDeviceIds;

    public RequestSpec(Set<String> testDeviceIds) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(testDeviceIds));
    }
}

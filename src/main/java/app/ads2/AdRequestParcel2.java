/*
 * Immutable description of one ad request that can cross process boundaries as a safe parcel. The
 * constructor stores every argument as given, except that a null extras or publisherExtras becomes
 * an empty Bundle and a null testDevices becomes an empty list, so those three fields are never
 * null afterwards. equals and hashCode use the same twenty-two fields and leave out only
 * contentInfo, so two requests that differ only there are equal and hash alike. writeToParcel
 * emits each field under its own numeric id from 1 to 23 inside one header frame, and CREATOR
 * rebuilds instances.
 */
package app.ads2;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdRequestParcel2 extends AbstractSafeParcelable {
    /**
     * Android looks this static field up by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestParcelCreator();
    public final AdSizeParcel adSize;
    public final Bundle adapterExtras;
    public final List<String> categoryExclusions;
    public final ContentInfoParcel contentInfo;
    public final String contentMapping;
    public final String contentUrl;
    public final boolean designedForFamilies;
    public final Bundle extras;
    @Deprecated
    public final int legacyPriority;
    public final List<String> keywords;
    public final Location location;
    public final int maxAdRating;
    @Deprecated
    public final boolean manualImpressions;
    public final boolean testMode;
    public final List<String> testDevices;
    @Deprecated
    public final long timestamp;
    public final int versionCode;
    public final String requestAgent;
    public final String requestPackage;
    public final int requestType;
    public final Bundle publisherExtras;
    public final String publisherId;
    public final int tagForChildDirected;

    public AdRequestParcel2(int versionCode, long timestamp, Bundle extras, int legacyPriority, List<String> keywords, boolean testMode, int requestType, boolean designedForFamilies, String contentUrl, AdSizeParcel adSize, Location location, String publisherId, Bundle publisherExtras, Bundle adapterExtras, List<String> categoryExclusions, String requestAgent, String requestPackage, boolean manualImpressions, ContentInfoParcel contentInfo, int maxAdRating, String contentMapping, List<String> testDevices, int tagForChildDirected) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // Because of this default, equals, hashCode and writeToParcel see an empty Bundle rather
        // than null for a request built without extras.
        this.extras = extras == null ? new Bundle() : extras;
        this.legacyPriority = legacyPriority;
        this.keywords = keywords;
        this.testMode = testMode;
        this.requestType = requestType;
        this.designedForFamilies = designedForFamilies;
        this.contentUrl = contentUrl;
        this.adSize = adSize;
        this.location = location;
        this.publisherId = publisherId;
        // Same default as extras; adapterExtras on the next line is stored as given and may stay
        // null.
        this.publisherExtras = publisherExtras == null ? new Bundle() : publisherExtras;
        this.adapterExtras = adapterExtras;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.manualImpressions = manualImpressions;
        this.contentInfo = contentInfo;
        this.maxAdRating = maxAdRating;
        this.contentMapping = contentMapping;
        // An empty ArrayList replaces null, so testDevices is always a list; keywords and
        // categoryExclusions are kept as passed and may be null.
        this.testDevices = testDevices == null ? new ArrayList<>() : testDevices;
        this.tagForChildDirected = tagForChildDirected;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof is false for null and for any other class, so equals(null) returns false
        // before any cast.
        if (!(other instanceof AdRequestParcel2)) {
            return false;
        }
        AdRequestParcel2 adRequestParcel = (AdRequestParcel2) other;
        // The chain stops at the first mismatch; object fields go through Preconditions.equal, and
        // contentInfo is not compared, matching hashCode.
        return this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && Preconditions.equal(this.extras, adRequestParcel.extras) && this.legacyPriority == adRequestParcel.legacyPriority && Preconditions.equal(this.keywords, adRequestParcel.keywords) && this.testMode == adRequestParcel.testMode && this.requestType == adRequestParcel.requestType && this.designedForFamilies == adRequestParcel.designedForFamilies && Preconditions.equal(this.contentUrl, adRequestParcel.contentUrl) && Preconditions.equal(this.adSize, adRequestParcel.adSize) && Preconditions.equal(this.location, adRequestParcel.location) && Preconditions.equal(this.publisherId, adRequestParcel.publisherId) && Preconditions.equal(this.publisherExtras, adRequestParcel.publisherExtras) && Preconditions.equal(this.adapterExtras, adRequestParcel.adapterExtras) && Preconditions.equal(this.categoryExclusions, adRequestParcel.categoryExclusions) && Preconditions.equal(this.requestAgent, adRequestParcel.requestAgent) && Preconditions.equal(this.requestPackage, adRequestParcel.requestPackage) && this.manualImpressions == adRequestParcel.manualImpressions && this.maxAdRating == adRequestParcel.maxAdRating && Preconditions.equal(this.contentMapping, adRequestParcel.contentMapping) && Preconditions.equal(this.testDevices, adRequestParcel.testDevices) && this.tagForChildDirected == adRequestParcel.tagForChildDirected;
    }

    @Override
    public final int hashCode() {
        // Primitives are boxed so all values fit one Object array; the order mirrors equals, and
        // contentInfo is left out so equal objects always get the same hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.legacyPriority), this.keywords, Boolean.valueOf(this.testMode), Integer.valueOf(this.requestType), Boolean.valueOf(this.designedForFamilies), this.contentUrl, this.adSize, this.location, this.publisherId, this.publisherExtras, this.adapterExtras, this.categoryExclusions, this.requestAgent, this.requestPackage, Boolean.valueOf(this.manualImpressions), Integer.valueOf(this.maxAdRating), this.contentMapping, this.testDevices, Integer.valueOf(this.tagForChildDirected)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginHeader must be handed to finishHeader after the last field,
        // and every field write has to sit between the two calls.
        int header = ParcelHelper.beginHeader(out);
        // Each write pairs a field with a fixed id; a reader that switches on ids, as
        // ParcelCreator3 does, finds fields by id rather than position, so an id must not be
        // renumbered or reused for another field.
        ParcelHelper.writeInt(out, 1, this.versionCode);
        ParcelHelper.writeLong(out, 2, this.timestamp);
        ParcelHelper.writeBundle(out, 3, this.extras, false);
        ParcelHelper.writeInt(out, 4, this.legacyPriority);
        ParcelHelper.writeStringList(out, 5, this.keywords, false);
        ParcelHelper.writeBoolean(out, 6, this.testMode);
        ParcelHelper.writeInt(out, 7, this.requestType);
        ParcelHelper.writeBoolean(out, 8, this.designedForFamilies);
        ParcelHelper.writeString(out, 9, this.contentUrl, false);
        ParcelHelper.writeParcelable(out, 10, this.adSize, flags, false);
        ParcelHelper.writeParcelable(out, 11, this.location, flags, false);
        ParcelHelper.writeString(out, 12, this.publisherId, false);
        ParcelHelper.writeBundle(out, 13, this.publisherExtras, false);
        ParcelHelper.writeBundle(out, 14, this.adapterExtras, false);
        ParcelHelper.writeStringList(out, 15, this.categoryExclusions, false);
        ParcelHelper.writeString(out, 16, this.requestAgent, false);
        ParcelHelper.writeString(out, 17, this.requestPackage, false);
        ParcelHelper.writeBoolean(out, 18, this.manualImpressions);
        // contentInfo is still written, as id 19, even though equals and hashCode ignore it.
        ParcelHelper.writeParcelable(out, 19, this.contentInfo, flags, false);
        ParcelHelper.writeInt(out, 20, this.maxAdRating);
        ParcelHelper.writeString(out, 21, this.contentMapping, false);
        ParcelHelper.writeStringList(out, 22, this.testDevices, false);
        ParcelHelper.writeInt(out, 23, this.tagForChildDirected);
        ParcelHelper.finishHeader(out, header);
    }
}

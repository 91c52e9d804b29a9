/*
 * Serializes the request as a header-framed block with one field id per value, from 1 to 11, and
 * its CREATOR is an AdRequestParcelCreator. Only fields that writeToParcel lists ever cross the
 * binder.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One ad request as it goes to the ad request service (RemoteAdService.loadAd): the ad unit, the
 * request's extras, the URL and its pool key; requestAgent takes the response body read back for it.
 */
@ParametersAreNonnullByDefault
public final class ParcelableAdRequest extends AbstractSafeParcelable {

    public final SdkVersionInfo adRequest;
    public final ApplicationInfo applicationInfo;
    public final Bundle extras;
    public final List<String> testDeviceIds;
    public final PackageInfo packageInfo;
    public final String adUnitId;
    public final String contentUrl;
    public final boolean rewarded;
    public final String mediationId;

    /**
     * requestAgent and responseInfo can be changed after construction, yet they are still written
     * as ids 11 and 10, so whatever values they hold when writeToParcel runs are what get sent.
     */
    public String requestAgent;
    /**
     * url and poolKey have no field id in writeToParcel, so they never leave this process with the
     * request.
     */
    public String url;
    public String poolKey;
    public AdConfig responseInfo;

    public static final Parcelable.Creator<ParcelableAdRequest> CREATOR = new AdRequestParcelCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginHeader must be passed to finishHeader once every field has
        // been written.
        int start = ParcelHelper.beginHeader(dest);
        ParcelHelper.writeBundle(dest, 1, this.extras, false);
        ParcelHelper.writeParcelable(dest, 2, this.adRequest, flags, false);
        ParcelHelper.writeParcelable(dest, 3, this.applicationInfo, flags, false);
        ParcelHelper.writeString(dest, 4, this.adUnitId, false);
        ParcelHelper.writeStringList(dest, 5, this.testDeviceIds, false);
        ParcelHelper.writeParcelable(dest, 6, this.packageInfo, flags, false);
        ParcelHelper.writeString(dest, 7, this.contentUrl, false);
        ParcelHelper.writeBoolean(dest, 8, this.rewarded);
        ParcelHelper.writeString(dest, 9, this.mediationId, false);
        ParcelHelper.writeParcelable(dest, 10, this.responseInfo, flags, false);
        ParcelHelper.writeString(dest, 11, this.requestAgent, false);
        ParcelHelper.finishHeader(dest, start);
    }

    /**
     * The constructor's parameters are in field-id order, 1 through 11, so the id of each argument
     * matches its position.
     */
    public ParcelableAdRequest(Bundle extras, SdkVersionInfo adRequest, ApplicationInfo applicationInfo, String adUnitId,
                           List<String> testDeviceIds, PackageInfo packageInfo, String contentUrl, boolean rewarded,
                           String mediationId, AdConfig responseInfo, String requestAgent) {
        this.extras = extras;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.testDeviceIds = testDeviceIds;
        this.packageInfo = packageInfo;
        this.contentUrl = contentUrl;
        this.rewarded = rewarded;
        this.mediationId = mediationId;
        this.responseInfo = responseInfo;
        this.requestAgent = requestAgent;
    }
}

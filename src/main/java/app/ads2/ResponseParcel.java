/*
 * Parcelable record of an ad response with many settings, written field by field under fixed
 * numeric ids inside a safe-parcel object header and read back through ConfigParcelCreator. The
 * constructor stores each argument, wraps four of the string lists read-only and, when no listener
 * id is given, takes one from the capability parcel. Most fields are final; listenerId,
 * capability, displayData, label, extras, state, closeable and secure can still be assigned after
 * construction.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import parcel.ParcelHelper;
import app.safeparcel.SafeParcelBase;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ResponseParcel extends SafeParcelBase {
    /**
     * Reads parcels written by writeToParcel, so its mapping from id to field must agree with the
     * ids used there.
     */
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new ConfigParcelCreator();
    public final int errorCode;
    public final String host;
    /**
     * Not final because the constructor may replace a null value with the id carried in
     * capability.
     */
    public String listenerId;
    /**
     * A read-only view when given, otherwise null; status, demographics and version are held the
     * same way.
     */
    public final List<String> impressionList;
    public final int mode;
    public final List<String> status;
    public final long onAdOpened;
    public final boolean enabled;
    public final long timeoutMs;
    public final List<String> demographics;
    public final long protocol;
    public final int mOrientation;
    public final String type;
    public final long durationMs;
    public final String source;
    public final boolean autoPlay;
    public final String content;
    public final String body;
    public final boolean muted;
    public final boolean customClose;
    public final boolean nativeAd;
    public final boolean mClickToExpandEnabled;
    public final boolean loaded;
    public final boolean mUseClickableArea;
    /**
     * Besides being written under id 28, it is the source of the fallback listener id in the
     * constructor.
     */
    public AdSizeParcel capability;
    public String displayData;
    public final String name;
    public final boolean hidden;
    public final boolean testMode;
    public final RewardItemParcel config;
    /**
     * Kept as the caller's own list with no read-only wrapper, like destinations and trackingUrls.
     */
    public final List<String> urlList;
    public final List<String> destinations;
    public final boolean code;
    public final FlagsParcel flags;
    public final boolean active;
    public String label;
    public final List<String> trackingUrls;
    public final boolean rewarded;
    public final String description;
    public final AdUnit format;
    public final String vendor;
    public final boolean interactive;
    public Bundle extras;
    public final boolean storeEnabled;
    public final int mBackgroundColor;
    public final boolean allowed;
    public final List<String> version;
    public final boolean allowHtml;
    public final String mraid;
    public String state;
    public boolean closeable;
    public boolean secure;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header reserves room for the object's total size, which finishHeader fills in, so
        // every field write must fall between these two calls.
        int iBeginObjectHeader = ParcelHelper.beginHeader(parcel);
        // The ids are the wire format: 16, 17, 20, 27 and 41 are never written, existing ids must
        // not change, and a new field needs an id no other field uses.
        ParcelHelper.writeInt(parcel, 1, this.errorCode);
        ParcelHelper.writeString(parcel, 2, this.host, false);
        ParcelHelper.writeString(parcel, 3, this.listenerId, false);
        ParcelHelper.writeStringList(parcel, 4, this.impressionList, false);
        ParcelHelper.writeInt(parcel, 5, this.mode);
        ParcelHelper.writeStringList(parcel, 6, this.status, false);
        ParcelHelper.writeLong(parcel, 7, this.onAdOpened);
        ParcelHelper.writeBoolean(parcel, 8, this.enabled);
        ParcelHelper.writeLong(parcel, 9, this.timeoutMs);
        ParcelHelper.writeStringList(parcel, 10, this.demographics, false);
        ParcelHelper.writeLong(parcel, 11, this.protocol);
        ParcelHelper.writeInt(parcel, 12, this.mOrientation);
        ParcelHelper.writeString(parcel, 13, this.type, false);
        ParcelHelper.writeLong(parcel, 14, this.durationMs);
        ParcelHelper.writeString(parcel, 15, this.source, false);
        ParcelHelper.writeBoolean(parcel, 18, this.autoPlay);
        ParcelHelper.writeString(parcel, 19, this.content, false);
        ParcelHelper.writeString(parcel, 21, this.body, false);
        ParcelHelper.writeBoolean(parcel, 22, this.muted);
        ParcelHelper.writeBoolean(parcel, 23, this.customClose);
        ParcelHelper.writeBoolean(parcel, 24, this.nativeAd);
        ParcelHelper.writeBoolean(parcel, 25, this.mClickToExpandEnabled);
        ParcelHelper.writeBoolean(parcel, 26, this.mUseClickableArea);
        // Nested parcelables receive the caller's flags i unchanged, as do config, flags and
        // format below.
        ParcelHelper.writeParcelable(parcel, 28, this.capability, i, false);
        ParcelHelper.writeString(parcel, 29, this.displayData, false);
        ParcelHelper.writeString(parcel, 30, this.name, false);
        ParcelHelper.writeBoolean(parcel, 31, this.hidden);
        ParcelHelper.writeBoolean(parcel, 32, this.testMode);
        ParcelHelper.writeParcelable(parcel, 33, this.config, i, false);
        ParcelHelper.writeStringList(parcel, 34, this.urlList, false);
        ParcelHelper.writeStringList(parcel, 35, this.destinations, false);
        ParcelHelper.writeBoolean(parcel, 36, this.code);
        ParcelHelper.writeParcelable(parcel, 37, this.flags, i, false);
        ParcelHelper.writeBoolean(parcel, 38, this.active);
        ParcelHelper.writeString(parcel, 39, this.label, false);
        ParcelHelper.writeStringList(parcel, 40, this.trackingUrls, false);
        ParcelHelper.writeBoolean(parcel, 42, this.rewarded);
        ParcelHelper.writeString(parcel, 43, this.description, false);
        ParcelHelper.writeParcelable(parcel, 44, this.format, i, false);
        ParcelHelper.writeString(parcel, 45, this.vendor, false);
        // Writes follow ascending id, not declaration order, so loaded goes under 46 even though
        // its field is declared beside mUseClickableArea.
        ParcelHelper.writeBoolean(parcel, 46, this.loaded);
        ParcelHelper.writeBoolean(parcel, 47, this.interactive);
        ParcelHelper.writeBundle(parcel, 48, this.extras, false);
        ParcelHelper.writeBoolean(parcel, 49, this.storeEnabled);
        ParcelHelper.writeInt(parcel, 50, this.mBackgroundColor);
        ParcelHelper.writeBoolean(parcel, 51, this.allowed);
        ParcelHelper.writeStringList(parcel, 52, this.version, false);
        ParcelHelper.writeBoolean(parcel, 53, this.allowHtml);
        ParcelHelper.writeString(parcel, 54, this.mraid, false);
        ParcelHelper.writeString(parcel, 55, this.state, false);
        ParcelHelper.writeBoolean(parcel, 56, this.closeable);
        ParcelHelper.writeBoolean(parcel, 57, this.secure);
        // Closes the header opened at the start by recording the size of everything written since
        // then.
        ParcelHelper.finishHeader(parcel, iBeginObjectHeader);
    }

    /**
     * Parameters follow the ascending write ids rather than the field declarations, so loaded
     * comes after vendor.
     */
    public ResponseParcel(int errorCode, String host, String listenerId, List<String> impressionList, int mode,
            List<String> status, long onAdOpened, boolean enabled, long timeoutMs, List<String> demographics,
            long protocol, int mOrientation, String type, long durationMs, String source, boolean autoPlay,
            String content, String body, boolean muted, boolean customClose, boolean nativeAd,
            boolean mClickToExpandEnabled, boolean mUseClickableArea, AdSizeParcel capability, String displayData,
            String name, boolean hidden, boolean testMode, RewardItemParcel config, List<String> urlList,
            List<String> destinations, boolean code, FlagsParcel flags, boolean active, String label,
            List<String> trackingUrls, boolean rewarded, String description, AdUnit format,
            String vendor, boolean loaded, boolean interactive, Bundle extras, boolean storeEnabled,
            int mBackgroundColor, boolean allowed, List<String> version, boolean allowHtml, String mraid,
            String state, boolean closeable, boolean secure) {
        this.errorCode = errorCode;
        this.host = host;
        this.listenerId = listenerId;
        // Null stays null; a non-null list is wrapped as a read-only view over the caller's list,
        // so the caller's later changes still show through it.
        this.impressionList = impressionList != null ? Collections.unmodifiableList(impressionList) : null;
        this.mode = mode;
        this.status = status != null ? Collections.unmodifiableList(status) : null;
        this.onAdOpened = onAdOpened;
        this.enabled = enabled;
        this.timeoutMs = timeoutMs;
        this.demographics = demographics != null ? Collections.unmodifiableList(demographics) : null;
        this.protocol = protocol;
        this.mOrientation = mOrientation;
        this.type = type;
        this.durationMs = durationMs;
        this.source = source;
        this.autoPlay = autoPlay;
        this.content = content;
        this.body = body;
        this.muted = muted;
        this.customClose = customClose;
        this.nativeAd = nativeAd;
        this.mClickToExpandEnabled = mClickToExpandEnabled;
        this.loaded = loaded;
        this.mUseClickableArea = mUseClickableArea;
        this.capability = capability;
        this.displayData = displayData;
        this.name = name;
        // Without an explicit listener id, take the one carried inside the parcel, if any.
        if (this.listenerId == null && capability != null) {
            // Only the argument is read; an explicit non-null listenerId, even an empty one, is
            // never replaced, and a null result or an empty id here leaves it null.
            ListenerParcel listenerParcel = capability.unparcel(ListenerParcel.CREATOR);
            if (listenerParcel != null && !TextUtils.isEmpty(listenerParcel.id)) {
                this.listenerId = listenerParcel.id;
            }
        }
        this.hidden = hidden;
        this.testMode = testMode;
        this.config = config;
        // Stored without wrapping, so the caller can still change these lists after construction.
        this.urlList = urlList;
        this.destinations = destinations;
        this.code = code;
        this.flags = flags;
        this.active = active;
        this.label = label;
        this.trackingUrls = trackingUrls;
        this.rewarded = rewarded;
        this.description = description;
        this.format = format;
        this.vendor = vendor;
        this.interactive = interactive;
        this.extras = extras;
        this.storeEnabled = storeEnabled;
        this.mBackgroundColor = mBackgroundColor;
        this.allowed = allowed;
        // Wrapped like impressionList: read-only view when given, null otherwise.
        this.version = version != null ? Collections.unmodifiableList(version) : null;
        this.allowHtml = allowHtml;
        this.mraid = mraid;
        this.state = state;
        this.closeable = closeable;
        this.secure = secure;
    }
}

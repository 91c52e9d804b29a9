/*
 * Rebuilds a ResponseParcel from a parcel written in the tagged-field format that ParcelHelper
 * reads. createFromParcel sets every field to its default, reads a header that gives the object's
 * end position, and then loops over tagged entries. Each known id stores one field, and unknown
 * ids are skipped. All values finally go to the ResponseParcel constructor in ascending tag order,
 * and fields missing from the parcel keep their default of false, zero or null.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import parcel.ParcelHelper;

/**
 * Creator for ResponseParcel; the platform calls it to read single objects and typed arrays of
 * this type.
 */
public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Returns a ResponseParcel array rather than a plain Object array, so callers can cast it
        // to the element type.
        return new ResponseParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts at the value its field keeps when the sender leaves it out; a parcel
        // without tag 22, for example, yields active = false.
        boolean authorized = false;
        boolean verified = false;
        boolean cached = false;
        Bundle extras = null;
        boolean experimental = false;
        int priority = 0;
        boolean retryable = false;
        ArrayList<String> sessionUrls = null;
        boolean consented = false;
        String partner = null;
        String campaign = null;
        boolean paid = false;
        boolean sandbox = false;
        // beginHeader returns the position where this object's data ends; the loop stops there and
        // not at the end of the parcel, so it does not read into whatever follows this object.
        int objectEnd = ParcelHelper.beginHeader(parcel);
        // The order of these declarations does not matter; only the case labels below tie each
        // local to a tag.
        int versionCode = 0;
        String packageName = null;
        String name = null;
        ArrayList<String> impressionUrls = null;
        int errorCode = 0;
        ArrayList<String> clickUrls = null;
        long refreshInterval = 0;
        boolean isTest = false;
        long lastRequestTime = 0;
        ArrayList<String> trackingUrls = null;
        long expirationTime = 0;
        int orientation = 0;
        String mediaType = null;
        long closeButtonDelay = 0;
        String constraints = null;
        boolean dynamicHeight = false;
        String manualImpressionsEnabled = null;
        String extraText = null;
        boolean active = false;
        boolean fullscreen = false;
        boolean allowCustomClick = false;
        boolean videoStartDelayFeedback = false;
        boolean nonSkippable = false;
        boolean emulatedTextViews = false;
        // Nested parcelables and lists start as null, so a response without them carries null, not
        // an empty value.
        AdSizeParcel adSize = null;
        String requiredPermissions = null;
        String contentUrl = null;
        boolean useHttps = false;
        boolean secure = false;
        RewardItemParcel rewardItem = null;
        ArrayList<String> rewardInstructions = null;
        ArrayList<String> injectedJs = null;
        boolean hasShownCachedResponse = false;
        FlagsParcel flags = null;
        boolean enableOmidService = false;
        String externalNavigationUrl = null;
        ArrayList<String> unknownValues = null;
        boolean tagged = false;
        String validUrl = null;
        boolean extraFlag = false;
        AdUnit videoOptions = null;
        String auxiliaryText = null;
        boolean auxiliaryFlag = false;
        // Each pass reads one field header int; the whole header is handed to the matching reader
        // along with the parcel.
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the field id: a header of 65541, which
            // is 65536 + 5, selects case 5 and sets errorCode.
            switch (65535 & readInt) {
                // Cases are keyed by id, not by position, so fields may arrive in any order; if an
                // id repeats, the later value overwrites the earlier one.
                case 1:
                    versionCode = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 2:
                    packageName = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    name = ParcelHelper.readString(parcel, readInt);
                    break;
                case 4:
                    impressionUrls = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 5:
                    errorCode = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 6:
                    clickUrls = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 7:
                    // Tag 7 is read as a long, while tags 5 and 12 are ints; each case's reader
                    // has to match the type the writer used for that id.
                    refreshInterval = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 8:
                    // Boolean fields such as tag 8 are separate tagged entries; a missing one
                    // stays false and is not an error.
                    isTest = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 9:
                    lastRequestTime = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 10:
                    trackingUrls = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 11:
                    expirationTime = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 12:
                    orientation = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 13:
                    mediaType = ParcelHelper.readString(parcel, readInt);
                    break;
                case 14:
                    closeButtonDelay = ParcelHelper.readLong(parcel, readInt);
                    break;
                case 15:
                    constraints = ParcelHelper.readString(parcel, readInt);
                    break;
                // Ids 16, 17, 20, 27 and 41 have no case and go to the default branch, so they are
                // skipped.
                case 18:
                    dynamicHeight = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 19:
                    manualImpressionsEnabled = ParcelHelper.readString(parcel, readInt);
                    break;
                case 21:
                    extraText = ParcelHelper.readString(parcel, readInt);
                    break;
                case 22:
                    active = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 23:
                    fullscreen = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 24:
                    allowCustomClick = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 25:
                    videoStartDelayFeedback = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 26:
                    nonSkippable = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 28:
                    // Each nested object is read with the CREATOR of its own type, here
                    // AdSizeParcel.
                    adSize = ParcelHelper.readParcelable(parcel, readInt, AdSizeParcel.CREATOR);
                    break;
                case 29:
                    requiredPermissions = ParcelHelper.readString(parcel, readInt);
                    break;
                case 30:
                    contentUrl = ParcelHelper.readString(parcel, readInt);
                    break;
                case 31:
                    useHttps = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 32:
                    secure = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 33:
                    rewardItem = ParcelHelper.readParcelable(parcel, readInt, RewardItemParcel.CREATOR);
                    break;
                case 34:
                    rewardInstructions = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 35:
                    injectedJs = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 36:
                    hasShownCachedResponse = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 37:
                    flags = ParcelHelper.readParcelable(parcel, readInt, FlagsParcel.CREATOR);
                    break;
                case 38:
                    enableOmidService = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 39:
                    externalNavigationUrl = ParcelHelper.readString(parcel, readInt);
                    break;
                case 40:
                    unknownValues = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 42:
                    tagged = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 43:
                    validUrl = ParcelHelper.readString(parcel, readInt);
                    break;
                case 44:
                    videoOptions = ParcelHelper.readParcelable(parcel, readInt, AdUnit.CREATOR);
                    break;
                case 45:
                    auxiliaryText = ParcelHelper.readString(parcel, readInt);
                    break;
                case 46:
                    extraFlag = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 47:
                    auxiliaryFlag = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 48:
                    // The Bundle under tag 48 is stored in extras and reaches the constructor at
                    // its tag position, after auxiliaryFlag.
                    extras = ParcelHelper.readBundle(parcel, readInt);
                    break;
                case 49:
                    emulatedTextViews = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 50:
                    priority = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 51:
                    retryable = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 52:
                    sessionUrls = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 53:
                    consented = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 54:
                    partner = ParcelHelper.readString(parcel, readInt);
                    break;
                case 55:
                    campaign = ParcelHelper.readString(parcel, readInt);
                    break;
                case 56:
                    paid = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                case 57:
                    sandbox = ParcelHelper.readBoolean(parcel, readInt);
                    break;
                default:
                    // Any id that is not listed, such as 16 or 58, is skipped and does not fail
                    // the read, so the loop goes on with the next header.
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Given the same end position that beginHeader returned, it closes out this object once
        // the loop has consumed it.
        ParcelHelper.finishHeader(parcel, objectEnd);
        // Arguments run in ascending tag order, from 1 to 57, leaving out the ids that have no
        // case, so each argument can be checked against its case above.
        return new ResponseParcel(versionCode, packageName, name, impressionUrls, errorCode, clickUrls, refreshInterval, isTest, lastRequestTime, trackingUrls, expirationTime, orientation,
                mediaType, closeButtonDelay, constraints, dynamicHeight, manualImpressionsEnabled, extraText, active, fullscreen, allowCustomClick, videoStartDelayFeedback,
                nonSkippable, adSize, requiredPermissions, contentUrl, useHttps, secure, rewardItem, rewardInstructions, injectedJs,
                hasShownCachedResponse, flags, enableOmidService, externalNavigationUrl, unknownValues, tagged, validUrl, videoOptions, auxiliaryText,
                extraFlag, auxiliaryFlag, extras, emulatedTextViews, priority, retryable, sessionUrls, consented, partner,
                campaign, paid, sandbox);
    }
}

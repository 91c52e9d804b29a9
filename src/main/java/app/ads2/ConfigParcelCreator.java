package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ResponseParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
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
        int objectEnd = ParcelReader.beginObjectHeader(parcel);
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
        VideoOptionsParcel videoOptions = null;
        String auxiliaryText = null;
        boolean auxiliaryFlag = false;
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 2:
                    packageName = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 3:
                    name = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 4:
                    impressionUrls = ParcelReader.readStringListField(parcel, readInt);
                    break;
                case 5:
                    errorCode = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 6:
                    clickUrls = ParcelReader.readStringListField(parcel, readInt);
                    break;
                case 7:
                    refreshInterval = ParcelReader.readLongField(parcel, readInt);
                    break;
                case 8:
                    isTest = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 9:
                    lastRequestTime = ParcelReader.readLongField(parcel, readInt);
                    break;
                case 10:
                    trackingUrls = ParcelReader.readStringListField(parcel, readInt);
                    break;
                case 11:
                    expirationTime = ParcelReader.readLongField(parcel, readInt);
                    break;
                case 12:
                    orientation = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 13:
                    mediaType = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 14:
                    closeButtonDelay = ParcelReader.readLongField(parcel, readInt);
                    break;
                case 15:
                    constraints = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 18:
                    dynamicHeight = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 19:
                    manualImpressionsEnabled = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 21:
                    extraText = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 22:
                    active = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 23:
                    fullscreen = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 24:
                    allowCustomClick = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 25:
                    videoStartDelayFeedback = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 26:
                    nonSkippable = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 28:
                    adSize = ParcelReader.readParcelableField(parcel, readInt, AdSizeParcel.CREATOR);
                    break;
                case 29:
                    requiredPermissions = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 30:
                    contentUrl = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 31:
                    useHttps = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 32:
                    secure = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 33:
                    rewardItem = ParcelReader.readParcelableField(parcel, readInt, RewardItemParcel.CREATOR);
                    break;
                case 34:
                    rewardInstructions = ParcelReader.readStringListField(parcel, readInt);
                    break;
                case 35:
                    injectedJs = ParcelReader.readStringListField(parcel, readInt);
                    break;
                case 36:
                    hasShownCachedResponse = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 37:
                    flags = ParcelReader.readParcelableField(parcel, readInt, FlagsParcel.CREATOR);
                    break;
                case 38:
                    enableOmidService = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 39:
                    externalNavigationUrl = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 40:
                    unknownValues = ParcelReader.readStringListField(parcel, readInt);
                    break;
                case 42:
                    tagged = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 43:
                    validUrl = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 44:
                    videoOptions = ParcelReader.readParcelableField(parcel, readInt, VideoOptionsParcel.CREATOR);
                    break;
                case 45:
                    auxiliaryText = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 46:
                    extraFlag = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 47:
                    auxiliaryFlag = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 48:
                    extras = ParcelReader.readBundleField(parcel, readInt);
                    break;
                case 49:
                    emulatedTextViews = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 50:
                    priority = ParcelReader.readIntField(parcel, readInt);
                    break;
                case 51:
                    retryable = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 52:
                    sessionUrls = ParcelReader.readStringListField(parcel, readInt);
                    break;
                case 53:
                    consented = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 54:
                    partner = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 55:
                    campaign = ParcelReader.readStringField(parcel, readInt);
                    break;
                case 56:
                    paid = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case 57:
                    sandbox = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, objectEnd);
        return new ResponseParcel(versionCode, packageName, name, impressionUrls, errorCode, clickUrls, refreshInterval, isTest, lastRequestTime, trackingUrls, expirationTime, orientation,
                mediaType, closeButtonDelay, constraints, dynamicHeight, manualImpressionsEnabled, extraText, active, fullscreen, allowCustomClick, videoStartDelayFeedback,
                nonSkippable, adSize, requiredPermissions, contentUrl, useHttps, secure, rewardItem, rewardInstructions, injectedJs,
                hasShownCachedResponse, flags, enableOmidService, externalNavigationUrl, unknownValues, tagged, validUrl, videoOptions, auxiliaryText,
                extraFlag, auxiliaryFlag, extras, emulatedTextViews, priority, retryable, sessionUrls, consented, partner,
                campaign, paid, sandbox);
    }
}

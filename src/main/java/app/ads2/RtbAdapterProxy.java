/*
 * Client-side Binder proxy for a remote bidding adapter. Each method writes its arguments into a
 * request parcel from obtainRequestParcel, in the order the remote side reads them. The parcel is
 * sent under a fixed transaction code. Queries use transactAndRead, unpack a Version, a boolean or
 * a binder from the reply, and then recycle that reply. Commands use transactOneway and return
 * nothing. Each RemoteException from the binder propagates to the caller, since no method catches
 * it.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class RtbAdapterProxy extends RemoteInterfaceProxy implements AdLoaderService {
    public RtbAdapterProxy(IBinder iBinder) {
        // The descriptor names the remote interface and has to equal the token the remote stub
        // expects.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final Version getAdapterVersion() throws RemoteException {
        // Transaction codes are numbers shared with the remote stub; changing one sends the call
        // to a different remote method.
        Parcel parcel = transactAndRead(2, obtainRequestParcel());
        Version version = ParcelUtils.readParcelable(parcel, Version.CREATOR);
        parcel.recycle();
        return version;
    }

    @Override
    public final boolean isAdAllowed(ObjectWrapper objectWrapper) throws RemoteException {
        // The result is read before the reply is recycled, since a recycled parcel may be reused.
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        Parcel reply = transactAndRead(17, parcel);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void loadBannerAd(String str, String str2, AdRequestParcel2 adRequestParcel2, ObjectWrapper objectWrapper, BannerAdCallback iAdEventListener, RemoteCallbacks remoteCallbacks) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        // Field order here is the wire format: two strings, the request parcelable, then three
        // binder interfaces.
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, iAdEventListener);
        ParcelUtils.writeInterface(parcel, remoteCallbacks);
        transactOneway(14, parcel);
    }

    @Override
    public final void loadInterstitialAd(String str, String str2, AdRequestParcel2 adRequestParcel2, ObjectWrapper objectWrapper, InterstitialAdCallback interstitialAdListener, RemoteCallbacks remoteCallbacks) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, interstitialAdListener);
        ParcelUtils.writeInterface(parcel, remoteCallbacks);
        transactOneway(18, parcel);
    }

    @Override
    public final void loadNativeAd(String str, String str2, AdRequestParcel2 adRequestParcel2, ObjectWrapper objectWrapper, AdLoadCallback nativeAdListener, RemoteCallbacks remoteCallbacks) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, nativeAdListener);
        ParcelUtils.writeInterface(parcel, remoteCallbacks);
        transactOneway(16, parcel);
    }

    @Override
    public final void loadRewardedAd(String str, String str2, AdRequestParcel2 adRequestParcel2, ObjectWrapper objectWrapper, RewardedAdCallback rewardedAdListener, RemoteCallbacks remoteCallbacks, AdSizeSpec adSizeSpec) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, rewardedAdListener);
        ParcelUtils.writeInterface(parcel, remoteCallbacks);
        // Same layout as the other loads, with an AdSizeSpec appended after the callbacks and sent
        // under its own code.
        ParcelUtils.writeParcelable(parcel, adSizeSpec);
        transactOneway(13, parcel);
    }

    @Override
    public final void initializeAdapter(ObjectWrapper objectWrapper, String str, Bundle bundle, Bundle bundle2, AdSizeSpec adSizeSpec, InitializationCallback callbackInterface) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeParcelable(parcel, bundle2);
        ParcelUtils.writeParcelable(parcel, adSizeSpec);
        ParcelUtils.writeInterface(parcel, callbackInterface);
        transactOneway(1, parcel);
    }

    @Override
    public final void setAdapterParams(String[] strArr, Bundle[] bundleArr) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeStringArray(strArr);
        // Flag 0 writes the bundles as plain arguments, not as return values.
        parcel.writeTypedArray(bundleArr, 0);
        transactOneway(11, parcel);
    }

    @Override
    public final void setAppId(String str) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        transactOneway(19, parcel);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel parcel = transactAndRead(5, obtainRequestParcel());
        // The reply carries a binder, which VideoControllerBase.asInterface wraps as a
        // VideoController.
        VideoController videoController = VideoControllerBase.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return videoController;
    }

    @Override
    public final void loadAdAsync(String str, String str2, AdRequestParcel2 adRequestParcel2, ObjectWrapper objectWrapper, AdLoadCallback nativeAdListener, RemoteCallbacks remoteCallbacks) throws RemoteException {
        // The argument list matches loadNativeAd; only the transaction code differs, so the remote
        // side tells the two apart by code alone.
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelUtils.writeParcelable(parcel, adRequestParcel2);
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeInterface(parcel, nativeAdListener);
        ParcelUtils.writeInterface(parcel, remoteCallbacks);
        transactOneway(20, parcel);
    }

    @Override
    public final Version getAdapterCreator() throws RemoteException {
        // Reads a Version exactly as getAdapterVersion does, but under a different code.
        Parcel parcel = transactAndRead(3, obtainRequestParcel());
        Version version = ParcelUtils.readParcelable(parcel, Version.CREATOR);
        parcel.recycle();
        return version;
    }

    @Override
    public final boolean isAdapterReady(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        // Same shape as isAdAllowed, differing only in the transaction code.
        Parcel reply = transactAndRead(15, parcel);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void destroyAdapter(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        transactOneway(10, parcel);
    }
}

/*
 * Client-side binder proxy for the rewarded ad interface. Each method packs its arguments into a
 * fresh request parcel, then either sends it through transactOneway or calls transactAndRead and
 * decodes one value from the reply. Codes 1 to 14 are each used exactly once. Codes and write
 * order must match what the remote side reads, so neither can change on one side alone. Every
 * reply parcel is recycled only after its value has been read.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.Wrapper;

public final class RewardedAdProxy extends RemoteInterfaceProxy implements AdServiceInterface2 {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final TypedCacheService getInfo() throws RemoteException {
        // A null binder in the reply gives null. A binder whose local interface already is a
        // TypedCacheService is used directly; any other is wrapped in a RewardItemProxy. The
        // lookup uses the rewarded.client descriptor, not the reward.client one that
        // RewardItemProxy2 sends under.
        Parcel transactAndRead = transactAndRead(11, obtainRequestParcel());
        IBinder binder = transactAndRead.readStrongBinder();
        TypedCacheService rewardItem;
        if (binder == null) {
            rewardItem = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
            rewardItem = queryLocalInterface instanceof TypedCacheService ? (TypedCacheService) queryLocalInterface : new RewardItemProxy(binder);
        }
        transactAndRead.recycle();
        return rewardItem;
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        Parcel transactAndRead = transactAndRead(3, obtainRequestParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return readBoolean;
    }

    @Override
    public final String getMediationId() throws RemoteException {
        Parcel transactAndRead = transactAndRead(4, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel transactAndRead = transactAndRead(9, obtainRequestParcel());
        // Bundle.CREATOR rebuilds the extras; ParcelUtils.readParcelable does the reading.
        Bundle bundle = ParcelUtils.readParcelable(transactAndRead, Bundle.CREATOR);
        transactAndRead.recycle();
        return bundle;
    }

    @Override
    public final ResponseInterface getVideoController() throws RemoteException {
        Parcel transactAndRead = transactAndRead(12, obtainRequestParcel());
        // The raw binder goes through ResponseInterfaceStub.asInterface instead of the inline
        // lookup used by getInfo.
        ResponseInterface asInterface = ResponseInterfaceStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return asInterface;
    }

    @Override
    public final void setImmersive(ObjectWrapper wrapper, boolean bool) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeInterface(request, wrapper);
        // The boolean travels as int 1 or 0, written after the wrapper, so the receiver must read
        // it in that order.
        request.writeInt(bool ? 1 : 0);
        transactOneway(10, request);
    }

    @Override
    public final void showAd(AdRequestParcel2 adRequestParcel2, RemoteCallback2 remoteCallback2) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // showAd and loadAd write the same two arguments in the same order and differ only in
        // code, 1 versus 14.
        ParcelUtils.writeParcelable(request, adRequestParcel2);
        ParcelUtils.writeInterface(request, remoteCallback2);
        transactOneway(1, request);
    }

    @Override
    public final void onPermission(RemoteTaskCallback remoteTaskCallback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeInterface(request, remoteTaskCallback);
        transactOneway(8, request);
    }

    @Override
    public final void onSignal(IConsentListener iConsentListener) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // Code 13 carries a consent listener interface; onRewarded, by contrast, writes its
        // callback as a parcelable under code 7.
        ParcelUtils.writeInterface(request, iConsentListener);
        transactOneway(13, request);
    }

    @Override
    public final void onRewarded(RewardedCallback rewardedCallback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, rewardedCallback);
        transactOneway(7, request);
    }

    @Override
    public final void onInterstitial(AdCallbackListener adCallbackListener) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeInterface(request, adCallbackListener);
        transactOneway(6, request);
    }

    @Override
    public final void destroy(ObjectWrapper wrapper) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeInterface(request, wrapper);
        transactOneway(5, request);
    }

    @Override
    public final void onBanner(BannerCallback bannerCallback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeInterface(request, bannerCallback);
        transactOneway(2, request);
    }

    @Override
    public final void loadAd(AdRequestParcel2 adRequestParcel2, RemoteCallback2 remoteCallback2) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelUtils.writeParcelable(request, adRequestParcel2);
        ParcelUtils.writeInterface(request, remoteCallback2);
        transactOneway(14, request);
    }
}

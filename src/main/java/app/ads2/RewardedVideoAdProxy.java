/*
 * Client-side binder proxy for a remote rewarded video ad. Each method builds a request parcel,
 * writes its argument and sends it under a fixed transaction code. Setters and commands go through
 * transactOneway and read nothing back. Queries go through transactAndRead, take one value from
 * the reply and then recycle it. The codes and the descriptor given to the superclass must match
 * the remote stub, because a changed number reaches a different remote method.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class RewardedVideoAdProxy extends RemoteInterfaceProxy implements RewardedAdInterface {
    public RewardedVideoAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setAdListener(ObjectWrapper adListener) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(requestParcel, adListener);
        // Code 11; listeners are written as binder interfaces through ParcelUtils.writeInterface.
        transactOneway(11, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setOnPaidEventListener(ObjectWrapper paidEventListener) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(requestParcel, paidEventListener);
        // Code 10; the listener setters differ only in their transaction code.
        transactOneway(10, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setLoadListener(ObjectWrapper loadListener) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(requestParcel, loadListener);
        // Code 9.
        transactOneway(9, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void destroy() throws RemoteException {
        // Code 8, sent with an empty request; no reply is read.
        transactOneway(8, obtainRequestParcel());
    }

    @Override // app.ads2.RewardedAdInterface
    public final Bundle getAdMetadata() throws RemoteException {
        // Code 15; the Bundle is read with Bundle.CREATOR before the reply is recycled, since a
        // recycled parcel must not be read.
        Parcel reply = transactAndRead(15, obtainRequestParcel());
        Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override // app.ads2.RewardedAdInterface
    public final void loadAd(ResponseParcel2 loadAdRequestParams) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(requestParcel, loadAdRequestParams);
        // Code 1; the request parameters are written as a parcelable, not as a binder.
        transactOneway(1, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setAdRequestInfo(IOnTerminated requestInfo) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(requestParcel, requestInfo);
        transactOneway(14, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setImmersiveMode(boolean immersiveModeEnabled) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(requestParcel, immersiveModeEnabled);
        // Code 34, the highest code used here; the flag is written through
        // ParcelUtils.writeBoolean.
        transactOneway(34, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setAdEventListener(AdEventListener eventListener) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(requestParcel, eventListener);
        transactOneway(3, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setRequestAgent(String requestAgent) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        // Plain strings are written directly with Parcel.writeString; code 19.
        requestParcel.writeString(requestAgent);
        transactOneway(19, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setRewardListener(ObjectWrapper rewardListener) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(requestParcel, rewardListener);
        transactOneway(18, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setVideoListener(VideoListener videoListener) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(requestParcel, videoListener);
        transactOneway(16, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void pause() throws RemoteException {
        // pause uses code 6 and pause2 uses code 7; both send an empty request.
        transactOneway(6, obtainRequestParcel());
    }

    @Override // app.ads2.RewardedAdInterface
    public final void pause2() throws RemoteException {
        transactOneway(7, obtainRequestParcel());
    }

    @Override // app.ads2.RewardedAdInterface
    public final boolean isLoaded() throws RemoteException {
        // Code 5; the boolean is taken from the reply before it is recycled.
        Parcel reply = transactAndRead(5, obtainRequestParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override // app.ads2.RewardedAdInterface
    public final boolean isReady() throws RemoteException {
        // Code 20, with the same reply shape as isLoaded.
        Parcel reply = transactAndRead(20, obtainRequestParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override // app.ads2.RewardedAdInterface
    public final void show() throws RemoteException {
        // Code 2; returns without reading any reply.
        transactOneway(2, obtainRequestParcel());
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setCustomData(String data) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        requestParcel.writeString(data);
        // Code 17.
        transactOneway(17, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final void setUserId(String userId) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        requestParcel.writeString(userId);
        // Code 13; getUserId reads back under code 12.
        transactOneway(13, requestParcel);
    }

    @Override // app.ads2.RewardedAdInterface
    public final String getUserId() throws RemoteException {
        // Code 12; the string is read before the reply is recycled.
        Parcel reply = transactAndRead(12, obtainRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override // app.ads2.RewardedAdInterface
    public final ResponseInterface getVideoController() throws RemoteException {
        Parcel reply = transactAndRead(21, obtainRequestParcel());
        // Code 21; the strong binder from the reply is wrapped by
        // ResponseInterfaceStub.asInterface.
        ResponseInterface controller = ResponseInterfaceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }
}

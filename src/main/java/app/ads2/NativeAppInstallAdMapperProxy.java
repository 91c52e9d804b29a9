/*
 * Client-side Binder proxy for a remote native app-install ad mapper. Each method sends the
 * request parcel under a fixed transaction code from 2 to 22. Getters read one value from the
 * reply, and most of them recycle the reply themselves. Void methods go through transactOneway and
 * read nothing back. The codes and the order of written arguments must match the remote side
 * exactly, or values land in the wrong fields. Any call may throw RemoteException.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.MiscUtils;
import app.ads2.ObjectWrapper;

import java.util.List;

public final class NativeAppInstallAdMapperProxy extends RemoteInterfaceProxy implements NativeAppInstallAdMapper {

    public NativeAppInstallAdMapperProxy(IBinder iBinder) {
        // The remote side must use this same interface descriptor string.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        // transactAndRead returns the reply parcel. The value has to be read before recycle,
        // because a recycled parcel goes back to a shared pool and may be reused.
        Parcel parcel = transactAndRead(2, obtainRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List getImages() throws RemoteException {
        Parcel parcel = transactAndRead(3, obtainRequestParcel());
        // ParcelUtils.readList yields a raw List, so the element types depend on what the remote
        // side wrote.
        List images = ParcelUtils.readList(parcel);
        parcel.recycle();
        return images;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel parcel = transactAndRead(4, obtainRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final NativeAdImage getIcon() throws RemoteException {
        Parcel parcel = transactAndRead(5, obtainRequestParcel());
        // The reply carries a binder, which NativeAdImageStub.asInterface turns into a
        // NativeAdImage.
        NativeAdImage icon = NativeAdImageStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return icon;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        Parcel parcel = transactAndRead(6, obtainRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final double getRating() throws RemoteException {
        Parcel parcel = transactAndRead(7, obtainRequestParcel());
        // The rating is read as a double, which must match the remote side's writer.
        double readDouble = parcel.readDouble();
        parcel.recycle();
        return readDouble;
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel parcel = transactAndRead(8, obtainRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel parcel = transactAndRead(9, obtainRequestParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final void recordImpression() throws RemoteException {
        // No reply is read here, so there is no parcel to recycle in this method.
        transactOneway(10, obtainRequestParcel());
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The wrapper goes into the request as a binder interface.
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        transactOneway(11, obtainRequestParcel);
    }

    @Override
    public final void setClickConfirmingView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        transactOneway(12, obtainRequestParcel);
    }

    @Override
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        Parcel parcel = transactAndRead(13, obtainRequestParcel());
        // ParcelUtils.readBoolean decodes the flag from the reply.
        boolean value = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException {
        Parcel parcel = transactAndRead(14, obtainRequestParcel());
        boolean value = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = transactAndRead(15, obtainRequestParcel());
        // Bundle.CREATOR is passed so that readParcelable can rebuild the extras bundle from the
        // reply.
        Bundle extras = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return extras;
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        transactOneway(16, obtainRequestParcel);
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel parcel = transactAndRead(17, obtainRequestParcel());
        // As with the icon, a strong binder from the reply is converted by asInterface.
        VideoController asInterface = VideoControllerBase.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    @Override
    public final ObjectWrapper getMediaViewWrapper() throws RemoteException {
        // The reply is handed straight to MiscUtils.readCallbackBinder; this method makes no
        // recycle call of its own.
        return MiscUtils.readCallbackBinder(transactAndRead(18, obtainRequestParcel()));
    }

    @Override
    public final AdTextService getAdTextService() throws RemoteException {
        Parcel parcel = transactAndRead(19, obtainRequestParcel());
        AdTextService service = ResponseAdapterStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return service;
    }

    @Override
    public final ObjectWrapper getImageWrapper() throws RemoteException {
        return MiscUtils.readCallbackBinder(transactAndRead(20, obtainRequestParcel()));
    }

    @Override
    public final ObjectWrapper getIconWrapper() throws RemoteException {
        return MiscUtils.readCallbackBinder(transactAndRead(21, obtainRequestParcel()));
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The three wrappers are written in this order, and the remote side reads them by
        // position.
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper2);
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper3);
        transactOneway(22, obtainRequestParcel);
    }
}

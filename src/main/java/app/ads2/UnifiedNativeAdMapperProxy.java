/*
 * Client-side Binder proxy for a remote native ad mapper, identified by the interface descriptor
 * given to the superclass. Each getter obtains a request parcel and sends a transaction with a
 * fixed code. It reads exactly one value from the reply, then recycles the reply. Tracking,
 * impression and destroy calls instead write any interface arguments and send a one-way
 * transaction with no reply. The codes and value types must match the remote side's numbering, and
 * no state is kept between calls.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ObjectWrapper;

public final class UnifiedNativeAdMapperProxy extends RemoteInterfaceProxy implements INativeAd {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        // The remote stub must answer to this same descriptor for the transactions below to reach
        // it.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override // app.ads2.INativeAd
    public final float getStarRating() throws RemoteException {
        // Code 23 replies with one float, which must be read before the reply parcel is recycled.
        Parcel transactAndRead = transactAndRead(23, obtainRequestParcel());
        float readFloat = transactAndRead.readFloat();
        transactAndRead.recycle();
        return readFloat;
    }

    @Override // app.ads2.INativeAd
    public final double getPrice() throws RemoteException {
        // Code 8 replies with one double; reading any other type would misread the reply.
        Parcel transactAndRead = transactAndRead(8, obtainRequestParcel());
        double readDouble = transactAndRead.readDouble();
        transactAndRead.recycle();
        return readDouble;
    }

    @Override // app.ads2.INativeAd
    public final String getStore() throws RemoteException {
        // Code 4 replies with a string, which may be null if the remote side wrote null.
        Parcel transactAndRead = transactAndRead(4, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override // app.ads2.INativeAd
    public final float getRating() throws RemoteException {
        // Code 25 replies with a single float.
        Parcel transactAndRead = transactAndRead(25, obtainRequestParcel());
        float readFloat = transactAndRead.readFloat();
        transactAndRead.recycle();
        return readFloat;
    }

    @Override // app.ads2.INativeAd
    public final ObjectWrapper getMediaView() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactAndRead = transactAndRead(15, obtainRequestParcel);
        // Code 15 replies with a binder, which is wrapped as an ObjectWrapper through its Stub.
        ObjectWrapper mediaView = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return mediaView;
    }

    @Override // app.ads2.INativeAd
    public final String getBody() throws RemoteException {
        // Code 6 replies with a single string.
        Parcel transactAndRead = transactAndRead(6, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override // app.ads2.INativeAd
    public final String getCallToAction() throws RemoteException {
        // Code 10 replies with a single string.
        Parcel transactAndRead = transactAndRead(10, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override // app.ads2.INativeAd
    public final void trackView(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The wrapper is written as an interface binder and sent one-way under code 22, so this
        // returns without waiting for a reply.
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        transactOneway(22, obtainRequestParcel);
    }

    @Override // app.ads2.INativeAd
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The three wrappers go out in this order under code 21, and the remote side must read
        // them in the same order.
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper2);
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper3);
        transactOneway(21, obtainRequestParcel);
    }

    @Override // app.ads2.INativeAd
    public final AdTextService getLogo() throws RemoteException {
        Parcel transactAndRead = transactAndRead(12, obtainRequestParcel());
        // Code 12 replies with a binder, which ResponseAdapterStub turns into an AdTextService.
        AdTextService icon = ResponseAdapterStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return icon;
    }

    @Override // app.ads2.INativeAd
    public final String getHeadline() throws RemoteException {
        // Code 7 replies with a single string.
        Parcel transactAndRead = transactAndRead(7, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override // app.ads2.INativeAd
    public final String getAdvertiser() throws RemoteException {
        // Code 9 replies with a single string.
        Parcel transactAndRead = transactAndRead(9, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override // app.ads2.INativeAd
    public final VideoController getVideoController() throws RemoteException {
        Parcel transactAndRead = transactAndRead(11, obtainRequestParcel());
        // Code 11 replies with a binder, which VideoControllerBase wraps as a VideoController.
        VideoController videoController = VideoControllerBase.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return videoController;
    }

    @Override // app.ads2.INativeAd
    public final float getVideoDuration() throws RemoteException {
        // Code 24 replies with a single float.
        Parcel transactAndRead = transactAndRead(24, obtainRequestParcel());
        float readFloat = transactAndRead.readFloat();
        transactAndRead.recycle();
        return readFloat;
    }

    @Override // app.ads2.INativeAd
    public final List getImageList() throws RemoteException {
        Parcel transactAndRead = transactAndRead(3, obtainRequestParcel());
        // The code 3 reply is decoded into an untyped ArrayList by ParcelUtils.readList, and
        // element types are not checked here.
        ArrayList arrayList = ParcelUtils.readList(transactAndRead);
        transactAndRead.recycle();
        return arrayList;
    }

    @Override // app.ads2.INativeAd
    public final void recordImpression(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Sent one-way under code 20, so any remote failure is not reported back through this
        // call.
        ParcelUtils.writeInterface(obtainRequestParcel, objectWrapper);
        transactOneway(20, obtainRequestParcel);
    }

    @Override // app.ads2.INativeAd
    public final void destroy() throws RemoteException {
        // Code 19 carries no arguments and is one-way, so nothing is read back.
        transactOneway(19, obtainRequestParcel());
    }

    @Override // app.ads2.INativeAd
    public final ObjectWrapper getAdChoicesContent() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactAndRead = transactAndRead(14, obtainRequestParcel);
        // Code 14 replies with a binder, which is wrapped as an ObjectWrapper.
        ObjectWrapper adChoicesContent = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return adChoicesContent;
    }

    @Override // app.ads2.INativeAd
    public final Bundle getExtras() throws RemoteException {
        Parcel transactAndRead = transactAndRead(16, obtainRequestParcel());
        // The code 16 reply is decoded with Bundle.CREATOR through ParcelUtils.readParcelable.
        Bundle bundle = ParcelUtils.readParcelable(transactAndRead, Bundle.CREATOR);
        transactAndRead.recycle();
        return bundle;
    }

    @Override // app.ads2.INativeAd
    public final boolean getOverrideClickHandling() throws RemoteException {
        Parcel transactAndRead = transactAndRead(17, obtainRequestParcel());
        // The code 17 reply is decoded as a boolean by ParcelUtils.readBoolean.
        boolean overrideClickHandling = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return overrideClickHandling;
    }

    @Override // app.ads2.INativeAd
    public final boolean getOverrideImpressionRecording() throws RemoteException {
        Parcel transactAndRead = transactAndRead(18, obtainRequestParcel());
        // The code 18 reply is decoded as a boolean the same way as code 17.
        boolean overrideImpressionRecording = ParcelUtils.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return overrideImpressionRecording;
    }

    @Override // app.ads2.INativeAd
    public final NativeAdImage getIcon() throws RemoteException {
        Parcel transactAndRead = transactAndRead(5, obtainRequestParcel());
        // Code 5 replies with a binder, which NativeAdImageStub wraps as a NativeAdImage.
        NativeAdImage logo = NativeAdImageStub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return logo;
    }

    @Override // app.ads2.INativeAd
    public final ObjectWrapper getMediaContent() throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        Parcel transactAndRead = transactAndRead(13, obtainRequestParcel);
        // Code 13 replies with a binder, which is wrapped as an ObjectWrapper.
        ObjectWrapper mediaContent = ObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return mediaContent;
    }

    @Override // app.ads2.INativeAd
    public final String getMediationAdapterClassName() throws RemoteException {
        // Code 2 replies with a single string.
        Parcel transactAndRead = transactAndRead(2, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}

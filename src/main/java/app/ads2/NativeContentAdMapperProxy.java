/*
 * Client-side proxy that turns each native content ad call into a binder transaction on the
 * wrapped IBinder. Each method starts from obtainRequestParcel(). Getters send a request with no
 * arguments under their own transaction code through transactAndRead, then decode the reply as a
 * string, boolean, list, Bundle or binder-backed interface. Void calls write their ObjectWrapper
 * arguments and go through transactOneway without reading any reply.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.MiscUtils;

import java.util.ArrayList;
import java.util.List;

// Binder proxy implementing INativeContentAdMapper — AIDL interface for native
// content ad mapping. Wraps IBinder with a transaction code per method.
public final class NativeContentAdMapperProxy extends RemoteInterfaceProxy
    implements AdRequestInfo2
{
    /**
     * The descriptor string names the interface for every transaction; it has to stay identical to
     * the one the service side checks, or its calls will not match.
     */
    public NativeContentAdMapperProxy(IBinder binder)
    {
        // INativeContentAdMapper interface descriptor
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final String getBody() throws RemoteException
    {
        // The string is copied out of the reply before recycle(), because the parcel may not be
        // read once it is returned to the pool.
        Parcel reply = transactAndRead(4, obtainRequestParcel());
        String body = reply.readString();
        reply.recycle();
        return body;
    }

    @Override
    public final ObjectWrapper getIcon() throws RemoteException
    {
        // The whole reply parcel is handed to MiscUtils.readCallbackBinder, which turns the
        // returned binder into an ObjectWrapper; getMediaView and getSecondaryImage follow the
        // same pattern.
        return MiscUtils.readCallbackBinder(transactAndRead(21, obtainRequestParcel()));
    }

    @Override
    public final String getAdvertiser() throws RemoteException
    {
        Parcel reply = transactAndRead(6, obtainRequestParcel());
        String advertiser = reply.readString();
        reply.recycle();
        return advertiser;
    }

    @Override
    public final void trackView(ObjectWrapper obj) throws RemoteException
    {
        Parcel req = obtainRequestParcel();
        // The wrapper is written as a binder interface, and no reply is read after the call.
        ParcelUtils.writeInterface(req, obj);
        transactOneway(14, req);
    }

    @Override
    public final void trackClicks(ObjectWrapper root, ObjectWrapper clickTarget, ObjectWrapper frame) throws RemoteException
    {
        Parcel req = obtainRequestParcel();
        // The receiver reads these arguments by position, so reordering these writes would swap
        // root, clickTarget and frame on the other side.
        ParcelUtils.writeInterface(req, root);
        ParcelUtils.writeInterface(req, clickTarget);
        ParcelUtils.writeInterface(req, frame);
        transactOneway(22, req);
    }

    @Override
    public final AdTextService getAdChoices() throws RemoteException
    {
        Parcel reply = transactAndRead(19, obtainRequestParcel());
        // The strong binder must be read before recycle(); asInterface wraps it as an
        // AdTextService.
        AdTextService retval = ResponseAdapterStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return retval;
    }

    @Override
    public final String getPrice() throws RemoteException
    {
        Parcel reply = transactAndRead(7, obtainRequestParcel());
        String price = reply.readString();
        reply.recycle();
        return price;
    }

    // getVideoController() — transaction code 16
    @Override
    public final VideoController getVideoController() throws RemoteException
    {
        Parcel reply = transactAndRead(16, obtainRequestParcel());
        // VideoControllerBase.asInterface wraps the returned binder, so the caller gets an
        // interface object rather than a raw IBinder.
        VideoController controller = VideoControllerBase.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final List getImages() throws RemoteException
    {
        Parcel reply = transactAndRead(3, obtainRequestParcel());
        // The raw List type means callers cast the image elements themselves.
        ArrayList images = ParcelUtils.readList(reply);
        reply.recycle();
        return images;
    }

    @Override
    public final void recordImpression(ObjectWrapper obj) throws RemoteException
    {
        Parcel req = obtainRequestParcel();
        ParcelUtils.writeInterface(req, obj);
        // recordImpression and recordClick send the same shape of request and differ only in code,
        // 9 or 10, so swapping the codes would record the wrong event.
        transactOneway(9, req);
    }

    @Override
    public final void recordClick(ObjectWrapper obj) throws RemoteException
    {
        Parcel req = obtainRequestParcel();
        ParcelUtils.writeInterface(req, obj);
        transactOneway(10, req);
    }

    @Override
    public final void destroy() throws RemoteException
    {
        // destroy carries no arguments, only the parcel that obtainRequestParcel() returns.
        transactOneway(8, obtainRequestParcel());
    }

    @Override
    public final ObjectWrapper getMediaView() throws RemoteException
    {
        return MiscUtils.readCallbackBinder(transactAndRead(20, obtainRequestParcel()));
    }

    @Override
    public final Bundle getExtras() throws RemoteException
    {
        Parcel reply = transactAndRead(13, obtainRequestParcel());
        // Bundle.CREATOR lets ParcelUtils rebuild the Bundle from the reply data.
        Bundle extras = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public final NativeAdImage getLogo() throws RemoteException
    {
        Parcel reply = transactAndRead(5, obtainRequestParcel());
        NativeAdImage logo = NativeAdImageStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return logo;
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException
    {
        Parcel reply = transactAndRead(11, obtainRequestParcel());
        // getOverrideClickHandling decodes its flag the same way, using code 12 instead of 11.
        boolean hasVideo = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return hasVideo;
    }

    @Override
    public final boolean getOverrideClickHandling() throws RemoteException
    {
        Parcel reply = transactAndRead(12, obtainRequestParcel());
        boolean override = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return override;
    }

    @Override
    public final ObjectWrapper getSecondaryImage() throws RemoteException
    {
        return MiscUtils.readCallbackBinder(transactAndRead(15, obtainRequestParcel()));
    }

    @Override
    public final String getHeadline() throws RemoteException
    {
        Parcel reply = transactAndRead(2, obtainRequestParcel());
        String headline = reply.readString();
        reply.recycle();
        return headline;
    }
}

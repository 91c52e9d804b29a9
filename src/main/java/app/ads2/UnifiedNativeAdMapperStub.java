/*
 * Binder stub for the native ad mapper interface. Subclasses supply the INativeAd getters and
 * actions, and dispatchTransaction maps each incoming transaction code to one of them. For getters
 * the reply gets the no-exception header followed by the value. Actions read their ObjectWrapper
 * arguments from the request in order and reply with only the header. asInterface works on the
 * calling side: it returns the local object when the binder is a stub in this process, and
 * otherwise wraps the binder in UnifiedNativeAdMapperProxy.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

import java.util.List;

/**
 * Abstract binder stub for the {@link INativeAd} interface. Reads the
 * arguments of each incoming transaction, calls the matching method and
 * writes its result to the reply.
 */
public abstract class UnifiedNativeAdMapperStub extends BinderStub implements INativeAd {
    /**
     * Creates a new binder attached to the IUnifiedNativeAdMapper interface
     * descriptor.
     */
    public UnifiedNativeAdMapperStub() {
        // asInterface queries this same descriptor string, so the two must stay identical for an
        // in-process stub to be returned directly.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    /**
     * Returns an {@link INativeAd} implementation which delegates to the remote
     * binder if necessary.
     *
     * @param binder Binder to wrap.
     * @return The interface implementation, or null if binder is null.
     */
    public static INativeAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        // On Android this returns non-null only for a local Binder that has an interface attached
        // under this descriptor; for a remote binder it returns null.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");

        // The instanceof check also rejects a local interface of another type registered under the
        // same descriptor.
        if (iface instanceof INativeAd) {
            return (INativeAd) iface;
        }

        // Remote or unmatched binder: each call becomes a transaction that is handled by
        // dispatchTransaction on the other side.
        return new UnifiedNativeAdMapperProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // These codes are the wire contract shared with the proxy, so renumbering a case breaks
        // callers that still send the old code.
        switch (code) {
        case 2: {
            String res = getMediationAdapterClassName();
            // The header goes before the value so the caller's exception check passes before it
            // reads the result.
            reply.writeNoException();
            reply.writeString(res);
            return true;
        }
        case 3: {
            List res = getImageList();
            reply.writeNoException();
            reply.writeList(res);
            return true;
        }
        case 4: {
            String res = getStore();
            reply.writeNoException();
            reply.writeString(res);
            return true;
        }
        case 5: {
            IInterface res = getLogo();
            reply.writeNoException();
            // Interface results cross as binders through ParcelUtils, not by value.
            ParcelUtils.writeInterface(reply, res);
            return true;
        }
        case 6: {
            String res = getBody();
            reply.writeNoException();
            reply.writeString(res);
            return true;
        }
        case 7: {
            String res = getHeadline();
            reply.writeNoException();
            reply.writeString(res);
            return true;
        }
        case 8: {
            double res = getPrice();
            reply.writeNoException();
            reply.writeDouble(res);
            return true;
        }
        case 9: {
            String res = getAdvertiser();
            reply.writeNoException();
            reply.writeString(res);
            return true;
        }
        case 10: {
            String res = getCallToAction();
            reply.writeNoException();
            reply.writeString(res);
            return true;
        }
        case 11: {
            IInterface res = getVideoController();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, res);
            return true;
        }
        case 12: {
            IInterface res = getIcon();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, res);
            return true;
        }
        case 13: {
            IInterface res = getMediaContent();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, res);
            return true;
        }
        case 14: {
            IInterface res = getAdChoicesContent();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, res);
            return true;
        }
        case 15: {
            IInterface res = getMediaView();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, res);
            return true;
        }
        case 16: {
            Bundle res = getExtras();
            reply.writeNoException();
            // The extras Bundle is written through the Parcelable helper, so the reader must use
            // the matching read.
            ParcelUtils.writeParcelable(reply, res);
            return true;
        }
        case 17: {
            boolean res = getOverrideClickHandling();
            reply.writeNoException();
            // Booleans go through the ParcelUtils helper, so the proxy must decode them with its
            // counterpart.
            ParcelUtils.writeBoolean(reply, res);
            return true;
        }
        case 18: {
            boolean res = getOverrideImpressionRecording();
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, res);
            return true;
        }
        case 19: {
            // No arguments and no result, so the reply holds only the success header.
            destroy();
            reply.writeNoException();
            return true;
        }
        case 20: {
            // The argument arrives as a strong binder and is turned back into an ObjectWrapper on
            // this side.
            ObjectWrapper arg0 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            recordImpression(arg0);
            reply.writeNoException();
            return true;
        }
        case 21: {
            ObjectWrapper arg0 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            // The three binders are read in the order the caller wrote them and passed to
            // trackViews in that same order.
            ObjectWrapper arg1 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ObjectWrapper arg2 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            trackViews(arg0, arg1, arg2);
            reply.writeNoException();
            return true;
        }
        case 22: {
            ObjectWrapper arg0 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
            trackView(arg0);
            reply.writeNoException();
            return true;
        }
        case 23: {
            // Codes 23 to 25 each return a float written raw into the reply.
            float res = getStarRating();
            reply.writeNoException();
            reply.writeFloat(res);
            return true;
        }
        case 24: {
            float res = getVideoDuration();
            reply.writeNoException();
            reply.writeFloat(res);
            return true;
        }
        case 25: {
            float res = getRating();
            reply.writeNoException();
            reply.writeFloat(res);
            return true;
        }
        }
        // Returning false reports the code as not handled here, for example code 1 or any code
        // above 25.
        return false;
    }
}

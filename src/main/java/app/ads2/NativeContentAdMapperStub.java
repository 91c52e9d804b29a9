/*
 * Handles Binder transactions for a native content ad mapper, sending each code to the matching
 * abstract method that subclasses implement. Each handled code writes the no-exception header
 * before any result, so the caller reads the status first, then returns true. Object arguments
 * arrive as strong binders and are wrapped with ObjectWrapper.Stub.asInterface before the call.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;


/** Stub for interface INativeContentAdMapper. */
public abstract class NativeContentAdMapperStub extends BinderStub implements AdRequestInfo2 {
    public NativeContentAdMapperStub() {
        // Passes the interface descriptor to BinderStub.
        super("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // The codes and the write order in each arm must match what the calling side expects, so
        // renumbering or reordering breaks existing callers.
        switch (code) {
            case 2: {
                // writeString also carries a null headline.
                String result = getHeadline();
                out.writeNoException();
                out.writeString(result);
                return true;
            }
            case 3: {
                // writeList needs every image to be a type that Parcel can write.
                List images = getImages();
                out.writeNoException();
                out.writeList(images);
                return true;
            }
            case 4: {
                String result = getBody();
                out.writeNoException();
                out.writeString(result);
                return true;
            }
            case 5: {
                // Interface results go through ParcelUtils.writeInterface, so the reader must
                // decode them with the matching helper.
                IInterface result = getLogo();
                out.writeNoException();
                ParcelUtils.writeInterface(out, result);
                return true;
            }
            case 6: {
                String result = getAdvertiser();
                out.writeNoException();
                out.writeString(result);
                return true;
            }
            case 7: {
                String result = getPrice();
                out.writeNoException();
                out.writeString(result);
                return true;
            }
            case 8: {
                // Calls with no result write only the header.
                destroy();
                out.writeNoException();
                return true;
            }
            case 9: {
                // Reads one binder from the request and wraps it before recording the impression.
                recordImpression(ObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                out.writeNoException();
                return true;
            }
            case 10: {
                recordClick(ObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                out.writeNoException();
                return true;
            }
            case 11: {
                // Booleans go through ParcelUtils.writeBoolean, so the reader must decode them the
                // same way.
                boolean result = hasVideoContent();
                out.writeNoException();
                ParcelUtils.writeBoolean(out, result);
                return true;
            }
            case 12: {
                boolean result = getOverrideClickHandling();
                out.writeNoException();
                ParcelUtils.writeBoolean(out, result);
                return true;
            }
            case 13: {
                // The extras Bundle is written through ParcelUtils.writeParcelable.
                Bundle result = getExtras();
                out.writeNoException();
                ParcelUtils.writeParcelable(out, result);
                return true;
            }
            case 14: {
                trackView(ObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                out.writeNoException();
                return true;
            }
            case 15: {
                IInterface result = getSecondaryImage();
                out.writeNoException();
                ParcelUtils.writeInterface(out, result);
                return true;
            }
            case 16: {
                IInterface result = getVideoController();
                out.writeNoException();
                ParcelUtils.writeInterface(out, result);
                return true;
            }
            case 19: {
                IInterface result = getAdChoices();
                out.writeNoException();
                ParcelUtils.writeInterface(out, result);
                return true;
            }
            case 20: {
                IInterface result = getMediaView();
                out.writeNoException();
                ParcelUtils.writeInterface(out, result);
                return true;
            }
            case 21: {
                IInterface result = getIcon();
                out.writeNoException();
                ParcelUtils.writeInterface(out, result);
                return true;
            }
            case 22: {
                // Reads three binders in sequence, so the caller must write them in the order of
                // trackClicks' parameters.
                trackClicks(ObjectWrapper.Stub.asInterface(in.readStrongBinder()),
                    ObjectWrapper.Stub.asInterface(in.readStrongBinder()),
                    ObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                out.writeNoException();
                return true;
            }
            // Codes 1, 17, 18 and any other unlisted value land here and leave out untouched.
            default:
                return false;
        }
    }
}

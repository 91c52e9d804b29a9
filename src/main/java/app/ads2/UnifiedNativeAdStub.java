/*
 * Binder stub for a unified native ad that maps transaction codes 2 to 32 onto the ServiceContext
 * methods. Each handled case calls the method, then writes writeNoException, then writes any
 * result. Codes 13, 15, 17, 21, 22, 25 to 28 and 32 write no result. Interface results go through
 * ParcelUtils.writeInterface, and incoming listener binders are turned into interfaces before the
 * setter runs. Any other code, including 1, returns false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Stub class providing cross-process binder interface for a unified ad. */
public abstract class UnifiedNativeAdStub extends BinderStub implements ServiceContext {

  public UnifiedNativeAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
  }

  @Override
  public final boolean dispatchTransaction(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // The implementation method runs before writeNoException, so an exception it throws leaves
    // dispatchTransaction with the reply still empty.
    switch (code) {
      case 2:
        String headline = getHeadline();
        reply.writeNoException();
        reply.writeString(headline);
        break;
      case 3:
        // writeList writes the list element by element, so every element must be a type Parcel can
        // write.
        List images = getImages();
        reply.writeNoException();
        reply.writeList(images);
        break;
      case 4:
        String body = getBody();
        reply.writeNoException();
        reply.writeString(body);
        break;
      case 5:
        NativeAdImage icon = getIcon();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, icon);
        break;
      case 6:
        String callToAction = getCallToAction();
        reply.writeNoException();
        reply.writeString(callToAction);
        break;
      case 7:
        String advertiser = getAdvertiser();
        reply.writeNoException();
        reply.writeString(advertiser);
        break;
      case 8:
        double starRating = getStarRating();
        reply.writeNoException();
        reply.writeDouble(starRating);
        break;
      case 9:
        String store = getStore();
        reply.writeNoException();
        reply.writeString(store);
        break;
      case 10:
        String price = getPrice();
        reply.writeNoException();
        reply.writeString(price);
        break;
      case 11:
        VideoControllerDelegate videoController = getVideoController();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, videoController);
        break;
      case 12:
        String storeName = getStoreName();
        reply.writeNoException();
        reply.writeString(storeName);
        break;
      case 13:
        destroy();
        reply.writeNoException();
        break;
      case 14:
        IInterface mediaView = getMediaView();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, mediaView);
        break;
      case 15:
        // Codes 15, 16 and 17 read a Bundle argument with Bundle.CREATOR through
        // ParcelUtils.readParcelable.
        performClick(ParcelUtils.readParcelable(data, Bundle.CREATOR));
        reply.writeNoException();
        break;
      case 16:
        boolean result = isClickHandled(ParcelUtils.readParcelable(data, Bundle.CREATOR));
        reply.writeNoException();
        // This boolean is written as the int 1 or 0, while codes 24 and 30 use
        // ParcelUtils.writeBoolean; the proxy must read each case the same way it was written.
        reply.writeInt(result ? 1 : 0);
        break;
      case 17:
        reportTouchEvent(ParcelUtils.readParcelable(data, Bundle.CREATOR));
        reply.writeNoException();
        break;
      case 18:
        IInterface mediaContent = getMediaContent();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, mediaContent);
        break;
      case 19:
        AdChoicesContent adChoicesContent = getAdChoicesContent();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, adChoicesContent);
        break;
      case 20:
        Bundle extras = getExtras();
        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, extras);
        break;
      case 21:
        UnconfirmedClickListener unconfirmedClickListenerProxy;
        // A null binder gives a null listener, a same-process object is used as is, and any other
        // binder is wrapped in UnconfirmedClickListenerProxy.
        IBinder strongBinder = data.readStrongBinder();
        if (strongBinder == null) {
          unconfirmedClickListenerProxy = null;
        } else {
          IInterface queryLocalInterface =
              strongBinder.queryLocalInterface(
                  "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
          if (queryLocalInterface instanceof UnconfirmedClickListener) {
            unconfirmedClickListenerProxy = (UnconfirmedClickListener) queryLocalInterface;
          } else {
            unconfirmedClickListenerProxy = new UnconfirmedClickListenerProxy(strongBinder);
          }
        }
        setUnconfirmedClickListener(unconfirmedClickListenerProxy);
        reply.writeNoException();
        break;
      case 22:
        disableClickHandling();
        reply.writeNoException();
        break;
      case 23:
        List customTemplateIds = getCustomTemplateIds();
        reply.writeNoException();
        reply.writeList(customTemplateIds);
        break;
      case 24:
        boolean isClickOverride = isClickOverride();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, isClickOverride);
        break;
      case 25:
        // Codes 25, 26 and 32 leave the binder-to-interface conversion to each listener stub's
        // asInterface.
        setEventListener(AdEventListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 26:
        setMuteThisAdListener(MuteThisAdListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      case 27:
        pause();
        reply.writeNoException();
        break;
      case 28:
        resume();
        reply.writeNoException();
        break;
      case 29:
        IInterface videoMediaView = getVideoMediaView();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, videoMediaView);
        break;
      case 30:
        boolean hasVideoContent = hasVideoContent();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, hasVideoContent);
        break;
      case 31:
        IInterface videoInfo = getVideoInfo();
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, videoInfo);
        break;
      case 32:
        setVideoListener(VideoListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        break;
      default:
        // Returning false lets the Binder base class treat the code as unhandled.
        return false;
    }
    return true;
  }
}

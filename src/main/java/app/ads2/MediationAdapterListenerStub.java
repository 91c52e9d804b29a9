/*
 * Receives binder transactions for a mediation adapter listener and turns each transaction code
 * into a call on the matching abstract callback. Any arguments are read from the incoming parcel
 * in the order the sender wrote them. The static asInterface method works the other way, giving
 * callers either the in-process listener or a proxy that forwards calls over the binder.
 * Subclasses supply the callback bodies.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A {@link RemoteMediationListener} that can be called from a remote party.
 */
public abstract class MediationAdapterListenerStub extends BinderStub implements RemoteMediationListener {
  public MediationAdapterListenerStub() {
    // The same descriptor string is used in asInterface to look up a local implementation.
    super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  /**
   * Returns null for a null binder, the local RemoteMediationListener when in the same process, otherwise
   * a proxy.
   */
  public static RemoteMediationListener asInterface(final android.os.IBinder binder) {
    if (binder == null) {
      return null;
    }

    // queryLocalInterface returns a non-null object only when the binder lives in this process,
    // which lets callers skip the parcel round trip.
    final android.os.IInterface iInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    if (iInterface instanceof RemoteMediationListener) {
      return ((RemoteMediationListener) iInterface);
    }
    return new RemoteMediationListenerProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(final int code, final Parcel in,
      final Parcel out, final int flags)
      throws RemoteException {
    // Codes 1 through 24 each map to one callback. For example, code 3 reads one int error code
    // and calls onAdFailedToLoad with it.
    switch (code) {
      case 1: {
        onAdClicked();
        break;
      }
      case 2: {
        onAdClosed();
        break;
      }
      case 3: {
        final int errorCode = in.readInt();
        onAdFailedToLoad(errorCode);
        break;
      }
      case 4: {
        onAdLeftApplication();
        break;
      }
      case 5: {
        onAdOpened();
        break;
      }
      case 6: {
        onAdLoaded();
        break;
      }
      case 7: {
        final InitializationListener metadata;
        // A null binder yields a null metadata argument. Otherwise the same choice as in
        // asInterface is made between a local interface and a new stub wrapping the binder.
        final android.os.IBinder metadataIBinder = in.readStrongBinder();
        if (metadataIBinder == null) {
          metadata = null;
        } else {
          final android.os.IInterface iInterface =
              metadataIBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
          if (iInterface instanceof InitializationListener) {
            metadata = ((InitializationListener) iInterface);
          } else {
            metadata = new InitializationListenerStub(metadataIBinder);
          }
        }
        onResponseMetadata(metadata);
        break;
      }
      case 8: {
        onAdImpression();
        break;
      }
      case 9: {
        // The two strings are read in the order they were written: type first, then info.
        final java.lang.String type = in.readString();
        final java.lang.String info = in.readString();
        onAppEvent(type, info);
        break;
      }
      case 10: {
        final ConditionContext nativeCustomTemplateAd =
            CustomTemplateAdStub.asInterface(
                in.readStrongBinder());
        final java.lang.String assetName = in.readString();
        onCustomTemplateAd(nativeCustomTemplateAd, assetName);
        break;
      }
      case 11: {
        onAdVisible();
        break;
      }
      case 12: {
        final java.lang.String url = in.readString();
        onAdUrl(url);
        break;
      }
      case 13: {
        onVideoPlayed();
        break;
      }
      case 14: {
        final RewardItemParcel reward =
            ParcelUtils.readParcelable(in, RewardItemParcel.CREATOR);
        onRewarded(reward);
        break;
      }
      case 15: {
        onAdDismissed();
        break;
      }
      case 16: {
        final TypedCacheService reward =
            RewardItemStub.asInterface(in.readStrongBinder());
        onRewardItemReceived(reward);
        break;
      }
      case 17: {
        final int state = in.readInt();
        onAdStateChanged(state);
        break;
      }
      case 18: {
        onResultReady();
        break;
      }
      case 19: {
        final android.os.Bundle extras =
            ParcelUtils.readParcelable(in, android.os.Bundle.CREATOR);
        onExtras(extras);
        break;
      }
      case 20: {
        onAdUnitReady();
        break;
      }
      case 21: {
        final String message = in.readString();
        onMessage(message);
        break;
      }
      case 22: {
        // The int call site is read before the message string, and swapping these reads would
        // misparse the parcel.
        final int callSite = in.readInt();
        final String message = in.readString();
        onEventCode(callSite, message);
        break;
      }
      case 23: {
        final AdError2 error = ParcelUtils.readParcelable(in, AdError2.CREATOR);
        onError(error);
        break;
      }
      case 24: {
        final AdError2 error = ParcelUtils.readParcelable(in, AdError2.CREATOR);
        onVideoError(error);
        break;
      }
      // An unknown code returns false without writing a reply, which signals that the transaction
      // was not handled here.
      default: {
        return false;
      }
    }
    // A handled code writes a no-exception marker into the reply before returning true, so the
    // caller sees a normal return.
    out.writeNoException();
    return true;
  }
}

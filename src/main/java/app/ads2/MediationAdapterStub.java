/*
 * Decodes incoming binder transactions for the mediation adapter interface and passes each one to
 * an abstract MediationAdapter method that a subclass implements. The constructor hands the
 * interface descriptor to BinderStub. dispatchTransaction switches on the transaction code and
 * reads the arguments from the data parcel in exactly the order the caller wrote them. It then
 * calls the method and writes a no-exception header, plus any return value, to the reply. Calls
 * that return nothing share the header written after the switch. Calls that return a value write
 * their own reply and return at once.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class MediationAdapterStub extends BinderStub implements MediationAdapter {
    public MediationAdapterStub() {
        // This descriptor string is passed to BinderStub as the identity of this binder interface.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Shared by every case that decodes a mediation listener; it stays null when the caller
        // sent a null binder, and that null is passed on to the adapter method.
        RemoteMediationListener listener = null;
        // These three hold a getter's return value until it is written to the reply; parcelables,
        // binder interfaces and booleans each use a different ParcelUtils writer.
        Parcelable parcelable;
        IInterface result;
        boolean flag;
        switch (code) {
            // Initialize reads a wrapped object, an ad size, a request, an ad unit id and a
            // listener binder, in that order; reordering any read would misalign every field after
            // it.
            case 1:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdSizeSpec adSize = ParcelUtils.readParcelable(data, AdSizeSpec.CREATOR);
                    AdRequestParcel2 adRequest = ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR);
                    String adUnitId = data.readString();
                    IBinder binder = data.readStrongBinder();
                    // queryLocalInterface returns the local object for a binder in the same
                    // process, and that object is used directly. For a binder in another process
                    // it yields null, so the binder is wrapped in a proxy that forwards calls
                    // across processes.
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof RemoteMediationListener) {
                            listener = (RemoteMediationListener) local;
                        } else {
                            listener = new RemoteMediationListenerProxy(binder);
                        }
                    }
                    this.initialize(wrapper, adSize, adRequest, adUnitId, listener);
                    break;
                }
            // Getter cases write the no-exception header before the result, so the caller reads
            // the status first and then the value.
            case 2:
                result = this.getSdkVersion();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, result);
                return true;
            // Interstitial load reads the case 1 layout without the ad size.
            case 3:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel2 adRequest = ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR);
                    String adUnitId = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof RemoteMediationListener) {
                            listener = (RemoteMediationListener) local;
                        } else {
                            listener = new RemoteMediationListenerProxy(binder);
                        }
                    }
                    this.loadInterstitial(wrapper, adRequest, adUnitId, listener);
                    break;
                }
            // Cases that take no arguments and return nothing just call the method and break to
            // the shared reply header.
            case 4:
                this.showInterstitial();
                break;
            case 5:
                this.destroy();
                break;
            // Adds a parameters string, read after the ad unit id and before the listener binder.
            case 6:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdSizeSpec adSize = ParcelUtils.readParcelable(data, AdSizeSpec.CREATOR);
                    AdRequestParcel2 adRequest = ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR);
                    String adUnitId = data.readString();
                    String parameters = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof RemoteMediationListener) {
                            listener = (RemoteMediationListener) local;
                        } else {
                            listener = new RemoteMediationListenerProxy(binder);
                        }
                    }
                    this.loadNativeAd(wrapper, adSize, adRequest, adUnitId, parameters, listener);
                    break;
                }
            // Same layout as case 6 without the ad size.
            case 7:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel2 adRequest = ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR);
                    String adUnitId = data.readString();
                    String parameters = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof RemoteMediationListener) {
                            listener = (RemoteMediationListener) local;
                        } else {
                            listener = new RemoteMediationListenerProxy(binder);
                        }
                    }
                    this.loadRewardedAd(wrapper, adRequest, adUnitId, parameters, listener);
                    break;
                }
            case 8:
                this.pause();
                break;
            case 9:
                this.resume();
                break;
            case 10:
                // Java evaluates arguments left to right, so the parcel is read in argument order:
                // wrapper, request, ad unit id, rewarded listener binder, then a second string.
                this.loadRewardedVideoAd(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR),
                        data.readString(), RewardedVideoListenerStub.asInterface(data.readStrongBinder()), data.readString());
                break;
            case 11:
                // The request is read before the string, matching their argument order.
                this.setRequestInfo(ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR), data.readString());
                break;
            case 12:
                this.showVideo();
                break;
            case 13:
                // Boolean results go through ParcelUtils.writeBoolean after the header.
                flag = this.isInitialized();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, flag);
                return true;
            // Reads the case 7 fields first, then a config parcelable and a string list that come
            // after the listener binder in the parcel.
            case 14:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel2 adRequest = ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR);
                    String adUnitId = data.readString();
                    String parameters = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof RemoteMediationListener) {
                            listener = (RemoteMediationListener) local;
                        } else {
                            listener = new RemoteMediationListenerProxy(binder);
                        }
                    }
                    // The config and the list are read inside the argument list, after the
                    // listener has been decoded, which matches their position in the parcel.
                    this.loadNativeAdWithOptions(wrapper, adRequest, adUnitId, parameters, listener,
                            ParcelUtils.readParcelable(data, ParcelableConfig.CREATOR), data.createStringArrayList());
                    break;
                }
            case 15:
                // Interface getters write the returned binder interface with
                // ParcelUtils.writeInterface.
                result = this.getNativeAdapter();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, result);
                return true;
            case 16:
                result = this.getBannerView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, result);
                return true;
            case 17:
                // Parcelable getters write their result with ParcelUtils.writeParcelable.
                parcelable = this.getVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 18:
                parcelable = this.getInterstitialAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 19:
                parcelable = this.getBannerAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 20:
                // Reads a request and then two strings, in argument order.
                this.setRequestConfig(ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR), data.readString(), data.readString());
                break;
            case 21:
                this.setContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 22:
                flag = this.isReady();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, flag);
                return true;
            case 23:
                // The rewarded listener is decoded by RewardedVideoListenerStub rather than by the
                // local-or-proxy lookup used for mediation listeners; a string list follows it.
                this.setRewardedListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), RewardedVideoListenerStub.asInterface(data.readStrongBinder()),
                        data.createStringArrayList());
                break;
            case 24:
                result = this.getInterstitialAdapter();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, result);
                return true;
            case 25:
                // The adapter options are read through the platform Bundle.CREATOR.
                this.setAdapterOptions(ParcelUtils.readParcelable(data, android.os.Bundle.CREATOR));
                break;
            case 26:
                result = this.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, result);
                return true;
            case 27:
                result = this.getAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, result);
                return true;
            // App-open load uses the case 3 layout.
            case 28:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel2 adRequest = ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR);
                    String adUnitId = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof RemoteMediationListener) {
                            listener = (RemoteMediationListener) local;
                        } else {
                            listener = new RemoteMediationListenerProxy(binder);
                        }
                    }
                    this.loadAppOpenAd(wrapper, adRequest, adUnitId, listener);
                    break;
                }
            case 30:
                // The code that follows 28 is 30, so transaction 29 falls through to the default
                // branch.
                this.setAppContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 31:
                // Reads a wrapper, an init callback binder, then a typed list built with
                // NamedBundle.CREATOR.
                this.initializeAdapter(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), AdapterInitCallbackStub.asInterface(data.readStrongBinder()),
                        data.createTypedArrayList(NamedBundle.CREATOR));
                break;
            // Native mapper load uses the case 3 layout.
            case 32:
                {
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    AdRequestParcel2 adRequest = ParcelUtils.readParcelable(data, AdRequestParcel2.CREATOR);
                    String adUnitId = data.readString();
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                        if (local instanceof RemoteMediationListener) {
                            listener = (RemoteMediationListener) local;
                        } else {
                            listener = new RemoteMediationListenerProxy(binder);
                        }
                    }
                    this.loadNativeAdMapper(wrapper, adRequest, adUnitId, listener);
                    break;
                }
            case 33:
                parcelable = this.getNativeAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            case 34:
                parcelable = this.getSdkVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, parcelable);
                return true;
            // Any unlisted code, including 29 and anything above 34, returns false and leaves the
            // reply untouched.
            default:
                return false;
        }

        // Reached only by cases that break; the header tells the caller that the call finished
        // without an exception, with no value after it.
        reply.writeNoException();
        return true;
    }
}

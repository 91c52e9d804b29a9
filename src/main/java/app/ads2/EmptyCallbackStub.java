/*
 * Implements the ad loader builder callbacks with bodies that do nothing, except that
 * setNativeListener keeps the given handler in a public field and getAdLoader hands out a new
 * EmptyAdLoader built with this stub. Callers can register any listeners or requests without
 * effect, so the stub fits places where a builder must exist but nothing should be loaded.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.ObjectWrapper;
import app.formats.PublisherListener;

public final class EmptyCallbackStub extends AdLoaderBuilderStub {
    @Override
    public final AdLoader4 getAdLoader() throws RemoteException {
        // A new loader is created on every call, given this stub and a null second argument.
        return new EmptyAdLoader(this, null);
    }

    @Override
    public final void initialize(String id, SessionComponent adListener, InitParams clickListener) throws RemoteException {
    }

    @Override
    public final void setPublisherListener(PublisherListener wrapper) throws RemoteException {
    }

    @Override
    public final void addAdListener(AdListener2 listener) throws RemoteException {
    }

    @Override
    public final void setAppEventListener(AdEventCallback callback) throws RemoteException {
    }

    @Override
    public final void setVideoListener(UnifiedAdLoadedListener listener) throws RemoteException {
    }

    @Override
    public final void loadRequest(Dispatcher dispatcher, AdSizeSpec updateAdSizeSpec) throws RemoteException {
    }

    @Override
    public final void setOverlayListener(OverlayListener listener) throws RemoteException {
    }

    @Override
    public final void setRewardListener(ParcelableConfig config) throws RemoteException {
    }

    @Override
    public final void setNativeListener(Dispatcher2 callbackHandler) throws RemoteException {
        this.callbackHandler = callbackHandler;
    }

    /**
     * Stays null until setNativeListener runs; a later call replaces the earlier handler.
     */
    public Dispatcher2 callbackHandler;

    @Override
    public final void setCallback(Callback binder) throws RemoteException {
    }

    @Override
    public final void setSignalListener(ParcelableVersion version) throws RemoteException {
    }
}

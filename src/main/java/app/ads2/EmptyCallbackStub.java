package app.ads2;

import android.os.RemoteException;

import app.ads2.ObjectWrapper;

/**
 * A builder that discards every listener and setting passed to it. Only the callback handler is
 * kept.
 */
public final class EmptyCallbackStub extends AdLoaderBuilderStub {
    @Override
    public final AdLoader4 createAdLoader() throws RemoteException {
        // Each call makes a new loader that holds this stub, with null as its second argument.
        return new EmptyAdLoader(this, null);
    }

    @Override
    public final void addTemplateListeners(String id, TemplateAdListener adListener, TemplateClickListener clickListener) throws RemoteException {
    }

    @Override
    public final void setObjectWrapper(ObjectWrapper wrapper) throws RemoteException {
    }

    @Override
    public final void setInstallAdListener(InstallAdListener listener) throws RemoteException {
    }

    @Override
    public final void setAdEventCallback(AdEventCallback callback) throws RemoteException {
    }

    @Override
    public final void setUnifiedAdListener(UnifiedAdListener listener) throws RemoteException {
    }

    @Override
    public final void setDispatcher(Dispatcher dispatcher, AdSizeSpec updateAdSizeSpec) throws RemoteException {
    }

    @Override
    public final void setContentAdListener(ContentAdListener listener) throws RemoteException {
    }

    @Override
    public final void setConfig(ParcelableConfig config) throws RemoteException {
    }

    @Override
    public final void setCallbackHandler(Dispatcher2 callbackHandler) throws RemoteException {
        // This is the only setter that stores its argument. A later call replaces the earlier
        // handler.
        this.callbackHandler = callbackHandler;
    }

    public Dispatcher2 callbackHandler;

    @Override
    public final void setCorrelatorBinder(CorrelatorBinder binder) throws RemoteException {
    }

    @Override
    public final void setVersion(ParcelableVersion version) throws RemoteException {
    }
}

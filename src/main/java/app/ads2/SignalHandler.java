/*
 * Loads ads through a remote adapter that prepare must set up first. prepare passes the context,
 * the request extras and the ad configuration as JSON to the adapter. It adds the encoded ad id
 * only when the minor version is at least 4100000. load creates a task from the request and
 * listeners and runs it on the stored executor with a ReportEvent. It then points the forwarding
 * listener at the task's delegate and returns the task's result.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Prepares adapters and loads ads through them.
 */
public final class SignalHandler implements AdLoader {

    public final Context context;
    public final SdkVersionInfo config;
    public final AdTaskFactory dispatcher;
    public final Executor executor;

    public SignalHandler(
            Context context, SdkVersionInfo config, AdTaskFactory dispatcher, Executor executor) {
        this.context = context;
        this.config = config;
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    @Override
    public final Object load(AdRequestInfo request, AdConfiguration adConfig,
            ListenerHolder listeners) throws WrappedException, ErrorResponse2 {
        // The adapter request carries the listener id, and the shower is built from the same
        // listener holder whose adapter and listener are used below.
        BaseComponent loader = dispatcher.createTask(
                new AdapterRequest(request, adConfig, listeners.listenerId),
                new ServiceBinder(new InterstitialShower(listeners)));

        loader.getTask().execute(
                new ReportEvent((RemoteProxy) listeners.adapter), executor);

        ((ForwardingCallback) listeners.listener).setDelegate(loader.getDelegate());

        return loader.getResult();
    }

    @Override
    public final void prepare(AdRequestInfo request, AdConfiguration adConfig,
            ListenerHolder listeners) throws WrappedException {
        // Versions below 4100000 are called without the encoded ad id.
        if (config.minor < 4100000) {
            RemoteProxy adapter = (RemoteProxy) listeners.adapter;
            Context context = this.context;
            AdRequestParcel2 adapterExtras = request.request.parcel.extras;
            String configJson = adConfig.adConfig.toString();
            RemoteCallbacks listener = (RemoteCallbacks) listeners.listener;

            // A null adapter ends in a NullPointerException here, before the remote call, so it is
            // not wrapped in WrappedException.
            if (adapter == null) {
                throw null;
            }
            try {
                adapter.delegate.setDelegate(
                        new Wrapper<>(context), adapterExtras, configJson, listener);
            } catch (Throwable ex) {
                throw new WrappedException(ex);
            }
        } else {
            RemoteProxy adapter = (RemoteProxy) listeners.adapter;
            Context context = this.context;
            AdRequestParcel2 adapterExtras = request.request.parcel.extras;
            String configJson = adConfig.adConfig.toString();
            String adId = JsonUtil.Encoder.encode(adConfig.adId);
            RemoteCallbacks listener = (RemoteCallbacks) listeners.listener;

            // Same null check as the older branch: a missing adapter fails with a
            // NullPointerException, not a WrappedException.
            if (adapter == null) {
                throw null;
            }
            try {
                adapter.delegate.notifyPair(
                        new Wrapper<>(context), adapterExtras, configJson, adId, listener);
            } catch (Throwable ex) {
                throw new WrappedException(ex);
            }
        }
    }
}

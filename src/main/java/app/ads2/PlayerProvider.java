/*
 * Provider3 that builds a MediaPlayer2 from six injected providers. Field names differ from what
 * they hold: options supplies a RemoteCallbackHolder2, and scheduler supplies an AdRequestBuilder.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PlayerProvider implements Provider3 {
    public final Provider4<Context> context;
    public final Provider4<Clock> clock;
    public final Provider4<Executor> executor;
    public final Provider4<RemoteCallbackHolder2> options;
    public final Provider4<AdRequestBuilder> scheduler;
    public final Provider4<RequestFactory2<Request2, ViewAdEvent>> requestHandler;

    public PlayerProvider(Provider4<Context> context2, Provider4<Executor> executor2, Provider4<Clock> clock2, Provider4<RequestFactory2<Request2, ViewAdEvent>> requestHandler2, Provider4<RemoteCallbackHolder2> options2, Provider4<AdRequestBuilder> scheduler2) {
        this.context = context2;
        this.executor = executor2;
        this.clock = clock2;
        this.requestHandler = requestHandler2;
        this.options = options2;
        this.scheduler = scheduler2;
    }

    @Override
    public final Object get() {
        // Each call creates a new MediaPlayer2 and calls get on all six providers at that moment,
        // so those providers' own scoping decides whether dependencies are shared. The argument
        // order is context, executor, clock, requestHandler, options, scheduler.
        return new MediaPlayer2(this.context.get(), this.executor.get(), this.clock.get(), this.requestHandler.get(), this.options.get(), this.scheduler.get());
    }
}

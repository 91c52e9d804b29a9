/*
 * Turns a ParcelableAdRequest into a future parsed response. It notifies the dispatcher, fetches
 * through the loader's event listener, parses on the loader's executor, optionally adds a timeout,
 * and attaches two completion callbacks before returning the future.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TimedTransform implements AdResponseTransformer {
    public final EventDispatcher transformer;

    @Override
    public final ExecutableFuture apply(Object obj) throws Exception {
        ParcelableAdRequest request = (ParcelableAdRequest) obj;
        this.transformer.onWebEvent(request);
        // Casts itself to AdLoader3, so any subclass that is not one makes apply throw
        // ClassCastException.
        AdLoader3 loader = (AdLoader3) this;
        ExecutableFuture future = FutureUtils.transform(loader.eventListener.fetch(request), new JsonStreamParser(loader), loader.executor);
        if (((Boolean) AdsConfig.INSTANCE.settings.get(FlagKeys.AD_REQUEST_TIMEOUT_ENABLED)).booleanValue()) {
            // With the flag on, a setting of 10 fails the future after 10 seconds on the loader's
            // scheduler, and TimeoutErrorMapper handles the TimeoutException on the IO executor.
            future = FutureUtils.catching(FutureUtils.withTimeout(future, ((Integer) AdsConfig.INSTANCE.settings.get(FlagKeys.AD_REQUEST_TIMEOUT_SECONDS)).intValue(), TimeUnit.SECONDS, loader.scheduler), TimeoutException.class, TimeoutErrorMapper.INSTANCE, Executors2.ioExecutor);
        }
        future.addListener(new FutureCallbackTask<>(future, new ResponseCallback(loader)), Executors2.ioExecutor);
        future.addListener(new FutureCallbackTask<>(future, new ResultCallback3(this)), Executors2.ioExecutor);
        return future;
    }

    public TimedTransform(EventDispatcher dispatcher) {
        this.transformer = dispatcher;
    }
}

/*
 * Fetches a request's stream through the loader's transformer and blocks for the result. The wait
 * is limited to a timeout in seconds read from a flag store.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Loads a stream specified by a request. */
public final class TimedStreamCallable implements Callable {
  public final StreamFetcher loader;

  public final ParcelableAdRequest request;

  public TimedStreamCallable(StreamFetcher streamLoader,
      ParcelableAdRequest request) {
    this.loader = streamLoader;
    this.request = request;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
	    // The flag is read on every call, so a changed timeout applies to the next fetch. Running
	    // out of time throws TimeoutException.
	    return loader.transformer.fetch(request).get(
	    		((Integer) FlagStore.INSTANCE.flagAccessor.getValue(FlagKeys.STREAM_FETCH_TIMEOUT_SECONDS)).intValue(), TimeUnit.SECONDS);
  }
}

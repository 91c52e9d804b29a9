/*
 * Provides an EventSourceHolder that combines the event source from the request params, a lazy
 * engine holder and an executor. Each get call asks all three providers for their values and
 * builds a new holder from them.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class LuProvider implements Provider3 {
   public final Provider4 cryptoProvider;
   public final Provider4 eventSourceProvider;
   public final Provider4 executorProvider;

   public LuProvider(Provider4 eventSourceProvider, Provider4 cryptoProvider, Provider4 executorProvider) {
      this.eventSourceProvider = eventSourceProvider;
      this.cryptoProvider = cryptoProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      // Each provider's value is cast to the type that this factory expects, so a mismatched
      // binding fails with ClassCastException.
      AdRequestParams requestParams = (AdRequestParams)this.eventSourceProvider.get();
      LazyEngineHolder engineHolder = (LazyEngineHolder)this.cryptoProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      // Only the event source is taken from the request params; the rest of that object is not
      // passed on.
      EventSourceHolder holder = new EventSourceHolder(requestParams.eventSource, engineHolder, executor);
      AdLogger.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
      return holder;
   }
}

/*
 * Supplies a set holding at most one Binding. When the JSON provider yields null the set is empty;
 * otherwise it holds a single Binding pairing the response cache with the executor. Both the cache
 * and the executor are fetched before the check.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;


public final class ExecutorSetProvider implements Provider3 {
  public final Provider4<ResponseCache> cacheProvider;
  public final Provider4<Executor> executorProvider;
  public final Provider4<JSONObject> jsonProvider;

  @Override
  public final Object get() {
    ResponseCache cache = cacheProvider.get();
    Executor executor = executorProvider.get();
    Set set;
    // Only the null test uses the JSON value; none of its contents are read.
    if (jsonProvider.get() == null) {
      set = Collections.emptySet();
    } else {
      set = Collections.singleton(new Binding<>(cache, executor));
    }
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public ExecutorSetProvider(Provider4<ResponseCache> cacheProvider,Provider4<Executor> executorProvider,Provider4<JSONObject> jsonProvider) {
    this.cacheProvider = cacheProvider;
    this.executorProvider = executorProvider;
    this.jsonProvider = jsonProvider;
  }
}

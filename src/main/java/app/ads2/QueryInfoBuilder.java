/*
 * Collects string parameters in a concurrent map and hands this builder, wrapped in a
 * DispatchTask, to the executor held by its TaskExecutor.
 */
package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QueryInfoBuilder {
    public final TaskExecutor executor;
    public final Map<String, String> params;

    
public QueryInfoBuilder(TaskExecutor executor) {
    this.executor = executor;
    params = new ConcurrentHashMap<>();
}

    public final void dispatch() {
        executor.executor.execute(new DispatchTask(this));
    }

    public final QueryInfoBuilder withQueryInfo(NetworkProvider signals) {
        // ConcurrentHashMap rejects null values, so a null queryId throws. Calling again replaces
        // the earlier gqi value.
        params.put("gqi", signals.queryId);
        return this;
    }
}

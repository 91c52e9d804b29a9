package app.analytics2;

/**
 * A provider that provides values.
 */
public interface ValueProvider<V> {

    /**
     * This interface fixes no rule on caching, repeat calls or null results.
     */
    V provide();
}

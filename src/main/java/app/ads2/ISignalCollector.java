/*
 * Contract for collecting named string signals for a context and a set of keys, returned as an
 * ExecutableFuture of a map.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface ISignalCollector {
    ExecutableFuture<Map<String, String>> collectSignals(Context context, Set<String> set);
}

/*
 * Hands out one AtomicReference per key, created empty on the first request. The lock makes
 * concurrent callers with the same key receive the same instance.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedReferenceCache<T> {
	public final Map<String, AtomicReference<T>> references = new HashMap<>();

	public AtomicReference<T> referenceFor(String key) {
		synchronized (this) {
			if (!this.references.containsKey(key)) {
				AtomicReference<T> reference = new AtomicReference<T>();
				this.references.put(key, reference);
			}

			return this.references.get(key);
		}
	}
}

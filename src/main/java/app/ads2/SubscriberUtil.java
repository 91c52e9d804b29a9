/*
 * Wraps a subscriber and its executor in a one-element set when Flags.subscribersEnabled is true,
 * and returns an empty set otherwise.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SubscriberUtil {
    public static <T> Set<Binding<T>> subscribersOf(T t, Executor executor) {
        if (Flags.subscribersEnabled.get().booleanValue()) {
            return Collections.singleton(new Binding<>(t, executor));
        }
        return Collections.emptySet();
    }
}

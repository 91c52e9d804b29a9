/*
 * Holds what generated messages share: a memoized hash code, and a helper that appends repeated
 * values while rejecting null elements.
 */
package analytics.internal;

import java.util.Collection;
import java.util.List;

/**
 * What all messages share: adding repeated values checks them for null first.
 */
public abstract class MessageBase<M extends MessageBase<M, B>, B extends AbstractMessageBuilder<M, B>> implements Operand {
    public int memoizedHashCode;

    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        // A Collection is scanned for nulls before anything is added, then appended in one addAll,
        // so a null leaves the list unchanged.
        if (values instanceof Collection) {
            for (T value : values) {
                if (value == null) {
                    throw new NullPointerException("Element at index " + list.size() + " is null.");
                }
            }
            list.addAll((Collection<T>) values);
            return;
        }
        // Other iterables are added one at a time. A null stops the loop with the earlier elements
        // already added, so list.size() is the slot the null would have taken.
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}

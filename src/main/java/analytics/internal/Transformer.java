/*
 * Single-method contract for mapping one object to another.
 */
package analytics.internal;

public interface Transformer {
    Object transform(Object input);
}

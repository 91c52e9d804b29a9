/*
 * Predicate deciding whether an integer identifier is recognized.
 */
package analytics.internal;

public interface IdCheck {

    boolean hasId(int id);

}

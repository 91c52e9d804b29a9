/*
 * Subtype of the javax.inject Provider that adds no methods of its own.
 */
package app.holder;

import javax.inject.Provider;

public interface Provider2<T> extends Provider<T> {

}

package app.holder;

import inject.ValueSource;

/**
 * Adds no members, so the ValueSource contract applies unchanged.
 */
public interface Provider2<T> extends ValueSource<T> {

}

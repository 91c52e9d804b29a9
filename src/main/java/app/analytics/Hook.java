/*
 * Deprecated marker interface that declares no members at all.
 */
package app.analytics;

@Deprecated
public interface Hook {
}

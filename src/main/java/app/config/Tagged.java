/*
 * Deprecated marker interface that declares no members at all.
 */
package app.config;

@Deprecated
public interface Tagged {
}

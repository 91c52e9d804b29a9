/*
 * Deprecated interface whose implementers provide one no-argument destroy method.
 */
package app.config;

@Deprecated
public interface Destroyable {
    void destroy();
}

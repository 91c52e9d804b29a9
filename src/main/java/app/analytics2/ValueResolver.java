/*
 * Callback that returns a string for a key and a code.
 */
package app.analytics2;

public interface ValueResolver {
    String resolve(String key, String code);
}

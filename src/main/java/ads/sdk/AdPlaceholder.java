/*
 * Empty final class with no members or behavior of its own.
 */
package ads.sdk;

public final class AdPlaceholder {
}

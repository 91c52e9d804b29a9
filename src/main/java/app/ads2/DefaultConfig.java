/*
 * Concrete ConfigBase that declares nothing of its own, so it has only the base type's behavior.
 */
package app.ads2;

public final class DefaultConfig extends ConfigBase {
}

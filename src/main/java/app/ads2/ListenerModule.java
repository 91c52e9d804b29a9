/*
 * A module holding a single mutable, raw-typed Provider4 field named configuration.
 */
package app.ads2;

public final class ListenerModule {
    public Provider4 configuration;
}

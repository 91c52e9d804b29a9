/*
 * Holds a mutable request config field, which both constructors leave null.
 */
package app.ads2;

public final class OptionalDelegateHolder implements OptionalDelegate {
    public AdRequestConfig2 config;

    public OptionalDelegateHolder() {
    }

    public OptionalDelegateHolder(AppOpenLoaderCallback appOpenLoaderCallback) {
        this();
    }
}

/*
 * Wraps one ListenableSettableFuture in a final field set once at construction.
 */
package app.ads2;

/**
 * Holds a {@link ListenableSettableFuture}.
 */
public final class ComponentHolder2 {
    public final ListenableSettableFuture component;

    public ComponentHolder2(ListenableSettableFuture component) {
        this.component = component;
    }
}

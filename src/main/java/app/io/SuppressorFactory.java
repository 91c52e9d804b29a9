/*
 * The constructor ignores its Placeholder argument, and instances hold no state.
 */
package app.io;

public final class SuppressorFactory{
    public SuppressorFactory(Placeholder placeholder) {
    }
}

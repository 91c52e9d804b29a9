/*
 * Mutable holder for one Holder3 value, null until something assigns it.
 */
package app.ads2;

public final class SignalHolder {

    public Holder3 signal = null;
}

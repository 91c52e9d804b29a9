/*
 * Final subclass of AdHolder that declares no state or behaviour of its own.
 */
package app.ads2;

public final class ExtensionStub extends AdHolder {}

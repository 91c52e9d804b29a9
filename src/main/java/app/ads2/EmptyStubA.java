/*
 * A final class with no declared members besides its implicit constructor.
 */
package app.ads2;

public final class EmptyStubA {
}

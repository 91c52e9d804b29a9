/*
 * An empty final class with no members or behaviour of its own.
 */
package app.messaging;

public final class Defaults {
}

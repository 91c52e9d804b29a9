/*
 * Empty class with no members; SuppressorFactory's constructor takes one.
 */
package app.io;

public final class Placeholder {
}

/*
 * Checked exception that carries no message or cause; it has only the implicit no-argument
 * constructor.
 */
package app.ads2;

public final class LoadException extends Exception {}

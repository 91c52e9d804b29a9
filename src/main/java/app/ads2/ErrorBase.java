package app.ads2;

/**
 * An SDK error (ErrorCodeHolder carries its code).
 */
public abstract class ErrorBase extends Exception {
}

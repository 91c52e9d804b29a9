/*
 * Single-method callback taking no arguments and returning nothing.
 */
package app.ads2;

public interface CompletionListener {
    void onComplete();
}

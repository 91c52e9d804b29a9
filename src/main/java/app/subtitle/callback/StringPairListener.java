/*
 * Callback that receives two string results together in one call.
 */
package app.subtitle.callback;

public interface StringPairListener {
    void onResult(String first, String second);
}

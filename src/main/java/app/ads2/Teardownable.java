/*
 * Implemented by objects that can be dismissed through one no-argument call.
 */
package app.ads2;

public interface Teardownable {
    void dismiss();
}

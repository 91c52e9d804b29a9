/*
 * Declares callbacks for a connection being established and being lost.
 */
package app.runtime;

public interface ActionListener {
    void onConnected();
    void onDisconnected();
}

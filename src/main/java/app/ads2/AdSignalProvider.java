/*
 * Interface for any source that supplies a ConfigStore signal on request.
 */
package app.ads2;

public interface AdSignalProvider {
    ConfigStore getSignal();
}

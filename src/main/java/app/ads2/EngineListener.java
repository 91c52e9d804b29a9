package app.ads2;

/**
 * A listener of the JavaScript engine (NoOpListener). It declares no calls.
 */
public interface EngineListener {
}

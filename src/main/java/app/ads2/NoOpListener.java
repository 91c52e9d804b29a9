/*
 * An EngineListener that declares no members and so adds no behavior of its own.
 */
package app.ads2;

public final class NoOpListener implements EngineListener {
}

package app.ads2;

import adutil.ResultHandler;

/** Run on each engine the pool makes: logs what the engine's script logs. */
public final class PrimaryEngineHandler implements ResultHandler<PlaybackEngine> {
    @Override
    public final void handle(PlaybackEngine engine) {
        engine.subscribe("/log", (source, params) -> Preconditions.AdLogger.debug("JS engine: " + params.get("string")));
    }
}

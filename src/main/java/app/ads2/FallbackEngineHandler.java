package app.ads2;

import adutil.ResultHandler;

/** Run on each engine the pool lets go: nothing more to do with it. */
public final class FallbackEngineHandler implements ResultHandler<PlaybackEngine> {
    @Override
    public final void handle(PlaybackEngine engine) {
    }
}

package app.ads2;

import java.util.Map;

import app.ads2.Preconditions.AdLogger;

/**
 * /precache: the ad asks for its video to be cached ahead. Stand-in: the ad video cache is a Play
 * services service that is not here, so the request is logged and nothing is cached.
 */
public final class PrecacheHandler implements ParameterizedListener<Object> {
    @Override
    public final void onEvent(Object source, Map<String, String> params) {
        AdLogger.debug("Precache GMSG ignored: " + params.get("src"));
    }
}

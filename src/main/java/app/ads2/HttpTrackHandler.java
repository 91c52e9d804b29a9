/*
 * Handles a tracking ping. The URL in "u" either goes straight to the pinger, or is stored as a
 * SessionRecord with the current time, the session id and a mode for the click tracker. The task
 * future's external flag picks the path.
 */
package app.ads2;

import java.util.Map;

import ads.internal.AdUtil;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

/**
 * /httpTrack: pings the tracking URL ("u"); an ad that may be shown offline keeps the ping for
 * later instead.
 */
public final class HttpTrackHandler implements ParameterizedListener<Object> {
    public final TaskDispatcher pinger;
    public final ClickTracker clickTracker;

    public HttpTrackHandler(TaskDispatcher pinger, ClickTracker clickTracker) {
        this.pinger = pinger;
        this.clickTracker = clickTracker;
    }

    @Override
    public final void onEvent(Object source, Map<String, String> params) {
        String url = params.get("u");
        if (url == null) {
            AdLogger.warn("URL missing from httpTrack GMSG.");
            return;
        }
        // The source must be a TaskSource, and on the external path also a SessionFactory2 and an
        // ActivityContext; otherwise these casts throw ClassCastException.
        TaskSource task = (TaskSource) source;
        if (!task.getTaskFuture().external) {
            pinger.dispatch(url);
            return;
        }
        String sessionId = ((SessionFactory2) source).getSession().sessionId;
        // Mode is 2 when the context is in test mode and 1 otherwise.
        int mode = AdUtil.isTestMode(((ActivityContext) source).getContext()) ? 2 : 1;
        clickTracker.track(new SessionRecord(ServiceLocator.INSTANCE.prefsStore.currentTimeMillis(), sessionId, url, mode));
    }
}

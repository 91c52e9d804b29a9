/*
 * Stores the latest event as a URI-style query string in host metadata, together with the time it
 * was stored. hasSession and shouldFlush read that time back. trackEvent writes sessionQuery and
 * lastEventTime as a pair, and only when the host reports analytics as not enabled.
 */
package app.analytics2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class EventTracker
{
    public final AnalyticsManager host;

    public EventTracker(AnalyticsManager host)
    {
        this.host = host;
    }

    public final boolean hasSession()
    {
        // A stored time of zero or less means no event has been recorded.
        return host.getMetadataHelper().lastEventTime.get() > 0L;
    }

    public final void trackEvent(String eventName, Bundle payload)
    {
        // The job scheduler is flushed on every call, even when nothing is recorded below.
        host.getJobScheduler().flush();

        if (!host.isAnalyticsEnabled()) {
            // Encode the event name and its parameters as a URI string
            String params = null;
            // A null or empty payload leaves params null, so nothing is saved. For example, name
            // "open" with a=1 builds "open?a=1", and a null or empty name uses "auto" as the path.
            if (payload != null && !payload.isEmpty()) {
                String categoryId = eventName;
                if (categoryId == null || categoryId.isEmpty())
                    categoryId = "auto";

                Uri.Builder builder = new Uri.Builder();
                builder.path(categoryId);
                for (String key : payload.keySet()) {
                    String value = payload.getString(key);
                    builder.appendQueryParameter(key, value);
                }
                Uri uri = builder.build();

                params = uri.toString();
            }

            if (!TextUtils.isEmpty(params)) {
                host.getMetadataHelper().sessionQuery.save(params);
                host.getMetadataHelper().lastEventTime.set(host.clock.now());
            }
        }
    }

    public final boolean shouldFlush()
    {
        if (!hasSession())
            return false;

        // True only when the time since the last event strictly exceeds the flush interval. For
        // example, now 100, last 40 and interval 60 give false.
        return host.clock.now() - host.getMetadataHelper().lastEventTime.get() > host.eventCollector.getInterval(null, Intervals.FLUSH_INTERVAL);
    }
}
